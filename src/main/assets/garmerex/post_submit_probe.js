// GarmeRexSession.submit: describes what the page shows after submitting; only recorded in the
// result's detail (post=...).
(function () {
  var confirmation = document.getElementById('dh-confirmation');
  if (confirmation && !confirmation.hidden && confirmation.textContent) return 'confirmed|' + confirmation.textContent;
  var form = document.getElementById('nc-form');
  if (form && !form.hidden) return 'reason-pending';
  var status = document.getElementById('dh-status');
  if (status && status.textContent) return 'status|' + status.textContent;
  return 'none|' + location.pathname;
})();
