/*
 * Stand-in for the Mobusi ad SDK's ad (an ad service, not rebuilt here): it reaches no server and
 * shows nothing.
 */
package com.mobusi.adsmobusi;

import android.content.Context;

public class MobusiAd {

	public MobusiAd(Context context) {
	}

	public void setZoneId(String zoneId) {
	}

	public void setListener(MobusiAdListener listener) {
	}

	public void load() {
	}

	public void pause() {
	}
}
