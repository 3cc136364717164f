/*
 * Base for the list adapters. It keeps the model list and the activity's inflater, and answers
 * count, item and id from them; getView is left to subclasses.
 */
package com.raltedex.businessclient.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class SDBaseAdapter<T> extends BaseAdapter {
	protected List<T> mListModel;
	protected LayoutInflater mInflater;

	public SDBaseAdapter(List<T> listModel, Activity activity) {
		mListModel = listModel;
		mInflater = activity.getLayoutInflater();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so a list absent from the JSON shows no rows.
		return mListModel == null ? 0 : mListModel.size();
	}

	@Override
	public T getItem(int position) {
		return mListModel.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever the list changes.
		return position;
	}
}
