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
     * $r8$classId picks which of the four bodies invoke runs. The three fields change meaning with it:
     * case 0 holds the clock, shift and hospital states; case 1 holds the pair list, expanded flag
     * and user name; case 2 holds today's entry and feed state; the default case holds the
     * hospital list.
     */
    public final Object $now$1;

    public final State $shift$delegate;

    public final Object $hospitals$delegate;

    public final int $r8$classId;

    /**
     * Generic constructor, used for ids 2 and up. The argument order is $now$1, $shift$delegate,
     * $hospitals$delegate.
     */
    public ScheduleSections(Object obj, State obj2, State obj3, int i) {
        this.$r8$classId = i;
        this.$now$1 = obj;
        this.$shift$delegate = obj2;
        this.$hospitals$delegate = obj3;
    }

    /**
     * Fixes id 0, the live status card or the hospital picker.
     */
    public ScheduleSections(State shift, MutableLongState now, State hospitals) {
        this.$r8$classId = 0;
        this.$shift$delegate = shift;
        this.$now$1 = now;
        this.$hospitals$delegate = hospitals;
    }

    /**
     * Fixes id 1, the upcoming call list. initial is the user name that is matched against each
     * role.
     */
    public ScheduleSections(List hospitals, State shift, String initial) {
        this.$r8$classId = 1;
        this.$hospitals$delegate = hospitals;
        this.$shift$delegate = shift;
        this.$now$1 = initial;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs unless ($changed & 17) == 16 and getSkipping() is true. For example,
                // $changed 16 with getSkipping() true goes to the else branch, while $changed 17 always runs
                // the body.
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    Shift shift = (Shift) this.$shift$delegate.getValue();
                    if (shift != null) {
                        $composer.startReplaceGroup(-304067565);
                        // Milliseconds are divided by 3,600,000.0 into fractional hours, so
                        // 5,400,000 ms gives 1.5. The result is negative when now is earlier than
                        // arrivalMillis.
                        double elapsedHoursProxy = (((MutableLongState) this.$now$1).getLongValue() - shift.arrivalMillis) / 3600000.0;
                        $composer.startReplaceGroup(-1949464928);
                        Object rememberedValue = $composer.rememberedValue();
                        // The click lambda is built only while the stored slot still equals
                        // Composer.Companion.getEmpty(). Later passes reuse the same instance.
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new StoreLambda(0);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        $composer.endReplaceGroup();
                        AbstractDecoder.LiveStatusCard(shift.hospitalName, elapsedHoursProxy, onClick, $composer, 384);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-303783512);
                        Iterable<Hospital> $this$map$iv = (List) ((State) this.$hospitals$delegate).getValue();
                        // Each hospital becomes an (id, name) pair for the picker, in list order.
                        ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                        for (Hospital item$iv$iv : $this$map$iv) {
                            Pair pair = new Pair(item$iv$iv.id, item$iv$iv.name);
                            destination$iv$iv.add(pair);
                        }
                        List options = (List) destination$iv$iv;
                        $composer.startReplaceGroup(-1949459993);
                        Object rememberedValue2 = $composer.rememberedValue();
                        // The select lambda is built once, just like the click lambda above.
                        if (rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new HospitalLambda(0);
                            $composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 onSelect = (Function1) rememberedValue2;
                        $composer.endReplaceGroup();
                        AbstractDecoder.HospitalPicker(options, onSelect, $composer, 48);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope $this$DTCard = (ColumnScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$DTCard, "$this$DTCard");
                if (($changed2 & 17) != 16 || !$composer2.getSkipping()) {
                    // Today is kept as the ISO string of currentDutyDate(). The TODAY badge
                    // compares entry.date to it as plain text, so both must use the same format.
                    String departingDayIso = DateUtils.currentDutyDate().toString();
                    Intrinsics.checkNotNullExpressionValue(departingDayIso, "toString(...)");
                    boolean expanded = ((Boolean) this.$shift$delegate.getValue()).booleanValue();
                    // An expanded list shows at most 30 entries and a collapsed one at most 3.
                    int limit = 30;
                    if (!expanded) {
                        limit = 3;
                    }
                    List upcoming = CollectionsKt.take((List) this.$hospitals$delegate, limit);
                    int index = 0;
                    for (Object item$iv : upcoming) {
                        int index2 = index + 1;
                        String badgeLabel = null;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair2 = (Pair) item$iv;
                        CallSource source = (CallSource) pair2.getFirst();
                        CallScheduleEntry entry = (CallScheduleEntry) pair2.getSecond();
                        $composer2.startReplaceGroup(-72845181);
                        Modifier.Companion this_$iv = Modifier.Companion;
                        // An 8-unit spacer goes before every row except the first.
                        if (index > 0) {
                            SpacerKt.Spacer(ModifierFactory.height(this_$iv, 8), $composer2, 0);
                        }
                        $composer2.endReplaceGroup();
                        Alignment.Vertical crossAxisAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy measurePolicyD = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), crossAxisAlignment, $composer2, 48);
                        int currentCompositeKeyHash = $composer2.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMapC = $composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifierD = ComposedModifierKt.materializeModifier($composer2, this_$iv);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor$iv = ComposeUiNode.Companion.getConstructor();
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(constructor$iv);
                        } else {
                            $composer2.useNode();
                        }
                        Function2 setMeasurePolicy$iv = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set($composer2, setMeasurePolicy$iv, measurePolicyD);
                        Function2 setCompositionLocals$iv = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set($composer2, setCompositionLocals$iv, compositionLocalMapC);
                        Function2 setCompositeKeyHash$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            ComposeSetter.applyCompositeKeyHash(currentCompositeKeyHash, $composer2, currentCompositeKeyHash, setCompositeKeyHash$iv);
                        }
                        Function2 setModifier$iv = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set($composer2, setModifier$iv, materializedModifierD);
                        Modifier columnModifier = RowScopeInstance.INSTANCE.weight(this_$iv, 1.0f, true);
                        MeasurePolicy measurePolicyD2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
                        int currentCompositeKeyHash2 = $composer2.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMapC2 = $composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifierD2 = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(constructor$iv);
                        } else {
                            $composer2.useNode();
                        }
                        ComposeHelpers.set($composer2, setMeasurePolicy$iv, measurePolicyD2);
                        ComposeHelpers.set($composer2, setCompositionLocals$iv, compositionLocalMapC2);
                        if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            ComposeSetter.applyCompositeKeyHash(currentCompositeKeyHash2, $composer2, currentCompositeKeyHash2, setCompositeKeyHash$iv);
                        }
                        ComposeHelpers.set($composer2, setModifier$iv, materializedModifierD2);
                        // Both the name and each role are lower-cased with Locale.ROOT, so the
                        // match does not depend on the device language.
                        String userName$iv = StringsKt.trim((String) this.$now$1).toString();
                        String lowered = userName$iv.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                        // An empty name skips every role check and the badge becomes "Call". Roles
                        // are tried as Chief, then Intermediate, then Intern, and the first match
                        // wins.
                        if (lowered.length() != 0) {
                            String lowered2 = entry.resolveChief().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowered2, "toLowerCase(...)");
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
                        // When no role matched, the row still gets the generic "Call" badge.
                        if (badgeLabel == null) {
                            badgeLabel = "Call";
                        }
                        Text.render(badgeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.labelStyle, $composer2, 0, 0, 65534);
                        // The second line is the source label, a middle dot, then the day-of-week
                        // and the date.
                        String entryDate$iv = source.label + " · " + entry.dow + " " + entry.date;
                        Text.render(entryDate$iv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), $composer2, 0, 0, 65534);
                        $composer2.endNode();
                        $composer2.startReplaceGroup(866666949);
                        // The TODAY badge uses accent for its text. Its background is derived from
                        // accent with 0.14f.
                        if (Intrinsics.areEqual(entry.date, departingDayIso)) {
                            long it$iv = ThemeColors.accentColor;
                            long b$iv = Colors.copy(it$iv, 0.14f);
                            MaterialSurfaces.Pill("TODAY", b$iv, it$iv, $composer2, 6);
                        }
                        $composer2.endReplaceGroup();
                        $composer2.endNode();
                        index = index2;
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope $this$DTCard2 = (ColumnScope) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$DTCard2, "$this$DTCard");
                if (($changed3 & 17) != 16 || !$composer3.getSkipping()) {
                    Modifier.Companion this_$iv2 = Modifier.Companion;
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Function3 composableLambdaB = ComposableLambdaKt.rememberComposableLambda(235842270, true, new DashboardContent((MutableState) this.$shift$delegate, 0), $composer3, 54);
                    SingleChoiceSegmentedButtonRow.render(fillMaxWidth, 0.0f, composableLambdaB, $composer3, 390, 2);
                    SpacerKt.Spacer(ModifierFactory.height(this_$iv2, 12), $composer3, 0);
                    // $now$1 is today's entry, or null when there is none. A null entry shows
                    // either the feed error or the empty message instead of the role rows.
                    CallScheduleEntry entry2 = (CallScheduleEntry) this.$now$1;
                    if (entry2 != null) {
                        $composer3.startReplaceGroup(-608311263);
                        AbstractDecoder.LabelValueRow("Chief", entry2.resolveChief(), $composer3, 6);
                        AbstractDecoder.LabelValueRow("Intermediate", entry2.intermediate, $composer3, 6);
                        AbstractDecoder.LabelValueRow("Intern", entry2.intern, $composer3, 6);
                        // The vacation line and its 6-unit spacer appear only when there is at
                        // least one vacation.
                        if (!entry2.vacations.isEmpty()) {
                            SpacerKt.Spacer(ModifierFactory.height(this_$iv2, 6), $composer3, 0);
                            String text = "Vacation: " + CollectionsKt.joinToString(entry2.vacations, ", ", "", "", -1, "...", null);
                            Text.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), $composer3, 0, 0, 65534);
                            $composer3.endReplaceGroup();
                        } else {
                            $composer3.endReplaceGroup();
                        }
                    } else {
                        State scheduleState = (State) this.$hospitals$delegate;
                        // A non-null error takes precedence over "No schedule for today." and is
                        // shown in the warning color.
                        if (((FeedResult) scheduleState.getValue()).error != null) {
                            $composer3.startReplaceGroup(1088770843);
                            String string$iv = "Schedule unavailable — " + ((FeedResult) scheduleState.getValue()).error;
                            Text.render(string$iv, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.warning, 0L, null, null, 0L, 0L, null, null, 16777214), $composer3, 0, 0, 65534);
                            $composer3.endReplaceGroup();
                        } else {
                            $composer3.startReplaceGroup(1088774383);
                            Text.render("No schedule for today.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.bodyStyle, ThemeColors.secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214), $composer3, 6, 0, 65534);
                            $composer3.endReplaceGroup();
                        }
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope $this$DropdownMenu = (ColumnScope) obj;
                Composer $composer4 = (Composer) obj2;
                int $changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                if (($changed4 & 17) == 16 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    // Adds one menu item per hospital, in list order.
                    Iterator it2 = ((List) this.$now$1).iterator();
                    while (it2.hasNext()) {
                        Hospital h = (Hospital) it2.next();
                        Function2 composableLambdaB2 = ComposableLambdaKt.rememberComposableLambda(-943139633, true, new HospitalTitleContent(h, 0), $composer4, 54);
                        $composer4.startReplaceGroup(544615013);
                        // The click lambda is rebuilt when h changes, so each item selects its own
                        // hospital.
                        boolean zChanged = $composer4.changed(h);
                        Object rememberedValue3 = $composer4.rememberedValue();
                        if (zChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new HospitalSelectLambda(h, this.$shift$delegate, (MutableState) this.$hospitals$delegate, 2);
                            $composer4.updateRememberedValue(rememberedValue3);
                        }
                        Function0 onClick = (Function0) rememberedValue3;
                        $composer4.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(composableLambdaB2, onClick, null, null, null, false, null, null, null, $composer4, 6, 508);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
