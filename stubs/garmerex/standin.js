// Stand-in for the GarmeRex web site: the page logic shared by the
// static pages here. Written only from what app.garmerex.GarmeRexSession and its scripts in
// src/main/assets/garmerex need: a mobile gate, a login form, a week's duty-hours timesheet with
// entry rows and a submit button, and the non-compliance reason form. The session lives in a
// cookie (the app clears GarmeRex cookies before each run); timesheets live in localStorage.

var STANDIN_ACCOUNT = { username: 'resident', password: 'stand-in-password' };
var DAY_NAMES = ['Sun', 'Mon', 'Tue', 'Wed', 'Thu', 'Fri', 'Sat'];
var MONTH_NAMES = ['Jan', 'Feb', 'Mar', 'Apr', 'May', 'Jun', 'Jul', 'Aug', 'Sep', 'Oct', 'Nov', 'Dec'];
var WORK_TYPES = [['0', 'In-house duty'], ['1', 'At-home call'], ['2', 'Moonlighting']];
// Option values are ReasonCode.value in the app.
var REASONS = [
  ['1', 'Continuity of care for a seriously ill patient'],
  ['2', 'Attending to a patient\'s or family\'s needs'],
  ['3', 'A unique educational event'],
  ['4', 'Unexpected staffing shortage'],
  ['5', 'Other']
];

function getCookie(name) {
  var parts = document.cookie.split(';');
  for (var i = 0; i < parts.length; i++) {
    var pair = parts[i].trim();
    if (pair.indexOf(name + '=') === 0) return decodeURIComponent(pair.substring(name.length + 1));
  }
  return null;
}

function setCookie(name, value) {
  document.cookie = name + '=' + encodeURIComponent(value) + '; path=/';
}

function el(tag, attrs, children) {
  var node = document.createElement(tag);
  for (var key in attrs || {}) node.setAttribute(key, attrs[key]);
  (children || []).forEach(function (child) {
    node.appendChild(typeof child === 'string' ? document.createTextNode(child) : child);
  });
  return node;
}

// Dates are ISO strings (YYYY-MM-DD) handled as UTC days.
function parseIso(iso) {
  var p = iso.split('-');
  return new Date(Date.UTC(+p[0], +p[1] - 1, +p[2]));
}

function isoOf(date) {
  return date.toISOString().substring(0, 10);
}

function addDays(iso, n) {
  var d = parseIso(iso);
  d.setUTCDate(d.getUTCDate() + n);
  return isoOf(d);
}

function sundayOf(iso) {
  return addDays(iso, -parseIso(iso).getUTCDay());
}

function dayLabel(iso) {
  var d = parseIso(iso);
  return DAY_NAMES[d.getUTCDay()] + ' ' + d.getUTCDate() + ' ' + MONTH_NAMES[d.getUTCMonth()];
}

function todayIso() {
  var now = new Date();
  return isoOf(new Date(Date.UTC(now.getFullYear(), now.getMonth(), now.getDate())));
}

function queryParam(name) {
  return new URLSearchParams(location.search).get(name);
}

// Passes a note to the app through the message-handler shim it installs after each load.
function notifyApp(message) {
  try {
    window.webkit.messageHandlers.norsania.postMessage({ message: message });
  } catch (e) {
    // Not inside the app.
  }
}

function renderLogin(root) {
  var user = el('input', { type: 'text', name: 'username', id: 'login-username', autocomplete: 'username' });
  var pass = el('input', { type: 'password', name: 'password', id: 'login-password', autocomplete: 'current-password' });
  var form = el('form', { id: 'login-form' }, [
    el('h1', {}, ['Sign in to GarmeRex']),
    el('label', {}, ['Username ', user]),
    el('label', {}, ['Password ', pass]),
    el('button', { type: 'submit', id: 'login-submit' }, ['Sign in'])
  ]);
  if (queryParam('error')) {
    form.insertBefore(el('p', { id: 'login-error', class: 'error' }, ['Invalid username or password.']), form.children[1]);
  }
  form.addEventListener('submit', function (event) {
    event.preventDefault();
    var params = new URLSearchParams(location.search);
    if (user.value === STANDIN_ACCOUNT.username && pass.value === STANDIN_ACCOUNT.password) {
      setCookie('grx_session', user.value);
      params.delete('error');
    } else {
      params.set('error', '1');
    }
    var query = params.toString();
    location.assign(location.pathname + (query ? '?' + query : ''));
  });
  root.appendChild(form);
}

