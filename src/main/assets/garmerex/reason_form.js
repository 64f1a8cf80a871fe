// GarmeRexSession.submit: files the violation reason. The first argument is ReasonCode.value (the
// reason list's option value), the second the explanation (a quoted JS string). Answers "clicked"
// when the form took it, "missing|..." or "rejected|..." otherwise.
(function (reasonValue, description) {
  var form = document.getElementById('nc-form');
  if (!form || form.hidden) return 'missing|nc-form';
  var reason = document.getElementById('nc-reason');
  var text = document.getElementById('nc-description');
  var button = document.getElementById('nc-submit');
  if (!reason || !text || !button) return 'missing|nc-controls';
  var value = String(reasonValue);
  if (!reason.querySelector('option[value="' + value + '"]')) return 'missing|nc-reason=' + value;
  reason.value = value;
  reason.dispatchEvent(new Event('change', { bubbles: true }));
  text.value = description;
  text.dispatchEvent(new Event('input', { bubbles: true }));
  button.click();
  if (!form.hidden) {
    var error = document.getElementById('nc-error');
    return 'rejected|' + (error ? error.textContent : '');
  }
  return 'clicked';
})(__REASON_VALUE__, __DESCRIPTION_JS_STRING__);
