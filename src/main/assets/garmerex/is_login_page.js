// GarmeRexSession: answers "login" while the page shows the GarmeRex login form, "other" otherwise.
(function () {
  var form = document.getElementById('login-form');
  return form && form.querySelector('input[type=password]') ? 'login' : 'other';
})();
