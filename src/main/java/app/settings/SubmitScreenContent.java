/*
 * Renders one of three bodies, chosen by caseIndex. Case 1 draws a section header and a card whose
 * content is a case-0 instance built from the same four fields. Case 0 fills that card with three
 * parts: an account row showing the connection status and stored username beside a connect button;
 * a disconnect button while connected; and two rows that each pair a label and hint with a switch,
 * for the Sunday reminder and for practice mode. Any other index lists the shifts, each with its
 * date, hospital and time range and an edit button, and then prints the total hours.
 */
package app.settings;

import helpers.ComposeSetter;

import text.TextStyleCopy;

import app.dashboard.SettingsActions;
import app.dashboard.DashboardContent;
import app.dashboard.StateUpdater;

import app.ui.lambdas.ViewModelUpdater;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;

import app.norsania.submit.Text;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposeHelpers;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import ui.ModifierFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.telronix.norsania.data.Shift;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import settings.AppPrefs;

import di.AppDependencies;

import androidx.security.crypto.EncryptedSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import components.MaterialSurfaces;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.ThemeColors;

import app.compliance.ComplianceButtons;

/**
 * One class serves three bodies, and the type each field must have depends on caseIndex. Case 0
 * and case 1 need MutableState in all four fields, with Boolean values in connectedOrShifts,
 * reminderOrDateFormat and practiceModeOrTimeFormat. Any other index needs a List of Shift in
 * connectedOrShifts, a one-argument callback in showCredentialsOrOnEdit, a date formatter in
 * reminderOrDateFormat and a time formatter in practiceModeOrTimeFormat. The casts below throw
 * ClassCastException on any other type.
 */
public final class SubmitScreenContent implements Function3 {
    /**
     * Cases 0 and 1 have their own branches. Every other value, negative ones included, falls to
     * the shift list.
     */
    public final int caseIndex;
    /**
     * Case 0 reads this as the connection flag, case 1 passes it on unchanged, and the default
     * case iterates it as the shift list.
     */
    public final Object connectedOrShifts;
    /**
     * Case 0 uses this as the state the connect handler is bound to. The default case pairs it
     * with each Shift in a SettingsActions edit action.
     */
    public final Object showCredentialsOrOnEdit;
    public final Object reminderOrDateFormat;
    public final Object practiceModeOrTimeFormat;

