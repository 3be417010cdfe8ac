// Stand-in for the Facebook SDK 3.x WebDialog: shows the description; Share posts it.
package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

import java.util.UUID;

public class WebDialog extends AlertDialog {

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	WebDialog(Context context) {
		super(context);
	}

	public static class FeedDialogBuilder {
		private final WebDialog dialog;

		/**
		 * The session and params are ignored here, whereas the SDK builder sends the params to its
		 * web feed dialog.
		 */
		public FeedDialogBuilder(Context context, Session session, Bundle params) {
			dialog = new WebDialog(context);
		}

		public FeedDialogBuilder setDescription(String description) {
			dialog.setMessage(description);
			return this;
		}

		public FeedDialogBuilder setOnCompleteListener(final OnCompleteListener listener) {
			// Share always succeeds with a random post_id and no network call, unlike the SDK's
			// web page.
			dialog.setButton(BUTTON_POSITIVE, "Share", new OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					Bundle values = new Bundle();
					values.putString("post_id", UUID.randomUUID().toString());
					listener.onComplete(values, null);
				}
			});
			dialog.setOnCancelListener(new OnCancelListener() {
				public void onCancel(DialogInterface d) {
					listener.onComplete(new Bundle(), new FacebookOperationCanceledException());
				}
			});
			return this;
		}

		public WebDialog build() {
			return dialog;
		}
	}
}
