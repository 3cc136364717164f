/*
 * One commodity row of the statistics answer, filled by Gson from JSON keys of the same names. The
 * counts are strings, so a JSON number such as buy_count 3 arrives as "3".
 */
package com.raltedex.businessclient.model;

public class Xftj_commodityItemModel {
	private String icon;
	private String sub_name;
	private String f_create_time;
	private String buy_count;
	private String refund_count;

	public String getIcon() {
		return icon;
	}

	public String getSub_name() {
		return sub_name;
	}

	public String getF_create_time() {
		return f_create_time;
	}

	public String getBuy_count() {
		return buy_count;
	}

	public String getRefund_count() {
		return refund_count;
	}
}
