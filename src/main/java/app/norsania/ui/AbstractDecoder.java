/*
 * Collects static helpers used across the app, next to an abstract kotlinx Decoder that is its own
 * CompositeDecoder. The Compose functions build dashboard and settings cards from singletons in
 * AppDependencies: the shift, hospital and schedule stores and the preference stores. Those must
 * be set before the cards first compose. SettingsScreen opens CredentialsDialog and HospitalCard
 * from flags it remembers itself. The Parcel readers size each field through readHeaderSize, and
 * readObjectHeader returns the end offset that checkEnd later compares with. Other helpers fill
 * EditorInfo compat extras, build channels and thread pools, clamp and pack numbers, map a file
 * and parse its font metadata.
 */
package app.norsania.ui;

import helpers.ComposeSetter;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.Brush;

import graphics.Colors;

import com.telronix.norsania.data.CallScheduleEntry;
import com.telronix.norsania.data.CallScheduleFeed;
import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.HospitalStore;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;

import common.ComposableRestart;

import app.compliance2.CallSource;
import app.compliance2.ComplianceCalculator;
import app.compliance2.ComplianceResult;
import app.compliance2.DateUtils;

import components.MaterialSurfaces;

import app.dashboard.ComplianceBadge;
import app.dashboard.DashboardButtonLabels;
import app.dashboard.DisplayLambda;
import app.dashboard.DutyCardLambda;
import app.dashboard.ExportContent;
import app.dashboard.HoursLambda;
import app.dashboard.ScheduleSections;
import app.dashboard.SettingsActions;
import app.dashboard.SettingsCards;
import app.dashboard.SettingsContent;
import app.dashboard.ShiftCard;
import app.dashboard.ShiftClockTicker;
import app.dashboard.ShiftStatusContent;
import app.dashboard.StateUpdater;
import app.dashboard.StringLambda;
import app.dashboard.WeekSummaryCardRestart;
import app.shift.ScreenContent;

import di.AppDependencies;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.schedule.FeedResult;
import app.schedule.ScheduleRepository;

import app.shift.HospitalTitleContent;

import app.settings.SubmitCredentialsFields;
import app.settings.ComposableSingletons;
import app.settings.SaveHospitalButtonContent;
import app.settings.SettingsListContent;
import app.settings.SubmitButtonBar;

import departure.EntityComparator;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import settings.AppPrefs;

import theme.ThemeColors;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.norsania.submit.AlertDialog;
import app.norsania.submit.ButtonDefaults;
import app.norsania.submit.Text;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import runtime.ComposeHelpers;

import text.TextStyleCopy;

import layout.Arrangements;

import ui.ModifierFactory;

/**
 * A kotlinx Decoder that is also its own CompositeDecoder, since beginStructure(...) and
 * decodeInline(...) return this. Typed reads without an override (double, boolean, char, float,
 * String, enum) throw through decodeValue. Subclasses must supply decodeLong, decodeInt, decodeByte
 * and decodeShort.
 */
public abstract class AbstractDecoder implements Decoder, CompositeDecoder {

	public static Context appContext;

	public static Boolean cachedFlag;

	public static ImageVector sharedState;

	// 25: hashCode and toString are based on the class's simple name
	public final int kind;

	/**
	 * kind is final and set only here. hashCode, which depends on it for kind 25, therefore stays
	 * stable for the object's whole life.
	 */
	public AbstractDecoder(int kind) {
		this.kind = kind;
	}

