package app.settings;

import helpers.ComposeSetter;

import text.TextStyleCopy;

import app.dashboard.SettingsActions;
import app.dashboard.DashboardContent;
import app.dashboard.StateUpdater;

import app.ui.lambdas.ViewModelUpdater;

import app.norsania.submit.Scaffold;
import app.norsania.submit.Text;

import core.Unit;

import runtime.ComposerSentinel;
import runtime.MutableState;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.Composer;
import runtime.ComposeHelpers;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import functions.ComposableFunction0;
import functions.ComposableFunction1;
import functions.ComposableFunction3;

import com.telronix.norsania.data.Shift;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import layout.RowPolicy;
import layout.RowMeasurePolicy;
import layout.HorizontalArrangement;
import layout.VerticalArrangement;
import layout.Arrangements;
import layout.LayoutFactory;
import layout.Spacer;
import layout.ColumnMeasurePolicy;
import layout.RowScopeSingleton;

import node.ComposeNodeComponents;
import node.ComposeNodeConstructor;
import node.NodeSetter;

import credentials.Credentials;

import di.AppDependencies;

import security.CredentialPrefs;

import jvm.Intrinsics;

import components.MaterialSurfaces;

import composables.ComposableLambdas;

import theme.ThemeColors;

import shifts.ShiftListSingletons;

/**
 * One class serves three bodies, and the type each field must have depends on caseIndex. Case 0
 * and case 1 need MutableState in all four fields, with Boolean values in connected,
 * sundayReminder and practiceMode. Any other index needs a List of Shift in connected, a
 * one-argument callback in onConnect, a date formatter in sundayReminder and a time formatter in
 * practiceMode. The casts below throw ClassCastException on any other type.
 */
public final class SubmitScreenContent implements ComposableFunction3 {
    public final int caseIndex;
    public final Object $connected;
    public final Object $onConnect;
    public final Object $sundayReminder;
    public final Object $practiceMode;

    /**
     * caseIndex comes last here but is assigned first. The other arguments match the fields in
     * order.
     */
    public SubmitScreenContent(Object $connected, Object $onConnect, Object $sundayReminder, Object $practiceMode, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$connected = $connected;
        this.$onConnect = $onConnect;
        this.$sundayReminder = $sundayReminder;
        this.$practiceMode = $practiceMode;
    }