    public SubmitScreenContent(Object connectedOrShifts, Object showCredentialsOrOnEdit, Object reminderOrDateFormat, Object practiceModeOrTimeFormat, int caseIndex) {
        this.caseIndex = caseIndex;
        this.connectedOrShifts = connectedOrShifts;
        this.showCredentialsOrOnEdit = showCredentialsOrOnEdit;
        this.reminderOrDateFormat = reminderOrDateFormat;
        this.practiceModeOrTimeFormat = practiceModeOrTimeFormat;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Each instance renders one of three bodies, chosen by caseIndex.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                // When the change bits tested here report nothing new and the composer allows
                // skipping, the last output is kept and the body does not run.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Every layout node here follows the same sequence: startReusableNode, then
                    // createNode on the first composition or useNode later, then the measure
                    // policy, locals, key hash and modifier setters, and finally a matching
                    // endNode once its children are emitted. A missing or misplaced endNode would
                    // attach the content after it to the wrong parent.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setter functions are fetched once and reused for every nested row and
                    // column in this case.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.set(composer, setLocalMap, localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeSetter.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.set(composer, setModifier, modifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The text column takes weight 1 with fill set, so it takes all the width the
                    // button leaves and pushes the button to the row's end.
                    Modifier weighted = rowScope.weight(modifierCompanion, 1f, true);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeHelpers.set(composer, setLocalMap, localMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeSetter.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeHelpers.set(composer, setModifier, modifier2);
                    // The connection flag drives three things: the status headline, the detail
                    // line and whether the disconnect button is shown.
                    MutableState connected = (MutableState)this.connectedOrShifts;
                    Text.render(((Boolean)connected.getValue()).booleanValue() ? "Account connected" : "Not connected", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.emphasisStyle, composer, 0, 0, 65534);
                    String detail;
                    if (((Boolean)connected.getValue()).booleanValue()) {
                        // The username is read from the credential store only while connected. If
                        // the store is unset, the call below throws before any read, so the throw
                        // null after it is never reached.
                        AppPrefs credentials = AppDependencies.credentialStore;
                        if (credentials == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("credentialStore");
                            throw null;
                        }
                        detail = ((EncryptedSharedPreferences)credentials.preferences).getString("username", null);
                        // A missing "username" key gives an empty detail line. For example, a
                        // connected account with no stored name shows "Account connected" above a
                        // blank line.
                        if (detail == null) {
                            detail = "";
                        }
                    } else {
                        detail = "Needed for one-tap duty-hour submission.";
                    }
                    TextStyle bodyStyle = ThemeColors.bodyStyle;
                    long secondaryColor = ThemeColors.secondaryColor;
                    // The detail line uses the body style recoloured with the secondary color. The
                    // same copy call styles the two hint lines further down.
                    Text.render(detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(bodyStyle, secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    // By the node count, this helper closes the text column. Its result is treated
                    // as the remembered slot value for the connect handler and compared with
                    // Empty.
                    Object connectAction = ComposeSetter.endNodeAndRemember(composer, true, 201185725);
                    // The Empty marker is fetched once and reused by the disconnect, reminder and
                    // practice-mode checks below.
                    Object empty = Composer.Companion.getEmpty();
                    if (connectAction == empty) {
                        // The connect handler is built once and bound to the showCredentials state. It
                        // is not rebuilt on later passes.
                        connectAction = new StateUpdater((MutableState)this.showCredentialsOrOnEdit, 15);
                        composer.updateRememberedValue(connectAction);
                    }
                    Function0 onConnect = (Function0)connectAction;
                    composer.endReplaceGroup();
                    // The button's content lambda is remembered under a fixed key and receives the
                    // connected state. The button is emitted into the row, after the weighted
                    // column.
                    ButtonKt.TextButton(onConnect, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1422738564, true, new DashboardContent(connected, 4), composer, 54), composer, 805306374, 510);
                    // Closes the account row, so the disconnect button that follows is placed
                    // below the row rather than beside it.
                    composer.endNode();
                    // The optional disconnect button sits in its own group, so the slots after it
                    // keep their positions whether it is shown or hidden.
                    composer.startReplaceGroup(645856857);
                    if (((Boolean)connected.getValue()).booleanValue()) {
                        composer.startReplaceGroup(645858590);
                        Object disconnectAction = composer.rememberedValue();
                        if (disconnectAction == empty) {
                            // This handler is bound to the connected state itself rather than to
                            // the showCredentials state.
                            disconnectAction = new StateUpdater(connected, 16);
                            composer.updateRememberedValue(disconnectAction);
                        }
                        Function0 onDisconnect = (Function0)disconnectAction;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onDisconnect, null, false, null, null, null, null, null, null, ComposableSingletons.disconnectLambda, composer, 805306374, 510);
                    }
                    composer.endReplaceGroup();
                    // One padding value is used for both switch rows.
                    float rowPadding = 4;
                    // Sunday reminder row: text column on the left, switch on the right.
                    Modifier modifier3 = ModifierFactory.padding(modifierCompanion, 0.0F, rowPadding, 0.0F, 13);
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int reminderRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy2);
                    ComposeHelpers.set(composer, setLocalMap, localMap3);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), reminderRowKeyHash)) {
                        ComposeSetter.applyCompositeKeyHash(reminderRowKeyHash, composer, reminderRowKeyHash, setKeyHash);
                    }
                    ComposeHelpers.set(composer, setModifier, modifier4);
                    // The same weighted text column as in the account row, so each switch is
                    // pushed to the end of its row.
                    Modifier weighted2 = rowScope.weight(modifierCompanion, 1f, true);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int reminderColumnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, weighted2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy2);
                    ComposeHelpers.set(composer, setLocalMap, localMap4);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), reminderColumnKeyHash)) {
                        ComposeSetter.applyCompositeKeyHash(reminderColumnKeyHash, composer, reminderColumnKeyHash, setKeyHash);
                    }
                    ComposeHelpers.set(composer, setModifier, modifier5);
                    Text.render("Sunday reminder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65534);
                    Text.render("Weekly prompt at noon to review and submit.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(bodyStyle, secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                    // Closes the reminder text column. The switch is then emitted into the row
                    // beside it, and the endNode after the switch closes the row.
                    composer.endNode();
                    MutableState reminder = (MutableState)this.reminderOrDateFormat;
                    boolean reminderOn = ((Boolean)reminder.getValue()).booleanValue();
                    // The switch shows the current reminder value. Its updater is remembered once
                    // and always writes to the reminder state.
                    composer.startReplaceGroup(201212325);
                    Object reminderUpdater = composer.rememberedValue();
                    if (reminderUpdater == empty) {
                        reminderUpdater = new ViewModelUpdater(reminder, 12);
                        composer.updateRememberedValue(reminderUpdater);
                    }
                    Function1 onReminderChange = (Function1)reminderUpdater;
                    composer.endReplaceGroup();
                    // The switch takes its checked value from the reminder state on each pass, so
                    // any write to that state redraws it.
                    SwitchKt.Switch(reminderOn, onReminderChange, null, null, false, null, null, composer, 48, 124);
                    composer.endNode();
                    // Practice mode row, laid out like the reminder row.
                    Modifier modifier6 = ModifierFactory.padding(modifierCompanion, 0.0F, rowPadding, 0.0F, 13);
                    MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int practiceRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, modifier6);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy3);
                    ComposeHelpers.set(composer, setLocalMap, localMap5);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), practiceRowKeyHash)) {
                        ComposeSetter.applyCompositeKeyHash(practiceRowKeyHash, composer, practiceRowKeyHash, setKeyHash);
                    }
                    ComposeHelpers.set(composer, setModifier, modifier7);
                    Modifier weighted3 = rowScope.weight(modifierCompanion, 1f, true);
                    MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int practiceColumnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier8 = ComposedModifierKt.materializeModifier(composer, weighted3);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy3);
                    ComposeHelpers.set(composer, setLocalMap, localMap6);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), practiceColumnKeyHash)) {
                        ComposeSetter.applyCompositeKeyHash(practiceColumnKeyHash, composer, practiceColumnKeyHash, setKeyHash);
                    }
                    ComposeHelpers.set(composer, setModifier, modifier8);
                    Text.render("Practice mode (dry run)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65534);
                    Text.render("Rehearses the whole submission \u2014 logs in, fills the form \u2014 but never clicks Submit.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(bodyStyle, secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                    composer.endNode();
                    // Practice mode mirrors the reminder switch: its value is read from its own
                    // state on each pass, and its updater is remembered once under its own group
                    // key.
                    MutableState practiceMode = (MutableState)this.practiceModeOrTimeFormat;
                    boolean practiceModeOn = ((Boolean)practiceMode.getValue()).booleanValue();
                    composer.startReplaceGroup(201234999);
                    Object practiceUpdater = composer.rememberedValue();
                    if (practiceUpdater == empty) {
                        practiceUpdater = new ViewModelUpdater(practiceMode, 13);
                        composer.updateRememberedValue(practiceUpdater);
                    }
                    Function1 onPracticeModeChange = (Function1)practiceUpdater;
                    composer.endReplaceGroup();
                    SwitchKt.Switch(practiceModeOn, onPracticeModeChange, null, null, false, null, null, composer, 48, 124);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialSurfaces.SectionHeader("GarmeRex", null, composer, 6, 2);
                    // The fields keep the same positions when handed to the card content and are
                    // cast to MutableState first. A field of the wrong type therefore fails here,
                    // before the card's content runs.
                    MutableState sundayReminder = (MutableState)this.reminderOrDateFormat;
                    MutableState practiceMode = (MutableState)this.practiceModeOrTimeFormat;
                    // A new instance is created on each pass. rememberComposableLambda with a fixed key
                    // keeps one composable slot for it.
                    MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1572197917, true, new SubmitScreenContent((MutableState)this.connectedOrShifts, (MutableState)this.showCredentialsOrOnEdit, sundayReminder, practiceMode, 0), composer, 54), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The empty-list message gets its own group, so its slots do not shift the
                    // rows that follow when the list changes between empty and non-empty.
                    composer.startReplaceGroup(1549234896);
                    List list = (List)this.connectedOrShifts;
                    // An empty list shows a notice instead of rows. The loops below then run zero
                    // times, and the total still prints as 0.0h.
                    if (list.isEmpty()) {
                        Text.render("No shifts logged \u2014 this submits the week as vacation/0 hours.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1549241496);
                    Iterator iterator = list.iterator();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Each Shift becomes one full-width row: a weighted text column with the date
                    // and the hospital and time line, then an edit button at the end.
                    while (iterator.hasNext()) {
                        Shift shift = (Shift)iterator.next();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The row fills the full width. ModifierFactory.padding adds a padding
                        // value of 6, with the trailing argument choosing which sides get it.
                        Modifier modifier2 = ModifierFactory.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0.0F, 6, 1);
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(composer, setMeasurePolicy, measurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(composer, setLocalMap, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeSetter.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(composer, setModifier, modifier3);
                        Modifier modifier4 = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1f, true);
                        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, setMeasurePolicy, measurePolicy2);
                        ComposeHelpers.set(composer, setLocalMap, localMap2);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeSetter.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeHelpers.set(composer, setModifier, modifier5);
                        // The date is formatted with the formatter held in reminderOrDateFormat. The
                        // times use the one held in practiceModeOrTimeFormat.
                        String date = shift.getArrivalDate().format((DateTimeFormatter)this.reminderOrDateFormat);
                        Text.render(date, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.emphasisStyle, composer, 0, 0, 65534);
                        // Arrival and departure times are converted with the device's default
                        // zone, so a zone change alters the displayed times. The date line is
                        // taken from getArrivalDate and is not converted.
                        Instant instant = shift.getArrivalInstant();
                        ZonedDateTime arrival = instant.atZone(ZoneId.systemDefault());
                        DateTimeFormatter timeFormatter = (DateTimeFormatter)this.practiceModeOrTimeFormat;
                        String arrivalTime = arrival.format(timeFormatter);
                        Instant departure = shift.getDepartureInstant();
                        // An open shift has no departure yet and shows a dash.
                        String departureTime = "\u2014";
                        // Only a departure that is present is formatted. For example, hospital
                        // "North" with an arrival the formatter prints as 08:00 and no departure
                        // shows "North · 08:00–—".
                        if (departure != null) {
                            departureTime = departure.atZone(ZoneId.systemDefault()).format(timeFormatter);
                        }
                        Text.render(shift.hospitalName + " \u00b7 " + arrivalTime + "\u2013" + departureTime, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                        composer.endNode();
                        composer.startReplaceGroup(-1713465836);
                        Function1 onShift = (Function1)this.showCredentialsOrOnEdit;
                        // The non-short-circuit | makes both checks run every time. Each call
                        // records its value in the slot table, so skipping one would misalign the
                        // slots after it.
                        boolean invalid = composer.changed(onShift) | composer.changedInstance(shift);
                        Object editAction = composer.rememberedValue();
                        // The edit action is rebuilt when the callback or the Shift instance
                        // differs from the last pass, so each row's button stays tied to that
                        // row's current shift.
                        if (invalid || editAction == Composer.Companion.getEmpty()) {
                            editAction = new SettingsActions(onShift, 6, shift);
                            composer.updateRememberedValue(editAction);
                        }
                        Function0 onEdit = (Function0)editAction;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onEdit, null, false, null, null, null, null, null, null, (Function3) ComplianceButtons.editButton, composer, 805306368, 510);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // A small spacer separates the last row, or the empty notice, from the total.
                    SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, 4), composer, 0);
                    Iterator hoursIterator = list.iterator();
                    // A second pass over the list adds Shift.hoursSinceArrival for each entry. For
                    // example, two shifts giving 7.5 and 4.25 make a total of 11.75.
                    double totalHours = 0.0;
                    while (hoursIterator.hasNext()) {
                        totalHours += Shift.hoursSinceArrival((Shift)hoursIterator.next());
                    }
                    // %.1f rounds half up and uses the default locale, so 11.75 prints as "Total:
                    // 11.8h", or with a decimal comma in locales that use one.
                    Text.render(String.format("Total: %.1fh", totalHours), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.emphasisStyle, ThemeColors.accentColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
