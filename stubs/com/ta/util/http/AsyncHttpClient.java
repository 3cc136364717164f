package com.ta.util.http;

// Stand-in for ThinkAndroid's AsyncHttpClient (not served).

import android.os.Handler;
import android.os.Looper;

import com.ta.sunday.http.impl.SDAsyncHttpResponseHandler;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AsyncHttpClient {
	private final boolean mSync;

	public AsyncHttpClient(boolean sync) {
		mSync = sync;
	}

	public void post(String url, RequestParams params, SDAsyncHttpResponseHandler handler) {
		if (mSync) {
			send(url, params, handler);
		} else {
			new Thread(() -> send(url, params, handler)).start();
		}
	}

	private void send(String url, RequestParams params, SDAsyncHttpResponseHandler handler) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.getOutputStream().write(params.toString().getBytes(StandardCharsets.UTF_8));
			String content = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			Object result = handler.onSuccessInRequestThread(content);
			callBack(() -> {
				handler.onSuccessInMainThread(content, result);
				handler.onFinishInMainThread(result);
			});
		} catch (Exception e) {
			callBack(() -> {
				handler.onFailureInMainThread(e, null);
				handler.onFinishInMainThread(null);
			});
		}
	}

	private void callBack(Runnable callBack) {
		if (mSync) {
			callBack.run();
		} else {
			new Handler(Looper.getMainLooper()).post(callBack);
		}
	}
}
