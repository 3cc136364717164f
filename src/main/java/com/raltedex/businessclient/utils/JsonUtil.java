/*
 * One shared Gson instance turns objects into JSON and back. Gson is thread-safe, so request
 * threads can parse at the same time. An empty JSON string parses to null.
 */
package com.raltedex.businessclient.utils;

import com.google.gson.Gson;

public class JsonUtil {
	private static final Gson mGson = new Gson();

	public static String object2Json(Object obj) {
		return mGson.toJson(obj);
	}

	public static <T> T json2Object(String json, Class<T> clazz) {
		return mGson.fromJson(json, clazz);
	}
}
