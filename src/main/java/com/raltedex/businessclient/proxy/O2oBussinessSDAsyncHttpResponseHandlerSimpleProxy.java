/*
 * Shared handler whose only added behaviour is a short failure toast when a request fails;
 * RequestTest expects this toast when requestInterface is called with true.
 */
package com.raltedex.businessclient.proxy;

import com.raltedex.businessclient.utils.SDToast;
import com.ta.sunday.http.impl.SDAsyncHttpResponseHandler;

public class O2oBussinessSDAsyncHttpResponseHandlerSimpleProxy extends SDAsyncHttpResponseHandler {
	@Override
	public void onFailureInMainThread(Throwable error, String content) {
		SDToast.showToast("网络请求失败!");
	}
}
