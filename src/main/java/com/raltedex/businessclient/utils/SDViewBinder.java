/*
 * Helpers for filling rows: one sets a TextView's text; the other hands a URL to the shared
 * ImageLoader, which loads the image into the view asynchronously.
 */
package com.raltedex.businessclient.utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class SDViewBinder {
	public static void setViewText(TextView view, String text) {
		view.setText(text);
	}

	public static void setImageView(ImageView view, String url) {
		ImageLoader.getInstance().displayImage(url, view);
	}
}
