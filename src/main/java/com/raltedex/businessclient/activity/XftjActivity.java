/*
 * Loads the biz_xftj statistics when the screen is created. The answer is parsed into
 * Biz_xftjActModel off the main thread. On the main thread its commodity, group and store lists
 * fill three ListViews, each through its own adapter. Nothing is filled when dealactModel reports
 * the answer as handled. The request runs in onCreate, so every recreation of the activity sends
 * it again.
 */
package com.raltedex.businessclient.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.garridor.business.R;
import com.raltedex.businessclient.adapter.Xftj_commodityItemAdapter;
import com.raltedex.businessclient.adapter.Xftj_groupAdapter;
import com.raltedex.businessclient.adapter.Xftj_storeItemAdapter;
import com.raltedex.businessclient.http.InterfaceServer;
import com.raltedex.businessclient.model.RequestModel;
import com.raltedex.businessclient.model.act.Biz_xftjActModel;
import com.raltedex.businessclient.utils.JsonUtil;
import com.raltedex.businessclient.utils.SDInterfaceUtil;
import com.ta.sunday.http.impl.SDAsyncHttpResponseHandler;

public class XftjActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_xftj);
		RequestModel model = new RequestModel();
		// Only ctl is set here. StartTest shows the session id saved from the login answer riding
		// along on this request.
		model.putCtl("biz_xftj");
		InterfaceServer.getInstance().requestInterface(model, new SDAsyncHttpResponseHandler() {
			@Override
			public Object onSuccessInRequestThread(String content) {
				// Gson also fills the inherited biz_login_status and sess_id, so dealactModel
				// checks the same fields as it does after login.
				return JsonUtil.json2Object(content, Biz_xftjActModel.class);
			}

			@Override
			public void onSuccessInMainThread(String content, Object result) {
				Biz_xftjActModel actModel = (Biz_xftjActModel) result;
				// A list missing from the answer reaches its adapter as null, which SDBaseAdapter
				// counts as zero rows, so that ListView stays empty.
				if (!SDInterfaceUtil.dealactModel(actModel, XftjActivity.this)) {
					((ListView) findViewById(R.id.act_xftj_lv_commodity))
						.setAdapter(new Xftj_commodityItemAdapter(actModel.getCommodity_list(), XftjActivity.this));
					((ListView) findViewById(R.id.act_xftj_lv_group))
						.setAdapter(new Xftj_groupAdapter(actModel.getGroup_list(), XftjActivity.this));
					((ListView) findViewById(R.id.act_xftj_lv_store))
						.setAdapter(new Xftj_storeItemAdapter(actModel.getStore_list(), XftjActivity.this));
				}
			}
		}, true);
	}
}
