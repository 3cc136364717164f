package com.ta.util.http;

// Stand-in for ThinkAndroid's RequestParams (not served).

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class RequestParams {
	private final Map<String, String> mParams = new LinkedHashMap<String, String>();

	public void put(String key, String value) {
		mParams.put(key, value);
	}

	@Override
	public String toString() {
		StringJoiner form = new StringJoiner("&");
		for (Map.Entry<String, String> entry : mParams.entrySet()) {
			form.add(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8) + "="
					+ URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
		}
		return form.toString();
	}
}
