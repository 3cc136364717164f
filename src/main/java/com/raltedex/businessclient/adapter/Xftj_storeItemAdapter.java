/*
 * Shows each Xftj_store_itemModel as a row with a name and a use count. The item_xftj_store layout
 * is inflated only when no recycled view is given, and text is bound through SDViewBinder.
 */
package com.raltedex.businessclient.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.businessclient.model.Xftj_store_itemModel;
import com.raltedex.businessclient.utils.SDViewBinder;
import com.raltedex.businessclient.utils.ViewHolder;
import com.garridor.business.R;

import java.util.List;

public class Xftj_storeItemAdapter extends SDBaseAdapter<Xftj_store_itemModel> {

	public Xftj_storeItemAdapter(List<Xftj_store_itemModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_xftj_store, null);
		}

		TextView item_xftj_store_name = ViewHolder.get(convertView,
				R.id.item_xftj_store_name);
		TextView item_xftj_store_use_count = ViewHolder.get(convertView,
				R.id.item_xftj_store_use_count);

		Xftj_store_itemModel model = getItem(position);
		// Text is written only for a non-null model, so a recycled row with a null item keeps its
		// previous name and count.
		if (model != null) {
			SDViewBinder.setViewText(item_xftj_store_name, model.getName());
			SDViewBinder.setViewText(item_xftj_store_use_count,
					model.getUse_count());
		}
		return convertView;
	}

}
