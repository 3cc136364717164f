/*
 * Joins two response handlers into one by forwarding every callback to both, mSimpleProxy first
 * and then the listener. The shared reaction, such as the failure toast, therefore runs before the
 * listener's own. Both handlers see the same content, error and result, and neither can stop the
 * other from being called.
 */
package com.raltedex.businessclient.proxy;

import com.ta.sunday.http.impl.SDAsyncHttpResponseHandler;

public class O2oBusinessSDAsyncHttpResponseHandlerProxy extends SDAsyncHttpResponseHandler {
	private final SDAsyncHttpResponseHandler mSimpleProxy;
	private final SDAsyncHttpResponseHandler mListener;

	public O2oBusinessSDAsyncHttpResponseHandlerProxy(SDAsyncHttpResponseHandler simpleProxy,
			SDAsyncHttpResponseHandler listener) {
		mSimpleProxy = simpleProxy;
		mListener = listener;
	}

	@Override
	public Object onSuccessInRequestThread(String content) {
		// The simple proxy's parse result is discarded. Only the listener's value becomes the
		// result passed to the main-thread callbacks.
		mSimpleProxy.onSuccessInRequestThread(content);
		return mListener.onSuccessInRequestThread(content);
	}

	@Override
	public void onSuccessInMainThread(String content, Object result) {
		mSimpleProxy.onSuccessInMainThread(content, result);
		mListener.onSuccessInMainThread(content, result);
	}

	@Override
	public void onFailureInMainThread(Throwable error, String content) {
		mSimpleProxy.onFailureInMainThread(error, content);
		mListener.onFailureInMainThread(error, content);
	}

	@Override
	public void onFinishInMainThread(Object result) {
		mSimpleProxy.onFinishInMainThread(result);
		mListener.onFinishInMainThread(result);
	}
}
