/*
 * Opens a Facebook feed dialog for posting a story, but only while the static isClicked flag is
 * set. The dialog uses the active session and the caller's params, and its description comes from
 * the "description" entry of those params. When posting succeeds and a post id comes back, a toast
 * confirms it and the game thread moves to the next level. Cancellation and other errors are
 * ignored.
 */
package com.soldador.game.puzzlebubble;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.telderia.golem.R;

import java.io.IOException;

public class FacebookFunctions {
	
	/**
	 * Gate for publishFeedDialog. It is cleared just before each dialog is shown, so one true
	 * value opens at most one dialog.
	 */
	static public boolean isClicked = false;
	
	public static void publishFeedDialog( final Activity activity, final GameView mGameView, Bundle params) throws IOException {

		if( isClicked ){
	    WebDialog feedDialog = ( new WebDialog.FeedDialogBuilder(activity,
	            Session.getActiveSession(),
	            params)
	            .setDescription(params.getString("description") )
	            .setOnCompleteListener(new WebDialog.OnCompleteListener() {

	                @Override
	                public void onComplete(Bundle values,
	                        FacebookException error) {
	                    if (error == null) {
	                        // When the story is posted, echo the success
	                        // and move on to the next level.
	                        final String postId = values.getString("post_id");
	                        // A completed dialog that returns no post id shows no toast and leaves
	                        // the level unchanged.
	                        if (postId != null) {
	                            Toast.makeText(activity,
	                                    activity.getResources().getString( R.string.msg_post_success ),
	                                    Toast.LENGTH_LONG).show();
	                            mGameView.getThread().nextLevel();
	                        }
	                    } else if (error instanceof FacebookOperationCanceledException) {
	                        // Publish cancelled: nothing to do
	                    } else {
	                        // Posting failed: nothing to do
	                    }
	                }

	            }))
	            .build();

    isClicked = false;
	    feedDialog.show();
		}
	}
}
