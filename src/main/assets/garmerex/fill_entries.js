// GarmeRexSession.buildFillScript template: the part between the two block markers is repeated once
// per shift with its dates, day indexes (0-6 from the week start), HH:mm times and work type filled
// in. Replaces the timesheet's entry rows with one row per shift and answers the number of rows
// filled (a JS number), or "missing|..." when a form control is not there. Each entry is filled by
// its day index, whatever date the page shows for that day.
(function () {
  var table = document.getElementById('dh-entries');
  var add = document.getElementById('dh-add-row');
  if (!table || !add) return 'missing|dh-entries';
  var entries = [];
  /*__ENTRY_BLOCK_START__*/
  entries.push({
    startDate: '__START_DATE_ISO__',
    endDate: '__END_DATE_ISO__',
    startDay: __START_DAY_IDX__,
    endDay: __END_DAY_IDX__,
    start: '__START_HHMM__',
    end: '__END_HHMM__',
    workType: __WORK_TYPE__
  });
  /*__ENTRY_BLOCK_END__*/
  function rows() {
    return table.querySelectorAll('tr.dh-row');
  }
  function set(control, value) {
    control.value = String(value);
    control.dispatchEvent(new Event('input', { bubbles: true }));
    control.dispatchEvent(new Event('change', { bubbles: true }));
    return control.value === String(value);
  }
  var existing = rows();
  for (var i = existing.length - 1; i >= 0; i--) {
    var remove = existing[i].querySelector('.dh-remove');
    if (!remove) return 'missing|dh-remove';
    remove.click();
  }
  var filled = 0;
  for (var e = 0; e < entries.length; e++) {
    var entry = entries[e];
    add.click();
    var all = rows();
    var row = all[all.length - 1];
    if (!row) return 'missing|dh-row';
    var startDay = row.querySelector('.dh-start-day');
    var endDay = row.querySelector('.dh-end-day');
    var start = row.querySelector('.dh-start-time');
    var end = row.querySelector('.dh-end-time');
    var workType = row.querySelector('.dh-work-type');
    if (!startDay || !endDay || !start || !end || !workType) return 'missing|dh-row-controls';
    var ok = set(startDay, entry.startDay) & set(start, entry.start) & set(endDay, entry.endDay) &
      set(end, entry.end) & set(workType, entry.workType);
    if (ok) filled++;
  }
  return filled;
})();
