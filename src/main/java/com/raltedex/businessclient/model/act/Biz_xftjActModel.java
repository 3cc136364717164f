/*
 * Statistics answer: the shared status fields plus three lists, which XftjActivity hands to one
 * adapter each. Gson reads the element type from each generic field, so every entry becomes the
 * matching row model. A list missing from the JSON stays null, and the adapters count that as
 * empty.
 */
package com.raltedex.businessclient.model.act;

import com.raltedex.businessclient.model.Xftj_commodityItemModel;
import com.raltedex.businessclient.model.Xftj_groupItemModel;
import com.raltedex.businessclient.model.Xftj_store_itemModel;

import java.util.List;

public class Biz_xftjActModel extends BaseCtlActModel {
	private List<Xftj_commodityItemModel> commodity_list;
	private List<Xftj_groupItemModel> group_list;
	private List<Xftj_store_itemModel> store_list;

	public List<Xftj_commodityItemModel> getCommodity_list() {
		return commodity_list;
	}

	public List<Xftj_groupItemModel> getGroup_list() {
		return group_list;
	}

	public List<Xftj_store_itemModel> getStore_list() {
		return store_list;
	}
}
