/*
 * Encodes a string's UTF-8 bytes as standard padded Base64 with no line breaks, the form
 * ApiServer.requestData decodes.
 */
package com.raltedex.businessclient.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class MiGBase64 {
	public static String encode(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}
}
