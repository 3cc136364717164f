/*
 * Sends API calls as POST requests to one server URL. A RequestModel's data map becomes form
 * parameters, the caller's handler is optionally wrapped in a proxy, and the request goes out on a
 * caller-supplied client or on one of HttpManager's shared clients. Every overload ends in the
 * five-argument requestInterface, which checks the network first. The send path builds its
 * parameters with getRequestParams, which packs the whole map into a single requestData field.
 */
package com.raltedex.businessclient.http;

import android.util.Log;

import com.raltedex.businessclient.application.App;
import com.raltedex.businessclient.common.HttpManager;
import com.raltedex.businessclient.constant.ApkConstant;
import com.raltedex.businessclient.model.RequestModel;
import com.raltedex.businessclient.proxy.O2oBusinessSDAsyncHttpResponseHandlerProxy;
import com.raltedex.businessclient.proxy.O2oBussinessSDAsyncHttpResponseHandlerSimpleProxy;
import com.raltedex.businessclient.utils.JsonUtil;
import com.raltedex.businessclient.utils.MiGBase64;
import com.raltedex.businessclient.utils.SDToast;
import com.ta.sunday.http.impl.SDAsyncHttpResponseHandler;
import com.ta.util.http.AsyncHttpClient;
import com.ta.util.http.RequestParams;
import com.ta.util.netstate.TANetWorkUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 接口服务
 * 
 */
public class InterfaceServer {
	private static final String TAG = "InterfaceServer";

	private InterfaceServer() {
	}

	/**
	 * The JVM initializes Holder only when getInstance first reads it, so the single instance is
	 * created lazily and only once.
	 */
	private static final class Holder {
		static final InterfaceServer mInterfaceServer = new InterfaceServer();
	}

	public static InterfaceServer getInstance() {
		return Holder.mInterfaceServer;
	}

	/**
	 * 以异步形式请求接口
	 * 
	 * @param model
	 * @param responseListener
	 * @param isNeedProxy
	 */
	public void requestInterface(RequestModel model,
			SDAsyncHttpResponseHandler responseListener, boolean isNeedProxy) {
		requestInterface(model, true, responseListener, null, isNeedProxy);
	}

	/**
	 * 请求接口
	 * 
	 * @param model
	 * @param isAsyncRequest
	 *            true:异步，false:同步
	 * @param responseListener
	 * @param isNeedProxy
	 */
	public void requestInterface(RequestModel model, boolean isAsyncRequest,
			SDAsyncHttpResponseHandler responseListener, boolean isNeedProxy) {
		requestInterface(model, isAsyncRequest, responseListener, null,
				isNeedProxy);
	}

	/**
	 * 请求接口
	 * 
	 * @param model
	 * @param isAsyncRequest
	 * @param responseListener
	 * @param httpClient
	 * @param isNeedProxy
	 */
	public void requestInterface(RequestModel model, boolean isAsyncRequest,
			SDAsyncHttpResponseHandler responseListener,
			AsyncHttpClient httpClient, boolean isNeedProxy) {
		// When offline, no request is built: the user sees a toast and only
		// onFinishInMainThread(null) runs on the handler, with no success or failure callback.
		if (!TANetWorkUtil.isNetworkAvailable(App.getApp())) {
			SDToast.showToast("当前网络不可用!");
			// 直接结束回调
			responseListener.onFinishInMainThread(null);
			return;
		}

		// A null model sends nothing and triggers no callback.
		if (model != null) {
			RequestParams requestParams = getRequestParams(model);

			SDAsyncHttpResponseHandler listener = responseListener;
			// With isNeedProxy the caller's handler goes into the wrapper from getDefaultProxy,
			// and that wrapper is what the HTTP client calls back.
			if (isNeedProxy) {
				listener = getDefaultProxy(responseListener, model);
			}
			// An explicit httpClient takes priority over isAsyncRequest; the flag only chooses
			// between the two shared HttpManager clients.
			if (httpClient != null) {
				httpClient.post(ApkConstant.SERVER_API_URL, requestParams,
						listener);
			} else {
				if (isAsyncRequest) {
					HttpManager.getAsyncHttpClient().post(
							ApkConstant.SERVER_API_URL, requestParams, listener);
				} else {
					HttpManager.getSyncHttpClient().post(
							ApkConstant.SERVER_API_URL, requestParams, listener);
				}
			}
		}
	}

	private SDAsyncHttpResponseHandler getDefaultProxy(
			SDAsyncHttpResponseHandler responseListener, RequestModel model) {
		// A new proxy pair is built for every request, pairing a fresh simple proxy with the
		// caller's handler.
		return new O2oBusinessSDAsyncHttpResponseHandlerProxy(
				new O2oBussinessSDAsyncHttpResponseHandlerSimpleProxy(),
				responseListener);
	}

