/*
 * Supplies list rows for commodity items, each showing an icon, a sub name, a creation time, and
 * purchase and refund counts from the matching Xftj_commodityItemModel. Row views are inflated
 * once and then reused as Android recycles them. List storage, item lookup and the inflater all
 * come from SDBaseAdapter.
 */
package com.raltedex.businessclient.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.businessclient.model.Xftj_commodityItemModel;
import com.raltedex.businessclient.utils.SDViewBinder;
import com.raltedex.businessclient.utils.ViewHolder;
import com.garridor.business.R;

import java.util.List;

public class Xftj_commodityItemAdapter extends SDBaseAdapter<Xftj_commodityItemModel>{

	public Xftj_commodityItemAdapter(List<Xftj_commodityItemModel> listModel, Activity activity) {
		super(listModel, activity);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView already has the item_xftj_commodity layout, so inflation happens
		// only for a new row. The five child views are still looked up on every call.
		if (convertView == null) 
		{
			convertView = mInflater.inflate(R.layout.item_xftj_commodity, null);
		}
		
		final ImageView iv_xftj_commodity_icon = ViewHolder.get(convertView, R.id.iv_xftj_commodity_icon);
		TextView tv_xftj_commodity_sub_name = ViewHolder.get(convertView, R.id.tv_xftj_commodity_sub_name);
		TextView tv_xftj_commodity_f_create_time = ViewHolder.get(convertView, R.id.tv_xftj_commodity_f_create_time);
		TextView tv_xftj_commodity_buy_count = ViewHolder.get(convertView, R.id.tv_xftj_commodity_buy_count);
		TextView tv_xftj_commodity_refund_count = ViewHolder.get(convertView, R.id.tv_xftj_commodity_refund_count);
	     

		Xftj_commodityItemModel model = getItem(position);
		
		// With a null item no setter runs, so a recycled row keeps whatever it showed before.
		if(model!=null)
		{
			SDViewBinder.setImageView(iv_xftj_commodity_icon, model.getIcon());
			SDViewBinder.setViewText(tv_xftj_commodity_sub_name, model.getSub_name());
			SDViewBinder.setViewText(tv_xftj_commodity_f_create_time, model.getF_create_time());
			SDViewBinder.setViewText(tv_xftj_commodity_buy_count, model.getBuy_count());
			SDViewBinder.setViewText(tv_xftj_commodity_refund_count, model.getRefund_count());
		}
		return convertView;
	}
}
