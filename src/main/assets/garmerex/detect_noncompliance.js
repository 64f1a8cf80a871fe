// GarmeRexSession.submit: answers "yes" when GarmeRex shows its form asking for the reason of a
// duty-hour violation, "no" otherwise.
(function () {
  var form = document.getElementById('nc-form');
  return form && !form.hidden ? 'yes' : 'no';
})();
