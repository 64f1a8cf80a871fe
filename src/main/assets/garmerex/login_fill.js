// GarmeRexSession.login: fills in the login form with the stored username and password (quoted JS
// strings) and submits it. Answers "submitted", or "missing|..." when the form is not there.
(function (username, password) {
  var form = document.getElementById('login-form');
  if (!form) return 'missing|login-form';
  var user = form.querySelector('input[name=username]');
  var pass = form.querySelector('input[type=password]');
  var button = form.querySelector('button[type=submit]');
  if (!user || !pass || !button) return 'missing|login-fields';
  [[user, username], [pass, password]].forEach(function (pair) {
    pair[0].value = pair[1];
    pair[0].dispatchEvent(new Event('input', { bubbles: true }));
    pair[0].dispatchEvent(new Event('change', { bubbles: true }));
  });
  button.click();
  return 'submitted';
})(__USERNAME__, __PASSWORD__);
