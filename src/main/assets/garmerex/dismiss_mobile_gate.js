// GarmeRexSession.login: dismisses GarmeRex's "use the mobile app" gate. Answers "clicked" when it
// dismissed one, "none" when there is none.
(function () {
  var gate = document.getElementById('mobile-gate');
  if (!gate || gate.hidden) return 'none';
  var button = document.getElementById('gate-continue');
  if (!button) return 'missing|gate-continue';
  button.click();
  return 'clicked';
})();