// The start page: a one-time mobile gate (dismissed in place), then the login form or, once
// signed in, a home page.
function standinStartPage(root) {
  var session = getCookie('grx_session');
  if (!session) {
    renderLogin(root);
    if (!getCookie('grx_full_site')) {
      var button = el('button', { type: 'button', id: 'gate-continue' }, ['Continue to the full site']);
      var gate = el('div', { id: 'mobile-gate', class: 'overlay' }, [
        el('p', {}, ['GarmeRex works best in the mobile app.']),
        button
      ]);
      button.addEventListener('click', function () {
        setCookie('grx_full_site', '1');
        gate.hidden = true;
      });
      root.appendChild(gate);
    }
    return;
  }
  var signOut = el('button', { type: 'button', id: 'sign-out' }, ['Sign out']);
  signOut.addEventListener('click', function () {
    document.cookie = 'grx_session=; expires=Thu, 01 Jan 1970 00:00:00 GMT; path=/';
    location.assign('/');
  });
  root.appendChild(el('div', { id: 'home' }, [
    el('h1', {}, ['GarmeRex']),
    el('p', {}, ['Signed in as ' + session + '.']),
    el('a', { href: '/u/r/schedule_timesheet.mh/', id: 'timesheet-link' }, ['Duty hours timesheet']),
    ' ',
    signOut
  ]));
}

function storageKey(weekStart) {
  return 'grx_timesheet_' + weekStart;
}

function loadWeek(weekStart) {
  try {
    return JSON.parse(localStorage.getItem(storageKey(weekStart))) || { entries: [] };
  } catch (e) {
    return { entries: [] };
  }
}

function saveWeek(weekStart, week) {
  localStorage.setItem(storageKey(weekStart), JSON.stringify(week));
}

function select(className, options, value) {
  var node = el('select', { class: className });
  options.forEach(function (option) {
    var attrs = { value: option[0] };
    node.appendChild(el('option', attrs, [option[1]]));
  });
  node.value = value;
  return node;
}

function minutesOf(hhmm) {
  var p = hhmm.split(':');
  return +p[0] * 60 + +p[1];
}

function formatHours(minutes) {
  return (minutes / 60).toFixed(1) + ' h';
}

