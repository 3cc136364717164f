/*
 * One store row, filled by Gson: name and use count, both as strings.
 */
package com.raltedex.businessclient.model;

public class Xftj_store_itemModel {
	private String name;
	private String use_count;

	public String getName() {
		return name;
	}

	public String getUse_count() {
		return use_count;
	}
}
