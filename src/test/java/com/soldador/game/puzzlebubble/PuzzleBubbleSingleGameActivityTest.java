/*
 * Robolectric tests that drive the activity through its menu and check sound and sharing. JUnit
 * makes a new test instance per test, so each test gets a freshly set-up activity. playLaunch
 * plays sound 2 and reads the private soundPool field by reflection to reach its shadow. The share
 * tests click or cancel the feed dialog, then idle the main looper so posted work runs before the
 * toast and level are checked.
 */
package com.soldador.game.puzzlebubble;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.AudioManager;
import android.os.Looper;

import com.telderia.golem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PuzzleBubbleSingleGameActivityTest {

	PuzzleBubbleSingleGameActivity activity = Robolectric.setupActivity(PuzzleBubbleSingleGameActivity.class);

	ShadowSoundPool playLaunch() {
		activity.mSoundManager.playSound(2);
		return shadowOf(ReflectionHelpers.<android.media.SoundPool>getField(activity.mSoundManager, "soundPool"));
	}

	@Test
	public void startsAndPlaysSoundAtMusicVolume() {
		assertTrue(activity.mGameView.isAttachedToWindow());
		activity.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// The music stream is set to 5 and the expected value treats 15 as its maximum, so the
		// launch sound's left volume should be 5/15, about 0.333.
		assertEquals(5f / 15, playLaunch().getResourcePlaybacks(R.raw.launch).get(0).leftVolume, 1e-6);
	}

	@Test
	public void soundOffPlaysNothing() {
		shadowOf(activity).clickMenuItem(PuzzleBubbleSingleGameActivity.MENU_SOUND);
		ShadowSoundPool pool = playLaunch();
		// Switched back on because soundOn is static and is not reset with the activity.
		shadowOf(activity).clickMenuItem(PuzzleBubbleSingleGameActivity.MENU_SOUND);
		assertFalse(pool.wasResourcePlayed(R.raw.launch));
	}

	AlertDialog share() {
		shadowOf(activity).clickMenuItem(PuzzleBubbleSingleGameActivity.MENU_SHARE);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void postedStoryMovesToNextLevel() {
		share().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.msg_post_success), ShadowToast.getTextOfLatestToast());
		assertEquals(2, activity.mGameView.getThread().level);
	}

	@Test
	public void cancelledStoryKeepsLevel() throws Exception {
		AlertDialog dialog = share();
		assertEquals(activity.getString(R.string.share_description), shadowOf(dialog).getMessage());
		dialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		// A direct call that skips the menu, and so skips setting isClicked, must open no new
		// dialog and raise no toast, as the last three assertions check.
		FacebookFunctions.publishFeedDialog(activity, activity.mGameView, null);
		assertNull(ShadowToast.getLatestToast());
		assertEquals(1, activity.mGameView.getThread().level);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}
}
