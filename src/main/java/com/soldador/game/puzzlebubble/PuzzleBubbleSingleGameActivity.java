/*
 * Runs the single-player screen: onCreate makes a new GameView the content view and builds a
 * SoundManager, which onDestroy cleans up before the superclass call. The options menu either
 * flips the static sound flag read through getSoundOn, or passes this activity, the GameView and a
 * Bundle holding the share description to FacebookFunctions.publishFeedDialog.
 */
package com.soldador.game.puzzlebubble;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.telderia.golem.R;

import java.io.IOException;

public class PuzzleBubbleSingleGameActivity extends Activity {

	static final int MENU_SOUND = 1;
	static final int MENU_SHARE = 2;

	/**
	 * Static, so it is shared by every instance and is not reset when the activity is recreated;
	 * it starts on.
	 */
	private static boolean soundOn = true;

	GameView mGameView;
	SoundManager mSoundManager;

	public static boolean getSoundOn() {
		return soundOn;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGameView = new GameView(this);
		setContentView(mGameView);
		mSoundManager = new SoundManager(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, MENU_SOUND, 0, R.string.menu_sound);
		menu.add(0, MENU_SHARE, 0, R.string.menu_share);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_SOUND:
			soundOn = !soundOn;
			return true;
		case MENU_SHARE:
			Bundle params = new Bundle();
			params.putString("description", getString(R.string.share_description));
			FacebookFunctions.isClicked = true;
			try {
				// An IOException here is only logged, and the item still counts as handled.
				FacebookFunctions.publishFeedDialog(this, mGameView, params);
			} catch (IOException e) {
				e.printStackTrace();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		mSoundManager.cleanUp();
		super.onDestroy();
	}
}
