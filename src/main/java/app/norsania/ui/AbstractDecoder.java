package app.norsania.ui;

import B.m_2;

import B0.J_2;
import B0.K_2;

import F.R1_2;
import F.k0_2;
import F.r2_2;
import F.x_2;

import I.V0;
import I.W0_2;
import I.W_2;
import I.c0_2;
import I.h0_2;
import I.l_2;
import I.n0_2;
import I.p_2;
import I.s0_2;

import Q.f_2;

import U.g_2;
import U.n_2;
import U.q_2;

import V2.Intrinsics;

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

import androidx.compose.foundation.layout.FillElement;

import b0.D;
import b0.u_2;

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

import components.Components;

import dashboard.DashboardCardRestart;
import dashboard.DashboardLambda;
import dashboard.DashboardSingletons;
import dashboard.DialogButtonContent;
import app.dashboard.DisplayLambda;
import app.dashboard.ExportContent;
import app.dashboard.HoursLambda;
import dashboard.LiveStatusCardRestart;
import app.dashboard.ScheduleSections;
import app.shift.ScreenContent;
import app.dashboard.SettingsActions;
import app.dashboard.ShiftClockTicker;
import dashboard.ShiftStatusContent;
import dashboard.StateResetAction;
import dashboard.UpcomingCallsRestart;
import dashboard.WeekSummaryCardRestart;
import dashboard.WeekSummaryContent;
import app.dashboard.WeekSummaryLambda;

import di.AppDependencies;

import h0.e_2;

import i3.BufferOverflow;
import i3.BufferedChannel;
import i3.ConflatedBufferedChannel;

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

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import q0.U_2;

import r.O_2;
import r.P_2;
import r.j_2;
import r.r_2;

import s0.Z_2;
import s0.h_2;

import app.schedule.FeedResult;
import app.schedule.ScheduleRepository;

import app.shift.HospitalTitleContent;
import app.dashboard.SettingsCards;

import settings.HospitalFormFields;
import app.settings.SaveHospitalButtonContent;
import app.settings.SettingsListContent;
import settings.SettingsSingletons;
import app.settings.SubmitButtonBar;

import departure.EntityComparator;

import t.G_2;
import t.H_2;
import t.I_2;

import t0.S_2;
import t0.q0_2;

import theme.AppTheme;

import w.d_2;

import y1.t_2;

/**
 * A kotlinx Decoder that is also its own s3.a_2, since a(...) and d(...) return this. Typed reads
 * without an override (double, boolean, char, float, String, enum) throw through decodeValue.
 * Subclasses must supply e, k, q and t.
 */
public abstract class AbstractDecoder implements Decoder, s3.a_2 {

	public static Context appContext;

	public static Boolean cachedFlag;

	public static e_2 sharedState;

	// 25: hashCode and toString are based on the class's simple name
	public final int kind;

	public AbstractDecoder(int kind) {
		this.kind = kind;
	}