	/**
	 * EditorInfo.setStylusHandwritingEnabled runs on API 35 and later. On API 34 it runs only for preview builds whose codename
	 * sorts at or after "VANILLAICECREAM"; a released 34 build ("REL") skips it. The compat extras
	 * key is written on every API level, creating the Bundle if needed.
	 */
	public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt < 35) {
			if (sdkInt >= 34) {
				String CODENAME = Build.VERSION.CODENAME;
				Intrinsics.checkNotNullExpressionValue(CODENAME, "CODENAME");
				if (!"REL".equals(CODENAME)) {
					Locale locale = Locale.ROOT;
					String upperCodename = CODENAME.toUpperCase(locale);
					Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
					String upperVanillaIceCream = "VanillaIceCream".toUpperCase(locale);
					Intrinsics.checkNotNullExpressionValue(upperVanillaIceCream, "this as java.lang.String).toUpperCase(Locale.ROOT)");
					// Both sides are upper-cased with Locale.ROOT, so letter case in the codename
					// does not matter and the test is a plain lexicographic comparison. A codename
					// equal to the target runs the call; one that sorts before it, such as one
					// starting with U, skips it.
					if (upperCodename.compareTo(upperVanillaIceCream) >= 0) {
						editorInfo.setStylusHandwritingEnabled(enabled);
					}
				}
			}
		} else {
			editorInfo.setStylusHandwritingEnabled(enabled);
		}
		// The compat extra is written even when the platform call above ran. An existing extras
		// Bundle is reused, so its other keys are kept.
		if (editorInfo.extras == null) {
			editorInfo.extras = new Bundle();
		}
		editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
	}

	/**
	 * Writes the three compat keys that setInitialSurroundingText relies on below API 30. A null
	 * surroundingText stores a null CharSequence under the text key, while the head and end ints
	 * are still written. setInitialSurroundingText passes null with 0, 0 to clear them this way.
	 */
	public static void setSurroundingText(EditorInfo editorInfo, CharSequence surroundingText, int selectionHead, int selectionEnd) {
		if (editorInfo.extras == null) {
			editorInfo.extras = new Bundle();
		}
		// The text is copied into a new SpannableStringBuilder, so its spans travel with it and
		// later edits to the caller's text do not change the stored extra.
		SpannableStringBuilder spannableStringBuilder = surroundingText != null ? new SpannableStringBuilder(surroundingText) : null;
		editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
		editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
		editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
	}

	/**
	 * Draws the active-shift card: a full-width column with the theme card brush and shape, padded
	 * by 20. It holds a white dot with "LIVE", the hospital name, and a row with a progress ring,
	 * an elapsed-hours label and the end-shift button. The changed and dirty ints carry one
	 * three-bit slot per argument above bit 0: hospitalName in bits 1 to 3, hours in bits 4 to 6
	 * and onEndShift in bits 7 to 9.
	 */
	public static final void LiveStatusCard(String hospitalName, double hours, Function0 onEndShift, Composer composer, int changed) {
		composer.startRestartGroup(1219683769);
		int dirty;
		// A zero slot means the caller gave no answer, so composer.changed decides: 4 marks
		// hospitalName as changed and 2 as unchanged. The later slots use 32/16 and 256/128 the
		// same way. A nonzero slot from the caller is taken as is.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(hospitalName) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changed(hours) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.changedInstance(onEndShift) ? 256 : 128;
		}
		// 147 keeps bit 0 and the low bit of each of the three slots (1 + 2 + 16 + 128). The
		// result is 146 only when bit 0 is clear and all three arguments are marked unchanged.
		// Only then, and only while the composer is skipping, is the previous output reused.
		if ((dirty & 147) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
			Brush cardBrush = ThemeColors.cardBrush;
			RoundedCornerShape cardShape = ThemeColors.cardShape;
			// Order matters here. The background is applied to the full-width modifier before the
			// padding, so the brush fills the whole card and the 20 of padding sits inside it.
			Modifier cardModifier = ModifierFactory.padding(BackgroundKt.background(fillWidth, cardBrush, cardShape, 1f), 20);
			Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
			Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			// Each layout node follows the same sequence. It starts a reusable node, creates it on
			// first insertion or reuses the existing one, then sets measure policy, composition
			// locals, key hash and modifier. Every startReusableNode needs its own endNode, in
			// nesting order; a missing or extra endNode breaks the node tree.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeHelpers.set(composer, setLocalMap, localMap);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The key hash is pushed to the node only when the node is new or the remembered value
			// differs from the current hash. An unchanged hash therefore costs no node update on
			// recomposition.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
				ComposeSetter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeHelpers.set(composer, setModifier, materialized);
			Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
			Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
			// The inner row centers its children vertically. It reuses nodeFactory and the setter
			// functions taken for the outer column, and its plain Modifier.Companion gives it no
			// padding or size of its own.
			MeasurePolicy liveRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
			int liveRowKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap liveRowLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier liveRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeHelpers.set(composer, setMeasurePolicy, liveRowPolicy);
			ComposeHelpers.set(composer, setLocalMap, liveRowLocalMap);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(liveRowKeyHash))) {
				ComposeSetter.applyCompositeKeyHash(liveRowKeyHash, composer, liveRowKeyHash, setKeyHash);
			}
			ComposeHelpers.set(composer, setModifier, liveRowMaterialized);
			Modifier dotModifier = ModifierFactory.size(modifierCompanion, 9);
			long contentColor = Colors.white;
			// A 9-sized box with a circle-shaped white background forms the dot before the LIVE
			// caption. gap is 6 for both the spacer after the dot and the spacer below the row.
			BoxKt.Box(ModifierFactory.background(dotModifier, contentColor, RoundedCornerShapeKt.getCircleShape()), composer, 0);
			float gap = 6;
			SpacerKt.Spacer(ModifierFactory.width(gap), composer, 0);
			Text.render("LIVE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					TextStyleCopy.copy(ThemeColors.captionStyle, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
			// Closes the LIVE row, so the spacer and hospital name that follow are children of the
			// outer column again.
			composer.endNode();
			SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, gap), composer, 0);
			// dirty & 14 forwards hospitalName's own slot as the state of Text's first argument.
			Text.render(hospitalName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					TextStyleCopy.copy(ThemeColors.headlineStyle, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, dirty & 14, 0, 65534);
			SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, 14), composer, 0);
			// The ring row holds ProgressRing, whose fraction is hours / 28.0 with no clamping: 7
			// hours gives 0.25 and 35 hours gives 1.25. HoursLambda receives the same hours for
			// the ring's inner content.
			MeasurePolicy ringRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
			int ringRowKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap ringRowLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier ringRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeHelpers.set(composer, setMeasurePolicy, ringRowPolicy);
			ComposeHelpers.set(composer, setLocalMap, ringRowLocalMap);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(ringRowKeyHash))) {
				ComposeSetter.applyCompositeKeyHash(ringRowKeyHash, composer, ringRowKeyHash, setKeyHash);
			}
			ComposeHelpers.set(composer, setModifier, ringRowMaterialized);
			// progress of a 28-hour duty period
			MaterialSurfaces.ProgressRing((float) (hours / 28.0d), contentColor, 84, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-1644169896, true, new HoursLambda(hours, 0), composer, 54), composer, 25008, 8);
			SpacerKt.Spacer(ModifierFactory.width(16), composer, 0);
			MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
			int textColumnKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeHelpers.set(composer, setMeasurePolicy, textColumnPolicy);
			ComposeHelpers.set(composer, setLocalMap, textColumnLocalMap);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
				ComposeSetter.applyCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
			}
			ComposeHelpers.set(composer, setModifier, textColumnMaterialized);
			Text.render("hours elapsed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					TextStyleCopy.copy(ThemeColors.bodyStyle, Colors.copy(contentColor, 0.85f), 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
			SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, 10), composer, 0);
			// (dirty >> 6) & 14 moves onEndShift's slot from bits 7–9 down to the first-argument
			// slot of Button.
			ButtonKt.Button(onEndShift, null, false, cardShape, ButtonDefaults.buttonColors(Colors.copy(contentColor, 0.22f), 0L, 0L, 0L, composer, 0, 14), null, null, null, null,
					(Function3) DashboardButtonLabels.endShiftButtonContent, composer, (dirty >> 6) & 14 | 0x30000000, 486);
			// The three endNode calls close, in order, the text column, the ring row and the outer
			// card column opened above.
			composer.endNode();
			composer.endNode();
			composer.endNode();
		}
		// When the runtime hands back a scope, DutyCardLambda is registered so it can rerun this
		// card with the same hospitalName, hours, onEndShift and changed mask.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new DutyCardLambda(hospitalName, hours, onEndShift, changed));
		}
	}

	/**
	 * Advances the parcel past the current field. readHeaderSize may itself consume one int for an
	 * extended size, and the position then moves by size bytes from there; a size of 8 moves it
	 * forward by 8.
	 */
	public static void skipField(Parcel parcel, int header) {
		int size = readHeaderSize(parcel, header);
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	/**
	 * Draws through onDraw behind an empty Spacer, so the drawing area is whatever size modifier
	 * gives, and a modifier with no size gives a zero-size area. modifier is slot 1 and onDraw
	 * slot 2. (dirty & 19) == 18 reuses the last output only when both are marked unchanged and
	 * bit 0 is clear.
	 */
	public static final void DrawBox(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
		composer.startRestartGroup(-932836462);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(onDraw) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			SpacerKt.Spacer(DrawModifierKt.drawBehind(modifier, onDraw), composer, 0);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableRestart(modifier, onDraw, changed, 8));
		}
	}

	/**
	 * Keeps the range's first and last and sets the step to 2 when the step is positive, -2
	 * otherwise. An IntRange has step 1, so the result counts up by twos. IntProgression trims
	 * last to the final reachable element, so 0..9 gives 0, 2, 4, 6, 8, 1..1 gives just 1, and an
	 * empty range stays empty.
	 */
	public static IntProgression stepByTwo(IntRange progression) {
		Intrinsics.checkNotNullParameter(progression, "<this>");
		int step = progression.getStep() > 0 ? 2 : -2;
		return new IntProgression(progression.getFirst(), progression.getLast(), step);
	}

	/**
	 * defaultsMask bit 1 forces capacity 0 and bit 2 forces SUSPEND, ignoring the passed values.
	 * Capacity -2 uses Channel.CHANNEL_DEFAULT_CAPACITY with SUSPEND, otherwise one slot with the given overflow. Capacity
	 * -1 needs SUSPEND and becomes one DROP_OLDEST slot; any other overflow throws. Capacity 0
	 * with SUSPEND is BufferedChannel(0), otherwise one slot. Integer.MAX_VALUE ignores overflow.
	 * Any other capacity is used as is, conflated when overflow is not SUSPEND.
	 */
	public static BufferedChannel createChannel(int capacity, int defaultsMask, BufferOverflow onBufferOverflow) {
		BufferedChannel bufferedChannel;
		if ((defaultsMask & 1) != 0) {
			capacity = 0;
		}
		BufferOverflow suspend = BufferOverflow.SUSPEND;
		if ((defaultsMask & 2) != 0) {
			onBufferOverflow = suspend;
		}
		// Example: createChannel(-2, 0, DROP_LATEST) builds a one-slot ConflatedBufferedChannel
		// that keeps DROP_LATEST. createChannel(-2, 2, DROP_LATEST) first forces SUSPEND through
		// the mask, then builds a BufferedChannel with the default capacity.
		if (capacity == -2) {
			if (onBufferOverflow == suspend) {
				return new BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), null);
			}
			return new ConflatedBufferedChannel(1, onBufferOverflow, null);
		}
		if (capacity != -1) {
			if (capacity != 0) {
				if (capacity != Integer.MAX_VALUE) {
					if (onBufferOverflow == suspend) {
						return new BufferedChannel(capacity, null);
					}
					return new ConflatedBufferedChannel(capacity, onBufferOverflow, null);
				}
				bufferedChannel = new BufferedChannel(Integer.MAX_VALUE, null);
			} else if (onBufferOverflow == suspend) {
				bufferedChannel = new BufferedChannel(0, null);
			} else {
				bufferedChannel = new ConflatedBufferedChannel(1, onBufferOverflow, null);
			}
		} else {
			if (onBufferOverflow != suspend) {
				throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
			}
			BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
			bufferedChannel = new ConflatedBufferedChannel(1, dropOldest, null);
		}
		return bufferedChannel;
	}

	/**
	 * Builds an end-exclusive range with step 1: untilRange(0, 3) covers 0, 1, 2. to ==
	 * Integer.MIN_VALUE returns IntRange.EMPTY because to - 1 would wrap to MAX_VALUE. from >= to gives
	 * first > last.
	 */
	public static IntRange untilRange(int from, int to) {
		if (to <= Integer.MIN_VALUE) {
			return IntRange.Companion.getEMPTY();
		}
		return new IntRange(from, to - 1);
	}

	/**
	 * Shows a "This week" header with a ComplianceBadge built from compliant, then a DTCard whose
	 * ShiftCard content receives warnings, hours, count and longestHours. The five arguments take
	 * slots at bits 1, 4, 7, 10 and 13. composer is asked only when the caller left a slot at
	 * zero, and warnings is compared by instance rather than by equals.
	 */
	public static final void WeekSummaryCard(double hours, double longestHours, int count, boolean compliant, ListBuilder warnings, Composer composer, int changed) {
		composer.startRestartGroup(-1016968561);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(hours) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changed(longestHours) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.changed(count) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.changed(compliant) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= composer.changedInstance(warnings) ? 16384 : 8192;
		}
		// 9363 is bit 0 plus the low bit of each of the five slots (1 + 2 + 16 + 128 + 1024 +
		// 8192). Matching 9362 means bit 0 is clear and every argument is marked unchanged, the
		// only case in which the card is skipped.
		if ((dirty & 9363) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier.Companion modifierCompanion = Modifier.Companion;
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
				ComposeSetter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			// rememberComposableLambda keeps one lambda per key and takes the new ComplianceBadge
			// on each run, so the header content follows the current compliant value.
			MaterialSurfaces.SectionHeader("This week", (Function2) ComposableLambdaKt.rememberComposableLambda(1609323570, true, new ComplianceBadge(compliant), composer, 54), composer, 54, 0);
			MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-584784189, true, new ShiftCard(warnings, hours, count, longestHours), composer, 54), composer, 48, 1);
			composer.endNode();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new WeekSummaryCardRestart(hours, longestHours, count, compliant, warnings, changed));
		}
	}

	/**
	 * Returns range as it stands after the text in deleted is removed. Both are packed TextRanges
	 * and are read through their min and max, so a reversed range comes back in forward order.
	 * There are four cases: deleted covers range, range covers deleted, partial overlap, and no
	 * overlap.
	 */
	public static final long clampTextRange(long range, long deleted) {
		int start = textRangeMin(range);
		int end = textRangeMax(range);
		int deletedLength;
		// The overlap test requires deleted to start before range ends and range to start before
		// deleted ends. Touching ranges, such as range 2..5 and deleted 5..7, do not overlap and
		// fall to the last branch, which leaves them unchanged.
		if (textRangeMin(deleted) < textRangeMax(range) && textRangeMin(range) < textRangeMax(deleted)) {
			if (textRangeMin(deleted) <= textRangeMin(range) && textRangeMax(range) <= textRangeMax(deleted)) {
				// When deleted covers range, range collapses to deleted's start: range 4..6 with
				// deleted 2..8 becomes 2..2.
				start = textRangeMin(deleted);
				end = start;
			} else if (textRangeMin(range) <= textRangeMin(deleted) && textRangeMax(deleted) <= textRangeMax(range)) {
				// When range covers deleted, only the end moves back by deleted's length: range
				// 2..8 with deleted 4..6 becomes 2..6. An empty deleted, length 0, lands here and
				// changes nothing.
				deletedLength = textRangeLength(deleted);
				end -= deletedLength;
			} else {
				// Partial overlap. If deleted starts inside range, the tail is cut and the end
				// becomes deleted's start: range 2..6 with deleted 4..9 gives 2..4. Otherwise
				// deleted starts before range, so the start moves to deleted's start and the end
				// moves back by the length: range 5..10 with deleted 3..7 gives 3..6.
				int deletedStart = textRangeMin(deleted);
				if (start >= textRangeMax(deleted) || deletedStart > start) {
					end = textRangeMin(deleted);
				} else {
					start = textRangeMin(deleted);
					deletedLength = textRangeLength(deleted);
					end -= deletedLength;
				}
			}
		} else if (end > textRangeMin(deleted)) {
			// Reached with no overlap when range ends after deleted starts, which means range lies
			// wholly after deleted, so both ends shift back by its length. Range 10..12 with
			// deleted 2..5 gives 7..9. A range before deleted keeps its values.
			start -= textRangeLength(deleted);
			deletedLength = textRangeLength(deleted);
			end -= deletedLength;
		}
		return TextRangeKt.TextRange(start, end);
	}

	/**
	 * Packs x into the high 32 bits and y into the low 32 using raw bits, so NaN payloads survive.
	 * The & 0xffffffffL on y is needed because a negative float's bits form a negative int, whose
	 * sign extension would overwrite x. packFloats(1f, -1f) keeps 1f's bits on top only because of
	 * that mask.
	 */
	public static final long packFloats(float x, float y) {
		long xBits = Float.floatToRawIntBits(x);
		return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
	}

	/**
	 * Reads the header int of a whole object and sizes it with readHeaderSize, which may consume a
	 * second int. It checks that the header's low 16 bits match the expected marker, then returns
	 * the offset where the object's bytes end. That offset is what checkEnd later compares the
	 * parcel position with.
	 */
	public static int readObjectHeader(Parcel parcel) {
		int header = parcel.readInt();
		int size = readHeaderSize(parcel, header);
		int dataPosition = parcel.dataPosition();
		// (char) keeps only the low 16 bits, so the size bits in the upper half do not affect this
		// check. The message still prints the full header in hex.
		if ((char) header != '\u4f45') {
			throw new SafeParcelReader.ParseException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header))), parcel);
		}
		int end = size + dataPosition;
		// end < dataPosition catches int overflow, since readHeaderSize can return a full int from
		// the parcel, including a negative one. end beyond dataSize means the object claims more
		// bytes than the parcel holds. With position 100, size 40 and dataSize 120, end is 140 and
		// this throws.
		if (end < dataPosition || end > parcel.dataSize()) {
			throw new SafeParcelReader.ParseException("Size read is invalid start=" + dataPosition + " end=" + end, parcel);
		}
		return end;
	}

	/**
	 * Builds the shift status list. It collects all shifts, the active shift and the hospitals as
	 * state, keeps a clock in a remembered long state, computes compliance and reads the resident
	 * id. All of that goes to ShiftStatusContent, which fills a LazyColumn. modifier is slot 1 of
	 * changed and onLogNow slot 2.
	 */
	public static final void ShiftStatusCard(Modifier modifier, Function0 onLogNow, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(onLogNow, "onLogNow");
		composer.startRestartGroup(-298932358);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(onLogNow) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// AppDependencies.shiftStore, hospitalStore and prefs must be set before first
			// composition. A null one reaches throwUninitializedPropertyAccessException, so composition
			// fails.
			ShiftStore shiftStore = AppDependencies.shiftStore;
			if (shiftStore == null) {
				Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
				throw null;
			}
			// collectAsState subscribes to the store flow and returns its current value as State.
			// Reading shiftsState.getValue() below makes this function recompose when the store
			// emits.
			State shiftsState = SnapshotStateKt.collectAsState(shiftStore.shifts, EmptyCoroutineContext.INSTANCE, composer, 8, 1);
			ShiftStore shiftStore2 = AppDependencies.shiftStore;
			if (shiftStore2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
				throw null;
			}
			State currentShiftState = SnapshotStateKt.collectAsState(shiftStore2.activeShift, EmptyCoroutineContext.INSTANCE, composer, 8, 1);
			HospitalStore hospitalStore = AppDependencies.hospitalStore;
			if (hospitalStore == null) {
				Intrinsics.throwUninitializedPropertyAccessException("hospitalStore");
				throw null;
			}
			State hospitalsState = SnapshotStateKt.collectAsState(hospitalStore.hospitals, EmptyCoroutineContext.INSTANCE, composer, 8, 1);
			composer.startReplaceGroup(279365362);
			Object nowValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (nowValue == empty) {
				// now is remembered once and starts at the wall-clock time of first composition.
				// It is passed to ShiftClockTicker and ShiftStatusContent; nothing else in this
				// function writes it.
				nowValue = new ParcelableSnapshotMutableLongState(System.currentTimeMillis());
				composer.updateRememberedValue(nowValue);
			}
			MutableLongState now = (MutableLongState) nowValue;
			composer.endReplaceGroup();
			Shift shift = (Shift) currentShiftState.getValue();
			String shiftId = shift != null ? shift.id : null;
			composer.startReplaceGroup(279368340);
			// The ticker block is rebuilt when composer.changed reports a different
			// currentShiftState object; otherwise the remembered one is reused.
			boolean shiftChanged = composer.changed(currentShiftState);
			Object tickerValue = composer.rememberedValue();
			if (shiftChanged || tickerValue == empty) {
				tickerValue = new ShiftClockTicker(currentShiftState, now, null);
				composer.updateRememberedValue(tickerValue);
			}
			Function2 ticker = (Function2) tickerValue;
			composer.endReplaceGroup();
			// LaunchedEffect is keyed on the active shift's id, so the ticker coroutine restarts
			// whenever that id changes, including to or from null. It keeps running across
			// recompositions that keep the same id.
			EffectsKt.LaunchedEffect(shiftId, ticker, composer, 0);
			List shifts = (List) shiftsState.getValue();
			Shift currentShift = (Shift) currentShiftState.getValue();
			// Whole minutes since the epoch: 125000 ms gives 2. Using minutes as a change key
			// means compliance is recomputed when the minute rolls over, not on every change of
			// now within the same minute.
			long minutes = now.getLongValue() / 60000;
			composer.startReplaceGroup(279373029);
			boolean recalculate = composer.changed(shifts) | composer.changed(currentShift) | composer.changed(minutes);
			Object complianceValue = composer.rememberedValue();
			if (recalculate || complianceValue == empty) {
				ShiftStore shiftStore3 = AppDependencies.shiftStore;
				if (shiftStore3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
					throw null;
				}
				LocalDate today = DateUtils.currentDutyDate();
				ComplianceCalculator complianceCalculator = ComplianceResult.Companion;
				// The result comes from completedShifts plus the pending shift, if any, read
				// straight from the store. shifts and currentShift only decide when to rerun.
				Collection completedShifts = (Collection) shiftStore3.shifts.getValue();
				// The list handed to calculate is a new one built by CollectionsKt.plus; the
				// store's own list is left as it is.
				Object pendingShift = shiftStore3.activeShift.getValue();
				complianceValue = ComplianceCalculator.calculate(complianceCalculator,
						(ArrayList) CollectionsKt.plus(completedShifts, pendingShift != null ? CollectionsKt.listOf(pendingShift) : CollectionsKt.emptyList()), today);
				composer.updateRememberedValue(complianceValue);
			}
			ComplianceResult complianceResult = (ComplianceResult) complianceValue;
			composer.endReplaceGroup();
			AppPrefs prefs = AppDependencies.prefs;
			if (prefs == null) {
				Intrinsics.throwUninitializedPropertyAccessException("prefs");
				throw null;
			}
			// A missing resident id reads as "", and the null check also covers a null stored
			// value, so ShiftStatusContent always gets a non-null string.
			String residentId = ((SharedPreferences) prefs.preferences).getString("duty_tracker_garmerex_resident_identifier", "");
			if (residentId == null) {
				residentId = "";
			}
			Modifier paddedModifier = ModifierFactory.padding(modifier, 16, 0.0f, 2);
			Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12);
			composer.startReplaceGroup(279384205);
			// (dirty & 112) == 32 is true when onLogNow's slot, bits 4 to 6, says changed, whether
			// the caller or composer decided it. This test and the state and value checks decide
			// when a new ShiftStatusContent replaces the remembered one. Otherwise LazyColumn gets
			// the same content lambda instance.
			boolean rebuild = ((dirty & 112) == 32) | (composer.changed(currentShiftState) | composer.changed(hospitalsState) | composer.changed(complianceResult) | composer.changed(residentId));
			Object contentValue = composer.rememberedValue();
			if (rebuild || contentValue == empty) {
				ShiftStatusContent newContent = new ShiftStatusContent(residentId, currentShiftState, now, hospitalsState, complianceResult, onLogNow);
				composer.updateRememberedValue(newContent);
				contentValue = newContent;
			}
			Function1 content = (Function1) contentValue;
			composer.endReplaceGroup();
			LazyDslKt.LazyColumn(paddedModifier, null, null, false, spacing, null, null, false, content, composer, 24576, 238);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableRestart(modifier, onLogNow, changed, 1));
		}
	}

	public static final Rect windowBounds(LayoutCoordinates coordinates) {
		// LayoutCoordinates.windowToLocal takes an Offset (JVM name with '-'), which Java cannot
		// call: the library's own function gives the same rectangle.
		return SelectionManagerKt.visibleBounds(coordinates);
	}

	/**
	 * When FontScaleConverterFactory.forScale returns no converter, a linear one built from the
	 * same fontScale is used. The density classes are package-private, so the library's own
	 * function builds it.
	 */
	public static final Density createDensity(Context context) {
		return AndroidDensity_androidKt.Density(context);
	}

	/**
	 * Throws SafeParcelReader.ParseException unless the field's size is exactly expectedSize, reporting it in decimal and
	 * hex.
	 */
	public static void checkSize(Parcel parcel, int header, int expectedSize) {
		int size = readHeaderSize(parcel, header);
		if (size != expectedSize) {
			throw new SafeParcelReader.ParseException("Expected size " + expectedSize + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
		}
	}

	/**
	 * Shows the add or edit dialog for a hospital. A null hospital starts with empty fields;
	 * otherwise name, latitude and longitude are filled in. The four MutableStates are remembered
	 * once per call site, so a later hospital argument with different values does not reset what
	 * the user has typed.
	 */
	public static final void HospitalCard(Hospital hospital, Function0 onDismiss, Composer composer, int changed) {
		composer.startRestartGroup(1649487624);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(hospital) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceGroup(333460156);
			Object nameValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
			String longitudeText = "";
			if (nameValue == empty) {
				String name;
				if (hospital == null || (name = hospital.name) == null) {
					name = "";
				}
				nameValue = SnapshotStateKt.mutableStateOf(name, policy);
				composer.updateRememberedValue(nameValue);
			}
			MutableState nameState = (MutableState) nameValue;
			Object latitudeValue = ComposeSetter.endNodeAndRemember(composer, false, 333462252);
			if (latitudeValue == empty) {
				String latitude;
				// Latitude starts as Double.toString of hospital.latitude, so 52.5 becomes "52.5"
				// and 0.00001 becomes "1.0E-5". A null hospital gives "".
				if (hospital == null || (latitude = Double.valueOf(hospital.latitude).toString()) == null) {
					latitude = "";
				}
				latitudeValue = SnapshotStateKt.mutableStateOf(latitude, policy);
				composer.updateRememberedValue(latitudeValue);
			}
			MutableState latitudeState = (MutableState) latitudeValue;
			Object longitudeValue = ComposeSetter.endNodeAndRemember(composer, false, 333464845);
			if (longitudeValue == empty) {
				if (hospital != null) {
					String longitude = Double.valueOf(hospital.longitude).toString();
					if (longitude != null) {
						longitudeText = longitude;
					}
				}
				longitudeValue = SnapshotStateKt.mutableStateOf(longitudeText, policy);
				composer.updateRememberedValue(longitudeValue);
			}
			MutableState longitudeState = (MutableState) longitudeValue;
			Object statusValue = ComposeSetter.endNodeAndRemember(composer, false, 333467509);
			if (statusValue == empty) {
				// statusState starts null and is passed to both SaveHospitalButtonContent and
				// SubmitCredentialsFields, so both see the same state object.
				statusValue = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(statusValue);
			}
			MutableState statusState = (MutableState) statusValue;
			composer.endReplaceGroup();
			// The dialog gets onDismiss directly plus four composable slots: the save button
			// content holding all field states, a SettingsContent built with onDismiss, a title
			// from the hospital, and the editable fields. ((dirty >> 3) & 14) moves onDismiss's
			// slot from bits 4 to 6 down to the first argument's slot.
			AlertDialog.render(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-41275968, true, new SaveHospitalButtonContent(hospital, onDismiss, latitudeState, longitudeState, nameState, statusState), composer, 54), null,
					(Function2) ComposableLambdaKt.rememberComposableLambda(-1658716418, true, new SettingsContent(onDismiss, 3, hospital), composer, 54), null,
					(Function2) ComposableLambdaKt.rememberComposableLambda(1018810428, true, new HospitalTitleContent(hospital, 1), composer, 54),
					(Function2) ComposableLambdaKt.rememberComposableLambda(-1937393445, true, new SubmitCredentialsFields(nameState, latitudeState, longitudeState, statusState), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
					((dirty >> 3) & 14) | 1772592, 0, 16276);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableRestart(hospital, onDismiss, changed, 4));
		}
	}

	public static final void LazySaveableStateHolderProvider(Function3 content, Composer composer, int changed) {
		// LazySaveableStateHolder, its saver and its lambdas are package-private in foundation, so
		// the library's own composable provides the holder.
		LazySaveableStateHolderKt.LazySaveableStateHolderProvider(content, composer, changed);
	}

	/**
	 * Shows the credentials dialog. The username field starts from the credential store's stored
	 * "username" and the password field always starts empty. onDismiss is compared by instance in
	 * slot 1 and onSaved in slot 2. SubmitButtonBar gets onSaved together with both field states.
	 */
	public static final void CredentialsDialog(Function0 onDismiss, Function0 onSaved, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
		Intrinsics.checkNotNullParameter(onSaved, "onSaved");
		composer.startRestartGroup(-1329167058);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(onSaved) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceGroup(792005230);
			Object usernameValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
			if (usernameValue == empty) {
				AppPrefs credentialStore = AppDependencies.credentialStore;
				if (credentialStore == null) {
					Intrinsics.throwUninitializedPropertyAccessException("credentialStore");
					throw null;
				}
				// A missing username becomes "". The store is read only on first composition, so a
				// change in the store while the dialog is open is not reflected in the field.
				String storedUsername = ((SharedPreferences) credentialStore.preferences).getString("username", null);
				usernameValue = SnapshotStateKt.mutableStateOf(storedUsername == null ? "" : storedUsername, policy);
				composer.updateRememberedValue(usernameValue);
			}
			MutableState usernameState = (MutableState) usernameValue;
			Object passwordValue = ComposeSetter.endNodeAndRemember(composer, false, 792007948);
			if (passwordValue == empty) {
				passwordValue = SnapshotStateKt.mutableStateOf("", policy);
				composer.updateRememberedValue(passwordValue);
			}
			MutableState passwordState = (MutableState) passwordValue;
			composer.endReplaceGroup();
			AlertDialog.render(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1275036646, true, new SubmitButtonBar(onSaved, usernameState, passwordState), composer, 54), null,
					(Function2) ComposableLambdaKt.rememberComposableLambda(-342403804, true, new ExportContent(1, onDismiss), composer, 54), null, (Function2) ComposableSingletons.connectTitleLambda,
					(Function2) ComposableLambdaKt.rememberComposableLambda(-621080831, true, new SettingsContent(usernameState, passwordState), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
					(dirty & 14) | 1772592, 0, 16276);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableRestart(onDismiss, onSaved, changed, 3));
		}
	}

	/**
	 * Lists the resident's calls from both schedule feeds over the coming days, or draws nothing
	 * when there are none. It collects both feed flows so that a new fetch recomposes it, and
	 * builds the match list only when its inputs change. An expanded flag is shared by the header
	 * and the sections.
	 */
	public static final void UpcomingCallsCard(String residentId, Composer composer, int changed) {
		composer.startRestartGroup(-727900478);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(residentId) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// residentId is the only argument, so (dirty & 3) == 2 means bit 0 is clear and residentId
		// is marked unchanged.
		if ((dirty & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ScheduleRepository scheduleRepository = AppDependencies.scheduleService;
			if (scheduleRepository == null) {
				Intrinsics.throwUninitializedPropertyAccessException("scheduleService");
				throw null;
			}
			State cmcState = SnapshotStateKt.collectAsState(scheduleRepository.cmcFlow, EmptyCoroutineContext.INSTANCE, composer, 8, 1);
			ScheduleRepository scheduleRepository2 = AppDependencies.scheduleService;
			if (scheduleRepository2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("scheduleService");
				throw null;
			}
			State secondaryState = SnapshotStateKt.collectAsState(scheduleRepository2.lghFlow, EmptyCoroutineContext.INSTANCE, composer, 8, 1);
			FeedResult cmcResult = (FeedResult) cmcState.getValue();
			FeedResult secondaryResult = (FeedResult) secondaryState.getValue();
			composer.startReplaceGroup(690776599);
			// Recomputed when residentId's slot shows 4 or either feed result changes. The feeds are
			// read from the repository below; these states only trigger and key the recomputation.
			boolean recompute = ((dirty & 14) == 4) | composer.changed(cmcResult) | composer.changed(secondaryResult);
			Object callsValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (recompute || callsValue == empty) {
				ScheduleRepository scheduleRepository3 = AppDependencies.scheduleService;
				if (scheduleRepository3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("scheduleService");
					throw null;
				}
				// A blank residentId, per StringsKt.isBlank, gives an empty list, so the card renders nothing.
				boolean blankResidentId = StringsKt.isBlank(residentId);
				Iterable emptyList = CollectionsKt.emptyList();
				if (blankResidentId) {
					callsValue = emptyList;
				} else {
					EnumEntries sources = CallSource.getEntries();
					ArrayList matches = new ArrayList<>();
					for (CallSource source : (Iterable<CallSource>) sources) {
						Intrinsics.checkNotNullParameter(source, "source");
						LocalDate today = DateUtils.currentDutyDate();
						// The window runs from the duty date through 30 days after it, both ends
						// included, so it spans 31 dates. An entry dated exactly 30 days ahead is
						// kept.
						LocalDate lastDay = today.plusDays(30L);
						// cmcFlow is read for CMC and lghFlow for every other source, taking the
						// flow's value at this moment.
						CallScheduleFeed feed = ((FeedResult) (source == CallSource.CMC ? scheduleRepository3.cmcFlow : scheduleRepository3.lghFlow).getValue()).feed;
						Iterable entries;
						Iterable upcoming;
						if (feed != null && (entries = feed.schedule) != null) {
							ArrayList inRange = new ArrayList<>();
							for (Object item : entries) {
								CallScheduleEntry entry = (CallScheduleEntry) item;
								Object parsed;
								// LocalDate.parse expects ISO yyyy-MM-dd text. Any failure becomes
								// a Result failure, then null, and that entry is dropped from the
								// window.
								try {
									parsed = LocalDate.parse(entry.date);
								} catch (Throwable e) {
									parsed = ResultKt.createFailure(e);
								}
								if (parsed instanceof Result.Failure) {
									parsed = null;
								}
								LocalDate date = (LocalDate) parsed;
								if (date != null && date.compareTo(today) >= 0 && date.compareTo(lastDay) <= 0) {
									inRange.add(item);
								}
							}
							// Each source keeps at most 30 in-window entries, sorted by
							// EntityComparator(2), before residentId filters them. A match beyond
							// those 30 is never shown.
							upcoming = CollectionsKt.take(CollectionsKt.sortedWith(inRange, new EntityComparator(2)), 30);
						} else {
							upcoming = emptyList;
						}
						ArrayList filtered = new ArrayList<>();
						for (Object item : upcoming) {
							CallScheduleEntry entry = (CallScheduleEntry) item;
							if (StringsKt.isBlank(residentId)) {
								continue;
							}
							// An entry is kept when any non-null text field, lower-cased with
							// Locale.ROOT, contains the lower-cased residentId. The
							// first hit stops the loop, so an entry is added once.
							String needle = StringsKt.trim(residentId).toString().toLowerCase(Locale.ROOT);
							Intrinsics.checkNotNullExpressionValue(needle, "toLowerCase(...)");
							String[] fields = new String[3];
							String detail = entry.resolveChief();
							fields[0] = entry.intern;
							fields[1] = entry.intermediate;
							fields[2] = detail;
							List candidates = CollectionsKt.listOfNotNull((Object[]) fields);
							if (candidates.isEmpty()) {
								continue;
							}
							Iterator iterator = candidates.iterator();
							while (iterator.hasNext()) {
								String candidate = ((String) iterator.next()).toLowerCase(Locale.ROOT);
								Intrinsics.checkNotNullExpressionValue(candidate, "toLowerCase(...)");
								if (StringsKt.contains(candidate, needle, false)) {
									filtered.add(item);
									break;
								}
							}
						}
						// Each kept entry is paired with its source, so the merged list still
						// records which feed every entry came from.
						ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
						for (CallScheduleEntry entry : (ArrayList<CallScheduleEntry>) filtered) {
							pairs.add(new Pair(source, entry));
						}
						// toCollection appends into matches, so after the loop matches holds both
						// sources' entries in CallSource order, before the final sort.
						CollectionsKt.toCollection(pairs, matches);
					}
					// The merged list is sorted with EntityComparator(1) and cut to 30, so with 25
					// matches from each source only 30 of the 50 remain.
					callsValue = CollectionsKt.take(CollectionsKt.sortedWith(matches, new EntityComparator(1)), 30);
				}
				composer.updateRememberedValue(callsValue);
			}
			List calls = (List) callsValue;
			composer.endReplaceGroup();
			// With no calls, the function ends its restart group early and returns, so neither the
			// expanded state nor the column below is composed. It still registers a restart scope
			// so it can rerun with the same residentId.
			if (calls.isEmpty()) {
				ScopeUpdateScope scope = composer.endRestartGroup();
				if (scope != null) {
					scope.updateScope(new StringLambda(changed, 0, residentId));
				}
				return;
			}
			composer.startReplaceGroup(690781087);
			// expanded starts false and is shared by the header's SettingsContent and the
			// ScheduleSections body, so both follow one flag.
			Object expandedValue = composer.rememberedValue();
			if (expandedValue == empty) {
				expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(expandedValue);
			}
			MutableState expandedState = (MutableState) expandedValue;
			composer.endReplaceGroup();
			Modifier.Companion modifierCompanion = Modifier.Companion;
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
				ComposeSetter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			MaterialSurfaces.SectionHeader("My next calls", (Function2) ComposableLambdaKt.rememberComposableLambda(-1404145537, true, new SettingsContent(calls, 0, expandedState), composer, 54), composer, 54, 0);
			MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-593416946, true, new ScheduleSections(calls, expandedState, residentId), composer, 54), composer, 48, 1);
			composer.endNode();
		}
		ScopeUpdateScope scope2 = composer.endRestartGroup();
		if (scope2 != null) {
			scope2.updateScope(new StringLambda(changed, 1, residentId));
		}
	}

	/**
	 * Shows the schedule entry dated on the current duty date for one call source. The source
	 * lives in a remembered state seeded from preferences, and that source's feed is collected as
	 * state and scanned on each composition. With no parameters, changed only carries bit 0, so
	 * the card is skipped whenever that bit is clear and the composer is skipping.
	 */
	public static final void OnCallTonightCard(int changed, Composer composer) {
		composer.startRestartGroup(-1209080185);
		if (changed != 0 || !composer.getSkipping()) {
			AppPrefs prefs = AppDependencies.prefs;
			if (prefs == null) {
				Intrinsics.throwUninitializedPropertyAccessException("prefs");
				throw null;
			}
			String selectedKey = ((SharedPreferences) prefs.preferences).getString("dashboard.selectedCallSource", null);
			// Finds the first CallSource whose key equals the stored selection. A missing
			// preference gives a null selectedKey; no key equals null, so the loop ends with null.
			Iterator keyIterator = CallSource.getEntries().iterator();
			Object keyMatch;
			do {
				if (!keyIterator.hasNext()) {
					keyMatch = null;
					break;
				}
				keyMatch = keyIterator.next();
			} while (!((CallSource) keyMatch).key.equals(selectedKey));
			CallSource selectedSource = (CallSource) keyMatch;
			AppPrefs prefs2 = AppDependencies.prefs;
			if (prefs2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("prefs");
				throw null;
			}
			String hospitalId = ((SharedPreferences) prefs2.preferences).getString("location.currentHospitalId", null);
			// Looks up the CallSource whose hospitalId equals the current-hospital preference in
			// the same way, ending with null when none matches.
			Iterator hospitalIterator = CallSource.getEntries().iterator();
			Object hospitalMatch;
			do {
				if (!hospitalIterator.hasNext()) {
					hospitalMatch = null;
					break;
				}
				hospitalMatch = hospitalIterator.next();
			} while (!((CallSource) hospitalMatch).hospitalId.equals(hospitalId));
			CallSource hospitalSource = (CallSource) hospitalMatch;
			composer.startReplaceGroup(-1646811093);
			Object sourceValue = composer.rememberedValue();
			if (sourceValue == Composer.Companion.getEmpty()) {
				// The initial source is chosen in this order: the one tied to the current
				// hospital, then the stored selection, then CMC. It is chosen only on first
				// composition, so later preference changes do not move it; only writes to
				// sourceState do.
				if (hospitalSource == null) {
					if (selectedSource == null) {
						selectedSource = CallSource.CMC;
					}
				} else {
					selectedSource = hospitalSource;
				}
				sourceValue = SnapshotStateKt.mutableStateOf(selectedSource, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(sourceValue);
			}
			MutableState sourceState = (MutableState) sourceValue;
			composer.endReplaceGroup();
			ScheduleRepository scheduleRepository = AppDependencies.scheduleService;
			if (scheduleRepository == null) {
				Intrinsics.throwUninitializedPropertyAccessException("scheduleService");
				throw null;
			}
			CallSource source = (CallSource) sourceState.getValue();
			Intrinsics.checkNotNullParameter(source, "source");
			CallSource cmc = CallSource.CMC;
			// The flow passed to collectAsState depends on sourceState's value, so switching the
			// source subscribes to the other feed. Reading sourceState here also recomposes the
			// card when it changes.
			State feedState = SnapshotStateKt.collectAsState(source == cmc ? scheduleRepository.cmcFlow : scheduleRepository.lghFlow, EmptyCoroutineContext.INSTANCE, composer, 8, 1);
			ScheduleRepository scheduleRepository2 = AppDependencies.scheduleService;
			if (scheduleRepository2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("scheduleService");
				throw null;
			}
			CallSource source2 = (CallSource) sourceState.getValue();
			Intrinsics.checkNotNullParameter(source2, "source");
			LocalDate today = DateUtils.currentDutyDate();
			// tonight is the first entry, in feed order, whose date parses to exactly today.
			// Unparsable dates are skipped. A missing feed or entries list gives null.
			// Read through feedState, so a feed fetched after the card first drew recomposes it.
			CallScheduleFeed feed = ((FeedResult) feedState.getValue()).feed;
			Iterable entries;
			CallScheduleEntry tonight;
			if (feed != null && (entries = feed.schedule) != null) {
				Iterator entryIterator = entries.iterator();
				Object match;
				Object parsed;
				do {
					if (!entryIterator.hasNext()) {
						match = null;
						break;
					}
					match = entryIterator.next();
					CallScheduleEntry entry = (CallScheduleEntry) match;
					try {
						parsed = LocalDate.parse(entry.date);
					} catch (Throwable e) {
						parsed = ResultKt.createFailure(e);
					}
					if (parsed instanceof Result.Failure) {
						parsed = null;
					}
				} while (!Intrinsics.areEqual((LocalDate) parsed, today));
				tonight = (CallScheduleEntry) match;
			} else {
				tonight = null;
			}
			Modifier.Companion modifierCompanion = Modifier.Companion;
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
				ComposeSetter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			MaterialSurfaces.SectionHeader("On call tonight", null, composer, 6, 2);
			MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(2037250771, true, new ScheduleSections(tonight, sourceState, feedState, 2), composer, 54), composer, 48, 1);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new DisplayLambda(changed, 1));
		}
	}

	/**
	 * Wraps SettingsCards in a DTCard, passing the Context read from LocalContext. Like
	 * OnCallTonightCard it has no parameters, so it runs only when bit 0 of changed is set or the
	 * composer is not skipping. It registers DisplayLambda with 0 where OnCallTonightCard uses 1.
	 */
	public static final void ContextActionCard(int changed, Composer composer) {
		composer.startRestartGroup(-169440484);
		if (changed != 0 || !composer.getSkipping()) {
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1193238822, true, new SettingsCards(context, 0), composer, 54), composer, 48, 1);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new DisplayLambda(changed, 0));
		}
	}

	/**
	 * The card shown on the dashboard while no shift is active: one button per (id, name) option
	 * starts a shift at that hospital through onSelect(id).
	 */
	public static final void HospitalPicker(List options, Function1 onSelect, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(options, "options");
		Intrinsics.checkNotNullParameter(onSelect, "onSelect");
		composer.startRestartGroup(-1536272127);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(options) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(onSelect) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The card content skips only when bit 0 of cardChanged is clear, bit 4 is set and the
			// composer is skipping. options and onSelect are captured, and
			// rememberComposableLambda takes the newest lambda on each run, so the card draws the
			// options it was last given.
			Function3<ColumnScope, Composer, Integer, Unit> content = (column, cardComposer, cardChanged) -> {
				if ((cardChanged.intValue() & 17) == 16 && cardComposer.getSkipping()) {
					cardComposer.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				Text.render("Start a shift", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						ThemeColors.titleStyle, cardComposer, 6, 0, 65534);
				// Creates one TextButton per option, in list order. Each element must be a Pair of
				// two Strings; anything else fails the casts with ClassCastException during
				// composition. Ids are not checked for duplicates, so two entries with one id give
				// two buttons that call onSelect with the same id.
				for (Object item : options) {
					Pair option = (Pair) item;
					String id = (String) option.getFirst();
					String name = (String) option.getSecond();
					// The click lambda captures this iteration's id, so each button reports its
					// own option rather than the last one in the list.
					ButtonKt.TextButton(() -> {
						onSelect.invoke(id);
						return Unit.INSTANCE;
					}, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-206613374, true, (Function3<RowScope, Composer, Integer, Unit>) (row, labelComposer, labelChanged) -> {
						Text.render(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 131070);
						return Unit.INSTANCE;
					}, cardComposer, 54), cardComposer, 805306368, 510);
				}
				return Unit.INSTANCE;
			};
			MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(1181830542, true, content, composer, 54), composer, 48, 1);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableRestart(options, onSelect, changed, 7));
		}
	}

	/**
	 * Lays out one row: the label at a fixed width of 110 in the theme label color, then the value
	 * in body style. A blank value, whether empty or only whitespace, shows a dash instead. label
	 * sits in slot 1 and value in slot 2, and dirty & 14 forwards label's slot to the first Text.
	 */
	public static final void LabelValueRow(String label, String value, Composer composer, int changed) {
		composer.startRestartGroup(1991813853);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(label) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changed(value) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier rowModifier = ModifierFactory.padding(Modifier.Companion, 0.0f, 3, 1);
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
				ComposeSetter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			TextStyle bodyStyle = ThemeColors.bodyStyle;
			TextStyle labelStyle = TextStyleCopy.copy(bodyStyle, ThemeColors.labelColor, 0L, null, null, 0L, 0L, null, null, 16777214);
			Text.render(label, ModifierFactory.width(110), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, labelStyle, composer, dirty & 14 | 0x30, 0, 65532);
			Text.render(StringsKt.isBlank(value) ? "\u2014" : value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, bodyStyle, composer, 0, 0, 65534);
			composer.endNode();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableRestart(label, value, changed, 5));
		}
	}

	/**
	 * Composes the settings list and the dialogs it opens. It remembers seven states, most seeded
	 * once from preferences, and collects hospitals and submission history from the stores. All of
	 * them go with the Context to SettingsListContent inside a LazyColumn. The three dialogs below
	 * depend on independent flags, so more than one can be open at once.
	 */
	public static final void SettingsScreen(Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(771717081);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((dirty & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceGroup(-719305786);
			Object residentIdValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
			// residentId starts from the same preference key that ShiftStatusCard reads, with ""
			// for a missing or null value. It is read only on first composition.
			if (residentIdValue == empty) {
				AppPrefs prefs = AppDependencies.prefs;
				if (prefs == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefs");
					throw null;
				}
				String storedResidentId = ((SharedPreferences) prefs.preferences).getString("duty_tracker_garmerex_resident_identifier", "");
				residentIdValue = SnapshotStateKt.mutableStateOf(storedResidentId != null ? storedResidentId : "", policy);
				composer.updateRememberedValue(residentIdValue);
			}
			MutableState residentIdState = (MutableState) residentIdValue;
			Object showCredentialsValue = ComposeSetter.endNodeAndRemember(composer, false, -719303123);
			if (showCredentialsValue == empty) {
				showCredentialsValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(showCredentialsValue);
			}
			MutableState showCredentialsState = (MutableState) showCredentialsValue;
			Object editingHospitalValue = ComposeSetter.endNodeAndRemember(composer, false, -719301161);
			if (editingHospitalValue == empty) {
				editingHospitalValue = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(editingHospitalValue);
			}
			MutableState editingHospitalState = (MutableState) editingHospitalValue;
			Object showAddHospitalValue = ComposeSetter.endNodeAndRemember(composer, false, -719298899);
			if (showAddHospitalValue == empty) {
				showAddHospitalValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(showAddHospitalValue);
			}
			MutableState showAddHospitalState = (MutableState) showAddHospitalValue;
			Object hasCredentialsValue = ComposeSetter.endNodeAndRemember(composer, false, -719297079);
			if (hasCredentialsValue == empty) {
				AppPrefs credentialStore = AppDependencies.credentialStore;
				if (credentialStore == null) {
					Intrinsics.throwUninitializedPropertyAccessException("credentialStore");
					throw null;
				}
				SharedPreferences credentialPrefs = (SharedPreferences) credentialStore.preferences;
				// hasCredentials is true only when both a stored username and a stored password
				// exist; a username alone gives false. The value is captured once, so later it
				// changes only through writes to this state.
				hasCredentialsValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(credentialPrefs.getString("username", null) != null && credentialPrefs.getString("password", null) != null), policy);
				composer.updateRememberedValue(hasCredentialsValue);
			}
			MutableState hasCredentialsState = (MutableState) hasCredentialsValue;
			Object notificationsValue = ComposeSetter.endNodeAndRemember(composer, false, -719294482);
			if (notificationsValue == empty) {
				AppPrefs prefs2 = AppDependencies.prefs;
				if (prefs2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefs");
					throw null;
				}
				// Notifications default to true, and the dry-run override below defaults to false,
				// when the preference has never been written.
				notificationsValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(((SharedPreferences) prefs2.preferences).getBoolean("GarmeRex.notificationsEnabled", true)), policy);
				composer.updateRememberedValue(notificationsValue);
			}
			MutableState notificationsState = (MutableState) notificationsValue;
			Object dryRunValue = ComposeSetter.endNodeAndRemember(composer, false, -719291744);
			if (dryRunValue == empty) {
				AppPrefs prefs3 = AppDependencies.prefs;
				if (prefs3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefs");
					throw null;
				}
				dryRunValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(((SharedPreferences) prefs3.preferences).getBoolean("GarmeRex.dryRunOverride", false)), policy);
				composer.updateRememberedValue(dryRunValue);
			}
			MutableState dryRunState = (MutableState) dryRunValue;
			composer.endReplaceGroup();
			HospitalStore hospitalStore = AppDependencies.hospitalStore;
			if (hospitalStore == null) {
				Intrinsics.throwUninitializedPropertyAccessException("hospitalStore");
				throw null;
			}
			State hospitalsState = SnapshotStateKt.collectAsState(hospitalStore.hospitals, EmptyCoroutineContext.INSTANCE, composer, 8, 1);
			ShiftStore shiftStore = AppDependencies.shiftStore;
			if (shiftStore == null) {
				Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
				throw null;
			}
			State shiftHistoryState = SnapshotStateKt.collectAsState(shiftStore.submissionHistory, EmptyCoroutineContext.INSTANCE, composer, 8, 1);
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			Modifier paddedModifier = ModifierFactory.padding(modifier, 16, 0.0f, 2);
			Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12);
			composer.startReplaceGroup(-719273444);
			// A new SettingsListContent replaces the remembered one only when the history State,
			// the hospitals State or the Context instance changes. The remembered MutableStates
			// are not keys because they are the same objects on every run.
			boolean rebuild = composer.changed(shiftHistoryState) | composer.changed(hospitalsState) | composer.changedInstance(context);
			Object contentValue = composer.rememberedValue();
			if (rebuild || contentValue == empty) {
				contentValue = new SettingsListContent(residentIdState, hasCredentialsState, showCredentialsState, notificationsState, dryRunState, shiftHistoryState, hospitalsState, editingHospitalState, showAddHospitalState, context);
				composer.updateRememberedValue(contentValue);
			}
			Function1 content = (Function1) contentValue;
			composer.endReplaceGroup();
			LazyDslKt.LazyColumn(paddedModifier, null, null, false, spacing, null, null, false, content, composer, 24576, 238);
			composer.startReplaceGroup(-719072118);
			// The credentials dialog's callbacks are remembered once:
			// StateUpdater(showCredentialsState, 12) is its dismiss action and
			// SettingsActions(hasCredentialsState, showCredentialsState, 3) its save action.
			// Passing 54 sets both argument slots of CredentialsDialog to nonzero values, so it
			// does not compare them itself, and 54 & 19 equals 18, so it may skip.
			if (((Boolean) showCredentialsState.getValue()).booleanValue()) {
				composer.startReplaceGroup(-719069981);
				Object dismissValue = composer.rememberedValue();
				if (dismissValue == empty) {
					dismissValue = new StateUpdater(showCredentialsState, 12);
					composer.updateRememberedValue(dismissValue);
				}
				Function0 onDismiss = (Function0) dismissValue;
				Object savedValue = ComposeSetter.endNodeAndRemember(composer, false, -719068384);
				if (savedValue == empty) {
					savedValue = new SettingsActions(hasCredentialsState, showCredentialsState, 3);
					composer.updateRememberedValue(savedValue);
				}
				Function0 onSaved = (Function0) savedValue;
				composer.endReplaceGroup();
				CredentialsDialog(onDismiss, onSaved, composer, 54);
			}
			composer.endReplaceGroup();
			composer.startReplaceGroup(-719064900);
			// Add mode passes a null hospital, so HospitalCard starts with empty fields. 54 again
			// marks both arguments as settled by the caller.
			if (((Boolean) showAddHospitalState.getValue()).booleanValue()) {
				composer.startReplaceGroup(-719062427);
				Object dismissValue = composer.rememberedValue();
				if (dismissValue == empty) {
					dismissValue = new StateUpdater(showAddHospitalState, 13);
					composer.updateRememberedValue(dismissValue);
				}
				Function0 onDismiss = (Function0) dismissValue;
				composer.endReplaceGroup();
				HospitalCard(null, onDismiss, composer, 54);
			}
			composer.endReplaceGroup();
			// Edit mode hands the hospital held in editingHospitalState to HospitalCard with 48.
			// That leaves hospital's slot at zero, so HospitalCard compares it with
			// composer.changed, while onDismiss's slot is settled by the caller.
			Hospital hospital = (Hospital) editingHospitalState.getValue();
			if (hospital != null) {
				composer.startReplaceGroup(-1745513757);
				Object dismissValue = composer.rememberedValue();
				if (dismissValue == empty) {
					dismissValue = new StateUpdater(editingHospitalState, 14);
					composer.updateRememberedValue(dismissValue);
				}
				Function0 onDismiss = (Function0) dismissValue;
				composer.endReplaceGroup();
				HospitalCard(hospital, onDismiss, composer, 48);
			}
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ScreenContent(modifier, changed, 1));
		}
	}

	/**
	 * Wraps SectionCardContent in a DTCard with an expanded flag that starts false and survives
	 * recomposition. summaries and exportAction are compared by instance, so a new list with equal
	 * contents still counts as changed.
	 */
	public static final void SectionCard(ArrayList summaries, Function1 exportAction, Composer composer, int changed) {
		composer.startRestartGroup(1606526998);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(summaries) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(exportAction) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceGroup(315568411);
			Object expandedValue = composer.rememberedValue();
			if (expandedValue == Composer.Companion.getEmpty()) {
				expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(expandedValue);
			}
			MutableState expandedState = (MutableState) expandedValue;
			composer.endReplaceGroup();
			MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(1593268052, true, new SectionCardContent(expandedState, summaries, exportAction), composer, 54), composer, 48, 1);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableRestart(summaries, exportAction, changed, 2));
		}
	}

	/**
	 * Same row shape as LabelValueRow, but with a 78-wide label and the value in the theme value
	 * color, shown as is: a blank value renders as empty text rather than a dash. (dirty >> 3) &
	 * 14 forwards value's slot from bits 4 to 6 to the second Text.
	 */
	public static final void LabelValueText(String label, String value, Composer composer, int changed) {
		composer.startRestartGroup(-1469978693);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(label) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changed(value) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier rowModifier = ModifierFactory.padding(Modifier.Companion, 0.0f, 3, 1);
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
				ComposeSetter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			TextStyle bodyStyle = ThemeColors.bodyStyle;
			TextStyle labelStyle = TextStyleCopy.copy(bodyStyle, ThemeColors.labelColor, 0L, null, null, 0L, 0L, null, null, 16777214);
			Text.render(label, ModifierFactory.width(78), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, labelStyle, composer, dirty & 14 | 0x30, 0, 65532);
			Text.render(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					TextStyleCopy.copy(bodyStyle, ThemeColors.valueColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, (dirty >> 3) & 14, 0, 65534);
			composer.endNode();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableRestart(label, value, changed, 6));
		}
	}

	public static final ExecutorService createThreadPool(boolean isTaskExecutor) {
		// WorkManager's own factory class is package-private; this one names the threads the same
		// way ("WM.task-1" for the task executor, "androidx.work-1" otherwise).
		AtomicInteger threadCount = new AtomicInteger(0);
		ThreadFactory threadFactory = runnable -> new Thread(runnable, (isTaskExecutor ? "WM.task-" : "androidx.work-") + threadCount.incrementAndGet());
		// The pool size is max(2, min(processors - 1, 4)): 8 processors give 4, 4 give 3, and 1 or
		// 2 give 2, so there are always at least two threads. threadCount is local to each call,
		// so every pool numbers its threads from 1.
		int availableProcessors = Runtime.getRuntime().availableProcessors() - 1;
		int poolSize = Math.min(availableProcessors, 4);
		ExecutorService executorService = Executors.newFixedThreadPool(Math.max(2, poolSize), threadFactory);
		Intrinsics.checkNotNullExpressionValue(executorService, "newFixedThreadPool(\n    \u2026)),\n        factory\n    )");
		return executorService;
	}

	/**
	 * Traced with start 10 and end 20. Not reversed: a position at or above start is returned
	 * relative to start (15 gives 5); a lower one comes back unchanged if it is below the span of
	 * 10 (3 gives 3), and as 0 otherwise. Reversed: a position below the span comes back unchanged
	 * (5 gives 5), one at or above start is made relative (25 gives 15), and anything else gives
	 * the span. When start >= end, the result is end - start, or 0 if reversed.
	 */
	public static final int clampAxis(int position, int start, int end, boolean reversed) {
		int result = 0;
		if (start < end) {
			if (!reversed ? start <= position : end - start > position) {
				if (reversed) {
					return position;
				}
				position -= start;
				return position;
			}
			if (reversed ? start <= position : end - start > position) {
				if (!reversed) {
					return position;
				}
				position -= start;
				return position;
			}
			if (!reversed) {
				return result;
			}
		} else if (reversed) {
			return result;
		}
		result = end - start;
		return result;
	}

	/**
	 * With no cause, a close failure propagates. With a cause, a close failure is handed to
	 * cause.addSuppressed and is not thrown from here. Everything escaping is rethrown
	 * unchecked.
	 */
	public static final void closeSafely(Closeable closeable, Throwable cause) {
		try {
			if (closeable != null) {
				if (cause == null) {
					closeable.close();
				} else {
					try {
						closeable.close();
					} catch (Throwable closeError) {
						cause.addSuppressed(closeError);
					}
				}
			}
		} catch (Throwable thrown) {
			// Close failures with no cause, checked IOException included, leave through
			// sneakyThrow unwrapped, so callers see the original exception type.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the larger of value and minimum. A NaN value fails the < test and is returned as
	 * NaN, and a NaN minimum is never chosen. maxLong and minFloat follow the same pattern.
	 */
	public static float maxFloat(float value, float minimum) {
		return value < minimum ? minimum : value;
	}

	public static long maxLong(long value, long minimum) {
		return value < minimum ? minimum : value;
	}

	public static float minFloat(float value, float maximum) {
		return value > maximum ? maximum : value;
	}

	/**
	 * Clamps value into [minimum, maximum]: coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10)
	 * gives 0. Equal bounds are allowed and return that bound. Reversed bounds throw
	 * IllegalArgumentException before value is looked at. In the double and float versions, a NaN
	 * value passes both tests and comes back as NaN.
	 */
	public static double coerceIn(double value, double minimum, double maximum) {
		if (minimum > maximum) {
			throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
					+ " is less than minimum " + minimum + ".");
		}
		if (value < minimum) {
			return minimum;
		}
		if (value > maximum) {
			return maximum;
		}
		return value;
	}

	public static float coerceIn(float value, float minimum, float maximum) {
		if (minimum > maximum) {
			throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
					+ " is less than minimum " + minimum + ".");
		}
		if (value < minimum) {
			return minimum;
		}
		if (value > maximum) {
			return maximum;
		}
		return value;
	}

	/**
	 * Same rules for int and long, where there is no NaN case.
	 */
	public static int coerceIn(int value, int minimum, int maximum) {
		if (minimum > maximum) {
			throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
					+ " is less than minimum " + minimum + ".");
		}
		if (value < minimum) {
			return minimum;
		}
		if (value > maximum) {
			return maximum;
		}
		return value;
	}

	public static long coerceIn(long value, long minimum, long maximum) {
		if (minimum > maximum) {
			throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
					+ " is less than minimum " + minimum + ".");
		}
		if (value < minimum) {
			return minimum;
		}
		if (value > maximum) {
			return maximum;
		}
		return value;
	}

	/**
	 * A zero size means the field was written as null, so null is returned with no read. Otherwise
	 * the creator reads from the current position, and the position is then set to start plus
	 * size. Bytes the creator leaves unread are skipped, and a creator that reads too far is
	 * pulled back to the field's end.
	 */
	public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
		int size = readHeaderSize(parcel, header);
		int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
		parcel.setDataPosition(dataPosition + size);
		return parcelable;
	}

	/**
	 * readString, readTypedArray and readTypedArrayList follow the same pattern as readParcelable:
	 * size 0 returns null, and the position always ends at start plus size.
	 */
	public static String readString(Parcel parcel, int header) {
		int size = readHeaderSize(parcel, header);
		int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		String string = parcel.readString();
		parcel.setDataPosition(dataPosition + size);
		return string;
	}

	public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
		int size = readHeaderSize(parcel, header);
		int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		Object[] array = parcel.createTypedArray(creator);
		parcel.setDataPosition(dataPosition + size);
		return array;
	}

	public static ArrayList readTypedArrayList(Parcel parcel, int header, Parcelable.Creator creator) {
		int size = readHeaderSize(parcel, header);
		int dataPosition = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		ArrayList list = parcel.createTypedArrayList(creator);
		parcel.setDataPosition(dataPosition + size);
		return list;
	}

	/**
	 * Compares the parcel position with the end returned by readObjectHeader. Stopping short
	 * throws as well as reading past it: with end 140, positions 136 and 144 both fail.
	 */
	public static void checkEnd(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
		}
	}

	/**
	 * Tries the caller's cached instance first, then the library's last build. Layout direction
	 * and font resolver are compared by identity, style by equals, and density by exact match on
	 * getDensity(). A miss builds a new instance with the resolved style and replaces the last one.
	 */
	public static MinLinesConstrainer minLinesConstrainer(MinLinesConstrainer cached, LayoutDirection layoutDirection, TextStyle style, Density density, FontFamily.Resolver fontFamilyResolver) {
		// Density is matched on getDensity() alone, so two densities that differ only in font
		// scale count as equal and reuse cached.
		if (cached != null && layoutDirection == cached.getLayoutDirection() && Intrinsics.areEqual(style, cached.getInputTextStyle()) && density.getDensity() == cached.getDensity().getDensity() && fontFamilyResolver == cached.getFontFamilyResolver()) {
			return cached;
		}
		// The static last instance and the constructor are private: the library's own from()
		// checks the last instance and builds the new one.
		return MinLinesConstrainer.Companion.from(cached, layoutDirection, style, density, fontFamilyResolver);
	}

	public static final SavedStateRegistryOwner findSavedStateOwner(View view) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		// The parent-walk lambdas are private to savedstate: its own get() does the same walk.
		return ViewTreeSavedStateRegistryOwner.get(view);
	}

	/**
	 * Both pack helpers put 1L << 32 (4294967296) in the bits above the float and the float's bits
	 * in the low 32. The double is narrowed to float first, so any precision beyond float is lost.
	 */
	public static final long packSpFromDouble(double value) {
		return packFloatBits(4294967296L, (float) value);
	}

	/**
	 * The int is widened to float, so values above 2^24 may round: 16777217 becomes 16777216.
	 */
	public static final long packSpFromInt(int value) {
		return packFloatBits(4294967296L, value);
	}

	/**
	 * Returns the 5-bit field at shift. The arithmetic shift may bring in sign bits, but & 31
	 * drops them: extractBits(0b1100000, 5) is 3 and extractBits(-1, 27) is 31.
	 */
	public static final int extractBits(int value, int shift) {
		return (value >> shift) & 31;
	}

	/**
	 * Tests bits 32 to 39, since 1095216660480 is 0xFF << 32. A value from packSpFromInt has bit
	 * 32 set and so is not unspecified; a packed long with all of these bits clear is.
	 */
	public static final boolean isUnspecifiedUnit(long packed) {
		return (packed & 1095216660480L) == 0L;
	}

	public static Iterator buildIterator(Function2 block) {
		// SequenceBuilderIterator is package-private in the stdlib: its own iterator() builds it and
		// sets its first step the same way.
		return SequencesKt.iterator(block);
	}

	/**
	 * Maps the whole file behind uri read-only. A null descriptor from the resolver, or any
	 * IOException, including FileNotFoundException for a missing uri, gives null; other exceptions
	 * such as SecurityException propagate. The descriptor and stream are closed by
	 * try-with-resources, and the mapping stays usable because a FileChannel mapping does not
	 * depend on the channel staying open.
	 */
	public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
		ContentResolver contentResolver = context.getContentResolver();
		try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
			if (descriptor == null) {
				return null;
			}
			try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
				FileChannel channel = stream.getChannel();
				long size = channel.size();
				return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
			}
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * floatToIntBits turns every NaN into one canonical pattern, unlike the raw bits in
	 * packFloats. The mask keeps negative floats from touching the unit bits: -1f's bits form a
	 * negative int, which without & 0xffffffffL would sign-extend over unitBits.
	 */
	public static final long packFloatBits(long unitBits, float value) {
		return unitBits | (Float.floatToIntBits(value) & 0xffffffffL);
	}

	/**
	 * Finds embedded emoji metadata in a font file. It walks the font's table directory to find
	 * the meta table, then walks that table's data maps for the two emoji tags, and points a
	 * MetadataList at the matching payload. The duplicate leaves the caller's buffer position and
	 * byte order untouched. No meta table or no matching map ends in IOException, and every
	 * failure, buffer underflow included, leaves through sneakyThrow unchanged.
	 */
	public static MetadataList parseFontTables(MappedByteBuffer mappedByteBuffer) {
		try {
			ByteBuffer buffer = mappedByteBuffer.duplicate();
			buffer.order(ByteOrder.BIG_ENDIAN);
			// Skips the 4-byte version at the start of the directory. The 2-byte table count is
			// read unsigned, and a count above 100 is refused. Then 6 more header bytes are
			// skipped before the first table record.
			buffer.position(buffer.position() + 4);
			int tableCount = buffer.getShort() & 0xffff;
			if (tableCount > 100) {
				throw new IOException("Cannot read metadata.");
			}
			buffer.position(buffer.position() + 6);
			int entryIndex = 0;
			int tableIndex = 0;
			long metaOffset;
			while (true) {
				if (tableIndex >= tableCount) {
					metaOffset = -1L;
					break;
				}
				int tag = buffer.getInt();
				// Each table record is a tag, checksum, offset and length, 4 bytes each. Only tag
				// and offset are kept, so every iteration advances exactly 16 bytes. The offset is
				// read unsigned into a long.
				buffer.position(buffer.position() + 4);
				metaOffset = buffer.getInt() & 0xffffffffL;
				buffer.position(buffer.position() + 4);
				// "meta" table
				if (1835365473 == tag) {
					break;
				}
				tableIndex++;
			}
			if (metaOffset != -1L) {
				// metaOffset is absolute from the buffer start, so the move is written as a skip
				// from the current position. The 12 bytes skipped next, at the table's start, come
				// before the unsigned count of data maps.
				int skip = (int) (metaOffset - buffer.position());
				buffer.position(buffer.position() + skip);
				buffer.position(buffer.position() + 12);
				long entryCount = buffer.getInt() & 0xffffffffL;
				while (entryIndex < entryCount) {
					// Each data map is 12 bytes: a tag, an offset from the meta table's start, and
					// a length that is read and dropped.
					int tag = buffer.getInt();
					long dataOffset = buffer.getInt() & 0xffffffffL;
					buffer.getInt();
					// "Emji" or "emji" entries
					if (1164798569 != tag && 1701669481 != tag) {
						entryIndex++;
						continue;
					}
					// dataOffset is relative to the meta table, so adding metaOffset gives the
					// absolute position of the payload.
					buffer.position((int) (dataOffset + metaOffset));
					MetadataList metadata = new MetadataList();
					// The payload is little-endian. Its first int is an offset from the payload
					// start to root; __init sets the table position and reads its vtable (the
					// fields are private). The returned metadata keeps this buffer, now
					// little-endian.
					buffer.order(ByteOrder.LITTLE_ENDIAN);
					int rootOffset = buffer.getInt(buffer.position());
					int root = buffer.position() + rootOffset;
					metadata.__init(root, buffer);
					return metadata;
				}
			}
			throw new IOException("Cannot read metadata.");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The field must be exactly 4 bytes. Any nonzero int reads as true, so 2 is true just like 1.
	 */
	public static boolean readBoolean(Parcel parcel, int header) {
		checkSize(parcel, header, 4);
		return parcel.readInt() != 0;
	}

	public static int readInt(Parcel parcel, int header) {
		checkSize(parcel, header, 4);
		return parcel.readInt();
	}

	/**
	 * The upper 16 bits of header hold the size unless they are all ones, in which case the size
	 * is the next int in the parcel and one more int is consumed. Header 0x00080002 gives 8 with
	 * no read, while header 0xFFFF0002 reads the size from the parcel.
	 */
	public static int readHeaderSize(Parcel parcel, int header) {
		if ((header & ~0xffff) != -65536) {
			return (char) (header >> 16);
		}
		return parcel.readInt();
	}

	/**
	 * Fills the compat surrounding-text extras. From API 30 only EditorInfo.setInitialSurroundingText runs. Below 30, text
	 * must not be null, because getClass() throws on null before any extra is written.
	 */
	public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text) {
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= 30) {
			editorInfo.setInitialSurroundingText(text);
			return;
		}
		text.getClass();
		if (sdkInt >= 30) {
			editorInfo.setInitialSurroundingText(text);
			return;
		}
		int selStart = editorInfo.initialSelStart;
		int selEnd = editorInfo.initialSelEnd;
		// The selection is put in order so that start <= end: initialSelStart 7 with initialSelEnd
		// 3 gives 3..7.
		int start = selStart > selEnd ? selEnd : selStart;
		int end = selStart <= selEnd ? selEnd : selStart;
		int length = text.length();
		// A selection outside the text, such as EditorInfo's unset -1 values, clears the extras by
		// storing null text with head and end at 0.
		if (start < 0 || end > length) {
			setSurroundingText(editorInfo, null, 0, 0);
			return;
		}
		// inputType & 4095 keeps the class and variation bits and drops the flag bits above them.
		int variation = editorInfo.inputType & 4095;
		// password and number-password input types expose no text
		if (variation == 129 || variation == 225 || variation == 18) {
			setSurroundingText(editorInfo, null, 0, 0);
			return;
		}
		// Text of up to 2048 chars is stored whole, with the real selection offsets.
		if (length <= 2048) {
			setSurroundingText(editorInfo, text, start, end);
			return;
		}
		// Longer text keeps a window of at most 2048 chars around the selection. A selection
		// longer than 1024 is left out of the window, and only text before and after it is kept.
		// Of the budget, the part before gets up to 80 percent (1638 of 2048) and the part after
		// gets the rest; each side takes more when the other has less.
		int selectionLength = end - start;
		int keptSelection = selectionLength > 1024 ? 0 : selectionLength;
		int afterLength = text.length() - end;
		int budget = 2048 - keptSelection;
		// Example: length 5000, cursor at 3000 with no selection. budget is 2048, after =
		// min(2000, 2048 - min(3000, 1638)) = 410, before = min(3000, 2048 - 410) = 1638, and from
		// = 1362. The stored text is chars 1362 to 3410, with head and end at 1638.
		int after = Math.min(afterLength, budget - Math.min(start, (int) (budget * 0.8d)));
		int before = Math.min(start, budget - after);
		int from = start - before;
		// The window must not split a surrogate pair. A low surrogate as its first char is dropped
		// by moving from forward, and a high surrogate as its last char is dropped from after;
		// either trim shortens the window by one char.
		if (Character.isLowSurrogate(text.charAt(from))) {
			from++;
			before--;
		}
		if (Character.isHighSurrogate(text.charAt((end + after) - 1))) {
			after--;
		}
		int selectionEndOffset = before + keptSelection;
		int totalLength = selectionEndOffset + after;
		// When the selection was left out, keptSelection differs from selectionLength, and the
		// before and after pieces are joined with TextUtils.concat, so head and end both equal
		// before. Otherwise one contiguous subSequence covers before, the selection and after.
		CharSequence surroundingText = keptSelection != selectionLength
				? TextUtils.concat(text.subSequence(from, from + before), text.subSequence(end, end + after))
				: text.subSequence(from, totalLength + from);
		setSurroundingText(editorInfo, surroundingText, before, selectionEndOffset);
	}

	/**
	 * Inline elements reuse this decoder: decodeInline returns this, so the element's value is
	 * read by the same typed methods, and index only picks the element descriptor.
	 */
	@Override
	public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeInline(descriptor.getElementDescriptor(index));
	}

	@Override
	public double decodeDouble() {
		decodeValue();
		throw null;
	}

	/**
	 * Nested structures are decoded by this same object, so any position or state a subclass keeps
	 * carries through beginStructure and endStructure unchanged.
	 */
	@Override
	public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return this;
	}

	/**
	 * Element reads check only that descriptor is non-null, ignore index, and take the next value
	 * from the matching single-value read. The boolean, double, string, char, float, byte, long
	 * and short element reads work the same way.
	 */
	@Override
	public int decodeIntElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeInt();
	}

	@Override
	public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy serializer, Object previousValue) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		// decodeNotNullMark() is true here, so this always decodes. A subclass returning false from
		// it gets null without reading whenever the serializer's descriptor is not nullable.
		return !serializer.getDescriptor().isNullable() && !decodeNotNullMark() ? null : decodeSerializableValue(serializer);
	}

	@Override
	public Decoder decodeInline(SerialDescriptor descriptor) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return this;
	}

	@Override
	public abstract long decodeLong();

	@Override
	public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeBoolean();
	}

	@Override
	public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeDouble();
	}

	/**
	 * Hands this decoder to the deserializer, which then calls back into beginStructure and the
	 * typed reads.
	 */
	@Override
	public Object decodeSerializableValue(DeserializationStrategy deserializer) {
		Intrinsics.checkNotNullParameter(deserializer, "deserializer");
		return deserializer.deserialize(this);
	}

	/**
	 * Always throws SerializationException naming the concrete class, so the throw null after each call never
	 * runs.
	 */
	public void decodeValue() {
		throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
	}

	/**
	 * With kind 25, two instances of the same class have equal hash codes, because the hash comes
	 * from the simple name; other kinds keep the identity hash.
	 */
	@Override
	public int hashCode() {
		if (this.kind != 25) {
			return super.hashCode();
		}
		return toString().hashCode();
	}

	/**
	 * previousValue is ignored, so a repeated element is decoded afresh rather than merged with an
	 * earlier value.
	 */
	@Override
	public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		Intrinsics.checkNotNullParameter(deserializer, "deserializer");
		return decodeSerializableValue(deserializer);
	}

	@Override
	public boolean decodeBoolean() {
		decodeValue();
		throw null;
	}

	@Override
	public abstract int decodeInt();

	@Override
	public String decodeStringElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeString();
	}

	@Override
	public boolean decodeNotNullMark() {
		return true;
	}

	@Override
	public char decodeCharElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeChar();
	}

	@Override
	public char decodeChar() {
		decodeValue();
		throw null;
	}

	@Override
	public float decodeFloatElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeFloat();
	}

	@Override
	public abstract byte decodeByte();

	@Override
	public int decodeEnum(SerialDescriptor enumDescriptor) {
		Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
		decodeValue();
		throw null;
	}

	@Override
	public abstract short decodeShort();

	/**
	 * For kind 25, Intrinsics.checkNotNull throws when the class has no simple name, as with an
	 * anonymous subclass.
	 */
	@Override
	public String toString() {
		if (this.kind != 25) {
			return super.toString();
		}
		String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
		Intrinsics.checkNotNull(simpleName);
		return simpleName;
	}

	@Override
	public String decodeString() {
		decodeValue();
		throw null;
	}

	@Override
	public float decodeFloat() {
		decodeValue();
		throw null;
	}

	@Override
	public byte decodeByteElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeByte();
	}

	@Override
	public long decodeLongElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeLong();
	}

	@Override
	public short decodeShortElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeShort();
	}

	/**
	 * There is nothing to close: beginStructure returned this, so there is no nested reader to
	 * finish.
	 */
	@Override
	public void endStructure(SerialDescriptor descriptor) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
	}

	// TextRange.getMin/getMax/getLength are inline-class members (JVM names with '-') that Java cannot
	// call. A TextRange is packed as start << 32 | end.
	private static int textRangeMin(long range) {
		// For 5L << 32 | 2, min is 2 and max is 5: the two halves are compared with each other, so
		// a reversed range still yields ordered bounds.
		return Math.min((int) (range >> 32), (int) range);
	}

	private static int textRangeMax(long range) {
		return Math.max((int) (range >> 32), (int) range);
	}

	private static int textRangeLength(long range) {
		return textRangeMax(range) - textRangeMin(range);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the Throwable is thrown as is, checked or not.
		// The declared RuntimeException return type only lets callers write throw
		// sneakyThrow(...); no value is ever returned.
		throw (T) thrown;
	}
}
