/*
 * One group-order row of the statistics answer; Gson fills the three string fields from the
 * same-named JSON keys.
 */
package com.raltedex.businessclient.model;

public class Xftj_groupItemModel {
	private String sn;
	private String f_confirm_time;
	private String user_name;

	public String getSn() {
		return sn;
	}

	public String getF_confirm_time() {
		return f_confirm_time;
	}

	public String getUser_name() {
		return user_name;
	}
}
