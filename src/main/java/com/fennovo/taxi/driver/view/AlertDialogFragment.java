package com.fennovo.taxi.driver.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.helper.view.RatingStarsLayout;

/**
 * Message dialog built by AlertDialogHelper. With a layout (setLayout) the views alert_dialog_message,
 * alert_dialog_rating, alert_dialog_webview, alert_dialog_ok and alert_dialog_cancel are filled where
 * the layout has them; without one a plain alert dialog is shown. A button runs its action, then the
 * dialog closes.
 */
public class AlertDialogFragment extends DialogFragment {

    private static final String KEY_LAYOUT = "layout";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_OK = "ok";
    private static final String KEY_CANCEL = "cancel";
    private static final String KEY_HTML = "html";
    private static final String KEY_RATING = "rating";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_SINGLE = "single";

    private java.lang.Runnable okAction;
    private java.lang.Runnable cancelAction;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final java.lang.Runnable timeout = this::dismissDialog;

    public void setOkAction(java.lang.Runnable action) {
        okAction = bind(action);
    }

    public void setCancelAction(java.lang.Runnable action) {
        cancelAction = bind(action);
    }

    private java.lang.Runnable bind(java.lang.Runnable action) {
        if (action instanceof Runnable) {
            ((Runnable) action).fragment = this;
        }
        return action;
    }

    public void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Closes the dialog and every activity of the task.
     */
    public void exitApp() {
        Activity activity = getActivity();
        dismissDialog();
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    private void onButton(java.lang.Runnable action) {
        if (action != null) {
            action.run();
        }
        dismissDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int layout = args.getInt(KEY_LAYOUT);
        boolean single = args.getBoolean(KEY_SINGLE);
        String ok = args.getString(KEY_OK, getString(android.R.string.ok));
        String cancel = args.getString(KEY_CANCEL, getString(android.R.string.cancel));

        if (layout == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                    .setMessage(args.getCharSequence(KEY_MESSAGE))
                    .setPositiveButton(ok, (dialog, which) -> onButton(okAction));
            if (!single) {
                builder.setNegativeButton(cancel, (dialog, which) -> onButton(cancelAction));
            }
            return builder.create();
        }

        View view = LayoutInflater.from(requireContext()).inflate(layout, null);
        TextView message = view.findViewById(R.id.alert_dialog_message);
        if (message != null) {
            message.setText(args.getCharSequence(KEY_MESSAGE));
        }
        RatingStarsLayout rating = view.findViewById(R.id.alert_dialog_rating);
        if (rating != null) {
            rating.setRating(args.getFloat(KEY_RATING));
        }
        WebView web = view.findViewById(R.id.alert_dialog_webview);
        String html = args.getString(KEY_HTML);
        if (web != null && html != null) {
            if (URLUtil.isNetworkUrl(html)) {
                web.loadUrl(html);
            } else {
                web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        }
        TextView okButton = view.findViewById(R.id.alert_dialog_ok);
        if (okButton != null) {
            okButton.setText(ok);
            okButton.setOnClickListener(v -> onButton(okAction));
        }
        TextView cancelButton = view.findViewById(R.id.alert_dialog_cancel);
        if (cancelButton != null) {
            cancelButton.setText(cancel);
            cancelButton.setVisibility(single ? View.GONE : View.VISIBLE);
            cancelButton.setOnClickListener(v -> onButton(cancelAction));
        }

        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        long duration = requireArguments().getLong(KEY_DURATION);
        if (duration > 0) {
            handler.postDelayed(timeout, duration);
        }
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(timeout);
        super.onStop();
    }

    /**
     * A button action; fragment is the dialog it was set on.
     */
    public static class Runnable implements java.lang.Runnable {
        AlertDialogFragment fragment;

        public AlertDialogFragment getFragment() {
            return fragment;
        }

        public AlertDialogFragment getDialogFragment() {
            return fragment;
        }

        @Override
        public void run() {
        }
    }

    public static class Builder {
        private final Bundle args = new Bundle();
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
            args.putString(KEY_OK, text);
            return this;
        }

        public Builder setCancelText(String text) {
            args.putString(KEY_CANCEL, text);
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
         * Closes the dialog after this many milliseconds; 0 keeps it open.
         */
        public Builder setDuration(long duration) {
            args.putLong(KEY_DURATION, duration);
            return this;
        }

        public Builder setSingleButton(boolean single) {
            args.putBoolean(KEY_SINGLE, single);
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