    /**
     * The first argument, the layout scope, is never read. The second is the composer and the
     * third holds the change flags.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each instance renders one of three bodies, chosen by caseIndex.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer)object2;
                int n = ((Number)object3).intValue();
                // Every case uses the same skip rule. The body is skipped only when the flags
                // masked with 0x11 equal 16 and the composer reports skipping. Any other pattern
                // runs the body again.
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Account row: a column weighted to fill the width holds the status and the
                    // detail text, so the connect button sits at the right end.
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    HorizontalArrangement start = Arrangements.start;
                    RowMeasurePolicy rowPolicy = RowPolicy.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int n2 = composer.compositeKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierFactory.materialize(composer, modifierCompanion);
                    ComposeNodeConstructor constructor = ComposeNodeComponents.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeComponents.setMeasurePolicy;
                    ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocalMap = ComposeNodeComponents.setCompositionLocalMap;
                    ComposeHelpers.set(composer, setLocalMap, localMap);
                    NodeSetter setKeyHash = ComposeNodeComponents.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n2)) {
                        ComposeSetter.applyCompositeKeyHash(n2, composer, n2, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeComponents.setModifier;
                    ComposeHelpers.set(composer, setModifier, modifier);
                    RowScopeSingleton rowScope = RowScopeSingleton.INSTANCE;
                    Modifier weighted = rowScope.fillWeight(modifierCompanion, true);
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlignment startAlignment = Alignments.start;
                    ColumnMeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int n3 = composer.compositeKeyHash;
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierFactory.materialize(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeHelpers.set(composer, setLocalMap, localMap2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n3)) {
                        ComposeSetter.applyCompositeKeyHash(n3, composer, n3, setKeyHash);
                    }
                    ComposeHelpers.set(composer, setModifier, modifier2);
                    MutableState connected = (MutableState)this.$connected;
                    Text.render(((Boolean)connected.getValue()).booleanValue() ? "Account connected" : "Not connected", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.emphasisStyle, composer, 0, 0, 65534);
                    String string;
                    if (((Boolean)connected.getValue()).booleanValue()) {
                        // The credential store must be set before this screen composes. Otherwise
                        // reading it throws instead of showing a blank name.
                        Credentials credentials = AppDependencies.credentialStore;
                        if (credentials == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("credentialStore");
                            throw null;
                        }
                        // If no username is stored, an empty string is shown, so a connected
                        // account can have a blank second line.
                        string = ((CredentialPrefs)credentials.prefs).getString("username", null);
                        if (string == null) {
                            string = "";
                        }
                    } else {
                        string = "Needed for one-tap duty-hour submission.";
                    }
                    TextStyleCopy textStyleCopy = ThemeColors.bodyStyle;
                    long secondaryColor = ThemeColors.secondaryColor;
                    Text.render(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(textStyleCopy, secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    // This closes the text column. It returns the slot that holds the connect
                    // handler, which is EMPTY only on the first composition.
                    Object object4 = ComposeSetter.endNodeAndRemember(composer, true, 201185725);
                    ComposerSentinel empty = ComposerCompanion.EMPTY;
                    if (object4 == empty) {
                        // The connect handler is built once and bound to the onConnect state. It
                        // is not rebuilt on later passes.
                        object4 = new StateUpdater((MutableState)this.$onConnect, 15);
                        composer.updateRememberedValue(object4);
                    }
                    ComposableFunction0 function0 = (ComposableFunction0)object4;
                    composer.end(false);
                    // The button content is remembered under a fixed key and reads the connected
                    // state, so the label follows that state without rebuilding this row.
                    Scaffold.render(function0, null, false, null, null, null, null, null, null, ComposableLambdas.rememberLambda(1422738564, new DashboardContent(connected, 4), composer), composer, 805306374, 510);
                    // This closes the account row. The disconnect button below is a sibling of the
                    // row, not part of it.
                    composer.end(true);
                    // This group opens even while disconnected, so the reminder and practice rows
                    // keep their slot positions when the button appears or disappears.
                    composer.startReplaceGroup(645856857);
                    if (((Boolean)connected.getValue()).booleanValue()) {
                        composer.startReplaceGroup(645858590);
                        Object object5 = composer.rememberedValue();
                        if (object5 == empty) {
                            // The disconnect handler is bound to the connected state itself and is
                            // built only once.
                            object5 = new StateUpdater(connected, 16);
                            composer.updateRememberedValue(object5);
                        }
                        ComposableFunction0 function02 = (ComposableFunction0)object5;
                        composer.end(false);
                        Scaffold.render(function02, null, false, null, null, null, null, null, null, ComposableSingletons.disconnectButtonContent, composer, 805306374, 510);
                    }
                    composer.end(false);
                    // This value of 4 serves as the padding for both toggle rows below.
                    float f = 4;
                    // Sunday reminder row: text column on the left, switch on the right.
                    Modifier modifier3 = androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, f, 0.0F, 13);
                    RowMeasurePolicy rowPolicy2 = RowPolicy.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int n4 = composer.compositeKeyHash;
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ModifierFactory.materialize(composer, modifier3);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy2);
                    ComposeHelpers.set(composer, setLocalMap, localMap3);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n4)) {
                        ComposeSetter.applyCompositeKeyHash(n4, composer, n4, setKeyHash);
                    }
                    ComposeHelpers.set(composer, setModifier, modifier4);
                    Modifier weighted2 = rowScope.fillWeight(modifierCompanion, true);
                    ColumnMeasurePolicy columnPolicy2 = LayoutFactory.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int n5 = composer.compositeKeyHash;
                    CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ModifierFactory.materialize(composer, weighted2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy2);
                    ComposeHelpers.set(composer, setLocalMap, localMap4);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n5)) {
                        ComposeSetter.applyCompositeKeyHash(n5, composer, n5, setKeyHash);
                    }
                    ComposeHelpers.set(composer, setModifier, modifier5);
                    Text.render("Sunday reminder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy, composer, 6, 0, 65534);
                    Text.render("Weekly prompt at noon to review and submit.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(textStyleCopy, secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                    composer.end(true);
                    MutableState mutableState = (MutableState)this.$sundayReminder;
                    boolean bl3 = ((Boolean)mutableState.getValue()).booleanValue();
                    // The switch shows the current reminder value. Its updater is remembered once
                    // and always writes to the sundayReminder state.
                    composer.startReplaceGroup(201212325);
                    Object object6 = composer.rememberedValue();
                    if (object6 == empty) {
                        object6 = new ViewModelUpdater(mutableState, 12);
                        composer.updateRememberedValue(object6);
                    }
                    ComposableFunction1 composableFunction1 = (ComposableFunction1)object6;
                    composer.end(false);
                    androidx.compose.material3.a_2.a(bl3, composableFunction1, null, null, false, null, null, composer, 48);
                    // This closes the reminder row that holds the text column and the switch.
                    composer.end(true);
                    // Practice mode row, laid out like the reminder row.
                    Modifier modifier6 = androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, f, 0.0F, 13);
                    RowMeasurePolicy rowPolicy3 = RowPolicy.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int n6 = composer.compositeKeyHash;
                    CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ModifierFactory.materialize(composer, modifier6);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy3);
                    ComposeHelpers.set(composer, setLocalMap, localMap5);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n6)) {
                        ComposeSetter.applyCompositeKeyHash(n6, composer, n6, setKeyHash);
                    }
                    ComposeHelpers.set(composer, setModifier, modifier7);
                    Modifier weighted3 = rowScope.fillWeight(modifierCompanion, true);
                    ColumnMeasurePolicy columnPolicy3 = LayoutFactory.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int n7 = composer.compositeKeyHash;
                    CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier8 = ModifierFactory.materialize(composer, weighted3);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy3);
                    ComposeHelpers.set(composer, setLocalMap, localMap6);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n7)) {
                        ComposeSetter.applyCompositeKeyHash(n7, composer, n7, setKeyHash);
                    }
                    ComposeHelpers.set(composer, setModifier, modifier8);
                    Text.render("Practice mode (dry run)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy, composer, 6, 0, 65534);
                    Text.render("Rehearses the whole submission \u2014 logs in, fills the form \u2014 but never clicks Submit.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(textStyleCopy, secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                    composer.end(true);
                    MutableState mutableState2 = (MutableState)this.$practiceMode;
                    boolean bl5 = ((Boolean)mutableState2.getValue()).booleanValue();
                    // Same pattern as the reminder switch, bound to the practiceMode state.
                    composer.startReplaceGroup(201234999);
                    Object object7 = composer.rememberedValue();
                    if (object7 == empty) {
                        object7 = new ViewModelUpdater(mutableState2, 13);
                        composer.updateRememberedValue(object7);
                    }
                    ComposableFunction1 composableFunction12 = (ComposableFunction1)object7;
                    composer.end(false);
                    androidx.compose.material3.a_2.a(bl5, composableFunction12, null, null, false, null, null, composer, 48);
                    // This closes the practice mode row.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object2;
                int n = ((Number)object3).intValue();
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Card body: a section title above a card that renders case 0 with the same
                    // four states. It therefore depends on the same field types as case 0.
                    MaterialSurfaces.sectionTitle("GarmeRex", null, composer, 6, 2);
                    MutableState sundayReminder = (MutableState)this.$sundayReminder;
                    MutableState practiceMode = (MutableState)this.$practiceMode;
                    // A new instance is created on each pass. rememberLambda with a fixed key
                    // keeps one composable slot for it.
                    MaterialSurfaces.card(null, ComposableLambdas.rememberLambda(-1572197917, new SubmitScreenContent((MutableState)this.$connected, (MutableState)this.$onConnect, sundayReminder, practiceMode, 0), composer), composer, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object2;
                int n = ((Number)object3).intValue();
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An empty list shows this note. It still goes on to render the spacer and a
                    // total of 0.0h.
                    composer.startReplaceGroup(1549234896);
                    List list = (List)this.$connected;
                    if (list.isEmpty()) {
                        Text.render("No shifts logged \u2014 this submits the week as vacation/0 hours.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                    }
                    composer.end(false);
                    // Rows carry no key, so they match earlier output by position. When a
                    // different shift lands in a row, the changedInstance check below rebuilds
                    // that row's handler.
                    composer.startReplaceGroup(1549241496);
                    Iterator iterator = list.iterator();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    while (iterator.hasNext()) {
                        Shift shift = (Shift)iterator.next();
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        Modifier modifier2 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 1);
                        RowMeasurePolicy measurePolicy = RowPolicy.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int n2 = composer.compositeKeyHash;
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ModifierFactory.materialize(composer, modifier2);
                        ComposeNodeConstructor constructor = ComposeNodeComponents.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeComponents.setMeasurePolicy;
                        ComposeHelpers.set(composer, setMeasurePolicy, measurePolicy);
                        NodeSetter setLocalMap = ComposeNodeComponents.setCompositionLocalMap;
                        ComposeHelpers.set(composer, setLocalMap, localMap);
                        NodeSetter setKeyHash = ComposeNodeComponents.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n2)) {
                            ComposeSetter.applyCompositeKeyHash(n2, composer, n2, setKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeComponents.setModifier;
                        ComposeHelpers.set(composer, setModifier, modifier3);
                        Modifier modifier4 = RowScopeSingleton.INSTANCE.fillWeight(modifierCompanion, true);
                        ColumnMeasurePolicy measurePolicy2 = LayoutFactory.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int n3 = composer.compositeKeyHash;
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ModifierFactory.materialize(composer, modifier4);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, setMeasurePolicy, measurePolicy2);
                        ComposeHelpers.set(composer, setLocalMap, localMap2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n3)) {
                            ComposeSetter.applyCompositeKeyHash(n3, composer, n3, setKeyHash);
                        }
                        ComposeHelpers.set(composer, setModifier, modifier5);
                        // The date is formatted with the formatter held in sundayReminder. The
                        // times use the one held in practiceMode.
                        String string2 = shift.getArrivalDate().format((DateTimeFormatter)this.$sundayReminder);
                        Text.render(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.emphasisStyle, composer, 0, 0, 65534);
                        Instant instant = shift.getArrivalInstant();
                        // Times are shown in the device's current zone, so changing the zone moves
                        // the displayed hours.
                        ZonedDateTime arrival = instant.atZone(ZoneId.systemDefault());
                        DateTimeFormatter timeFormatter = (DateTimeFormatter)this.$practiceMode;
                        String arrivalTime = arrival.format(timeFormatter);
                        Instant departure = shift.getDepartureInstant();
                        // An open shift has no departure yet and shows a dash.
                        String departureTime = "\u2014";
                        if (departure != null) {
                            departureTime = departure.atZone(ZoneId.systemDefault()).format(timeFormatter);
                        }
                        // With an HH:mm time formatter, this gives, for example, "Ward A ·
                        // 07:00–19:00", or "Ward A · 07:00–—" for an open shift.
                        Text.render(shift.hospitalName + " \u00b7 " + arrivalTime + "\u2013" + departureTime, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                        composer.end(true);
                        composer.startReplaceGroup(-1713465836);
                        ComposableFunction1 onShift = (ComposableFunction1)this.$onConnect;
                        // The handler is rebuilt when the callback changes or when a different
                        // Shift instance occupies this row.
                        boolean bl = composer.changed(onShift) | composer.changedInstance(shift);
                        Object object4 = composer.rememberedValue();
                        if (bl || object4 == ComposerCompanion.EMPTY) {
                            object4 = new SettingsActions(onShift, 6, shift);
                            composer.updateRememberedValue(object4);
                        }
                        ComposableFunction0 composableFunction02 = (ComposableFunction0)object4;
                        composer.end(false);
                        Scaffold.render(composableFunction02, null, false, null, null, null, null, null, null, ShiftListSingletons.shiftButtonContent, composer, 805306368, 510);
                        composer.end(true);
                    }
                    composer.end(false);
                    Spacer.add(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 4));
                    Iterator iterator1 = list.iterator();
                    // This sums Shift.hoursSinceArrival over every shift. For example, 8.25 and
                    // 4.5 add up to 12.75, which %.1f rounds half-up to "Total: 12.8h".
                    double d = 0.0;
                    while (iterator1.hasNext()) {
                        d += Shift.hoursSinceArrival((Shift)iterator1.next());
                    }
                    // No locale is passed, so the default format locale chooses the decimal
                    // separator, and "12.8" may appear as "12,8".
                    Text.render(String.format("Total: %.1fh", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.emphasisStyle, ThemeColors.accentColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
