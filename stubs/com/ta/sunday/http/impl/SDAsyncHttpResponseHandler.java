package com.ta.sunday.http.impl;

// Stand-in for ThinkAndroid's SDAsyncHttpResponseHandler (not served).

public class SDAsyncHttpResponseHandler {
	public Object onSuccessInRequestThread(String content) {
		return null;
	}

	public void onSuccessInMainThread(String content, Object result) {
	}

	public void onFailureInMainThread(Throwable error, String content) {
	}

	public void onFinishInMainThread(Object result) {
	}
}
