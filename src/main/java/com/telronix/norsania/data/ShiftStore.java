/*
 * Keeps the stored shift list, the single active shift and the submission history in state flows,
 * each loaded once from shared preferences in the constructor and written back by the method that
 * changes it. A shift begins in startShift, which only fills an empty active slot, and leaves it
 * in endShift, which clears the slot and appends the result to the list when it is long enough.
 * Pending departures, a map from hospital id to exit time in epoch milliseconds, are not cached:
 * pendingDepartures re-reads them on every call and setPendingDeparture rewrites the whole map.
 */
package com.telronix.norsania.data;

import android.content.SharedPreferences;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.compliance2.JsonConfig;
import app.compliance2.ShiftDateComparator;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlin.ranges.RangesKt;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import settings.AppPrefs;

public final class ShiftStore {

    public final AppPrefs prefs;

    public final MutableStateFlow shifts;
    /**
     * shiftsRef, activeShiftRef and submissionHistoryRef are the same flow objects as shifts,
     * activeShift and submissionHistory, so either name observes one value.
     */
    public final MutableStateFlow shiftsRef;
    public final MutableStateFlow activeShift;
    public final MutableStateFlow activeShiftRef;
    public final MutableStateFlow submissionHistory;
    public final MutableStateFlow submissionHistoryRef;

