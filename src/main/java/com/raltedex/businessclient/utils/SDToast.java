/*
 * Shows a short toast on the application context, so callers need no Activity; App.onCreate must
 * have run.
 */
package com.raltedex.businessclient.utils;

import android.widget.Toast;

import com.raltedex.businessclient.application.App;

public class SDToast {
	public static void showToast(String text) {
		Toast.makeText(App.getApp(), text, Toast.LENGTH_SHORT).show();
	}
}
