/*
 * Supplies the LazyColumn content block of the settings screen: when run on the list scope it
 * registers one item per section, and each item body receives the states captured at construction.
 * The header and about items reuse shared wrappers, while the sections between them get a new
 * content object and wrapper on each run. The only choice it makes is reading
 * submissionHistoryState to decide whether the history item is registered.
 */
package app.settings;

import app.dashboard.DashboardContent;
import app.dashboard.SettingsCards;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

/**
 * Builds the settings list in a fixed order: header, profile, GarmeRex, submission history,
 * hospitals, export, about. Only the submission history item is optional.
 */
public final class SettingsListContent implements Function1 {
    public final MutableState residentIdState;
    public final MutableState hasCredentialsState;
    public final MutableState showCredentialsState;
    public final MutableState notificationsState;
    public final MutableState dryRunState;
    public final State submissionHistoryState;
    public final State hospitalsState;
    public final MutableState editingHospitalState;
    public final MutableState showAddHospitalState;
    /**
     * In this class, only the SettingsCards item receives the context.
     */
    public final Context context;

    public SettingsListContent(MutableState residentIdState, MutableState hasCredentialsState, MutableState showCredentialsState, MutableState notificationsState,
            MutableState dryRunState, State submissionHistoryState, State hospitalsState, MutableState editingHospitalState, MutableState showAddHospitalState,
            Context context) {
        this.residentIdState = residentIdState;
        this.hasCredentialsState = hasCredentialsState;
        this.showCredentialsState = showCredentialsState;
        this.notificationsState = notificationsState;
        this.dryRunState = dryRunState;
        this.submissionHistoryState = submissionHistoryState;
        this.hospitalsState = hospitalsState;
        this.editingHospitalState = editingHospitalState;
        this.showAddHospitalState = showAddHospitalState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope listScope = (LazyListScope) scope;
        // The cast passes null through, so this check is what throws on a null scope, before any
        // item is added.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // The first and last items are shared singletons. Every item in between is a new
        // ComposableLambdaImpl built with true, carrying the states handed to this instance.
        listScope.item(null, null, ComposableSingletons.headerLambda);
        MutableState residentIdState = this.residentIdState;
        // The same DashboardContent class builds both the profile item and the history item, each
        // with a different int as its second argument.
        DashboardContent profileContent = new DashboardContent(residentIdState, 3);
        // The key literal is the same on every run even though the wrapper object is new each
        // time.
        listScope.item(null, null, (Function3) new ComposableLambdaImpl(-1125496732, true, profileContent));
        MutableState notificationsState = this.notificationsState;
        MutableState dryRunState = this.dryRunState;
        MutableState hasCredentialsState = this.hasCredentialsState;
        MutableState showCredentialsState = this.showCredentialsState;
        // One item receives all four of these states; the credential states come first in the
        // argument list, then notifications and dry run.
        SubmitScreenContent formContent = new SubmitScreenContent(hasCredentialsState, showCredentialsState, notificationsState,
                dryRunState, 1);
        listScope.item(null, null, (Function3) new ComposableLambdaImpl(1355677861, true, formContent));
        State submissionHistoryState = this.submissionHistoryState;
        // The submission history item is only added when there is history
        if (!((List) submissionHistoryState.getValue()).isEmpty()) {
            // collectAsState hands back the MutableState it writes the flow's values into.
            DashboardContent historyContent = new DashboardContent((MutableState) submissionHistoryState, 6);
            listScope.item(null, null, (Function3) new ComposableLambdaImpl(-1968972920, true, historyContent));
        }
        // With an empty history no item was registered above, so the hospitals item directly
        // follows the credentials item.
        MutableState editingHospitalState = this.editingHospitalState;
        MutableState showAddHospitalState = this.showAddHospitalState;
        State hospitalsState = this.hospitalsState;
        // The hospitals item is the one that receives editingHospitalState and
        // showAddHospitalState alongside the hospitals list.
        HospitalsSectionContent hospitalsContent = new HospitalsSectionContent(hospitalsState, editingHospitalState, showAddHospitalState, 1);
        listScope.item(null, null, (Function3) new ComposableLambdaImpl(-458114842, true, hospitalsContent));
        Context context = this.context;
        SettingsCards cards = new SettingsCards(context, 2);
        listScope.item(null, null, (Function3) new ComposableLambdaImpl(2023059751, true, cards));
        // The last item is the shared about wrapper, so the list always ends with the about
        // section.
        listScope.item(null, null, ComposableSingletons.aboutLambda);
        return Unit.INSTANCE;
    }
}