	/**
	 * 获取请求对象
	 * 
	 * @param model
	 * @return
	 */
	@SuppressWarnings("unused")
	private RequestParams getRequestParamsNoJson(RequestModel model) {

		// Each map entry becomes its own form field, then i_type, r_type and dev_type are added.
		// Null keys and values are replaced before String.valueOf, so the text null is never sent.
		RequestParams requestParams = new RequestParams();
		Map<String, Object> data = model.getmData();
		if (data != null) {
			printRequestUrl(model);
			Iterator<Entry<String, Object>> iterator = data.entrySet()
					.iterator();
			while (iterator.hasNext()) {
				Entry<String, Object> entryData = iterator.next();
				String key = entryData.getKey() == null ? ""
						: entryData.getKey();
				Object value = entryData.getValue() == null ? ""
						: entryData.getValue();
				requestParams.put(key, String.valueOf(value));
			}
			requestParams.put("i_type", String.valueOf(model.getmRequestDataType()));
			requestParams.put("r_type", String.valueOf(model.getmResponseDataType()));
			requestParams.put("dev_type", ApkConstant.DeviceType.DEVICE_ANDROID);
		}
		return requestParams;
	}

	private void printRequestUrl(RequestModel model) {
		// Builds a query string only for logging. Keys and values are joined without escaping, and
		// with a null model or map only the base URL and a trailing ? are logged.
		String urlString = ApkConstant.SERVER_API_URL + "?";

		if (model != null) {
			Map<String, Object> data = model.getmData();

			if (data != null) {
				Iterator<Entry<String, Object>> iterator = data.entrySet()
						.iterator();
				while (iterator.hasNext()) {
					Entry<String, Object> entryData = iterator.next();
					String key = entryData.getKey();
					Object value = entryData.getValue();
					urlString += key + "=" + value + "&";
				}
				urlString += "i_type=" + String.valueOf(model.getmRequestDataType())
						+ "&";
				urlString += "r_type="
						+ String.valueOf(model.getmResponseDataType());
			}
		}
		Log.i(TAG, urlString);
	}

	private RequestParams getRequestParams(RequestModel model) {

		RequestParams requestParams = new RequestParams();
		Map<String, Object> data = model.getmData();

		if (data != null) {
			String requestData = "";
			// 0:Base64编码的JSON，1:原始JSON
			if (model.getmRequestDataType() == 0) {
				// For example, with type 0 a map holding act=login is turned into JSON, and the
				// Base64 text of that JSON becomes requestData.
				requestData = MiGBase64.encode(JsonUtil.object2Json(data));
			} else if (model.getmRequestDataType() == 1) {
				requestData = JsonUtil.object2Json(data);
			}
			requestParams.put("requestData", requestData);
			// i_type marks how requestData is encoded, and r_type carries the model's response
			// type.
			requestParams.put("i_type", String.valueOf(model.getmRequestDataType()));
			requestParams.put("r_type", String.valueOf(model.getmResponseDataType()));
			requestParams.put("soft_type", ApkConstant.SoftType.O2O_BUSINESS);
			requestParams.put("dev_type", ApkConstant.DeviceType.DEVICE_ANDROID);
		}

		// The full parameter set, including requestData, is logged on every call, even when the
		// map is null.
		String urlString = ApkConstant.SERVER_API_URL + "?"
				+ requestParams.toString();
		Log.i(TAG, urlString);
		return requestParams;
	}

	@SuppressWarnings("unused")
	private RequestParams getRequestBuinessParams(RequestModel model) {

		RequestParams requestParams = new RequestParams();
		Map<String, Object> data = model.getmData();

		// Unlike getRequestParams, each entry is sent as a separate field, and only r_type is
		// appended, with no i_type, soft_type or dev_type.
		if (data != null) {
			Iterator<Entry<String, Object>> iterator = data.entrySet()
					.iterator();
			while (iterator.hasNext()) {
				Entry<String, Object> entryData = iterator.next();
				String key = entryData.getKey() == null ? ""
						: entryData.getKey();
				Object value = entryData.getValue() == null ? ""
						: entryData.getValue();
				requestParams.put(key, String.valueOf(value));
			}
			requestParams.put("r_type", String.valueOf(model.getmResponseDataType()));
		}

		String urlString = ApkConstant.SERVER_API_URL + "?"
				+ requestParams.toString();
		Log.i(TAG, urlString);
		return requestParams;
	}

}
