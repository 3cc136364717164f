/*
 * Status fields every API answer carries, read by dealactModel. A missing biz_login_status stays
 * 0.
 */
package com.raltedex.businessclient.model.act;

public class BaseCtlActModel {
	private int biz_login_status;
	private String sess_id;

	public int getBiz_login_status() {
		return biz_login_status;
	}

	public String getSess_id() {
		return sess_id;
	}
}
