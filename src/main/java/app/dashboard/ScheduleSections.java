/*
 * Provides four composable bodies for the dashboard, chosen by kind, and each one reads its
 * captured fields in a kind-specific way. Kind 0 shows a live status card with the hours elapsed
 * when a shift is active, and otherwise shows a hospital picker built from (id, name) pairs. Kind
 * 1 emits one row per upcoming call, limited to 3 or 30 rows by the expanded flag. Each row has a
 * role badge found by matching the user name against the entry's roles, a line with the source and
 * date, and a TODAY pill on the current duty date. Kind 2 shows segmented buttons, then today's
 * role rows or a feed error or empty message. The default kind emits one dropdown item per
 * hospital. Click handlers are kept in the composer's remembered slots so that later passes reuse
 * them.
 */
package app.dashboard;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.norsania.submit.SingleChoiceSegmentedButtonRow;
import app.norsania.submit.Text;

import com.telronix.norsania.data.CallScheduleEntry;
import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.Shift;

import components.MaterialSurfaces;

import graphics.Colors;

import helpers.ComposeSetter;

import app.compliance2.CallSource;
import app.compliance2.DateUtils;

import app.shift.HospitalTitleContent;

import app.schedule.FeedResult;

import theme.ThemeColors;

import app.norsania.ui.AbstractDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import runtime.ComposeHelpers;

import text.TextStyleCopy;

import ui.ModifierFactory;

/**
 * Composable bodies for the dashboard: live status or hospital picker, the upcoming
 * call list, today's call card and the hospital dropdown menu.
 */
public final class ScheduleSections implements Function3 {
    /**
     * kind picks which of the four bodies invoke runs. The three fields change meaning with it:
     * case 0 holds the clock, shift and hospital states; case 1 holds the pair list, expanded flag
     * and user name; case 2 holds today's entry and feed state; the default case holds the
     * hospital list.
     */
    public final Object first;

    /**
     * Holds the shift state for kind 0, the expanded Boolean state for kind 1, the MutableState
     * handed to DashboardContent for kind 2, and the state passed to HospitalSelectLambda for the
     * default kind.
     */
    public final State second;

    /**
     * Holds the hospitals state for kind 0, the list of (CallSource, CallScheduleEntry) pairs for
     * kind 1, the FeedResult state for kind 2, and a MutableState for the default kind.
     */
    public final Object third;

    /**
     * Selects the switch branch in invoke. Any value other than 0, 1 or 2 runs the hospital
     * dropdown body.
     */
    public final int kind;

