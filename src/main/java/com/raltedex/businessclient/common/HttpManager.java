/*
 * Holds two process-wide AsyncHttpClient instances, one built with false and one with true, each
 * returned by its own getter.
 */
package com.raltedex.businessclient.common;

import com.ta.util.http.AsyncHttpClient;

public class HttpManager {
	private static final AsyncHttpClient mAsyncHttpClient = new AsyncHttpClient(false);
	private static final AsyncHttpClient mSyncHttpClient = new AsyncHttpClient(true);

	public static AsyncHttpClient getAsyncHttpClient() {
		return mAsyncHttpClient;
	}

	public static AsyncHttpClient getSyncHttpClient() {
		return mSyncHttpClient;
	}
}
