/*
 * Holds client-wide constants: a default key, the server endpoint built by joining a scheme, a
 * host and a script path, and the soft_type and dev_type values sent with requests.
 */
package com.raltedex.businessclient.constant;

public class ApkConstant {

	/** 默认key */
	public static final String DEFAULT_AES_KEY = "YOUR_AES_KEY";

	public static final String SERVER_API_URL_PRE = "https://";
	public static final String SERVER_API_URL_MID = "www.shop-api.example";
	public static final String SERVER_API_URL_END = "/mapi/index.php";
	/**
	 * All three parts are final string literals, so the joined URL is a compile-time constant and
	 * is inlined into the classes that use it.
	 */
	public static final String SERVER_API_URL = SERVER_API_URL_PRE
			+ SERVER_API_URL_MID + SERVER_API_URL_END;

	/** 软件类型 */
	public static final class SoftType {
		/** O2O商家版 */
		public static final String O2O_BUSINESS = "o2o_business";
	}

	/** 设备类型 */
	public static final class DeviceType {
		/** 安卓系统 */
		public static final String DEVICE_ANDROID = "android";
	}

}
