/*
 * Application that stores itself in a static field, so code without a Context (SDToast,
 * ConfigManager) can reach it. It also initialises the shared ImageLoader with its default
 * configuration and holds the signed-in LocalUserModel. getApp returns null until onCreate has
 * run.
 */
package com.raltedex.businessclient.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.raltedex.businessclient.activity.LoginActivity;
import com.raltedex.businessclient.model.LocalUserModel;

public class App extends Application {
	private static App mApp;
	private LocalUserModel mLocalUser;

	public static App getApp() {
		return mApp;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mApp = this;
		// SDViewBinder.setImageView relies on this init having run.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public void setmLocalUser(LocalUserModel localUser) {
		mLocalUser = localUser;
	}

	public void clearAppsLocalUserModel() {
		mLocalUser = null;
	}

	/**
	 * Opens LoginActivity and finishes the caller; it does not clear mLocalUser.
	 */
	public void againLogin(Activity activity) {
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}
}
