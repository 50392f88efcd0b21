/*
 * Stand-in for the web banner-ad service's client (an ad service, not rebuilt here): it keeps
 * its settings and reaches no server.
 */
package com.bannerad;

import android.app.Activity;

public class WebServiceBannerSystem {

	private final Activity activity;
	private boolean interstitial;
	private boolean interstitialPortrait;
	private boolean repeat;
	private int repeatTime;

	public WebServiceBannerSystem(Activity activity) {
		this.activity = activity;
	}

	public String getPackageName() {
		return activity.getPackageName();
	}

	public void initInterstitial() {
		interstitial = true;
	}

	public void setInterstitialPortrait() {
		interstitialPortrait = true;
	}

	public void setRepeat(boolean repeat) {
		this.repeat = repeat;
	}

	public void setRepeatTime(int repeatTime) {
		this.repeatTime = repeatTime;
	}
}
