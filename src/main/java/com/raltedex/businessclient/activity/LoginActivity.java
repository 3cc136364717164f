/*
 * Signs a shop account in. A click builds a biz_user/dologin request from the two text fields and
 * hands it to InterfaceServer. The answer is parsed into BaseCtlActModel on the request thread and
 * checked on the main thread. Only when SDInterfaceUtil.dealactModel returns false and
 * biz_login_status is 1 does the activity store the account on App and replace itself with
 * XftjActivity.
 */
package com.raltedex.businessclient.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.garridor.business.R;
import com.raltedex.businessclient.application.App;
import com.raltedex.businessclient.http.InterfaceServer;
import com.raltedex.businessclient.model.LocalUserModel;
import com.raltedex.businessclient.model.RequestModel;
import com.raltedex.businessclient.model.act.BaseCtlActModel;
import com.raltedex.businessclient.utils.JsonUtil;
import com.raltedex.businessclient.utils.SDInterfaceUtil;
import com.ta.sunday.http.impl.SDAsyncHttpResponseHandler;

public class LoginActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_login);
		findViewById(R.id.act_login_btn_login).setOnClickListener(v -> requestLogin());
	}

	private void requestLogin() {
		// The account is read once at click time and captured by the handler, so the stored
		// LocalUserModel holds what was typed then, even if the field changes before the answer
		// arrives.
		String account = ((EditText) findViewById(R.id.act_login_et_account)).getText().toString();
		RequestModel model = new RequestModel();
		model.putCtlAct("biz_user", "dologin");
		model.put("account_name", account);
		model.put("account_password", ((EditText) findViewById(R.id.act_login_et_password)).getText().toString());
		InterfaceServer.getInstance().requestInterface(model, new SDAsyncHttpResponseHandler() {
			@Override
			public Object onSuccessInRequestThread(String content) {
				return JsonUtil.json2Object(content, BaseCtlActModel.class);
			}

			@Override
			public void onSuccessInMainThread(String content, Object result) {
				BaseCtlActModel actModel = (BaseCtlActModel) result;
				// The && short-circuits, so a null answer is never dereferenced; RequestTest shows
				// dealactModel returns true for null. Any status other than 1 leaves this screen
				// open with no further step.
				if (!SDInterfaceUtil.dealactModel(actModel, LoginActivity.this)
						&& actModel.getBiz_login_status() == 1) {
					App.getApp().setmLocalUser(new LocalUserModel(account));
					startActivity(new Intent(LoginActivity.this, XftjActivity.class));
					// Finishing removes the login screen from the back stack, and Start.login
					// waits on isFinishing to detect a successful login.
					finish();
				}
			}
		}, true);
	}
}
