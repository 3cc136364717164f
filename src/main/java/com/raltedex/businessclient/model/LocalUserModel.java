/*
 * Holds only the account name typed at login; App keeps it as the signed-in user.
 */
package com.raltedex.businessclient.model;

public class LocalUserModel {
	private final String account_name;

	public LocalUserModel(String account_name) {
		this.account_name = account_name;
	}
}
