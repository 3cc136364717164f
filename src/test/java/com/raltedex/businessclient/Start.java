/*
 * Drives the app in Robolectric with https routed to the port in -Dhttps.proxyPort. login fills in
 * and clicks the login form, waits for the screen to finish, builds whatever activity was started
 * and waits for its first commodity row. print writes each screen's texts and the latest toast to
 * standard output. StartTest reuses login and texts against ApiServer.
 */
package com.raltedex.businessclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garridor.business.R;
import com.raltedex.businessclient.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Runs the program (see README): signs in with -Daccount and -Dpassword, printing each screen.
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		// Only route is called, not ApiServer.start, so answers come from whatever listens on the
		// proxy port.
		ApiServer.route();
		login(System.getProperty("account"), System.getProperty("password"));
	}

	static Activity login(String account, String password) throws Exception {
		Activity screen = print(Robolectric.setupActivity(LoginActivity.class));
		((EditText) screen.findViewById(R.id.act_login_et_account)).setText(account);
		((EditText) screen.findViewById(R.id.act_login_et_password)).setText(password);
		screen.findViewById(R.id.act_login_btn_login).performClick();
		// The login screen finishes only on success. On failure the wait runs out after about 5
		// seconds, and unless some activity was started the login screen itself is printed.
		ApiServer.await(screen::isFinishing);
		Intent next = shadowOf(screen).getNextStartedActivity();
		if (next != null) {
			// The started activity is built from the recorded Intent, so it keeps the Intent's
			// extras, and setup runs it through onResume.
			screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
			ListView list = screen.findViewById(R.id.act_xftj_lv_commodity);
			// A screen with no commodity list skips the wait. An empty list waits the full 5
			// seconds, because no row ever appears.
			ApiServer.await(() -> list == null || list.getChildCount() > 0);
		}
		return print(screen);
	}

	private static Activity print(Activity screen) {
		// The latest toast may come from an earlier screen, since ShadowToast keeps the most
		// recent one.
		String toast = ShadowToast.getTextOfLatestToast();
		System.out.print("== " + screen.getClass().getSimpleName() + "\n" + texts(screen.getWindow().getDecorView())
				+ (toast == null ? "" : "toast: " + toast + "\n"));
		return screen;
	}

	static String texts(View view) {
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			// An empty TextView, such as an unfilled EditText, prints its hint instead.
			return (text.length() > 0 ? text : ((TextView) view).getHint()) + "\n";
		}
		String texts = "";
		// Views that are neither TextViews nor groups, such as images, add nothing.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts += texts(((ViewGroup) view).getChildAt(i));
		}
		// Each direct child of a ListView is one row, so its texts join on one line:
		// "套餐\n11-01\n3\n1\n" becomes "套餐 | 11-01 | 3 | 1\n".
		return view.getParent() instanceof ListView ? texts.trim().replace("\n", " | ") + "\n" : texts;
	}
}
