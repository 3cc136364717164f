/*
 * Fills list rows with an sn, a confirm time and a user name for each Xftj_groupItemModel. The
 * item_xftj_group layout is inflated only when Android passes no recycled view.
 */
package com.raltedex.businessclient.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.businessclient.model.Xftj_groupItemModel;
import com.raltedex.businessclient.utils.SDViewBinder;
import com.raltedex.businessclient.utils.ViewHolder;
import com.garridor.business.R;

import java.util.List;

public class Xftj_groupAdapter extends SDBaseAdapter<Xftj_groupItemModel> {

	public Xftj_groupAdapter(List<Xftj_groupItemModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_xftj_group, null);
		}

		// Child views are found by their item_xftj_group ids on every call, so a reused row gets
		// its text rebound from the current model.
		TextView tv_xftj_group_sn = ViewHolder.get(convertView,
				R.id.item_xftj_group_sn);
		TextView tv_xftj_group_f_confirm_time = ViewHolder.get(convertView,
				R.id.item_xftj_group_f_confirm_time);
		TextView tv_xftj_group_user_name = ViewHolder.get(convertView,
				R.id.item_xftj_group_user_name);
		Xftj_groupItemModel model=getItem(position);
		// When getItem returns null, none of the three fields is set and a recycled row keeps its
		// earlier values.
		if (model != null) {
			SDViewBinder.setViewText(tv_xftj_group_sn, model.getSn());
			SDViewBinder.setViewText(tv_xftj_group_f_confirm_time,
					model.getF_confirm_time());
			SDViewBinder.setViewText(tv_xftj_group_user_name,
					model.getUser_name());
		}
		return convertView;
	}
}