    public ShiftStore(AppPrefs prefs) {
        this.prefs = prefs;
        String payload = ((SharedPreferences) prefs.preferences).getString("duty_tracker_shifts", null);
        // One immutable empty list is the fallback for both shifts and history when a key is
        // absent or its JSON fails to decode.
        Object empty = CollectionsKt.emptyList();
        Object initShifts;
        if (payload == null) {
            initShifts = empty;
        } else {
            Object parsed;
            try {
                parsed = (List) JsonConfig.json.decodeFromString(BuiltinSerializersKt.ListSerializer(Shift.Companion.serializer()), payload);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            initShifts = (List) (parsed instanceof Failure ? empty : parsed);
        }
        this.shifts = StateFlowKt.MutableStateFlow(initShifts);
        this.shiftsRef = this.shifts;
        String activePayload = ((SharedPreferences) this.prefs.preferences).getString("duty_tracker_active", null);
        Shift initActive;
        if (activePayload == null) {
            initActive = null;
        } else {
            Object parsed;
            try {
                parsed = (Shift) JsonConfig.json.decodeFromString(Shift.Companion.serializer(), activePayload);
            } catch (Throwable t) {
                parsed = ResultKt.createFailure(t);
            }
            // An unreadable active shift is dropped as null, which lets startShift begin a new one
            // later.
            initActive = (Shift) (parsed instanceof Failure ? null : parsed);
        }
        this.activeShift = StateFlowKt.MutableStateFlow(initActive);
        this.activeShiftRef = this.activeShift;
        String historyPayload = ((SharedPreferences) this.prefs.preferences).getString("duty_tracker_garmerex_submission_history", null);
        Object initHistory = empty;
        if (historyPayload != null) {
            Object parsed;
            try {
                parsed = (List) JsonConfig.json.decodeFromString(BuiltinSerializersKt.ListSerializer(SubmissionRecord.Companion.serializer()), historyPayload);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            if (!(parsed instanceof Failure)) {
                initHistory = parsed;
            }
        }
        this.submissionHistory = StateFlowKt.MutableStateFlow(initHistory);
        this.submissionHistoryRef = this.submissionHistory;
    }

    /** Starts a shift at the current time, unless a shift is already active. */
    public static void startShift(ShiftStore store, Hospital hospital) {
        // Arrival is the call time in epoch milliseconds, and a new shift is persisted through
        // saveActiveShift before the current hospital id preference is updated.
        Instant arrival = Instant.now();
        MutableStateFlow activeShift = store.activeShift;
        if (activeShift.getValue() == null) {
            long arrivalMillis = arrival.toEpochMilli();
            String hospitalName = hospital.name;
            String hospitalId = hospital.id;
            activeShift.setValue(new Shift(hospitalId, hospitalName, arrivalMillis));
            store.saveActiveShift();
            store.prefs.setCurrentHospitalId(hospitalId);
        }
    }

    /**
     * Returns null both when no shift is active and when the finished shift is too short, so a
     * null result does not tell the two apart; whenever a shift was active, the active slot is
     * cleared and persisted before the length check.
     */
    public final Shift endShift(Instant departure) {
        MutableStateFlow activeShift = this.activeShift;
        Shift current = (Shift) activeShift.getValue();
        if (current == null) {
            return null;
        }
        // The departure passed to the copy is clamped to at least the arrival time, so a departure
        // earlier than arrival yields a zero-length shift: arrival 5,000 and departure 3,000 give
        // 5,000.
        Shift result = Shift.copy(
                current,
                null,
                null,
                0L,
                RangesKt.coerceAtLeast(departure.toEpochMilli(), current.arrivalMillis),
                15
        );
        activeShift.setValue(null);
        saveActiveShift();
        // Shifts shorter than ten minutes are discarded.
        if (Shift.hoursSinceArrival(result) * 60 >= 10.0) {
            MutableStateFlow shifts = this.shifts;
            // The new shift is appended, the whole list is re-sorted with ShiftDateComparator, and
            // then it is saved.
            List updated = CollectionsKt.sortedWith(
                    CollectionsKt.plus((Collection) shifts.getValue(), result),
                    new ShiftDateComparator(2)
            );
            shifts.setValue(updated);
            saveShifts();
            return result;
        }
        return null;
    }

    /**
     * Decodes the map fresh from preferences on each call, and a missing key or unreadable JSON
     * gives an empty map.
     */
    public final Map pendingDepartures() {
        String payload = ((SharedPreferences) this.prefs.preferences).getString("pending_departures", null);
        Map emptyMap = MapsKt.emptyMap();
        Object fallback = emptyMap;
        if (payload == null) {
            return emptyMap;
        }
        Object parsed;
        try {
            Json json = JsonConfig.json;
            StringSerializer keySerializer = StringSerializer.INSTANCE;
            parsed = (Map) json.decodeFromString(BuiltinSerializersKt.MapSerializer(keySerializer, LongSerializer.INSTANCE), payload);
        } catch (Throwable t) {
            parsed = ResultKt.createFailure(t);
        }
        return (Map) (!(parsed instanceof Failure) ? parsed : fallback);
    }

    public final void saveActiveShift() {
        Shift current = (Shift) this.activeShift.getValue();
        SharedPreferences.Editor edit = ((SharedPreferences) this.prefs.preferences).edit();
        // Removing the key when nothing is active makes the constructor load null on the next
        // start instead of a stale shift.
        if (current == null) {
            edit.remove("duty_tracker_active");
        } else {
            edit.putString("duty_tracker_active",
                    JsonConfig.json.encodeToString(Shift.Companion.serializer(), current));
        }
        edit.apply();
    }

    public final void saveShifts() {
        ((SharedPreferences) this.prefs.preferences).edit().putString("duty_tracker_shifts",
                JsonConfig.json.encodeToString(BuiltinSerializersKt.ListSerializer(Shift.Companion.serializer()),
                        this.shifts.getValue())).apply();
    }

    /** Appends a submission record, keeping only the latest 104 entries. */
    public final void addSubmissionRecord(SubmissionRecord record) {
        MutableStateFlow submissionHistory = this.submissionHistory;
        // With 104 records already stored, adding one gives 105 and takeLast drops the oldest,
        // leaving the newest 104 in insertion order.
        List updated = CollectionsKt.takeLast(CollectionsKt.plus((Collection) submissionHistory.getValue(), record), 104);
        submissionHistory.setValue(updated);
        ((SharedPreferences) this.prefs.preferences).edit().putString("duty_tracker_garmerex_submission_history",
                JsonConfig.json.encodeToString(BuiltinSerializersKt.ListSerializer(SubmissionRecord.Companion.serializer()),
                        submissionHistory.getValue())).apply();
    }

    /**
     * Read-modify-write of the whole map: a null timestamp removes the hospital's entry, and any
     * other value adds or replaces it. Because apply updates the in-memory preferences at once, a
     * following pendingDepartures call already sees the change.
     */
    public final void setPendingDeparture(String hospitalId, Long timestampMillis) {
        Map<String, Long> existing = MapsKt.toMutableMap(this.pendingDepartures());
        if (timestampMillis == null) {
            existing.remove(hospitalId);
        } else {
            existing.put(hospitalId, timestampMillis);
        }
        SharedPreferences.Editor edit = ((SharedPreferences) this.prefs.preferences).edit();
        Json json = JsonConfig.json;
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        edit.putString("pending_departures", json.encodeToString(BuiltinSerializersKt.MapSerializer(keySerializer, LongSerializer.INSTANCE), existing)).apply();
    }

    /**
     * Replaces every stored shift whose id equals the argument's, then re-sorts and saves; when no
     * id matches, the list is only re-sorted. The active shift is never touched here.
     */
    public final void updateShift(Shift updated) {
        MutableStateFlow shifts = this.shifts;
        Iterable current = (Iterable) shifts.getValue();
        ArrayList replaced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
        for (Shift shift : (Iterable<Shift>) current) {
            if (Intrinsics.areEqual(shift.id, updated.id)) {
                shift = updated;
            }
            replaced.add(shift);
        }
        List sorted = CollectionsKt.sortedWith(replaced, new ShiftDateComparator(3));
        shifts.setValue(sorted);
        saveShifts();
    }

    /** Returns the stored shifts and the active shift whose arrival date falls within the seven days from weekStart. */
    public final ArrayList shiftsInWeek(LocalDate weekStart) {
        // Both ends are inclusive: a weekStart of day D covers arrival dates D through D+6, seven
        // days in all.
        LocalDate weekEnd = weekStart.plusDays(6L);
        Collection stored = (Collection) this.shifts.getValue();
        Object active = this.activeShift.getValue();
        List candidates = CollectionsKt.plus(stored, active != null ? CollectionsKt.listOf(active) : CollectionsKt.emptyList());
        ArrayList inWeek = new ArrayList<>();
        for (Object element : candidates) {
            Shift shift = (Shift) element;
            LocalDate date = shift.getArrivalDate();
            if (date.compareTo(weekStart) >= 0 && date.compareTo(weekEnd) <= 0) {
                inWeek.add(element);
            }
        }
        return inWeek;
    }
}
