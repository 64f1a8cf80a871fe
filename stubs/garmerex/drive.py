#!/usr/bin/env python3
"""Tries the app's GarmeRex scripts (src/main/assets/garmerex) on this stand-in in Debian's headless
Chromium, in GarmeRexSession.submit's order with its placeholders filled as the session fills them:
log in, pick the week, fill the entries, submit, file the reason. It tries the scripts, not the app
(the app runs under Robolectric, whose WebView runs no pages).
Usage, from the project root: python3 stubs/garmerex/drive.py   (needs the chromium package)
"""
import datetime as dt, fcntl, functools, http.server, json, os, subprocess, tempfile, threading, time

HERE = os.path.dirname(os.path.abspath(__file__))
ASSETS = os.path.join(HERE, '..', '..', 'src', 'main', 'assets', 'garmerex')
WEEK = dt.date(2025, 3, 2)  # a Sunday
DAY = lambda d, hhmm: dt.datetime.combine(WEEK + dt.timedelta(days=d), dt.time.fromisoformat(hhmm))
# 96 h, a 29-hour shift, no day off: GarmeRex asks for a reason. The last runs into the next week.
SHIFTS = [(DAY(0, '06:50'), DAY(1, '10:20')), (DAY(1, '18:40'), DAY(2, '23:47')), (DAY(3, '07:12'), DAY(3, '19:44')),
          (DAY(4, '07:00'), DAY(4, '21:14')), (DAY(5, '06:44'), DAY(5, '18:15')), (DAY(6, '22:00'), DAY(7, '07:00'))]
REASON = 'Two "interns" out sick;\nstayed </script> on'
lit = json.dumps  # a JS string literal, as GarmeRexSession.toJsStringLiteral makes one


