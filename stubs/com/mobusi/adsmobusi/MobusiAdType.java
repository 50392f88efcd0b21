/*
 * Stand-in for the Mobusi ad SDK's ad types (an ad service, not rebuilt here); the game names
 * none of them.
 */
package com.mobusi.adsmobusi;

public enum MobusiAdType {
}
