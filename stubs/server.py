# Stand-in for the shop API at ApkConstant.SERVER_API_URL, reached in plain HTTP (Start routes https to it); answers from data.json.
import base64, json, os, sys, uuid
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

here = os.path.dirname(__file__)
accounts = json.load(open(os.path.join(here, 'data.json'), encoding='utf-8'))
sessions = {}


def answer(req):
    sess_id = req.get('sess_id') or uuid.uuid4().hex
    if (req.get('ctl'), req.get('act')) == ('biz_user', 'dologin'):
        login = (req.get('account_name'), req.get('account_password'))
        sessions[sess_id] = next((a for a in accounts if (a['name'], a['password']) == login), None)
    account = sessions.get(sess_id)
    out = {'sess_id': sess_id, 'biz_login_status': int(bool(account))}
    if account and req.get('ctl') == 'biz_xftj':
        deals = account['deals']
        coupons = [c for d in deals for c in d['coupons']]
        used = [c for c in coupons if 'confirm_time' in c]
        stores = sorted({c['store'] for c in coupons})
        out['commodity_list'] = [dict(
            icon=d['icon'], sub_name=d['sub_name'], f_create_time=d['create_time'], buy_count=str(len(d['coupons'])),
            refund_count=str(sum(c.get('refunded', 0) for c in d['coupons']))) for d in deals]
        out['group_list'] = [dict(sn=c['sn'], f_confirm_time=c['confirm_time'], user_name=c['user_name']) for c in used]
        out['store_list'] = [dict(name=s, use_count=str(sum(c['store'] == s for c in used))) for s in stores]
    return out


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        form = parse_qs(self.rfile.read(int(self.headers['Content-Length'])).decode())
        data = form['requestData'][0]
        self.send(json.dumps(answer(json.loads(base64.b64decode(data) if form['i_type'] == ['0'] else data))).encode())

    def do_GET(self):
        self.send(open(os.path.join(here, 'icon.png'), 'rb').read())

    def send(self, body):
        self.send_response(200)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
