/*
 * Builder stores every option in the fragment's arguments Bundle, and onCreateView and onStart
 * read them back, so text, layout and timeout survive re-creation. The cancelable flag skips the
 * Bundle and goes straight to setCancelable. The OK and cancel actions are plain fields set after
 * build; bind gives actions of the nested Runnable type a link back to this dialog. A positive
 * duration arms a main-thread timeout in onStart that dismisses the dialog, and onStop disarms it.
 */
package com.fennovo.taxi.driver.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.BaseActivity;
import com.fennovo.taxi.driver.helper.view.RatingStarsLayout;

/**
 * Message dialog with an OK and an optional cancel button, made through Builder. Without a layout
 * of its own it shows a message over the two buttons; a layout given to setLayout names its views
 * alert_dialog_message, alert_dialog_ok, alert_dialog_cancel, alert_dialog_webview and
 * alert_dialog_rating (any may be absent). A button with no action set dismisses the dialog.
 */
public class AlertDialogFragment extends DialogFragment {
	/**
	 * Keys of the arguments Bundle: Builder writes them, onCreateView and onStart read them.
	 */
	private static final String KEY_LAYOUT = "layout";
	private static final String KEY_MESSAGE = "message";
	private static final String KEY_OK_TEXT = "ok_text";
	private static final String KEY_CANCEL_TEXT = "cancel_text";
	private static final String KEY_HTML = "html";
	private static final String KEY_RATING = "rating";
	private static final String KEY_DURATION = "duration";
	private static final String KEY_SINGLE_BUTTON = "single_button";

	/**
	 * Held only in fields, not in the arguments, so a fragment re-created by the system starts
	 * with no actions and its buttons fall back to dismissing.
	 */
	private java.lang.Runnable okAction;
	private java.lang.Runnable cancelAction;
	/**
	 * The timeout runs on the main thread; dismissAllowingStateLoss avoids an
	 * IllegalStateException if the state was already saved.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final java.lang.Runnable timeout = new java.lang.Runnable() {
		@Override
		public void run() {
			dismissAllowingStateLoss();
		}
	};

	/**
	 * Call after build; a null action makes the OK button simply dismiss.
	 */
	public void setOkAction(java.lang.Runnable action) {
		okAction = bind(action);
	}

	public void setCancelAction(java.lang.Runnable action) {
		cancelAction = bind(action);
	}

	/**
	 * The nested class named Runnable shadows java.lang.Runnable in this file, hence the fully
	 * qualified names. Only instances of the nested type get the back link; lambdas and other
	 * Runnables pass through unchanged.
	 */
	private java.lang.Runnable bind(java.lang.Runnable action) {
		if (action instanceof Runnable) {
			((Runnable) action).dialogFragment = this;
		}
		return action;
	}

	public void dismissDialog() {
		dismissAllowingStateLoss();
	}

