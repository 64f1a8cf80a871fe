// GarmeRexSession.submit: opens the timesheet week that starts on the target date (quoted ISO date);
// the second argument lists the shift dates (ISO strings). Navigates when another week is shown.
// The answer is only recorded in the diagnostic (nav=...).
(function (target, shiftDates) {
  var label = document.getElementById('week-label');
  var picker = document.getElementById('week-picker');
  var go = document.getElementById('week-go');
  if (!label || !picker || !go) return 'missing|week-picker';
  var last = new Date(Date.parse(target) + 6 * 86400000).toISOString().substring(0, 10);
  var inWeek = shiftDates.filter(function (d) { return d >= target && d <= last; }).length;
  var note = ' days=' + inWeek + '/' + shiftDates.length;
  if (label.getAttribute('data-week-start') === target) return 'shown ' + target + note;
  picker.value = target;
  go.click();
  return 'goto ' + target + note;
})(__TARGET_WEEK_ISO__, __SHIFT_DATES_JSON_ARRAY__);
