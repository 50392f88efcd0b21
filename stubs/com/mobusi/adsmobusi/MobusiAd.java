/*
 * Stand-in for the Mobusi ad SDK's ad (an ad service, not rebuilt here): it keeps its settings,
 * reaches no server and shows nothing.
 */
package com.mobusi.adsmobusi;

import android.content.Context;

public class MobusiAd {

	private String zoneId;
	private MobusiAdListener listener;

	public MobusiAd(Context context) {
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public void setListener(MobusiAdListener listener) {
		this.listener = listener;
	}

	public void load() {
	}

	public void pause() {
	}
}
