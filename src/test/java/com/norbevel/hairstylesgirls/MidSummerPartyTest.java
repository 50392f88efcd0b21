/*
 * Launches the game activity under Robolectric and calls the static methods its native engine uses
 * (interstitial ads, the banner and the back key), then checks the views, log messages and dialog
 * that result. Each call is followed by idling the main looper, so any work it posts to the UI
 * thread has run before the assertions.
 */
package com.norbevel.hairstylesgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The game started in its host, and the calls its native engine makes. */
@RunWith(RobolectricTestRunner.class)
public class MidSummerPartyTest {

	private MidSummerParty game;
	private ViewGroup content;

	@Before
	public void launch() {
		// setup() takes the activity through create, start and resume; Cocos2dxActivity.onCreate
		// sets its content to the view onCreateView returns.
		game = Robolectric.buildActivity(MidSummerParty.class).setup().get();
		content = game.findViewById(android.R.id.content);
		// Clearing here drops the launch's own log lines, so messages() starts with what the test
		// itself triggers.
		ShadowLog.clear();
	}

	@Test
	public void launchShowsTheEngineView() {
		// Until a banner is shown, the engine view is the only child; the banner test expects a
		// second one.
		assertEquals(1, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void showAdShowsTheInterstitialLoadedAtLaunchAndRequestsTheNext() {
		MidSummerParty.showAd();
		shadowOf(Looper.getMainLooper()).idle();
		// The exact list pins the order. InterstitialAd.loadAd reports onAdLoaded at once, so the
		// request for the next ad and its load both appear within this one idle.
		assertEquals(List.of("Show Ad", "Show interstitial", "interstitial Loading", "interstitial Loaded",
				"onAdClosed - called"), messages());

		ShadowLog.clear();
		MidSummerParty.showAd();
		shadowOf(Looper.getMainLooper()).idle();
		// InterstitialAd.show clears its loaded flag, so a second show finds a loaded ad only
		// because the first one led to a new load.
		assertTrue(messages().contains("interstitial Loaded"));
	}

	@Test
	public void bannerShowsAtTopOrBottomAndHides() {
		MidSummerParty.showAdBannerAtTopSide(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, content.getChildCount());
		// The banner overlay is added after the engine view, at index 1.
		RelativeLayout overlay = (RelativeLayout) content.getChildAt(1);
		assertTrue(overlay.getChildAt(0) instanceof AdView);
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, overlay.getGravity());

		MidSummerParty.hideAdBanner();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, overlay.getVisibility());

		MidSummerParty.showAdBannerAtTopSide(false);
		shadowOf(Looper.getMainLooper()).idle();
		// The count is still 2 and the same overlay object changes, so showing again reuses the
		// overlay rather than adding another.
		assertEquals(2, content.getChildCount());
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, overlay.getGravity());
	}

	@Test
	public void backKeyAsksBeforeExitingAndNoKeepsTheGame() {
		MidSummerParty.onKeyBackClicked();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Exit the Game", shadowOf(dialog).getTitle().toString());
		assertEquals("Are you sure?", shadowOf(dialog).getMessage().toString());

		// The negative button is the "no" answer; it must close the dialog without finishing the
		// activity.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
	}

	/**
	 * Keeps only each entry's message text, in logged order, and drops tags and levels.
	 */
	private static List<String> messages() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			messages.add(item.msg);
		}
		return messages;
	}
}
