/*
 * Stand-in for the Mobusi ad SDK's listener (an ad service, not rebuilt here).
 */
package com.mobusi.adsmobusi;

public interface MobusiAdListener {

	void onAdBannerClicked();

	void onAdBannerShowed();

	void onAdInterstitialClicked();

	void onAdReceiveFailed(String code);

	void onAdScreenClosed();

	void onAdScreenOpened();

	void onAdsLoaded(MobusiAdType type, String zoneId);
}