// The duty-hours timesheet for the Sunday-Saturday week holding ?week= (default: this week).
function standinTimesheetPage(root) {
  if (!getCookie('grx_session')) {
    renderLogin(root);
    return;
  }
  var weekStart = sundayOf(queryParam('week') || todayIso());
  var week = loadWeek(weekStart);
  var dayOptions = [];
  for (var i = 0; i < 7; i++) dayOptions.push([String(i), dayLabel(addDays(weekStart, i))]);

  var picker = el('input', { type: 'date', id: 'week-picker', value: weekStart });
  var go = el('button', { type: 'button', id: 'week-go' }, ['Go']);
  go.addEventListener('click', function () {
    if (picker.value) location.assign('?week=' + sundayOf(picker.value));
  });
  var prev = el('a', { href: '?week=' + addDays(weekStart, -7), id: 'week-prev' }, ['\u25c0 Previous week']);
  var next = el('a', { href: '?week=' + addDays(weekStart, 7), id: 'week-next' }, ['Next week \u25b6']);
  var label = el('h2', { id: 'week-label', 'data-week-start': weekStart },
    ['Week of ' + dayLabel(weekStart) + ' \u2013 ' + dayLabel(addDays(weekStart, 6)) + ' ' + weekStart.substring(0, 4)]);

  var tbody = el('tbody', {});
  var table = el('table', { id: 'dh-entries' }, [
    el('thead', {}, [el('tr', {}, ['Start day', 'Start', 'End day', 'End', 'Work type', ''].map(function (h) {
      return el('th', {}, [h]);
    }))]),
    tbody
  ]);

  function addRow(entry) {
    var remove = el('button', { type: 'button', class: 'dh-remove' }, ['Remove']);
    var row = el('tr', { class: 'dh-row' }, [
      el('td', {}, [select('dh-start-day', dayOptions, String(entry.startDay))]),
      el('td', {}, [el('input', { type: 'time', class: 'dh-start-time', step: '1800', value: entry.start })]),
      el('td', {}, [select('dh-end-day', dayOptions, String(entry.endDay))]),
      el('td', {}, [el('input', { type: 'time', class: 'dh-end-time', step: '1800', value: entry.end })]),
      el('td', {}, [select('dh-work-type', WORK_TYPES, String(entry.workType))]),
      el('td', {}, [remove])
    ]);
    remove.addEventListener('click', function () {
      tbody.removeChild(row);
    });
    tbody.appendChild(row);
  }
  week.entries.forEach(addRow);

  var add = el('button', { type: 'button', id: 'dh-add-row' }, ['Add entry']);
  add.addEventListener('click', function () {
    addRow({ startDay: 0, start: '', endDay: 0, end: '', workType: '0' });
  });
  var submit = el('button', { type: 'button', id: 'dh-submit' }, ['Submit timesheet']);
  var status = el('p', { id: 'dh-status' }, [week.submittedAt ? 'Last submitted ' + week.submittedAt + '.' : '']);
  var confirmation = el('p', { id: 'dh-confirmation', class: 'confirmation' });
  confirmation.hidden = true;

  var reasonSelect = select('nc-reason', [['', 'Choose a reason']].concat(REASONS), '');
  reasonSelect.id = 'nc-reason';
  var description = el('textarea', { id: 'nc-description', maxlength: '200', rows: '3' });
  var violationList = el('ul', { id: 'nc-violations' });
  var reasonError = el('p', { id: 'nc-error', class: 'error' });
  var fileReason = el('button', { type: 'button', id: 'nc-submit' }, ['File reason']);
  var reasonForm = el('div', { id: 'nc-form', class: 'overlay' }, [
    el('h3', {}, ['This week breaks the duty-hour rules']),
    violationList,
    el('label', {}, ['Reason ', reasonSelect]),
    el('label', {}, ['Explanation ', description]),
    reasonError,
    fileReason
  ]);
  reasonForm.hidden = true;

  function confirm(text) {
    confirmation.textContent = text;
    confirmation.hidden = false;
    notifyApp(text);
  }

  submit.addEventListener('click', function () {
    confirmation.hidden = true;
    var entries = [];
    var rows = tbody.querySelectorAll('tr.dh-row');
    for (var r = 0; r < rows.length; r++) {
      var row = rows[r];
      var entry = {
        startDay: +row.querySelector('.dh-start-day').value,
        start: row.querySelector('.dh-start-time').value,
        endDay: +row.querySelector('.dh-end-day').value,
        end: row.querySelector('.dh-end-time').value,
        workType: row.querySelector('.dh-work-type').value
      };
      if (!entry.start || !entry.end) {
        status.textContent = 'Entry ' + (r + 1) + ': enter a start and an end time.';
        return;
      }
      entry.minutes = entry.endDay * 1440 + minutesOf(entry.end) - (entry.startDay * 1440 + minutesOf(entry.start));
      if (entry.minutes <= 0) {
        status.textContent = 'Entry ' + (r + 1) + ': the end must come after the start.';
        return;
      }
      entries.push(entry);
    }
    var total = 0, longest = 0, daysWorked = {};
    entries.forEach(function (entry) {
      total += entry.minutes;
      longest = Math.max(longest, entry.minutes);
      for (var d = entry.startDay; d <= entry.endDay; d++) daysWorked[d] = true;
    });
    var violations = [];
    if (total > 80 * 60) violations.push('More than 80 hours in the week (' + formatHours(total) + ').');
    if (longest > 28 * 60) violations.push('A shift longer than 28 hours (' + formatHours(longest) + ').');
    if (Object.keys(daysWorked).length === 7) violations.push('No day off in the week.');
    var submittedAt = new Date().toISOString();
    saveWeek(weekStart, { entries: entries, submittedAt: submittedAt, violations: violations, reason: null });
    status.textContent = 'Saved ' + entries.length + ' entries (' + formatHours(total) + ').';
    if (violations.length) {
      violationList.textContent = '';
      violations.forEach(function (v) { violationList.appendChild(el('li', {}, [v])); });
      reasonForm.hidden = false;
      notifyApp('Week flagged: ' + violations.join(' '));
    } else {
      confirm('Timesheet for the week of ' + weekStart + ' submitted: ' + entries.length + ' entries, ' + formatHours(total) + '.');
    }
  });

  fileReason.addEventListener('click', function () {
    var text = description.value.trim();
    if (!reasonSelect.value) {
      reasonError.textContent = 'Choose a reason.';
      return;
    }
    if (!text) {
      reasonError.textContent = 'Explain the reason.';
      return;
    }
    var saved = loadWeek(weekStart);
    saved.reason = { code: reasonSelect.value, text: text };
    saveWeek(weekStart, saved);
    reasonForm.hidden = true;
    confirm('Timesheet for the week of ' + weekStart + ' submitted with reason ' + reasonSelect.value + ': ' +
      saved.entries.length + ' entries.');
  });

  root.appendChild(el('div', { id: 'timesheet' }, [
    el('h1', {}, ['Duty hours']),
    el('p', {}, [prev, ' ', next, ' ', picker, ' ', go]),
    label,
    table,
    el('p', {}, [add, ' ', submit]),
    status,
    confirmation,
    reasonForm
  ]));
}
