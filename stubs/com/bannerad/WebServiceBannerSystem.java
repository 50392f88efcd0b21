/*
 * Stand-in for the web banner-ad service's client (an ad service, not rebuilt here): it reaches
 * no server, so its settings do nothing.
 */
package com.bannerad;

import android.app.Activity;

public class WebServiceBannerSystem {

	private final Activity activity;

	public WebServiceBannerSystem(Activity activity) {
		this.activity = activity;
	}

	public String getPackageName() {
		return activity.getPackageName();
	}

	public void initInterstitial() {
	}

	public void setInterstitialPortrait() {
	}

	public void setRepeat(boolean repeat) {
	}

	public void setRepeatTime(int repeatTime) {
	}
}
