package app.settings;

import app.dashboard.DashboardContent;
import app.dashboard.SettingsCards;

import H2.Unit;

import I.c0_2;

import U2.Function1;

import V2.Intrinsics;

import android.content.Context;

import java.util.List;

/**
 * Builds the settings list in a fixed order: profile, header, form, hospitals, tail, cards, about.
 * Only the hospitals item is optional.
 */
public final class SettingsListContent implements Function1 {
    public final c0_2 headerState;
    public final c0_2 nameState;
    public final c0_2 latitudeState;
    public final c0_2 longitudeState;
    public final c0_2 lastNameState;
    public final c0_2 hospitalsState;
    public final c0_2 addressState;
    public final c0_2 urlState;
    public final c0_2 errorState;
    public final Context context;

    public SettingsListContent(c0_2 headerState, c0_2 nameState, c0_2 latitudeState, c0_2 longitudeState,
            c0_2 lastNameState, c0_2 hospitalsState, c0_2 addressState, c0_2 urlState, c0_2 errorState,
            Context context) {
        this.headerState = headerState;
        this.nameState = nameState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.lastNameState = lastNameState;
        this.hospitalsState = hospitalsState;
        this.addressState = addressState;
        this.urlState = urlState;
        this.errorState = errorState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope) {
        s.g_2 listScope = (s.g_2) scope;
        Intrinsics.e(listScope, "$this$LazyColumn");
        // The first and last items are shared singletons. Every item in between is a new Q.a_2
        // built with true, carrying the states handed to this instance.
        s.g_2.a(listScope, ComposableSingletons.profileItemLambda);
        c0_2 headerState = this.headerState;
        DashboardContent headerContent = new DashboardContent(headerState, 3);
        s.g_2.a(listScope, new Q.a_2(-1125496732, headerContent, true));
        c0_2 longitudeState = this.longitudeState;
        c0_2 lastNameState = this.lastNameState;
        c0_2 nameState = this.nameState;
        c0_2 latitudeState = this.latitudeState;
        SettingsFormContent formContent = new SettingsFormContent(nameState, latitudeState, longitudeState,
                lastNameState, 1);
        s.g_2.a(listScope, new Q.a_2(1355677861, formContent, true));
        c0_2 hospitalsState = this.hospitalsState;
        // The hospital list item is only added when there are hospitals
        if (!((List) hospitalsState.getValue()).isEmpty()) {
            DashboardContent hospitalsContent = new DashboardContent(hospitalsState, 6);
            s.g_2.a(listScope, new Q.a_2(-1968972920, hospitalsContent, true));
        }
        c0_2 urlState = this.urlState;
        c0_2 errorState = this.errorState;
        c0_2 addressState = this.addressState;
        SettingsTailContent tailContent = new SettingsTailContent(addressState, urlState, errorState, 1);
        s.g_2.a(listScope, new Q.a_2(-458114842, tailContent, true));
        Context context = this.context;
        SettingsCards cards = new SettingsCards(context, 2);
        s.g_2.a(listScope, new Q.a_2(2023059751, cards, true));
        s.g_2.a(listScope, ComposableSingletons.aboutLambda);
        return Unit.INSTANCE;
    }
}
