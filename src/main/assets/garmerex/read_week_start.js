// GarmeRexSession.submit: answers the ISO start date of the week the timesheet shows, or "".
(function () {
  var label = document.getElementById('week-label');
  return label ? label.getAttribute('data-week-start') || '' : '';
})();
