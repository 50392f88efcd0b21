/*
 * Stand-in for the AdMob SDK's ad listener (an ad service, not rebuilt here): each callback does
 * nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
