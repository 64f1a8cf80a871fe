// GarmeRexSession.submit: clicks the timesheet's submit button. Answers "clicked", or
// "missing|..." when the button is not there.
(function () {
  var button = document.getElementById('dh-submit');
  if (!button) return 'missing|dh-submit';
  button.click();
  return 'clicked';
})();
