/*
 * End-to-end run of the login flow against ApiServer. Two queued answers, a login reply with
 * status 1 and sess_id s9 and a statistics reply with one row per list, must bring Start.login to
 * XftjActivity. The test then checks the typed account in the first request, the saved session id
 * in the second, and each ListView's single row showing its model's fields in order.
 */
package com.raltedex.businessclient;

import static org.junit.Assert.*;

import android.app.Activity;

import com.garridor.business.R;
import com.raltedex.businessclient.activity.XftjActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void loginLeadsToTheStatisticsScreenWhoseRowsShowTheirModels() throws Exception {
		ApiServer.start();
		ApiServer.answers.add("{biz_login_status:1,sess_id:s9}");
		// Gson's lenient parsing accepts the unquoted keys and values, and buy_count:3 lands in
		// its String field as "3".
		ApiServer.answers.add("{biz_login_status:1,commodity_list:[{sub_name:套餐,f_create_time:11-01,buy_count:3,refund_count:1}],"
				+ "group_list:[{sn:1001,f_confirm_time:11-03,user_name:张三}],store_list:[{name:一号店,use_count:2}]}");
		Activity screen = Start.login("shop", "pw");
		assertTrue(screen instanceof XftjActivity);
		// Indexes 0 and 1 are the login and statistics requests in arrival order, since start
		// cleared forms.
		assertTrue(ApiServer.requestData(0).contains("\"account_name\":\"shop\""));
		assertTrue(ApiServer.requestData(1).contains("\"sess_id\":\"s9\""));
		// Each expected line is one row's field texts joined by Start.texts.
		assertEquals("套餐 | 11-01 | 3 | 1\n", Start.texts(screen.findViewById(R.id.act_xftj_lv_commodity)));
		assertEquals("1001 | 11-03 | 张三\n", Start.texts(screen.findViewById(R.id.act_xftj_lv_group)));
		assertEquals("一号店 | 2\n", Start.texts(screen.findViewById(R.id.act_xftj_lv_store)));
	}
}
