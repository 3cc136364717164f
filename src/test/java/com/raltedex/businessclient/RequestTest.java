/*
 * Robolectric tests of the request path. They cover the fields a new RequestModel carries,
 * InterfaceServer's no-network and synchronous cases, the failure toast when requestInterface gets
 * true, and dealactModel on a logged-out answer and on a missing one. listener passes the raw
 * answer on as its result and records "finish " plus that result, so finish shows whether and with
 * what a request ended.
 */
package com.raltedex.businessclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.raltedex.businessclient.activity.LoginActivity;
import com.raltedex.businessclient.application.App;
import com.raltedex.businessclient.application.ConfigManager;
import com.raltedex.businessclient.http.InterfaceServer;
import com.raltedex.businessclient.model.RequestModel;
import com.raltedex.businessclient.model.act.BaseCtlActModel;
import com.raltedex.businessclient.utils.JsonUtil;
import com.raltedex.businessclient.utils.SDInterfaceUtil;
import com.ta.sunday.http.impl.SDAsyncHttpResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {
	/**
	 * A fresh LoginActivity for each test gives dealactModel an Activity to start the login screen
	 * from.
	 */
	private final Activity activity = Robolectric.setupActivity(LoginActivity.class);
	private String finish;
	/**
	 * finish stays null until the listener's finish callback runs, which
	 * defaultProxyToastsAFailedRequest waits on.
	 */
	private final SDAsyncHttpResponseHandler listener = new SDAsyncHttpResponseHandler() {
		@Override
		public Object onSuccessInRequestThread(String content) {
			return content;
		}

		@Override
		public void onFinishInMainThread(Object result) {
			finish = "finish " + result;
		}
	};

	@Test
	public void newRequestCarriesSavedSessIdAndKeepsCtlActUnlessEmpty() {
		// The sess_id stored here must appear in any RequestModel built afterwards.
		ConfigManager.getConfig().setString("sess_id", "s1");
		RequestModel model = new RequestModel();
		model.putCtlAct("biz_user", "dologin");
		model.putCtl("biz_xftj");
		model.putCtlAct("", null);
		// The TreeMap sorts the keys so the expected string does not depend on map order. ctl
		// comes from the last putCtl, act is index, and the empty putCtlAct changes neither.
		assertEquals("{act=index, ctl=biz_xftj, dev_type=android, sess_id=s1}", new TreeMap<>(model.getmData()).toString());
	}

	@Test
	public void noNetworkToastsAndFinishesWithNull() {
		// With no active network the request must stop before any HTTP call. It still toasts and
		// still calls the listener's finish, with null.
		shadowOf(App.getApp().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		InterfaceServer.getInstance().requestInterface(new RequestModel(), listener, false);
		assertEquals("当前网络不可用!", ShadowToast.getTextOfLatestToast());
		assertEquals("finish null", finish);
	}

	@Test
	public void syncRequestPostsRawJsonAndHandsTheAnswerOn() throws Exception {
		ApiServer.start();
		ApiServer.answers.add("{}");
		RequestModel model = new RequestModel();
		// The form expected below carries requestData as URL-encoded JSON, {"dev_type":"android"},
		// rather than Base64.
		model.setmRequestDataType(1);
		// finish is asserted right after this call with no await, so with these flags the request
		// and its callbacks complete on the calling thread.
		InterfaceServer.getInstance().requestInterface(model, false, listener, false);
		assertEquals("finish {}", finish);
		// The form keeps insertion order: requestData first, then the fixed i_type, r_type,
		// soft_type and dev_type fields.
		assertEquals("requestData=%7B%22dev_type%22%3A%22android%22%7D&i_type=1&r_type=1&soft_type=o2o_business&dev_type=android",
				ApiServer.forms.get(0));
	}

	@Test
	public void defaultProxyToastsAFailedRequest() throws Exception {
		ApiServer.start();
		// No answer is queued, so the server replies 500. The listener shows no toast, so the
		// expected toast comes from the handler added by the trailing true.
		InterfaceServer.getInstance().requestInterface(new RequestModel(), listener, true);
		ApiServer.await(() -> finish != null);
		assertEquals("网络请求失败!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loggedOutAnswerOpensLogin() {
		// A status of 0 is not treated as an error (false), yet it opens LoginActivity and removes
		// the saved sess_id.
		assertFalse(SDInterfaceUtil.dealactModel(JsonUtil.json2Object("{biz_login_status:0,sess_id:s2}", BaseCtlActModel.class), activity));
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertNull(ConfigManager.getConfig().getString("sess_id", null));
	}

	@Test
	public void noAnswerToastsAndReturnsTrue() {
		// A missing answer counts as handled (true) and shows the error toast.
		assertTrue(SDInterfaceUtil.dealactModel(null, activity));
		assertEquals("出错了！!", ShadowToast.getTextOfLatestToast());
	}
}