    /**
     * Generic constructor, used for kinds 2 and up. The argument order is first, second,
     * third.
     */
    public ScheduleSections(Object first, State second, State third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 0, the live status card or the hospital picker.
     */
    public ScheduleSections(State shift, MutableLongState now, State hospitals) {
        // The clock goes into first and the shift into second, which is where case 0 reads them.
        this.kind = 0;
        this.second = shift;
        this.first = now;
        this.third = hospitals;
    }

    /**
     * Fixes kind 1, the upcoming call list. userName is the name that is matched against each
     * role.
     */
    public ScheduleSections(List calls, State expanded, String userName) {
        this.kind = 1;
        // The call list goes into third and the user name into first, so case 1 casts first to
        // String and third to List.
        this.third = calls;
        this.second = expanded;
        this.first = userName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs unless (changed & 17) == 16 and getSkipping() is true. For example,
                // changed 16 with getSkipping() true goes to the else branch, while changed 17 always runs
                // the body.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // A null shift means none is active, and the hospital picker is shown instead
                    // of the status card.
                    Shift shift = (Shift) this.second.getValue();
                    if (shift != null) {
                        // Each branch opens a replace group with its own key, so switching between
                        // status card and picker replaces the group rather than reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(-304067565);
                        // Converts milliseconds to hours by dividing by 3,600,000. For example, a
                        // 5,400,000 ms gap gives 1.5 hours. Reading the clock state here ties this
                        // body to its updates.
                        double elapsedHours = (((MutableLongState) this.first).getLongValue() - shift.arrivalMillis) / 3600000.0;
                        composer.startReplaceGroup(-1949464928);
                        Object rememberedValue = composer.rememberedValue();
                        // The click lambda is built only while the stored slot still equals
                        // Composer.Companion.getEmpty(). Later passes reuse the same instance.
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new StoreLambda(0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        AbstractDecoder.LiveStatusCard(shift.hospitalName, elapsedHours, onClick, composer, 384);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-303783512);
                        Iterable<Hospital> hospitals = (List) ((State) this.third).getValue();
                        // The list is presized to the hospital count, or 10 when the iterable is
                        // not a collection.
                        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(hospitals, 10));
                        for (Hospital hospital : hospitals) {
                            // Only the id and name of each hospital reach the picker, as a Pair.
                            Pair pair = new Pair(hospital.id, hospital.name);
                            pairs.add(pair);
                        }
                        composer.startReplaceGroup(-1949459993);
                        Object rememberedValue2 = composer.rememberedValue();
                        // The same remember pattern as the status card, so onSelect is created
                        // once and reused.
                        if (rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new HospitalLambda(0);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 onSelect = (Function1) rememberedValue2;
                        composer.endReplaceGroup();
                        AbstractDecoder.HospitalPicker(pairs, onSelect, composer, 48);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$DTCard");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // Today's duty date as an ISO string. Each entry's date string is compared to
                    // it below to decide the TODAY pill.
                    String departingDayIso = DateUtils.currentDutyDate().toString();
                    Intrinsics.checkNotNullExpressionValue(departingDayIso, "toString(...)");
                    boolean expanded = ((Boolean) this.second.getValue()).booleanValue();
                    // The row limit is 30 when expanded and 3 otherwise, and take clamps it to the
                    // list size. For example, 2 calls with expanded false still give 2 rows.
                    int limit = 30;
                    if (!expanded) {
                        limit = 3;
                    }
                    List upcoming = CollectionsKt.take((List) this.third, limit);
                    int index = 0;
                    for (Object element : upcoming) {
                        int index2 = index + 1;
                        String badgeLabel = null;
                        // The index can only go negative through int overflow, which throws here.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair sourceEntry = (Pair) element;
                        CallSource source = (CallSource) sourceEntry.getFirst();
                        CallScheduleEntry entry = (CallScheduleEntry) sourceEntry.getSecond();
                        composer2.startReplaceGroup(-72845181);
                        Modifier.Companion companion = Modifier.Companion;
                        // An 8-unit spacer goes before every row except the first, so the rows are
                        // spaced without a leading gap.
                        if (index > 0) {
                            SpacerKt.Spacer(ModifierFactory.height(companion, 8), composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        Alignment.Vertical crossAxisAlignment = Alignment.Companion.getCenterVertically();
                        // The row lays its children out from the start and centres them
                        // vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), crossAxisAlignment, composer2, 48);
                        int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, companion);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The node is created when the composer is inserting and reused otherwise.
                        // The nested column below repeats this pattern.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(composer2, setMeasurePolicy, rowPolicy);
                        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(composer2, setCompositionLocals, localMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is applied only on insertion or when the
                        // remembered hash differs from the current one.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            ComposeSetter.applyCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(composer2, setModifier, rowMaterialized);
                        // A weight of 1 with fill true makes the text column take the row's
                        // remaining width, leaving the TODAY pill at the end.
                        Modifier columnModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeHelpers.set(composer2, setMeasurePolicy, columnPolicy);
                        ComposeHelpers.set(composer2, setCompositionLocals, localMap2);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            ComposeSetter.applyCompositeKeyHash(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                        }
                        ComposeHelpers.set(composer2, setModifier, columnMaterialized);
                        // The user name is trimmed and lowercased once per row.
                        String userName = StringsKt.trim((String) this.first).toString();
                        String lowered = userName.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                        // An empty name skips all matching, so every row gets the default "Call"
                        // badge.
                        if (lowered.length() != 0) {
                            String lowered2 = entry.resolveChief().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowered2, "toLowerCase(...)");
                            // Roles are tried in order Chief, Intermediate, Intern, and the first
                            // one whose name contains the user name wins. For example, user "lee"
                            // with chief "Ann Lee" and intern "Lee Park" gets "Chief".
                            if (StringsKt.contains(lowered2, lowered, false)) {
                                badgeLabel = "Chief";
                            } else {
                                String lowered3 = entry.intermediate.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowered3, "toLowerCase(...)");
                                if (StringsKt.contains(lowered3, lowered, false)) {
                                    badgeLabel = "Intermediate";
                                } else {
                                    String lowered4 = entry.intern.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowered4, "toLowerCase(...)");
                                    if (StringsKt.contains(lowered4, lowered, false)) {
                                        badgeLabel = "Intern";
                                    }
                                }
                            }
                        }
                        if (badgeLabel == null) {
                            badgeLabel = "Call";
                        }
                        Text.render(badgeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.labelStyle, composer2, 0, 0, 65534);
                        // Produces, for example, "<source label> · <dow> <date>" under the badge.
                        String sourceLine = source.label + " · " + entry.dow + " " + entry.date;
                        Text.render(sourceLine, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer2, 0, 0, 65534);
                        // Closes the text column node so the pill is placed as the row's next
                        // child.
                        composer2.endNode();
                        composer2.startReplaceGroup(866666949);
                        // The pill appears only when the entry's date string equals the duty date
                        // string exactly.
                        if (Intrinsics.areEqual(entry.date, departingDayIso)) {
                            long accent = ThemeColors.accentColor;
                            // The pill background is the accent colour with alpha 0.14, and the
                            // accent itself is used for the text.
                            long badgeBackground = Colors.copy(accent, 0.14f);
                            MaterialSurfaces.Pill("TODAY", badgeBackground, accent, composer2, 6);
                        }
                        composer2.endReplaceGroup();
                        // Closes the row node opened for this call.
                        composer2.endNode();
                        index = index2;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope cardScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$DTCard");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    Modifier.Companion companion2 = Modifier.Companion;
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The segmented button content is a DashboardContent built around the second
                    // field, which kind 2 treats as a MutableState.
                    Function3 segmentedButtons = ComposableLambdaKt.rememberComposableLambda(235842270, true, new DashboardContent((MutableState) this.second, 0), composer3, 54);
                    SingleChoiceSegmentedButtonRow.render(fillMaxWidth, 0.0f, segmentedButtons, composer3, 390, 2);
                    SpacerKt.Spacer(ModifierFactory.height(companion2, 12), composer3, 0);
                    // first is today's entry, or null when there is none. A null entry shows
                    // either the feed error or the empty message instead of the role rows.
                    CallScheduleEntry entry2 = (CallScheduleEntry) this.first;
                    if (entry2 != null) {
                        composer3.startReplaceGroup(-608311263);
                        AbstractDecoder.LabelValueRow("Chief", entry2.resolveChief(), composer3, 6);
                        AbstractDecoder.LabelValueRow("Intermediate", entry2.intermediate, composer3, 6);
                        AbstractDecoder.LabelValueRow("Intern", entry2.intern, composer3, 6);
                        // The vacation line and its 6-unit spacer appear only when the entry lists
                        // vacations. Both branches close the replace group opened above.
                        if (!entry2.vacations.isEmpty()) {
                            SpacerKt.Spacer(ModifierFactory.height(companion2, 6), composer3, 0);
                            // Joins the vacation names with ", " and no limit, so every name is
                            // shown.
                            String text = "Vacation: " + CollectionsKt.joinToString(entry2.vacations, ", ", "", "", -1, "...", null);
                            Text.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer3, 0, 0, 65534);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.endReplaceGroup();
                        }
                    } else {
                        State scheduleState = (State) this.third;
                        // A non-null feed error wins over the empty message and is appended to
                        // "Schedule unavailable — " in the warning colour.
                        if (((FeedResult) scheduleState.getValue()).error != null) {
                            composer3.startReplaceGroup(1088770843);
                            String errorText = "Schedule unavailable — " + ((FeedResult) scheduleState.getValue()).error;
                            Text.render(errorText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.warningColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer3, 0, 0, 65534);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(1088774383);
                            Text.render("No schedule for today.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer3, 6, 0, 65534);
                            composer3.endReplaceGroup();
                        }
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope menuScope = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                // This is the same skip test as the other cases, written with the branches
                // swapped.
                if ((changed4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // first is the list of Hospital values that the dropdown lists.
                    Iterator iterator = ((List) this.first).iterator();
                    while (iterator.hasNext()) {
                        Hospital h = (Hospital) iterator.next();
                        Function2 itemText = ComposableLambdaKt.rememberComposableLambda(-943139633, true, new HospitalTitleContent(h, 0), composer4, 54);
                        composer4.startReplaceGroup(544615013);
                        // The click handler is rebuilt when this hospital differs from the
                        // previous composition, and is reused otherwise.
                        boolean hospitalChanged = composer4.changed(h);
                        Object rememberedValue3 = composer4.rememberedValue();
                        if (hospitalChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                            // Each handler captures its hospital, the second field and third as a
                            // MutableState, and is built with kind 2.
                            rememberedValue3 = new HospitalSelectLambda(h, this.second, (MutableState) this.third, 2);
                            composer4.updateRememberedValue(rememberedValue3);
                        }
                        Function0 onClick = (Function0) rememberedValue3;
                        composer4.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(itemText, onClick, null, null, null, false, null, null, null, composer4, 6, 508);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
