/*
 * Supplies the game's surface view and its one GameThread, whose level starts at 1 and grows by
 * one on each nextLevel call.
 */
package com.soldador.game.puzzlebubble;

import android.content.Context;
import android.view.SurfaceView;

public class GameView extends SurfaceView {

	class GameThread {
		int level = 1;

		public void nextLevel() {
			level++;
		}
	}

	private final GameThread thread = new GameThread();

	public GameView(Context context) {
		super(context);
	}

	public GameThread getThread() {
		return thread;
	}
}
