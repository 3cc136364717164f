/*
 * One shared instance that reads and writes strings in the private "config" SharedPreferences file
 * through App, so it only works after App.onCreate. RequestTest stores sess_id here.
 */
package com.raltedex.businessclient.application;

import android.content.Context;

public class ConfigManager {
	private static final ConfigManager mConfig = new ConfigManager();

	public static ConfigManager getConfig() {
		return mConfig;
	}

	public String getString(String key, String defValue) {
		return App.getApp().getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, defValue);
	}

	public void setString(String key, String value) {
		// commit writes synchronously, so the value is stored before the next getString.
		App.getApp().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