class Chromium:
    """The DevTools protocol over --remote-debugging-pipe (Chromium reads fd 3 and writes fd 4)."""

    def __init__(self, port, profile):
        to_r, self.w = os.pipe()
        self.r, from_w = os.pipe()
        to_r, from_w = fcntl.fcntl(to_r, fcntl.F_DUPFD, 10), fcntl.fcntl(from_w, fcntl.F_DUPFD, 10)
        self.proc = subprocess.Popen(
            ['chromium', '--headless=new', '--no-sandbox', '--disable-gpu', '--remote-debugging-pipe',
             f'--user-data-dir={profile}', f'--host-resolver-rules=MAP *.garmerex.com 127.0.0.1:{port}',
             '--disable-features=HttpsUpgrades', 'about:blank'],
            pass_fds=(3, 4), preexec_fn=lambda: (os.dup2(to_r, 3), os.dup2(from_w, 4)),
            stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        self.n, self.buf, self.session = 0, b'', None
        target = self.call('Target.createTarget', url='about:blank')['targetId']
        self.session = self.call('Target.attachToTarget', targetId=target, flatten=True)['sessionId']

    def call(self, method, **params):
        self.n += 1
        message = {'id': self.n, 'method': method, 'params': params}
        if self.session:
            message['sessionId'] = self.session
        os.write(self.w, json.dumps(message).encode() + b'\0')
        while True:
            while b'\0' not in self.buf:
                self.buf += os.read(self.r, 65536)
            raw, self.buf = self.buf.split(b'\0', 1)
            reply = json.loads(raw)
            if reply.get('id') == self.n:
                if 'error' in reply:
                    raise RuntimeError(reply['error']['message'])
                return reply['result']

    def evaluate(self, script):
        """evaluateJavascript's completion value."""
        result = self.call('Runtime.evaluate', expression=script, returnByValue=True)
        if 'exceptionDetails' in result:
            raise RuntimeError(result['exceptionDetails']['text'])
        return result['result'].get('value')

    def mark(self):
        self.evaluate('window.__old = true')

    def settle(self):
        """Waits for the page after the marked one to finish loading (awaitPageLoad)."""
        for _ in range(100):
            time.sleep(0.1)
            try:
                if self.evaluate("window.__old ? 'old' : document.readyState") == 'complete':
                    return
            except RuntimeError:
                pass  # between two documents
        raise RuntimeError('page did not load')

    def go(self, url):
        self.mark()
        self.call('Page.navigate', url=url)
        self.settle()


def read(name):
    with open(os.path.join(ASSETS, name), encoding='utf-8') as f:
        return f.read()


def half_hour(t):  # GarmeRexSession.formatHalfHour: floored
    return '%02d:%02d' % (t.hour, 0 if t.minute < 30 else 30)


def fill_script(week, shifts):  # GarmeRexSession.buildFillScript
    template = read('fill_entries.js')
    a, b = template.index('__ENTRY_BLOCK_START__'), template.index('__ENTRY_BLOCK_END__')
    entries = []
    for start, end in shifts:
        end_date, end_hhmm = end.date(), half_hour(end)
        if end_date > week + dt.timedelta(days=6):
            end_date, end_hhmm = start.date(), '23:30'
        i = (start.date() - week).days
        values = {'__START_DATE_ISO__': start.date().isoformat(), '__END_DATE_ISO__': end_date.isoformat(),
                  '__START_DAY_IDX__': str(i), '__END_DAY_IDX__': str(min(max((end_date - week).days, i), 6)),
                  '__START_HHMM__': half_hour(start), '__END_HHMM__': end_hhmm, '__WORK_TYPE__': '0'}
        entries.append(functools.reduce(lambda s, kv: s.replace(*kv), values.items(), template[a + 21:b]))
    return template[:a] + '\n'.join(entries) + template[b + 19:]


def main():
    handler = type('Quiet', (http.server.SimpleHTTPRequestHandler,), {'log_message': lambda *a: None})
    server = http.server.ThreadingHTTPServer(('127.0.0.1', 0), functools.partial(handler, directory=HERE))
    threading.Thread(target=server.serve_forever, daemon=True).start()
    with tempfile.TemporaryDirectory() as profile:
        browser = Chromium(server.server_address[1], profile)
        try:
            def script(name, answer=None, **placeholders):
                text = functools.reduce(lambda s, kv: s.replace(*kv), placeholders.items(), read(name))
                got = browser.evaluate(text)
                print(f'{name:26} -> {got!r}')
                assert answer is None or got == answer or str(got).startswith(answer), f'expected {answer!r}'
                return got

            browser.go('http://ahc.garmerex.com/')
            script('dismiss_mobile_gate.js', 'clicked')
            script('is_login_page.js', 'login')
            browser.mark()
            script('login_fill.js', 'submitted', __USERNAME__=lit('resident'), __PASSWORD__=lit('stand-in-password'))
            browser.settle()
            script('is_login_page.js', 'other')
            browser.go('http://ahc.garmerex.com/u/r/schedule_timesheet.mh')
            browser.mark()
            dates = sorted({start.date().isoformat() for start, _ in SHIFTS})
            script('select_week.js', 'goto', __TARGET_WEEK_ISO__=lit(WEEK.isoformat()), __SHIFT_DATES_JSON_ARRAY__=lit(dates))
            browser.settle()
            script('read_week_start.js', WEEK.isoformat())
            print(f'{"fill_entries.js":26} -> {browser.evaluate(fill_script(WEEK, SHIFTS))!r}')
            script('click_submit.js', 'clicked')
            time.sleep(1)
            script('detect_noncompliance.js', 'yes')
            script('reason_form.js', 'clicked', __REASON_VALUE__='4', __DESCRIPTION_JS_STRING__=lit(REASON[:200]))
            script('post_submit_probe.js', 'confirmed|')
            stored = json.loads(browser.evaluate(f"localStorage.getItem('grx_timesheet_{WEEK}')"))
            print('stored:', [f"{e['startDay']} {e['start']}-{e['endDay']} {e['end']}" for e in stored['entries']], stored['reason'])
        finally:
            browser.proc.kill()
            browser.proc.wait()
    server.shutdown()


if __name__ == '__main__':
    main()