	/**
	 * Closes the dialog and the app: the driver's services are stopped and every activity of the
	 * task finishes.
	 */
	public void exitApp() {
		// The dialog closes first, then the host activity is asked to wind down.
		dismissAllowingStateLoss();
		// getActivity is null once the fragment is detached; in that case nothing further
		// finishes.
		FragmentActivity activity = getActivity();
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).prepareForExit();
		}
		if (activity != null) {
			activity.finishAffinity();
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// A window feature must be requested before content is set, which happens after
		// onCreateDialog returns, so the title bar is removed here.
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Bundle args = requireArguments();
		// getInt gives 0 when setLayout was never called, which selects the built-in view.
		int layout = args.getInt(KEY_LAYOUT);
		View view = layout != 0 ? inflater.inflate(layout, container, false) : defaultView(inflater.getContext());

		TextView message = view.findViewById(R.id.alert_dialog_message);
		if (message != null) {
			// Without setMessage the text is null and the view shows nothing.
			message.setText(args.getCharSequence(KEY_MESSAGE));
		}
		WebView webView = view.findViewById(R.id.alert_dialog_webview);
		if (webView != null && args.getString(KEY_HTML) != null) {
			// A null base URL and UTF-8 text; with no HTML given, the web view stays blank.
			webView.loadDataWithBaseURL(null, args.getString(KEY_HTML), "text/html", "UTF-8", null);
		}
		RatingStarsLayout rating = view.findViewById(R.id.alert_dialog_rating);
		if (rating != null) {
			// getFloat gives 0 when setRating was not called.
			rating.setRating(args.getFloat(KEY_RATING));
		}
		Button ok = view.findViewById(R.id.alert_dialog_ok);
		if (ok != null) {
			// The label changes only when a text was given; otherwise the layout's or the default
			// OK text stays.
			if (args.getString(KEY_OK_TEXT) != null) ok.setText(args.getString(KEY_OK_TEXT));
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					runOrDismiss(okAction);
				}
			});
		}
		Button cancel = view.findViewById(R.id.alert_dialog_cancel);
		if (cancel != null) {
			// With a single button, cancel is hidden and never gets a listener.
			if (args.getBoolean(KEY_SINGLE_BUTTON)) {
				cancel.setVisibility(View.GONE);
			} else {
				if (args.getString(KEY_CANCEL_TEXT) != null) cancel.setText(args.getString(KEY_CANCEL_TEXT));
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						runOrDismiss(cancelAction);
					}
				});
			}
		}
		return view;
	}

	private View defaultView(Context context) {
		// Converts 16 dp to pixels: a density of 2.0 gives 32 px and 1.5 gives 24 px, with the int
		// cast dropping any fraction.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(padding, padding, padding, padding);
		TextView message = new TextView(context);
		// The ids match those of a custom layout, so onCreateView finds these views the same way.
		message.setId(R.id.alert_dialog_message);
		message.setPadding(0, 0, 0, padding);
		root.addView(message);
		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		Button cancel = new Button(context);
		cancel.setId(R.id.alert_dialog_cancel);
		cancel.setText(android.R.string.cancel);
		// Zero width with weight 1 on both buttons splits the row in equal halves, with cancel on
		// the left and OK on the right.
		buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		Button ok = new Button(context);
		ok.setId(R.id.alert_dialog_ok);
		ok.setText(android.R.string.ok);
		buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		root.addView(buttons);
		return root;
	}

	/**
	 * A set action runs instead of the dismiss; an action that should close the dialog must do so
	 * itself, for example through getDialogFragment().dismissDialog().
	 */
	private void runOrDismiss(java.lang.Runnable action) {
		if (action != null) {
			action.run();
		} else {
			dismissAllowingStateLoss();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// getLong gives 0 when setDuration was not called, which leaves the dialog open.
		long duration = requireArguments().getLong(KEY_DURATION);
		if (duration > 0) {
			// Armed again on every onStart. With 5000 ms, if the app leaves after 3 s and returns,
			// the full 5 s start over.
			handler.postDelayed(timeout, duration);
		}
	}

	@Override
	public void onStop() {
		// Removing the callback keeps the timeout from firing while the dialog is stopped.
		handler.removeCallbacks(timeout);
		super.onStop();
	}

	/**
	 * An action that knows the dialog it was set on, so it can close it.
	 */
	public static class Runnable implements java.lang.Runnable {
		/**
		 * Set by bind once the action is passed to setOkAction or setCancelAction; null before
		 * that.
		 */
		private AlertDialogFragment dialogFragment;

		public AlertDialogFragment getDialogFragment() {
			return dialogFragment;
		}

		public AlertDialogFragment getFragment() {
			return dialogFragment;
		}

		/**
		 * Empty here, so subclasses put the button's work in run.
		 */
		@Override
		public void run() {
		}
	}

	public static class Builder {
		private final Bundle args = new Bundle();
		/**
		 * Kept outside the Bundle and applied to the fragment in build.
		 */
		private boolean cancelable = true;

		public Builder(Context context) {
		}

		public Builder setLayout(int layout) {
			args.putInt(KEY_LAYOUT, layout);
			return this;
		}

		public Builder setMessage(CharSequence message) {
			args.putCharSequence(KEY_MESSAGE, message);
			return this;
		}

		public Builder setOkText(String text) {
			args.putString(KEY_OK_TEXT, text);
			return this;
		}

		public Builder setCancelText(String text) {
			args.putString(KEY_CANCEL_TEXT, text);
			return this;
		}

		public Builder setHtml(String html) {
			args.putString(KEY_HTML, html);
			return this;
		}

		public Builder setRating(float rating) {
			args.putFloat(KEY_RATING, rating);
			return this;
		}

		/**
		 * The dialog closes by itself this many milliseconds after it shows; 0 keeps it open.
		 */
		public Builder setDuration(long duration) {
			args.putLong(KEY_DURATION, duration);
			return this;
		}

		public Builder setSingleButton(boolean singleButton) {
			args.putBoolean(KEY_SINGLE_BUTTON, singleButton);
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public AlertDialogFragment build() {
			AlertDialogFragment fragment = new AlertDialogFragment();
			fragment.setArguments(args);
			fragment.setCancelable(cancelable);
			return fragment;
		}
	}
}