	/**
	 * d1.a_2.a runs on API 35 and later. On API 34 it runs only for preview builds whose codename
	 * sorts at or after "VANILLAICECREAM"; a released 34 build ("REL") skips it. The compat extras
	 * key is written on every API level, creating the Bundle if needed.
	 */
	public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt < 35) {
			if (sdkInt >= 34) {
				String CODENAME = Build.VERSION.CODENAME;
				Intrinsics.d(CODENAME, "CODENAME");
				if (!"REL".equals(CODENAME)) {
					Locale locale = Locale.ROOT;
					String upperCase = CODENAME.toUpperCase(locale);
					Intrinsics.d(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
					String upperCase2 = "VanillaIceCream".toUpperCase(locale);
					Intrinsics.d(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
					if (upperCase.compareTo(upperCase2) >= 0) {
						d1.a_2.a(editorInfo, enabled);
					}
				}
			}
		} else {
			d1.a_2.a(editorInfo, enabled);
		}
		if (editorInfo.extras == null) {
			editorInfo.extras = new Bundle();
		}
		editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
	}

	/**
	 * A null text stores null. Otherwise a SpannableStringBuilder copy is stored, so later edits
	 * to the caller's text do not show through.
	 */
	public static void setSurroundingText(EditorInfo editorInfo, CharSequence surroundingText, int selectionHead, int selectionEnd) {
		if (editorInfo.extras == null) {
			editorInfo.extras = new Bundle();
		}
		SpannableStringBuilder spannableStringBuilder = surroundingText != null ? new SpannableStringBuilder(surroundingText) : null;
		editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
		editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
		editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
	}

	public static final void LiveStatusCard(String phase, double hours, U2.a_2 onLogCover, p_2 composer, int changed) {
		composer.T(1219683769);
		int dirty;
		// Each argument owns a three-bit slot (masks 6, 48, 384). If the caller left a slot zero,
		// the check here sets 4, 32 or 256 when it returns true, and 2, 16 or 128 otherwise.
		if ((changed & 6) == 0) {
			dirty = (composer.g(phase) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.c(hours) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.i(onLogCover) ? 256 : 128;
		}
		// The body is skipped only when bit 0 is clear and every slot holds its low flag: 147 =
		// 1|2|16|128 and 146 = 2|16|128.
		if ((dirty & 147) == 146 && composer.y()) {
			composer.M();
		} else {
			n_2 modifierCompanion = n_2.a;
			FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
			D cardBrush = AppTheme.cardBrush;
			d_2 cardShape = AppTheme.cardShape;
			q_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(fillWidth, cardBrush, cardShape), 20);
			r.d_2 columnArrangement = j_2.c;
			g_2 columnAlignment = U.b_2.p;
			r_2 columnPolicy = r.p_2.a(columnArrangement, columnAlignment, composer, 0);
			int keyHash = composer.P;
			n0_2 localMap = composer.n();
			q_2 materialized = U.a_2.d(composer, cardModifier);
			s0.i_2 nodeFactory = s0.j_2.b;
			composer.V();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.e0();
			}
			h_2 setMeasurePolicy = s0.j_2.f;
			I.d_2.P(composer, setMeasurePolicy, columnPolicy);
			h_2 setLocalMap = s0.j_2.e;
			I.d_2.P(composer, setLocalMap, localMap);
			h_2 setKeyHash = s0.j_2.g;
			if (composer.O || !Intrinsics.a(composer.H(), Integer.valueOf(keyHash))) {
				m_2.p(keyHash, composer, keyHash, setKeyHash);
			}
			h_2 setModifier = s0.j_2.d;
			I.d_2.P(composer, setModifier, materialized);
			U.h_2 rowAlignment = U.b_2.n;
			r.b_2 rowArrangement = j_2.a;
			P_2 rowPolicy = O_2.a(rowArrangement, rowAlignment, composer, 48);
			int keyHash2 = composer.P;
			n0_2 localMap2 = composer.n();
			q_2 materialized2 = U.a_2.d(composer, modifierCompanion);
			composer.V();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.e0();
			}
			I.d_2.P(composer, setMeasurePolicy, rowPolicy);
			I.d_2.P(composer, setLocalMap, localMap2);
			if (composer.O || !Intrinsics.a(composer.H(), Integer.valueOf(keyHash2))) {
				m_2.p(keyHash2, composer, keyHash2, setKeyHash);
			}
			I.d_2.P(composer, setModifier, materialized2);
			q_2 dotModifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 9);
			long contentColor = u_2.c;
			r.n_2.a(androidx.compose.foundation.a_2.b(dotModifier, contentColor, w.e_2.a), composer, 0);
			float gap = 6;
			r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(gap));
			r2_2.b("LIVE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					K_2.a(AppTheme.captionStyle, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
			// Closes the LIVE row. Every node opened above must be closed once, in reverse order.
			composer.q(true);
			r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, gap));
			r2_2.b(phase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					K_2.a(AppTheme.headlineStyle, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, dirty & 14, 0, 65534);
			r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 14));
			P_2 rowPolicy2 = O_2.a(rowArrangement, rowAlignment, composer, 48);
			int keyHash3 = composer.P;
			n0_2 localMap3 = composer.n();
			q_2 materialized3 = U.a_2.d(composer, modifierCompanion);
			composer.V();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.e0();
			}
			I.d_2.P(composer, setMeasurePolicy, rowPolicy2);
			I.d_2.P(composer, setLocalMap, localMap3);
			if (composer.O || !Intrinsics.a(composer.H(), Integer.valueOf(keyHash3))) {
				m_2.p(keyHash3, composer, keyHash3, setKeyHash);
			}
			I.d_2.P(composer, setModifier, materialized3);
			// progress of a 28-hour duty period
			Components.ProgressRing((float) (hours / 28.0d), contentColor, 84, 0.0f, f_2.b(-1644169896, new HoursLambda(hours, 0), composer), composer, 25008);
			r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(16));
			r_2 columnPolicy2 = r.p_2.a(columnArrangement, columnAlignment, composer, 0);
			int keyHash4 = composer.P;
			n0_2 localMap4 = composer.n();
			q_2 materialized4 = U.a_2.d(composer, modifierCompanion);
			composer.V();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.e0();
			}
			I.d_2.P(composer, setMeasurePolicy, columnPolicy2);
			I.d_2.P(composer, setLocalMap, localMap4);
			if (composer.O || !Intrinsics.a(composer.H(), Integer.valueOf(keyHash4))) {
				m_2.p(keyHash4, composer, keyHash4, setKeyHash);
			}
			I.d_2.P(composer, setModifier, materialized4);
			r2_2.b("hours elapsed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					K_2.a(AppTheme.bodyStyle, u_2.b(contentColor, 0.85f), 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
			r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 10));
			// (dirty >> 6) & 14 moves onLogCover's slot from bits 7–9 down to the first-argument
			// slot of k0_2.b.
			k0_2.b(onLogCover, null, false, cardShape, x_2.a(u_2.b(contentColor, 0.22f), composer), null, null, null, null,
					DashboardSingletons.logCoverButtonContent, composer, (dirty >> 6) & 14 | 0x30000000, 486);
			// Closes the text column, the ring row and the card column, in that order.
			composer.q(true);
			composer.q(true);
			composer.q(true);
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new LiveStatusCardRestart(phase, hours, onLogCover, changed);
		}
	}

	/**
	 * The payload is skipped by its size. With an extended size, the size int itself has already
	 * been consumed.
	 */
	public static void skipField(Parcel parcel, int header) {
		int size = readHeaderSize(parcel, header);
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	public static final void DrawBox(q_2 modifier, U2.c_2 onDraw, p_2 composer, int changed) {
		composer.T(-932836462);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.g(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.i(onDraw) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.y()) {
			composer.M();
		} else {
			r.c_2.a(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new R1_2(changed, 6, modifier, onDraw);
		}
	}

	public static a3.b_2 toIntRange(a3.d_2 progression) {
		Intrinsics.e(progression, "<this>");
		int step = progression.f > 0 ? 2 : -2;
		return new a3.b_2(progression.d, progression.e, step);
	}

	/**
	 * defaultsMask bit 1 forces capacity 0 and bit 2 forces SUSPEND, ignoring the passed values.
	 * Capacity -2 uses i3.j_2.b with SUSPEND, otherwise one slot with the given overflow. Capacity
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
		if (capacity == -2) {
			if (onBufferOverflow == suspend) {
				return new BufferedChannel(i3.j_2.b, null);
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
	 * Integer.MIN_VALUE returns a3.d_2.g because to - 1 would wrap to MAX_VALUE. from >= to gives
	 * first > last.
	 */
	public static a3.d_2 untilRange(int from, int to) {
		if (to <= Integer.MIN_VALUE) {
			return a3.d_2.g;
		}
		return new a3.d_2(from, to - 1, 1);
	}

	public static final void WeekSummaryCard(double hours, double averageHours, int count, boolean compliant, J2.c_2 status, p_2 composer, int changed) {
		composer.T(-1016968561);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.c(hours) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.c(averageHours) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.e(count) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.h(compliant) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= composer.i(status) ? 16384 : 8192;
		}
		// Five slots: 9363 = 1|2|16|128|1024|8192, and 9362 is the same without bit 0.
		if ((dirty & 9363) == 9362 && composer.y()) {
			composer.M();
		} else {
			n_2 modifierCompanion = n_2.a;
			r_2 columnPolicy = r.p_2.a(j_2.c, U.b_2.p, composer, 0);
			int keyHash = composer.P;
			n0_2 localMap = composer.n();
			q_2 materialized = U.a_2.d(composer, modifierCompanion);
			s0.i_2 nodeFactory = s0.j_2.b;
			composer.V();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.e0();
			}
			I.d_2.P(composer, s0.j_2.f, columnPolicy);
			I.d_2.P(composer, s0.j_2.e, localMap);
			h_2 setKeyHash = s0.j_2.g;
			if (composer.O || !Intrinsics.a(composer.H(), Integer.valueOf(keyHash))) {
				m_2.p(keyHash, composer, keyHash, setKeyHash);
			}
			I.d_2.P(composer, s0.j_2.d, materialized);
			Components.SectionHeader("This week", f_2.b(1609323570, new WeekSummaryLambda(compliant), composer), composer, 54, 0);
			Components.CardSurface(null, f_2.b(-584784189, new WeekSummaryContent(status, hours, count, averageHours), composer), composer, 48);
			composer.q(true);
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new WeekSummaryCardRestart(hours, averageHours, count, compliant, status, changed);
		}
	}

	/**
	 * Adjusts range (start/end, end exclusive) for deleting the chars in deleted. A deletion
	 * wholly before the range shifts both ends left: 5..10 with 2..4 deleted becomes 3..8. A
	 * deletion wholly after leaves the range unchanged. A deletion covering the range collapses it
	 * to the deletion start. A deletion inside the range shortens end by its length. Overlapping
	 * the front moves start to the deletion start and shrinks end: 5..10 with 3..7 becomes 3..6.
	 * Overlapping the back cuts end to the deletion start: 5..10 with 8..12 becomes 5..8.
	 */
	public static final long clampTextRange(long range, long deleted) {
		int start = J_2.e(range);
		int end = J_2.d(range);
		int deletedLength;
		if (J_2.e(deleted) < J_2.d(range) && J_2.e(range) < J_2.d(deleted)) {
			if (J_2.e(deleted) <= J_2.e(range) && J_2.d(range) <= J_2.d(deleted)) {
				start = J_2.e(deleted);
				end = start;
			} else if (J_2.e(range) <= J_2.e(deleted) && J_2.d(deleted) <= J_2.d(range)) {
				deletedLength = J_2.c(deleted);
				end -= deletedLength;
			} else {
				int deletedStart = J_2.e(deleted);
				if (start >= J_2.d(deleted) || deletedStart > start) {
					end = J_2.e(deleted);
				} else {
					start = J_2.e(deleted);
					deletedLength = J_2.c(deleted);
					end -= deletedLength;
				}
			}
		} else if (end > J_2.e(deleted)) {
			start -= J_2.c(deleted);
			deletedLength = J_2.c(deleted);
			end -= deletedLength;
		}
		return t_2.g(start, end);
	}

	/**
	 * x goes in the high 32 bits and y in the low 32. y is masked with 0xffffffffL so a negative y
	 * does not sign-extend over x. Raw bits keep NaN payloads. Example: 1f and 2f give
	 * 0x3F80000040000000.
	 */
	public static final long packFloats(float x, float y) {
		long xBits = Float.floatToRawIntBits(x);
		return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
	}

	/**
	 * The size is read before the id is checked, so an extended size has already moved the
	 * position past both ints. end is an absolute position. end < dataPosition catches int
	 * overflow from a huge size. For example, position 100 with size 40 gives end 140, which must
	 * not exceed dataSize().
	 */
	public static int readObjectHeader(Parcel parcel) {
		int header = parcel.readInt();
		int size = readHeaderSize(parcel, header);
		int dataPosition = parcel.dataPosition();
		if ((char) header != '\u4f45') {
			throw new H2.f_2("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header))), parcel);
		}
		int end = size + dataPosition;
		if (end < dataPosition || end > parcel.dataSize()) {
			throw new H2.f_2(m_2.h(dataPosition, end, "Size read is invalid start=", " end="), parcel);
		}
		return end;
	}

	public static final void ShiftStatusCard(q_2 modifier, U2.a_2 onLogNow, p_2 composer, int changed) {
		Intrinsics.e(onLogNow, "onLogNow");
		composer.T(-298932358);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.g(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.i(onLogNow) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.y()) {
			composer.M();
		} else {
			// AppDependencies.shiftStore, hospitalStore and prefs must be set before first
			// composition. A null one reaches Intrinsics.i and then throw null, so composition
			// fails.
			ShiftStore shiftStore = AppDependencies.shiftStore;
			if (shiftStore == null) {
				Intrinsics.i("shiftStore");
				throw null;
			}
			V0 shiftsState = I.d_2.t(shiftStore.shifts, composer);
			ShiftStore shiftStore2 = AppDependencies.shiftStore;
			if (shiftStore2 == null) {
				Intrinsics.i("shiftStore");
				throw null;
			}
			c0_2 currentShiftState = I.d_2.t(shiftStore2.currentShift, composer);
			HospitalStore hospitalStore = AppDependencies.hospitalStore;
			if (hospitalStore == null) {
				Intrinsics.i("hospitalStore");
				throw null;
			}
			c0_2 hospitalsState = I.d_2.t(hospitalStore.hospitals, composer);
			composer.R(279365362);
			// now is remembered once with the wall-clock time. ShiftClockTicker is rebuilt
			// whenever currentShiftState's check returns true.
			Object nowValue = composer.H();
			W_2 empty = l_2.a;
			if (nowValue == empty) {
				nowValue = new h0_2(System.currentTimeMillis());
				composer.b0(nowValue);
			}
			h0_2 now = (h0_2) nowValue;
			composer.q(false);
			Shift shift = (Shift) currentShiftState.getValue();
			String shiftId = shift != null ? shift.id : null;
			composer.R(279368340);
			boolean shiftChanged = composer.g(currentShiftState);
			Object tickerValue = composer.H();
			if (shiftChanged || tickerValue == empty) {
				tickerValue = new ShiftClockTicker(currentShiftState, now, null);
				composer.b0(tickerValue);
			}
			U2.e_2 ticker = (U2.e_2) tickerValue;
			composer.q(false);
			I.d_2.d(composer, ticker, shiftId);
			List shifts = (List) shiftsState.getValue();
			Shift shift2 = (Shift) currentShiftState.getValue();
			// Compliance is keyed on whole minutes, so changes to now within one minute do not
			// recompute it: 125,000 ms and 179,999 ms both give key 2.
			long minutes = now.g() / 60000;
			composer.R(279373029);
			boolean recalculate = composer.g(shifts) | composer.g(shift2) | composer.f(minutes);
			Object complianceValue = composer.H();
			if (recalculate || complianceValue == empty) {
				ShiftStore shiftStore3 = AppDependencies.shiftStore;
				if (shiftStore3 == null) {
					Intrinsics.i("shiftStore");
					throw null;
				}
				LocalDate today = DateUtils.today();
				ComplianceCalculator complianceCalculator = ComplianceResult.Companion;
				// The result comes from completedShifts plus the pending shift, if any, read
				// straight from the store. shifts and shift2 only decide when to rerun.
				Collection completedShifts = (Collection) shiftStore3.completedShifts.getValue();
				Object pendingShift = shiftStore3.pendingShift.getValue();
				complianceValue = ComplianceCalculator.calculate(complianceCalculator,
						I2.l_2.m1(completedShifts, pendingShift != null ? Components.listOf(pendingShift) : I2.t_2.d), today);
				composer.b0(complianceValue);
			}
			ComplianceResult complianceResult = (ComplianceResult) complianceValue;
			composer.q(false);
			q0_2 prefs = AppDependencies.prefs;
			if (prefs == null) {
				Intrinsics.i("prefs");
				throw null;
			}
			// A missing or null resident id becomes "".
			String residentId = ((SharedPreferences) prefs.a).getString("duty_tracker_garmerex_resident_identifier", "");
			if (residentId == null) {
				residentId = "";
			}
			q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier, 16, 0.0f, 2);
			r.g_2 spacing = new r.g_2(12);
			composer.R(279384205);
			// (dirty & 112) == 32 means onLogNow's slot reported a change, so the content holds
			// the new callback.
			boolean rebuild = ((dirty & 112) == 32) | (composer.g(currentShiftState) | composer.g(hospitalsState) | composer.g(complianceResult) | composer.g(residentId));
			Object contentValue = composer.H();
			if (rebuild || contentValue == empty) {
				ShiftStatusContent newContent = new ShiftStatusContent(residentId, currentShiftState, now, hospitalsState, complianceResult, onLogNow);
				composer.b0(newContent);
				contentValue = newContent;
			}
			U2.c_2 content = (U2.c_2) contentValue;
			composer.q(false);
			Components.LazyList(paddedModifier, null, null, false, spacing, null, null, false, content, composer, 24576);
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new ComposableRestart(modifier, onLogNow, changed, 1);
		}
	}

	public static final a0.d_2 windowBounds(q0.p_2 coordinates) {
		a0.d_2 bounds = U_2.e(coordinates);
		long topLeft = coordinates.e(a.a_2.j(bounds.a_3, bounds.b));
		long bottomRight = coordinates.e(a.a_2.j(bounds.c, bounds.d));
		return new a0.d_2(a0.c_2.d(topLeft), a0.c_2.e(topLeft), a0.c_2.d(bottomRight), a0.c_2.e(bottomRight));
	}

	/**
	 * When O0.b_2.a returns no converter, an N0.l_2 built from the same fontScale is used.
	 */
	public static final N0.d_2 createDensity(Context context) {
		float fontScale = context.getResources().getConfiguration().fontScale;
		O0.a_2 converter = O0.b_2.a(fontScale);
		return new N0.d_2(context.getResources().getDisplayMetrics().density, fontScale,
				converter == null ? new N0.l_2(fontScale) : converter);
	}

	/**
	 * Throws H2.f_2 unless the field's size is exactly expectedSize, reporting it in decimal and
	 * hex.
	 */
	public static void checkSize(Parcel parcel, int header, int expectedSize) {
		int size = readHeaderSize(parcel, header);
		if (size != expectedSize) {
			throw new H2.f_2("Expected size " + expectedSize + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
		}
	}

	public static final void HospitalCard(Hospital hospital, U2.a_2 onDismiss, p_2 composer, int changed) {
		composer.T(1649487624);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.g(hospital) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.i(onDismiss) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.y()) {
			composer.M();
		} else {
			// Fields are seeded from hospital once, without a key. A different hospital passed
			// while the card stays composed keeps the old text. A null hospital gives "" for all
			// three fields, and status starts null.
			composer.R(333460156);
			Object nameValue = composer.H();
			W_2 empty = l_2.a;
			W_2 policy = W_2.i;
			String longitudeText = "";
			if (nameValue == empty) {
				String name;
				if (hospital == null || (name = hospital.name) == null) {
					name = "";
				}
				nameValue = I.d_2.I(name, policy);
				composer.b0(nameValue);
			}
			c0_2 nameState = (c0_2) nameValue;
			Object latitudeValue = m_2.g(composer, false, 333462252);
			if (latitudeValue == empty) {
				String latitude;
				if (hospital == null || (latitude = Double.valueOf(hospital.latitude).toString()) == null) {
					latitude = "";
				}
				latitudeValue = I.d_2.I(latitude, policy);
				composer.b0(latitudeValue);
			}
			c0_2 latitudeState = (c0_2) latitudeValue;
			Object longitudeValue = m_2.g(composer, false, 333464845);
			if (longitudeValue == empty) {
				if (hospital != null) {
					String longitude = Double.valueOf(hospital.longitude).toString();
					if (longitude != null) {
						longitudeText = longitude;
					}
				}
				longitudeValue = I.d_2.I(longitudeText, policy);
				composer.b0(longitudeValue);
			}
			c0_2 longitudeState = (c0_2) longitudeValue;
			Object statusValue = m_2.g(composer, false, 333467509);
			if (statusValue == empty) {
				statusValue = I.d_2.I(null, policy);
				composer.b0(statusValue);
			}
			c0_2 statusState = (c0_2) statusValue;
			composer.q(false);
			k0_2.a(onDismiss, f_2.b(-41275968, new SaveHospitalButtonContent(hospital, onDismiss, latitudeState, longitudeState, nameState, statusState), composer), null,
					f_2.b(-1658716418, new DashboardLambda(onDismiss, 3, hospital), composer), null,
					f_2.b(1018810428, new HospitalTitleContent(hospital, 1), composer),
					f_2.b(-1937393445, new HospitalFormFields(nameState, latitudeState, longitudeState, statusState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
					((dirty >> 3) & 14) | 1772592, 0);
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new ComposableRestart(hospital, onDismiss, changed, 4);
		}
	}

	public static final void ProvideRequestHandler(Q.a_2 content, p_2 composer, int changed) {
		composer.T(674185128);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.i(content) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((dirty & 3) == 2 && composer.y()) {
			composer.M();
		} else {
			Object[] inputs = new Object[1];
			W0_2 registryLocal = R.m_2.a;
			R.k_2 parentRegistry = (R.k_2) composer.l(registryLocal);
			inputs[0] = parentRegistry;
			H_2 save = H_2.e;
			G_2 restore = new G_2(parentRegistry, 1);
			G1.e_2 saver = new G1.e_2(save, restore);
			boolean registryChanged = composer.i(parentRegistry);
			Object initValue = composer.H();
			if (registryChanged || initValue == l_2.a) {
				initValue = new Z_2(3, parentRegistry);
				composer.b0(initValue);
			}
			I_2 holder = (I_2) a.a_2.X(inputs, saver, (U2.a_2) initValue, composer, 0, 4);
			I.d_2.a(registryLocal.a(holder), f_2.b(1863926504, new F.c_2(holder, 12, content), composer), composer, 56);
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new F.h_2(content, changed, 1);
		}
	}

	public static final void CredentialsDialog(U2.a_2 onDismiss, U2.a_2 onSaved, p_2 composer, int changed) {
		Intrinsics.e(onDismiss, "onDismiss");
		Intrinsics.e(onSaved, "onSaved");
		composer.T(-1329167058);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.i(onDismiss) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.i(onSaved) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.y()) {
			composer.M();
		} else {
			composer.R(792005230);
			Object usernameValue = composer.H();
			W_2 empty = l_2.a;
			W_2 policy = W_2.i;
			// The username is prefilled from the store, or "" if none. The password always starts
			// empty.
			if (usernameValue == empty) {
				q0_2 credentialStore = AppDependencies.credentialStore;
				if (credentialStore == null) {
					Intrinsics.i("credentialStore");
					throw null;
				}
				String string = ((q1.b_2) credentialStore.a).getString("username", null);
				usernameValue = I.d_2.I(string == null ? "" : string, policy);
				composer.b0(usernameValue);
			}
			c0_2 usernameState = (c0_2) usernameValue;
			Object passwordValue = m_2.g(composer, false, 792007948);
			if (passwordValue == empty) {
				passwordValue = I.d_2.I("", policy);
				composer.b0(passwordValue);
			}
			c0_2 passwordState = (c0_2) passwordValue;
			composer.q(false);
			k0_2.a(onDismiss, f_2.b(1275036646, new SubmitButtonBar(onSaved, usernameState, passwordState), composer), null,
					f_2.b(-342403804, new DialogButtonContent(1, onDismiss), composer), null, SettingsSingletons.credentialsDialogTitle,
					f_2.b(-621080831, new DashboardLambda(usernameState, passwordState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
					(dirty & 14) | 1772592, 0);
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new ComposableRestart(onDismiss, onSaved, changed, 3);
		}
	}

	public static final void UpcomingCallsCard(String query, p_2 composer, int changed) {
		composer.T(-727900478);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.g(query) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((dirty & 3) == 2 && composer.y()) {
			composer.M();
		} else {
			ScheduleRepository scheduleRepository = AppDependencies.scheduleService;
			if (scheduleRepository == null) {
				Intrinsics.i("scheduleService");
				throw null;
			}
			V0 cmcState = I.d_2.t(scheduleRepository.cmcFeed, composer);
			ScheduleRepository scheduleRepository2 = AppDependencies.scheduleService;
			if (scheduleRepository2 == null) {
				Intrinsics.i("scheduleService");
				throw null;
			}
			V0 secondaryState = I.d_2.t(scheduleRepository2.secondaryFeed, composer);
			FeedResult cmcResult = (FeedResult) cmcState.getValue();
			FeedResult secondaryResult = (FeedResult) secondaryState.getValue();
			composer.R(690776599);
			// Recomputed when query's slot shows 4 or either feed result changes. The feeds are
			// read from the repository below; these states only trigger and key the recomputation.
			boolean recompute = ((dirty & 14) == 4) | composer.g(cmcResult) | composer.g(secondaryResult);
			Object callsValue = composer.H();
			W_2 empty = l_2.a;
			if (recompute || callsValue == empty) {
				ScheduleRepository scheduleRepository3 = AppDependencies.scheduleService;
				if (scheduleRepository3 == null) {
					Intrinsics.i("scheduleService");
					throw null;
				}
				// A blank query, per d3.j_2.c0, gives an empty list, so the card renders nothing.
				boolean blankQuery = d3.j_2.c0(query);
				Iterable emptyList = I2.t_2.d;
				if (blankQuery) {
					callsValue = emptyList;
				} else {
					I2.d_2 sources = CallSource.entries;
					ArrayList matches = new ArrayList<>();
					for (CallSource source : (Iterable<CallSource>) sources) {
						Intrinsics.e(source, "source");
						LocalDate today = DateUtils.today();
						// The window runs from today to today + 30 days, both inclusive. Entries
						// whose date does not parse as an ISO date are dropped rather than
						// failing.
						LocalDate lastDay = today.plusDays(30L);
						CallScheduleFeed feed = ((FeedResult) (source == CallSource.CMC ? scheduleRepository3.cmcFeed : scheduleRepository3.secondaryFeed).getValue()).feed;
						Iterable entries;
						Iterable upcoming;
						if (feed != null && (entries = feed.entries) != null) {
							ArrayList inRange = new ArrayList<>();
							for (Object item : entries) {
								CallScheduleEntry entry = (CallScheduleEntry) item;
								Object parsed;
								try {
									parsed = LocalDate.parse(entry.date);
								} catch (Throwable e) {
									parsed = H2.a_2.b(e);
								}
								if (parsed instanceof H2.m_2) {
									parsed = null;
								}
								LocalDate date = (LocalDate) parsed;
								if (date != null && date.compareTo(today) >= 0 && date.compareTo(lastDay) <= 0) {
									inRange.add(item);
								}
							}
							// Each source keeps at most 30 in-window entries, sorted by
							// EntityComparator(2), before the query is applied. A match beyond
							// those 30 is never shown.
							upcoming = I2.l_2.p1(I2.l_2.o1(inRange, new EntityComparator(2)), 30);
						} else {
							upcoming = emptyList;
						}
						ArrayList filtered = new ArrayList<>();
						for (Object item : upcoming) {
							CallScheduleEntry entry = (CallScheduleEntry) item;
							if (d3.j_2.c0(query)) {
								continue;
							}
							// An entry is kept when any non-null text field, lower-cased with
							// Locale.ROOT, passes d3.j_2.W against the lower-cased query. The
							// first hit stops the loop, so an entry is added once.
							String needle = d3.j_2.l0(query).toString().toLowerCase(Locale.ROOT);
							Intrinsics.d(needle, "toLowerCase(...)");
							String[] fields = new String[3];
							String detail = entry.detailText();
							fields[0] = entry.primaryText;
							fields[1] = entry.secondaryText;
							fields[2] = detail;
							List candidates = I2.m_2.U0(fields);
							if (candidates.isEmpty()) {
								continue;
							}
							Iterator iterator = candidates.iterator();
							while (iterator.hasNext()) {
								String candidate = ((String) iterator.next()).toLowerCase(Locale.ROOT);
								Intrinsics.d(candidate, "toLowerCase(...)");
								if (d3.j_2.W(candidate, needle)) {
									filtered.add(item);
									break;
								}
							}
						}
						ArrayList pairs = new ArrayList<>(I2.n_2.X0(filtered, 10));
						for (CallScheduleEntry entry : (ArrayList<CallScheduleEntry>) filtered) {
							pairs.add(new H2.k_2(source, entry));
						}
						I2.r_2.Z0(pairs, matches);
					}
					// The merged (source, entry) pairs are sorted by EntityComparator(1) and
					// capped at 30 overall.
					callsValue = I2.l_2.p1(I2.l_2.o1(matches, new EntityComparator(1)), 30);
				}
				composer.b0(callsValue);
			}
			List calls = (List) callsValue;
			composer.q(false);
			// With no calls the card emits nothing and returns early, registering its own restart.
			if (calls.isEmpty()) {
				s0_2 scope = composer.s();
				if (scope != null) {
					scope.d = new UpcomingCallsRestart(changed, 0, query);
				}
				return;
			}
			composer.R(690781087);
			Object expandedValue = composer.H();
			if (expandedValue == empty) {
				expandedValue = I.d_2.I(Boolean.FALSE, W_2.i);
				composer.b0(expandedValue);
			}
			c0_2 expandedState = (c0_2) expandedValue;
			composer.q(false);
			n_2 modifierCompanion = n_2.a;
			r_2 columnPolicy = r.p_2.a(j_2.c, U.b_2.p, composer, 0);
			int keyHash = composer.P;
			n0_2 localMap = composer.n();
			q_2 materialized = U.a_2.d(composer, modifierCompanion);
			s0.i_2 nodeFactory = s0.j_2.b;
			composer.V();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.e0();
			}
			I.d_2.P(composer, s0.j_2.f, columnPolicy);
			I.d_2.P(composer, s0.j_2.e, localMap);
			h_2 setKeyHash = s0.j_2.g;
			if (composer.O || !Intrinsics.a(composer.H(), Integer.valueOf(keyHash))) {
				m_2.p(keyHash, composer, keyHash, setKeyHash);
			}
			I.d_2.P(composer, s0.j_2.d, materialized);
			Components.SectionHeader("My next calls", f_2.b(-1404145537, new DashboardLambda(calls, 0, expandedState), composer), composer, 54, 0);
			Components.CardSurface(null, f_2.b(-593416946, new ScheduleSections(calls, expandedState, query), composer), composer, 48);
			composer.q(true);
		}
		s0_2 scope2 = composer.s();
		if (scope2 != null) {
			scope2.d = new UpcomingCallsRestart(changed, 1, query);
		}
	}

	public static final void OnCallTonightCard(int changed, p_2 composer) {
		composer.T(-1209080185);
		if (changed != 0 || !composer.y()) {
			q0_2 prefs = AppDependencies.prefs;
			if (prefs == null) {
				Intrinsics.i("prefs");
				throw null;
			}
			String selectedKey = ((SharedPreferences) prefs.a).getString("dashboard.selectedCallSource", null);
			Iterator iterator = CallSource.entries.iterator();
			Object found;
			do {
				if (!iterator.hasNext()) {
					found = null;
					break;
				}
				found = iterator.next();
			} while (!((CallSource) found).key.equals(selectedKey));
			CallSource selectedSource = (CallSource) found;
			q0_2 prefs2 = AppDependencies.prefs;
			if (prefs2 == null) {
				Intrinsics.i("prefs");
				throw null;
			}
			String hospitalId = ((SharedPreferences) prefs2.a).getString("location.currentHospitalId", null);
			Iterator iterator2 = CallSource.entries.iterator();
			Object found2;
			do {
				if (!iterator2.hasNext()) {
					found2 = null;
					break;
				}
				found2 = iterator2.next();
			} while (!((CallSource) found2).hospitalId.equals(hospitalId));
			CallSource hospitalSource = (CallSource) found2;
			composer.R(-1646811093);
			Object sourceValue = composer.H();
			// The initial source is chosen once and remembered. It is the source whose hospitalId
			// equals location.currentHospitalId, else the one whose key equals
			// dashboard.selectedCallSource, else CMC. Later preference changes do not move it.
			if (sourceValue == l_2.a) {
				if (hospitalSource == null) {
					if (selectedSource == null) {
						selectedSource = CallSource.CMC;
					}
				} else {
					selectedSource = hospitalSource;
				}
				sourceValue = I.d_2.I(selectedSource, W_2.i);
				composer.b0(sourceValue);
			}
			c0_2 sourceState = (c0_2) sourceValue;
			composer.q(false);
			ScheduleRepository scheduleRepository = AppDependencies.scheduleService;
			if (scheduleRepository == null) {
				Intrinsics.i("scheduleService");
				throw null;
			}
			CallSource source = (CallSource) sourceState.getValue();
			Intrinsics.e(source, "source");
			CallSource cmc = CallSource.CMC;
			c0_2 feedState = I.d_2.t(source == cmc ? scheduleRepository.cmcFeed : scheduleRepository.secondaryFeed, composer);
			ScheduleRepository scheduleRepository2 = AppDependencies.scheduleService;
			if (scheduleRepository2 == null) {
				Intrinsics.i("scheduleService");
				throw null;
			}
			CallSource source2 = (CallSource) sourceState.getValue();
			Intrinsics.e(source2, "source");
			LocalDate today = DateUtils.today();
			// tonight is the first entry, in feed order, whose date parses to exactly today.
			// Unparsable dates are skipped. A missing feed or entries list gives null.
			CallScheduleFeed feed = ((FeedResult) (source2 == cmc ? scheduleRepository2.cmcFeed : scheduleRepository2.secondaryFeed).getValue()).feed;
			Iterable entries;
			CallScheduleEntry tonight;
			if (feed != null && (entries = feed.entries) != null) {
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
						parsed = H2.a_2.b(e);
					}
					if (parsed instanceof H2.m_2) {
						parsed = null;
					}
				} while (!Intrinsics.a((LocalDate) parsed, today));
				tonight = (CallScheduleEntry) match;
			} else {
				tonight = null;
			}
			n_2 modifierCompanion = n_2.a;
			r_2 columnPolicy = r.p_2.a(j_2.c, U.b_2.p, composer, 0);
			int keyHash = composer.P;
			n0_2 localMap = composer.n();
			q_2 materialized = U.a_2.d(composer, modifierCompanion);
			s0.i_2 nodeFactory = s0.j_2.b;
			composer.V();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.e0();
			}
			I.d_2.P(composer, s0.j_2.f, columnPolicy);
			I.d_2.P(composer, s0.j_2.e, localMap);
			h_2 setKeyHash = s0.j_2.g;
			if (composer.O || !Intrinsics.a(composer.H(), Integer.valueOf(keyHash))) {
				m_2.p(keyHash, composer, keyHash, setKeyHash);
			}
			I.d_2.P(composer, s0.j_2.d, materialized);
			Components.SectionHeader("On call tonight", null, composer, 6, 2);
			Components.CardSurface(null, f_2.b(2037250771, new ScheduleSections(tonight, sourceState, feedState, 2), composer), composer, 48);
			composer.q(true);
		} else {
			composer.M();
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new DashboardCardRestart(changed, 1);
		}
	}

	public static final void ContextActionCard(int changed, p_2 composer) {
		composer.T(-169440484);
		if (changed != 0 || !composer.y()) {
			Context context = (Context) composer.l(S_2.b);
			Components.CardSurface(null, f_2.b(-1193238822, new ScreenContent(context, 0), composer), composer, 48);
		} else {
			composer.M();
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new DashboardCardRestart(changed, 0);
		}
	}

	public static final void LabelValueRow(String label, String value, p_2 composer, int changed) {
		composer.T(1991813853);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.g(label) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.g(value) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.y()) {
			composer.M();
		} else {
			q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(n_2.a, 0.0f, 3, 1);
			P_2 rowPolicy = O_2.a(j_2.a, U.b_2.m, composer, 0);
			int keyHash = composer.P;
			n0_2 localMap = composer.n();
			q_2 materialized = U.a_2.d(composer, rowModifier);
			s0.i_2 nodeFactory = s0.j_2.b;
			composer.V();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.e0();
			}
			I.d_2.P(composer, s0.j_2.f, rowPolicy);
			I.d_2.P(composer, s0.j_2.e, localMap);
			h_2 setKeyHash = s0.j_2.g;
			if (composer.O || !Intrinsics.a(composer.H(), Integer.valueOf(keyHash))) {
				m_2.p(keyHash, composer, keyHash, setKeyHash);
			}
			I.d_2.P(composer, s0.j_2.d, materialized);
			K_2 bodyStyle = AppTheme.bodyStyle;
			K_2 labelStyle = K_2.a(bodyStyle, AppTheme.labelColor, 0L, null, null, 0L, 0L, null, null, 16777214);
			// Label width is fixed at 110. 0x30 fills the second slot so the modifier is not
			// checked.
			r2_2.b(label, androidx.compose.foundation.layout.c_2.k(110), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, labelStyle, composer, dirty & 14 | 0x30, 0, 65532);
			// A blank value shows as an em dash. LabelValueText prints value as is.
			r2_2.b(d3.j_2.c0(value) ? "\u2014" : value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, bodyStyle, composer, 0, 0, 65534);
			composer.q(true);
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new DisplayLambda(changed, 0, label, value);
		}
	}

	public static final void SettingsScreen(q_2 modifier, p_2 composer, int changed) {
		composer.T(771717081);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.g(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((dirty & 3) == 2 && composer.y()) {
			composer.M();
		} else {
			composer.R(-719305786);
			// Every state below is seeded once from storage and remembered without keys. Outside
			// writes to prefs or the credential store show only after this screen leaves
			// composition.
			Object residentIdValue = composer.H();
			W_2 empty = l_2.a;
			W_2 policy = W_2.i;
			if (residentIdValue == empty) {
				q0_2 prefs = AppDependencies.prefs;
				if (prefs == null) {
					Intrinsics.i("prefs");
					throw null;
				}
				String string = ((SharedPreferences) prefs.a).getString("duty_tracker_garmerex_resident_identifier", "");
				residentIdValue = I.d_2.I(string != null ? string : "", policy);
				composer.b0(residentIdValue);
			}
			c0_2 residentIdState = (c0_2) residentIdValue;
			Object showCredentialsValue = m_2.g(composer, false, -719303123);
			if (showCredentialsValue == empty) {
				showCredentialsValue = I.d_2.I(Boolean.FALSE, policy);
				composer.b0(showCredentialsValue);
			}
			c0_2 showCredentialsState = (c0_2) showCredentialsValue;
			Object editingHospitalValue = m_2.g(composer, false, -719301161);
			if (editingHospitalValue == empty) {
				editingHospitalValue = I.d_2.I(null, policy);
				composer.b0(editingHospitalValue);
			}
			c0_2 editingHospitalState = (c0_2) editingHospitalValue;
			Object showAddHospitalValue = m_2.g(composer, false, -719298899);
			if (showAddHospitalValue == empty) {
				showAddHospitalValue = I.d_2.I(Boolean.FALSE, policy);
				composer.b0(showAddHospitalValue);
			}
			c0_2 showAddHospitalState = (c0_2) showAddHospitalValue;
			Object hasCredentialsValue = m_2.g(composer, false, -719297079);
			if (hasCredentialsValue == empty) {
				q0_2 credentialStore = AppDependencies.credentialStore;
				if (credentialStore == null) {
					Intrinsics.i("credentialStore");
					throw null;
				}
				q1.b_2 credentialPrefs = (q1.b_2) credentialStore.a;
				// True only when both username and password are stored.
				hasCredentialsValue = I.d_2.I(Boolean.valueOf(credentialPrefs.getString("username", null) != null && credentialPrefs.getString("password", null) != null), policy);
				composer.b0(hasCredentialsValue);
			}
			c0_2 hasCredentialsState = (c0_2) hasCredentialsValue;
			Object notificationsValue = m_2.g(composer, false, -719294482);
			if (notificationsValue == empty) {
				q0_2 prefs2 = AppDependencies.prefs;
				if (prefs2 == null) {
					Intrinsics.i("prefs");
					throw null;
				}
				// When unset, notifications default to on and dry run defaults to off.
				notificationsValue = I.d_2.I(Boolean.valueOf(((SharedPreferences) prefs2.a).getBoolean("GarmeRex.notificationsEnabled", true)), policy);
				composer.b0(notificationsValue);
			}
			c0_2 notificationsState = (c0_2) notificationsValue;
			Object dryRunValue = m_2.g(composer, false, -719291744);
			if (dryRunValue == empty) {
				q0_2 prefs3 = AppDependencies.prefs;
				if (prefs3 == null) {
					Intrinsics.i("prefs");
					throw null;
				}
				dryRunValue = I.d_2.I(Boolean.valueOf(((SharedPreferences) prefs3.a).getBoolean("GarmeRex.dryRunOverride", false)), policy);
				composer.b0(dryRunValue);
			}
			c0_2 dryRunState = (c0_2) dryRunValue;
			composer.q(false);
			HospitalStore hospitalStore = AppDependencies.hospitalStore;
			if (hospitalStore == null) {
				Intrinsics.i("hospitalStore");
				throw null;
			}
			c0_2 hospitalsState = I.d_2.t(hospitalStore.hospitals, composer);
			ShiftStore shiftStore = AppDependencies.shiftStore;
			if (shiftStore == null) {
				Intrinsics.i("shiftStore");
				throw null;
			}
			c0_2 shiftHistoryState = I.d_2.t(shiftStore.shiftHistory, composer);
			Context context = (Context) composer.l(S_2.b);
			q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier, 16, 0.0f, 2);
			r.g_2 spacing = new r.g_2(12);
			composer.R(-719273444);
			// The content holds the state objects themselves, so only history, hospitals or
			// context force a rebuild.
			boolean rebuild = composer.g(shiftHistoryState) | composer.g(hospitalsState) | composer.i(context);
			Object contentValue = composer.H();
			if (rebuild || contentValue == empty) {
				contentValue = new SettingsListContent(residentIdState, hasCredentialsState, showCredentialsState, notificationsState, dryRunState, shiftHistoryState, hospitalsState, editingHospitalState, showAddHospitalState, context);
				composer.b0(contentValue);
			}
			U2.c_2 content = (U2.c_2) contentValue;
			composer.q(false);
			Components.LazyList(paddedModifier, null, null, false, spacing, null, null, false, content, composer, 24576);
			composer.R(-719072118);
			if (((Boolean) showCredentialsState.getValue()).booleanValue()) {
				composer.R(-719069981);
				Object dismissValue = composer.H();
				if (dismissValue == empty) {
					dismissValue = new StateResetAction(showCredentialsState, 12);
					composer.b0(dismissValue);
				}
				U2.a_2 onDismiss = (U2.a_2) dismissValue;
				Object savedValue = m_2.g(composer, false, -719068384);
				if (savedValue == empty) {
					savedValue = new SettingsActions(hasCredentialsState, showCredentialsState, 3);
					composer.b0(savedValue);
				}
				U2.a_2 onSaved = (U2.a_2) savedValue;
				composer.q(false);
				// 54 = 6 | 48 fills both argument slots, so CredentialsDialog checks neither
				// argument itself.
				CredentialsDialog(onDismiss, onSaved, composer, 54);
			}
			composer.q(false);
			composer.R(-719064900);
			if (((Boolean) showAddHospitalState.getValue()).booleanValue()) {
				composer.R(-719062427);
				Object dismissValue = composer.H();
				if (dismissValue == empty) {
					dismissValue = new StateResetAction(showAddHospitalState, 13);
					composer.b0(dismissValue);
				}
				U2.a_2 onDismiss = (U2.a_2) dismissValue;
				composer.q(false);
				// Adding passes a null hospital, so the fields start blank. The add and edit
				// dialogs are independent and can both show.
				HospitalCard(null, onDismiss, composer, 54);
			}
			composer.q(false);
			Hospital hospital = (Hospital) editingHospitalState.getValue();
			if (hospital != null) {
				composer.R(-1745513757);
				Object dismissValue = composer.H();
				if (dismissValue == empty) {
					dismissValue = new StateResetAction(editingHospitalState, 14);
					composer.b0(dismissValue);
				}
				U2.a_2 onDismiss = (U2.a_2) dismissValue;
				composer.q(false);
				// 48 leaves hospital's slot clear, so HospitalCard checks hospital but not
				// onDismiss.
				HospitalCard(hospital, onDismiss, composer, 48);
			}
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new SettingsCards(modifier, changed, 1);
		}
	}

	public static final void SectionCard(ArrayList summaries, U2.c_2 exportAction, p_2 composer, int changed) {
		composer.T(1606526998);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.i(summaries) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.i(exportAction) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.y()) {
			composer.M();
		} else {
			// Starts collapsed and, being remembered without keys, survives argument changes.
			composer.R(315568411);
			Object expandedValue = composer.H();
			if (expandedValue == l_2.a) {
				expandedValue = I.d_2.I(Boolean.FALSE, W_2.i);
				composer.b0(expandedValue);
			}
			c0_2 expandedState = (c0_2) expandedValue;
			composer.q(false);
			Components.CardSurface(null, f_2.b(1593268052, new ExportContent(expandedState, summaries, exportAction), composer), composer, 48);
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new ComposableRestart(summaries, exportAction, changed, 2);
		}
	}

	public static final void LabelValueText(String label, String value, p_2 composer, int changed) {
		composer.T(-1469978693);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.g(label) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.g(value) ? 32 : 16;
		}
		if ((dirty & 19) == 18 && composer.y()) {
			composer.M();
		} else {
			q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(n_2.a, 0.0f, 3, 1);
			P_2 rowPolicy = O_2.a(j_2.a, U.b_2.m, composer, 0);
			int keyHash = composer.P;
			n0_2 localMap = composer.n();
			q_2 materialized = U.a_2.d(composer, rowModifier);
			s0.i_2 nodeFactory = s0.j_2.b;
			composer.V();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.e0();
			}
			I.d_2.P(composer, s0.j_2.f, rowPolicy);
			I.d_2.P(composer, s0.j_2.e, localMap);
			h_2 setKeyHash = s0.j_2.g;
			if (composer.O || !Intrinsics.a(composer.H(), Integer.valueOf(keyHash))) {
				m_2.p(keyHash, composer, keyHash, setKeyHash);
			}
			I.d_2.P(composer, s0.j_2.d, materialized);
			K_2 bodyStyle = AppTheme.bodyStyle;
			K_2 labelStyle = K_2.a(bodyStyle, AppTheme.labelColor, 0L, null, null, 0L, 0L, null, null, 16777214);
			r2_2.b(label, androidx.compose.foundation.layout.c_2.k(78), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, labelStyle, composer, dirty & 14 | 0x30, 0, 65532);
			r2_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					K_2.a(bodyStyle, AppTheme.valueColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, (dirty >> 3) & 14, 0, 65534);
			composer.q(true);
		}
		s0_2 scope = composer.s();
		if (scope != null) {
			scope.d = new DisplayLambda(changed, 1, label, value);
		}
	}

	/**
	 * Pool size is cores minus one, capped at 4 and raised to at least 2. So 8 cores give 4, 4
	 * cores give 3, and 1 or 2 cores give 2.
	 */
	public static final ExecutorService createThreadPool(boolean flag) {
		x1.b_2 threadFactory = new x1.b_2(flag);
		int availableProcessors = Runtime.getRuntime().availableProcessors() - 1;
		int poolSize = Math.min(availableProcessors, 4);
		ExecutorService executorService = Executors.newFixedThreadPool(Math.max(2, poolSize), threadFactory);
		Intrinsics.d(executorService, "newFixedThreadPool(\n    \u2026)),\n        factory\n    )");
		return executorService;
	}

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
	 * H2.a_2.a together with cause and is not thrown from here. Everything escaping is rethrown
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
						H2.a_2.a(cause, closeError);
					}
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Lower bound only. A NaN value is returned unchanged because the comparison is false.
	 */
	public static float maxFloat(float value, float minimum) {
		return value < minimum ? minimum : value;
	}

	public static long maxLong(long value, long minimum) {
		return value < minimum ? minimum : value;
	}

	/**
	 * Upper bound only, with the same NaN behaviour as maxFloat.
	 */
	public static float minFloat(float value, float maximum) {
		return value > maximum ? maximum : value;
	}

	/**
	 * Clamps to [minimum, maximum]. Equal bounds are allowed; minimum > maximum throws. A NaN
	 * value fails both comparisons and comes back as NaN.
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

	/**
	 * Same rule as the double overload, including NaN passing through.
	 */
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
	 * Same rule as the double overload. Equal bounds return that bound.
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

	/**
	 * Same rule as the double overload.
	 */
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
	 * Size 0 means null, and nothing further is read. After reading, the position is forced to
	 * start + size. Any bytes the creator leaves unread are skipped, and the next header is read
	 * from the right place.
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
	 * Same rule as readParcelable: size 0 gives null, and the position always ends at start +
	 * size.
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

	/**
	 * Same size-0-means-null and skip-to-end rule as readParcelable.
	 */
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

	/**
	 * Same size-0-means-null and skip-to-end rule as readParcelable.
	 */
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
	 * The position must equal the end returned by readObjectHeader. Stopping short of it throws
	 * just like reading past it.
	 */
	public static void checkEnd(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			throw new H2.f_2(m_2.j("Overread allowed size end=", end), parcel);
		}
	}

	/**
	 * Tries the caller's cached instance first, then the static A.b_2.h from the last build.
	 * Layout direction and font resolver are compared by identity, style by equals, and density by
	 * exact match on density.a(). A miss builds a new instance with the style resolved by G1.f_2.F
	 * and replaces the static one.
	 */
	public static A.b_2 cacheTextMeasurer(A.b_2 cached, N0.k_2 layoutDirection, K_2 style, N0.b_2 density, G0.d_2 fontFamilyResolver) {
		if (cached != null && layoutDirection == cached.a && Intrinsics.a(style, cached.b) && density.a() == cached.c.d && fontFamilyResolver == cached.d) {
			return cached;
		}
		A.b_2 last = A.b_2.h;
		if (last != null && layoutDirection == last.a && Intrinsics.a(style, last.b) && density.a() == last.c.d && fontFamilyResolver == last.d) {
			return last;
		}
		K_2 resolvedStyle = G1.f_2.F(style, layoutDirection);
		float densityValue = density.a();
		float fontScale = density.m();
		N0.c_2 measureDensity = new N0.c_2(densityValue, fontScale);
		return A.b_2.h = new A.b_2(layoutDirection, resolvedStyle, measureDensity, fontFamilyResolver);
	}

	public static final p1.f_2 findSavedStateOwner(View view) {
		Intrinsics.e(view, "<this>");
		return (p1.f_2) c3.h_2.J0(c3.h_2.L0(c3.h_2.K0(view, p1.g_2.f), p1.g_2.g));
	}

	/**
	 * There is one holder per view, created on first call under view_tag_state_id. Later calls
	 * return the same object.
	 */
	public static final e1.a_2 getViewTagState(View view) {
		e1.a_2 tagHolder = (e1.a_2) view.getTag(com.telronix.norsania.R.id.view_tag_state_id);
		if (tagHolder == null) {
			tagHolder = new e1.a_2();
			view.setTag(com.telronix.norsania.R.id.view_tag_state_id, tagHolder);
		}
		return tagHolder;
	}

	public static final long packSpFromDouble(double value) {
		return packFloatBits(4294967296L, (float) value);
	}

	public static final long packSpFromInt(int value) {
		return packFloatBits(4294967296L, value);
	}

	/**
	 * Returns a 5-bit field, 0..31, starting at shift. The mask drops any sign bits brought in by
	 * the arithmetic shift.
	 */
	public static final int extractBits(int value, int shift) {
		return (value >> shift) & 31;
	}

	/**
	 * True when bits 32–39 (mask 0xFF00000000) are all zero, whatever the low float bits hold. A
	 * value from packSpFromInt or packSpFromDouble never is.
	 */
	public static final boolean isUnspecifiedUnit(long packed) {
		return (packed & 1095216660480L) == 0L;
	}

	public static c3.g_2 buildIterator(U2.e_2 block) {
		c3.g_2 iterator = new c3.g_2();
		iterator.f = t_2.t(iterator, iterator, block);
		return iterator;
	}

	/**
	 * Maps the whole file read-only. Returns null when the provider gives no descriptor or any
	 * IOException occurs, including on close. The mapping stays usable after try-with-resources
	 * closes the descriptor and stream. Other exceptions propagate.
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
	 * The float bits go in the low 32 bits, masked against sign extension, with unitBits OR'd
	 * above them. floatToIntBits folds every NaN into one pattern. The packSp methods pass
	 * 4294967296L (1L << 32), so the field tested by isUnspecifiedUnit holds 1. Example:
	 * packSpFromInt(2) is 0x0000000140000000.
	 */
	public static final long packFloatBits(long unitBits, float value) {
		return unitBits | (Float.floatToIntBits(value) & 0xffffffffL);
	}

	/**
	 * Reads a duplicate so the mapped buffer's own position is untouched. It skips the 4-byte
	 * version, reads the table count and skips 6 bytes. More than 100 tables is rejected. Each
	 * 16-byte table record holds tag, skipped checksum, offset and skipped length. Every failure,
	 * checked or not, is rethrown unchecked.
	 */
	public static g1.b_2 parseFontTables(MappedByteBuffer mappedByteBuffer) {
		try {
			ByteBuffer buffer = mappedByteBuffer.duplicate();
			buffer.order(ByteOrder.BIG_ENDIAN);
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
				buffer.position(buffer.position() + 4);
				metaOffset = buffer.getInt() & 0xffffffffL;
				buffer.position(buffer.position() + 4);
				// "meta" table
				if (1835365473 == tag) {
					break;
				}
				tableIndex++;
			}
			// skip is relative, so the position lands on metaOffset itself. Then 12 header bytes
			// are skipped and the map count is read. Each 12-byte map holds tag, offset and
			// skipped length. Offsets count from the meta table start, hence dataOffset +
			// metaOffset.
			if (metaOffset != -1L) {
				int skip = (int) (metaOffset - buffer.position());
				buffer.position(buffer.position() + skip);
				buffer.position(buffer.position() + 12);
				long entryCount = buffer.getInt() & 0xffffffffL;
				while (entryIndex < entryCount) {
					int tag = buffer.getInt();
					long dataOffset = buffer.getInt() & 0xffffffffL;
					buffer.getInt();
					// "Emji" or "emji" entries
					if (1164798569 != tag && 1701669481 != tag) {
						entryIndex++;
						continue;
					}
					buffer.position((int) (dataOffset + metaOffset));
					g1.b_2 metadata = new g1.b_2();
					// The payload is little-endian. Its first int is an offset from the payload
					// start to root. root minus the int stored at root gives e, and the short at e
					// goes into f. The returned metadata keeps this buffer, now little-endian.
					buffer.order(ByteOrder.LITTLE_ENDIAN);
					int rootOffset = buffer.getInt(buffer.position());
					int root = buffer.position() + rootOffset;
					metadata.g = buffer;
					metadata.d = root;
					int vtable = metadata.e = root - buffer.getInt(root);
					metadata.f = ((ByteBuffer) metadata.g).getShort(vtable);
					return metadata;
				}
			}
			// Reached when there is no meta table or it has no Emji/emji entry.
			throw new IOException("Cannot read metadata.");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The field must be exactly 4 bytes, and any nonzero int reads as true.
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
	 * Header layout: the low 16 bits hold the field id and the high 16 bits hold the size. When
	 * the high half is 0xffff, the real size is the next int in the parcel. Otherwise the high
	 * half is the size, read unsigned through char. So 0x00100003 gives size 16 and reads nothing
	 * more, while 0xffff0003 consumes one more int.
	 */
	public static int readHeaderSize(Parcel parcel, int header) {
		if ((header & ~0xffff) != -65536) {
			return (char) (header >> 16);
		}
		return parcel.readInt();
	}

	/**
	 * Fills the compat surrounding-text extras. From API 30 only X0.a_2.g runs. Below 30, text
	 * must not be null, because getClass() throws on null before any extra is written.
	 */
	public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text) {
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= 30) {
			X0.a_2.g(editorInfo, text);
			return;
		}
		text.getClass();
		if (sdkInt >= 30) {
			X0.a_2.g(editorInfo, text);
			return;
		}
		// The selection is normalised so start <= end, e.g. initialSelStart 9 and initialSelEnd 4
		// give start 4 and end 9.
		int selStart = editorInfo.initialSelStart;
		int selEnd = editorInfo.initialSelEnd;
		int start = selStart > selEnd ? selEnd : selStart;
		int end = selStart <= selEnd ? selEnd : selStart;
		int length = text.length();
		// A selection outside the text clears the extras, including the -1 an editor reports when
		// there is no selection.
		if (start < 0 || end > length) {
			setSurroundingText(editorInfo, null, 0, 0);
			return;
		}
		// 4095 (0xFFF) keeps only the class and variation bits of inputType.
		int variation = editorInfo.inputType & 4095;
		// password and number-password input types expose no text
		if (variation == 129 || variation == 225 || variation == 18) {
			setSurroundingText(editorInfo, null, 0, 0);
			return;
		}
		// Text of up to 2048 chars is sent whole with the real selection offsets.
		if (length <= 2048) {
			setSurroundingText(editorInfo, text, start, end);
			return;
		}
		// Texts longer than 2048 chars are cut to a 2048-char window. A selection over 1024 chars
		// is dropped (keptSelection 0), and the window then holds only the text before and after
		// it. Up to 80% of the budget goes to text before the selection and the rest after; unused
		// after-space goes back to the before side. Example: length 5000 with selection 3000..3010
		// gives budget 2038, after = min(1990, 2038 - 1630) = 408, before = min(3000, 1630) =
		// 1630. The window starts at 1370 and holds 1630 + 10 + 408 = 2048 chars.
		int selectionLength = end - start;
		int keptSelection = selectionLength > 1024 ? 0 : selectionLength;
		int afterLength = text.length() - end;
		int budget = 2048 - keptSelection;
		int after = Math.min(afterLength, budget - Math.min(start, (int) (budget * 0.8d)));
		int before = Math.min(start, budget - after);
		int from = start - before;
		// One char is trimmed at either edge so the window never starts on the low half or ends on
		// the high half of a surrogate pair. The window can therefore be one or two chars short of
		// the budget.
		if (Character.isLowSurrogate(text.charAt(from))) {
			from++;
			before--;
		}
		if (Character.isHighSurrogate(text.charAt((end + after) - 1))) {
			after--;
		}
		// The offsets passed on are relative to the window: head = before, end = before +
		// keptSelection. When the selection was dropped, both equal before, and the two halves are
		// joined without it.
		int selectionEndOffset = before + keptSelection;
		int totalLength = selectionEndOffset + after;
		CharSequence surroundingText = keptSelection != selectionLength
				? TextUtils.concat(text.subSequence(from, from + before), text.subSequence(end, end + after))
				: text.subSequence(from, totalLength + from);
		setSurroundingText(editorInfo, surroundingText, before, selectionEndOffset);
	}

	/**
	 * Each int argument index may be pushed once per operation, tracked by bits in operations.k. A
	 * repeat goes to I.d_2.S and stores nothing. index must stay below 32: Java masks shift
	 * counts, so 1 << 32 equals 1 << 0 and would clash with index 0.
	 */
	public static final void pushIntArgument(J.D operations, int index, int value) {
		int mask = 1 << index;
		int pushed = operations.k;
		if ((pushed & mask) != 0) {
			I.d_2.S("Already pushed argument " + operations.X0().b(index));
			throw null;
		}
		operations.k = mask | pushed;
		operations.g[(operations.h - operations.X0().a) + index] = value;
	}

	/**
	 * Same once-per-index rule for object arguments, tracked in operations.l and stored in i.
	 */
	public static final void pushObjectArgument(J.D operations, int index, Object value) {
		int mask = 1 << index;
		int pushed = operations.l;
		if ((pushed & mask) != 0) {
			I.d_2.S("Already pushed argument " + operations.X0().c(index));
			throw null;
		}
		operations.l = mask | pushed;
		operations.i[(operations.j - operations.X0().b) + index] = value;
	}

	@Override
	public Decoder A(t3.U_2 descriptor, int index) {
		Intrinsics.e(descriptor, "descriptor");
		return d(descriptor.h(index));
	}

	@Override
	public double B() {
		decodeValue();
		throw null;
	}

	@Override
	public s3.a_2 a(SerialDescriptor descriptor) {
		Intrinsics.e(descriptor, "descriptor");
		return this;
	}

	@Override
	public int b(t3.U_2 descriptor, int index) {
		Intrinsics.e(descriptor, "descriptor");
		return k();
	}

	@Override
	public Object c(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
		Intrinsics.e(descriptor, "descriptor");
		// m() is true here, so this always decodes. A subclass returning false from m() gets null
		// without reading whenever the serializer's descriptor returns false from f().
		return !serializer.getDescriptor().f() && !m() ? null : h(serializer);
	}

	@Override
	public Decoder d(SerialDescriptor descriptor) {
		Intrinsics.e(descriptor, "descriptor");
		return this;
	}

	@Override
	public abstract long e();

	@Override
	public boolean f(SerialDescriptor descriptor, int index) {
		Intrinsics.e(descriptor, "descriptor");
		return j();
	}

	@Override
	public double g(SerialDescriptor descriptor, int index) {
		Intrinsics.e(descriptor, "descriptor");
		return B();
	}

	@Override
	public Object h(KSerializer deserializer) {
		Intrinsics.e(deserializer, "deserializer");
		return deserializer.deserialize(this);
	}

	/**
	 * Always throws p3.b_2 naming the concrete class, so the throw null after each call never
	 * runs.
	 */
	public void decodeValue() {
		throw new p3.b_2(V2.u_2.a(getClass()) + " can't retrieve untyped values");
	}

	/**
	 * Other kinds keep Object's identity hash. For kind 25, all instances of one class hash alike.
	 */
	@Override
	public int hashCode() {
		if (this.kind != 25) {
			return super.hashCode();
		}
		return toString().hashCode();
	}

	@Override
	public Object i(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue) {
		Intrinsics.e(descriptor, "descriptor");
		Intrinsics.e(deserializer, "deserializer");
		return h(deserializer);
	}

	@Override
	public boolean j() {
		decodeValue();
		throw null;
	}

	@Override
	public abstract int k();

	@Override
	public String l(SerialDescriptor descriptor, int index) {
		Intrinsics.e(descriptor, "descriptor");
		return u();
	}

	@Override
	public boolean m() {
		return true;
	}

	@Override
	public char n(t3.U_2 descriptor, int index) {
		Intrinsics.e(descriptor, "descriptor");
		return o();
	}

	@Override
	public char o() {
		decodeValue();
		throw null;
	}

	@Override
	public float p(t3.U_2 descriptor, int index) {
		Intrinsics.e(descriptor, "descriptor");
		return v();
	}

	@Override
	public abstract byte q();

	@Override
	public int r(SerialDescriptor enumDescriptor) {
		Intrinsics.e(enumDescriptor, "enumDescriptor");
		decodeValue();
		throw null;
	}

	@Override
	public abstract short t();

	@Override
	public String toString() {
		if (this.kind != 25) {
			return super.toString();
		}
		String simpleName = V2.u_2.a(getClass()).b();
		Intrinsics.b(simpleName);
		return simpleName;
	}

	@Override
	public String u() {
		decodeValue();
		throw null;
	}

	@Override
	public float v() {
		decodeValue();
		throw null;
	}

	@Override
	public byte w(t3.U_2 descriptor, int index) {
		Intrinsics.e(descriptor, "descriptor");
		return q();
	}

	@Override
	public long x(SerialDescriptor descriptor, int index) {
		Intrinsics.e(descriptor, "descriptor");
		return e();
	}

	@Override
	public short y(t3.U_2 descriptor, int index) {
		Intrinsics.e(descriptor, "descriptor");
		return t();
	}

	@Override
	public void z(SerialDescriptor descriptor) {
		Intrinsics.e(descriptor, "descriptor");
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
