/*
 * Shows the driver app's prompts in two ways: as platform AlertDialogs built directly on an
 * Activity, or as AlertDialogFragment instances added to a FragmentManager with
 * commitAllowingStateLoss. Each AlertDialog method picks a dark or light Material alert theme from
 * UserService's night-mode flag at call time. Those methods also swallow exceptions from show(),
 * so a window that is already gone costs only the dialog, not a crash. A lazily created shared
 * instance keeps the last single-message dialog so the next one can replace it. It also holds a
 * fragment reference and a Handler, which CancelOrderSoundRunnable reads to repeat the cancel
 * sound.
 */
package com.fennovo.taxi.driver.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.analytics.Analytics;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.services.orders.OrdersService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.AlertDialogFragment;
import com.dorrolor.domainmodule.model.Phone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Хелпер для показа диалоговых окон
 */
@Deprecated
public final class AlertDialogHelper {

    /**
     * Describes one row of showButtonListDialog. The text is displayed, the tag is handed back on
     * click and compared with driver actions to choose the row layout, and the enabled flag starts
     * true.
     */
    public static class AlertButtonModel {

        public Object tag;

        public String text;

        public boolean enabled;

        public AlertButtonModel(String text, Object tag) {
            this.text = text;
            this.tag = tag;
            this.enabled = true;
        }

        public Object getTag() {
            return tag;
        }

        public String getText() {
            return text;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * A model with this flag false is drawn grey and its view is disabled, so that row
         * delivers no clicks.
         */
        public static boolean isEnabled(AlertButtonModel model) {
            return model.enabled;
        }
    }

    public interface AlertDialogFeedbackListener {
    }

    /**
     * Set only by showSingleDialog, so the next call can dismiss the dialog that is still showing
     * before it creates a new one.
     */
    public AlertDialog dialog;
    /**
     * CancelOrderSoundRunnable reads this through getFragment and keeps replaying the cancel sound
     * only while it is non-null and visible.
     */
    public AlertDialogFragment fragment;
    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that first
     * creates the shared instance, and delayed sound repeats run on that thread.
     */
    public final Handler handler = new Handler();

    public static AlertDialogHelper instance;

    public static AlertDialogFragment getFragment(AlertDialogHelper helper) {
        return helper.fragment;
    }

    public static Handler getHandler(AlertDialogHelper helper) {
        return helper.handler;
    }

    /**
     * Built on the first call and reused afterwards, so the dialog, fragment and handler fields
     * are shared by every caller that goes through here.
     */
    public static AlertDialogHelper getInstance() {
        if (instance == null) {
            instance = new AlertDialogHelper();
        }

        return instance;
    }

    /**
     * Logs that support was requested. The way and value are collected but only the event name is sent.
     * @param way additional information about the exact button pressed
     * @param value additional information about the exact number/phone, etc
     */
    public void logSupportRequest(final String way, final String value) {
        final Map<String, String> params = new HashMap<>();
        params.put("way", way); // NON-NLS
        if (value != null) {
            params.put("value", value); // NON-NLS
        }

        Analytics.INSTANCE.logEvent("Support_Requested");
    }

    public void showAlertDialog(final Activity activity, final String text,
                                final DialogInterface.OnClickListener okAction, final String okButtonText,
                                final boolean finishIfCancelled) {
        // A null activity makes the whole call a no-op.
        if (activity != null) {
            final AlertDialog.Builder builder;
            if (UserService.getInstance().isNightMode()) {
                builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
            }

            builder.setMessage(text);
            // Because the dialog is not cancelable, back presses and outside taps are ignored, and
            // the user must press one of the two buttons.
            builder.setCancelable(false);
            builder.setPositiveButton(okButtonText, okAction);
            // The negative button always uses the network_error_cancel label, whatever the message
            // is. Whether it also finishes the activity depends only on finishIfCancelled.
            builder.setNegativeButton(DriverModuleImpl.INSTANCE.getString(R.string.network_error_cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (finishIfCancelled) {
                                activity.finish();
                            }
                        }
                    });

            final android.app.Dialog dialog = builder.create();

            // show() can throw, for example WindowManager.BadTokenException once the activity
            // window is gone. The exception is dropped and nothing is shown.
            try {
                dialog.show();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * The cancel button only closes the dialog, and the activity stays open.
     */
    public void showDialogNoFinish(final Activity activity, final String text, final String okButtonText, final DialogInterface.OnClickListener okAction) {
        showAlertDialog(activity, text, okAction, okButtonText, false);
    }

    /**
     * The cancel button closes the dialog and also finishes the activity.
     */
    public void showDialogFinishOnCancel(final Activity activity, final String text, final String okButtonText, final DialogInterface.OnClickListener okAction) {
        showAlertDialog(activity, text, okAction, okButtonText, true);
    }

    public interface OnAlertButtonClickListener {
        void onButtonClick(View view, AlertButtonModel button);
    }

    /**
     * Inflates one row per model under a title and shows the result. It returns the dialog, or
     * null when activity is null. An empty list shows only the title, because buttons.get(0) is
     * reached only inside the loop.
     */
    public AlertDialog showButtonListDialog(final Activity activity, final List<AlertButtonModel> buttons,
                                            final String dialogTitle, final OnAlertButtonClickListener buttonListener) {
        if (activity != null) {
            int theme;
            if (UserService.getInstance().isNightMode()) {
                theme = android.R.style.Theme_Material_Dialog_Alert;
            } else {
                theme = android.R.style.Theme_Material_Light_Dialog_Alert;
            }
            // The dialog is created before the rows so that every row's click listener can capture
            // it and dismiss it.
            final AlertDialog dialog = new AlertDialog.Builder(activity, theme).create();

            View customView = TaxiApplication.inflateView(R.layout.alert_dialog_order_on_map);
            final TextView alertTitle = customView.findViewById(R.id.alert_textview_caption);
            alertTitle.setText(dialogTitle);

            final LinearLayout root = customView.findViewById(R.id.alert_root);

            for (final AlertButtonModel button : buttons) {
                final View cell;
                final TextView tv;
                // AlertButtonModel does not override equals, so this is an identity check against
                // the list's first element.
                final boolean isFirst = button.equals(buttons.get(0));
                final Object tag = button.getTag();

                // Rows tagged CANCEL or POKE get their own layouts with a title view inside, and
                // they never get a divider.
                if ((tag != null) && (tag.equals(OrdersService.DriverAction.CANCEL))) {
                    cell = TaxiApplication.inflateView(R.layout.alert_dialog_order_cancel_cell);
                    tv = cell.findViewById(R.id.alert_cancel_title);
                } else if ((tag != null) && (tag.equals(OrdersService.DriverAction.POKE))) {
                    cell = TaxiApplication.inflateView(R.layout.alert_dialog_order_poke_cell);
                    tv = cell.findViewById(R.id.alert_poke_title);
                } else {
                    cell = TaxiApplication.inflateView(R.layout.alert_dialog_order_cell);
                    // For a plain row the inflated root is itself the TextView.
                    tv = (TextView) cell;
                    // A divider goes before every plain row except the list's first. For [CANCEL,
                    // A, B], A still gets a divider, because A is not element 0.
                    if (!isFirst) {
                        final View divider = activity.getLayoutInflater().inflate(R.layout.alert_dialog_order_divider, null);
                        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TaxiApplication.getDimensionPixelSize(R.dimen.alert_divider_height)));
                        root.addView(divider);
                    }
                }

                tv.setText(button.getText());
                tv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener runs before the dismiss, so it still sees the dialog open.
                        // A null listener just makes every row close the dialog.
                        if (buttonListener != null) {
                            buttonListener.onButtonClick(v, button);
                        }

                        dialog.dismiss();
                    }
                });

                // Disabled rows are added like any other row, but they are greyed out and
                // setEnabled(false) stops them taking clicks.
                if (!AlertButtonModel.isEnabled(button)) {
                    tv.setTextColor(activity.getResources().getColor(R.color.gray_dark));
                    tv.setEnabled(false);
                }

                root.addView(cell);
            }

            dialog.setView(customView);

            try {
                dialog.show();
            } catch (Exception e) {
                // ignored
            }

            // The returned dialog may not be showing if show() threw above.
            return dialog;
        }

        return null;
    }

    public void showMessage(final Activity activity, final String message) {
        // Shows a one-button message whose OK only closes it.
        showSingleDialog(activity, message, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });
    }

    public void showSingleDialog(final Activity activity, final String message, final DialogInterface.OnClickListener okClickListener) {
        // Does nothing when the activity is null or already finishing, so no dialog is attached to
        // a closing window.
        if ((activity != null) && (!activity.isFinishing())) {

            // Only one single-message dialog is kept. A visible earlier one is dismissed first,
            // and errors from a detached window are ignored.
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (final IllegalStateException | IllegalArgumentException e) {
                    // ignored
                } finally {
                    // The finally block clears the field even if the dismiss failed, so a stale
                    // dialog is never dismissed twice.
                    dialog = null;
                }
            }

            final AlertDialog.Builder builder;

            if (UserService.getInstance().isNightMode()) {
                builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
            }

            builder.setCancelable(false);

            dialog = builder.create();

            dialog.setMessage(message);
            // This AlertDialog.setButton overload sets the positive button, so the only way out is
            // the OK label, which runs okClickListener.
            dialog.setButton(DriverModuleImpl.INSTANCE.getString(R.string.ok), okClickListener);

            try {
                dialog.show();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    public void showFragmentMessage(FragmentManager fm, final Activity a, final String text) {
        // Passes a duration of 0 to the builder, so showTimedMessage does the rest.
        showTimedMessage(fm, a, text, 0);
    }

    public void showTimedMessage(FragmentManager fm, final Activity a, final String text, final long time) {
        try {
            AlertDialogFragment f = new AlertDialogFragment.Builder(a).setMessage(
                    text
            ).setOkText(DriverModuleImpl.INSTANCE.getString(R.string.ok)).setDuration(time).setSingleButton(true).build();

            // commitAllowingStateLoss permits the add after onSaveInstanceState, where commit
            // would throw. The fragment can then be lost if the activity is recreated. An
            // IllegalStateException from building or committing is printed and not rethrown.
            fm.beginTransaction().add(f, "message").commitAllowingStateLoss();
        } catch (final IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    public void showHtmlMessage(
            FragmentManager fm,
            final Activity a, final String text, final long time, final String title) {
        try {
            // Puts the title in bold above the text. Both are inserted as raw HTML, so any markup
            // they contain is interpreted.
            Spanned txt = Html.fromHtml("<b>" + title + "</b>" + "<br>" + text);
            AlertDialogFragment f = new AlertDialogFragment.Builder(a).setMessage(
                    txt
            ).setOkText(DriverModuleImpl.INSTANCE.getString(R.string.ok)).setDuration(time).setSingleButton(true).build();

            fm.beginTransaction().add(f, "message").commitAllowingStateLoss();
        } catch (final IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    public void showRateDialog(FragmentManager fm, final Activity a, final String text, final float rate) {
        // Shows nothing for a null or finishing activity. Unlike the other fragment dialogs, this
        // one can be cancelled and is added under the tag "rate".
        if ((a != null) && (!a.isFinishing())) {
            AlertDialogFragment f = new AlertDialogFragment.Builder(a).setLayout(R.layout.view_rate_alert).setMessage(text).setRating(rate).setCancelable(true).setSingleButton(true).
                    setOkText(DriverModuleImpl.INSTANCE.getString(R.string.ok)).setSingleButton(true).build();

            fm.beginTransaction().add(f, "rate").commitAllowingStateLoss();
        }
    }

    public void showFragmentWithCallback(
            FragmentManager fm,
            final Activity a,
            final String ok,
            final Runnable runnable,
            final String text,
            final boolean cancelable
    ) {

        final AlertDialogFragment f = new AlertDialogFragment.Builder(a).setMessage(
                text
        ).setCancelable(cancelable).setOkText(ok).setSingleButton(true).build();

        // Commits are scheduled rather than run immediately, so the OK action set just after the
        // commit is in place before the fragment is attached.
        fm.beginTransaction().add(f, "").commitAllowingStateLoss();

        f.setOkAction(runnable);
    }

    public void showAccountDeletedDialog(
            FragmentManager fm,
            final Activity a,
            final String ok,
            final Runnable runnable,
            final String text,
            final boolean cancelable
    ) {

        final AlertDialogFragment f =
                new AlertDialogFragment.
                        Builder(a).
                        setLayout(R.layout.dialog_account_deleted).
                        setMessage(text).
                        setCancelable(cancelable).
                        setOkText(ok).
                        setSingleButton(true).
                        build();
        fm.beginTransaction().add(f, "").commitAllowingStateLoss();

        f.setOkAction(runnable);
    }

    /**
     * Lists each phone as a row and opens the dialer with the chosen number. If no SIM is
     * detected, it shows a toast instead.
     */
    public void showPhoneCallDialog(final Activity activity, final List<Phone> phoneList) {
        final List<AlertButtonModel> buttons = new ArrayList<>();

        boolean simState = false;
        // The SIM check runs only on devices that report telephony. Without that feature, or
        // without a TelephonyManager, the number counts as unavailable.
        if (activity.getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {

            TelephonyManager manager = (TelephonyManager) activity.
                    getSystemService(Context.TELEPHONY_SERVICE);

            if (manager != null) {
                // Only SIM_STATE_ABSENT counts as missing, so states such as unknown or locked
                // still let dialling go ahead.
                simState = manager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
            }
        }

        // Each row's tag is its position in phoneList, autoboxed to Integer, and the click handler
        // uses it to find the phone again.
        for (int i = 0; i < phoneList.size(); i++) {
            buttons.add(
                    new AlertButtonModel(
                            phoneList.get(i).getPhone(), i
                    )
            );
        }

        // Copies the value into a final local so the anonymous listener below can capture it.
        final boolean available = simState;

        getInstance().showButtonListDialog(
                activity, buttons
                , DriverModuleImpl.INSTANCE.getString(R.string.cell_work_help),
                new OnAlertButtonClickListener() {

                    @Override
                    public void onButtonClick(View view, AlertButtonModel button) {
                        if (available) {
                            final Integer index = (Integer) button.getTag();

                            if (index == null) {
                                return;
                            }

                            // The loop only confirms that the tag is a valid position in the list.
                            // With three phones, tag 2 matches on the third pass, while a tag of 3
                            // matches none and nothing happens.
                            for (int i = 0; i < phoneList.size(); i++) {
                                if (index == i) {
                                    logSupportRequest("phone", button.getText());

                                    final Intent intent = new Intent(Intent.ACTION_DIAL);
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call.
                                    intent.setData(Uri.parse("tel:" + button.getText()));
                                    activity.startActivity(intent);

                                    return;
                                }
                            }
                        } else {
                            Toast.makeText(activity, DriverModuleImpl.INSTANCE.getString(R.string.fragment_feedback_simcard_absent), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    public void showConfirmDialog(FragmentManager fm, final Activity a, final String cancel, final String ok,
                                  final Runnable cancelCallable, final Runnable okCallable,
                                  final String text, final boolean cancelable) {
        final AlertDialogFragment f = new AlertDialogFragment.Builder(a).setMessage(
                text
        ).setCancelable(cancelable).setOkText(ok).setCancelText(cancel).build();

        fm.beginTransaction().add(f, "").commitAllowingStateLoss();

        // With no cancel callback given, cancel just dismisses the fragment.
        f.setCancelAction((cancelCallable == null) ? new AlertDialogFragment.Runnable() {

            @Override
            public void run() {
                f.dismiss();
            }
        } : cancelCallable);
        f.setOkAction(okCallable);
    }

    public void showDeleteAccountDialog(FragmentManager fm,
                                        final Activity a,
                                        final String cancel,
                                        final String ok,
                                        final Runnable cancelCallable,
                                        final Runnable okCallable,
                                        final String text,
                                        final boolean cancelable,
                                        final String title
    ) {
        final AlertDialogFragment f =
                new AlertDialogFragment.
                        Builder(a).
                        setLayout(R.layout.dialog_delete_account).
                        setMessage(text).
                        setCancelable(cancelable).
                        setOkText(ok).
                        setCancelText(cancel).
                        build();

        fm.beginTransaction().add(f, "").commitAllowingStateLoss();
        f.setCancelAction((cancelCallable == null) ? new AlertDialogFragment.Runnable() {

            @Override
            public void run() {
                f.dismiss();
            }
        } : cancelCallable);
        f.setOkAction(okCallable);
    }

    /**
     * The dialog cannot be cancelled and has a single OK button, so callable runs only after the
     * user presses OK.
     */
    public void showOkDialog(FragmentManager fm, final Activity a, final String text, final Runnable callable) {
        final AlertDialogFragment f = new AlertDialogFragment.Builder(a).setMessage(
                text
        ).setCancelable(false).setOkText(DriverModuleImpl.INSTANCE.getString(R.string.ok)).setSingleButton(true).build();

        fm.beginTransaction().add(f, "").commitAllowingStateLoss();

        f.setOkAction(callable);
    }

    /**
     * Base listener whose click dismisses the dialog and whose dismiss handler does nothing.
     * Subclasses override only what they need.
     */
    public static abstract class WebViewAlertListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

        @Override
        public void onDismiss(DialogInterface dialog) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

    }

    public void showWebAlert(FragmentManager fm, final Activity activity, final String htmlCode, final boolean networkAvailable) {
        final Runnable rShow = new AlertDialogFragment.Runnable() {

            @Override
            public void run() {
                // Calls getFragment() with no argument, so it resolves to
                // AlertDialogFragment.Runnable's own method, not to the helper's static one that
                // takes a helper. The OK action therefore closes the fragment that runs it.
                super.run();
                getFragment().dismissAllowingStateLoss();
            }

        };

        showWebDialog(fm, activity, htmlCode, rShow, networkAvailable);
    }

    public void showWebDialog(FragmentManager fm, final Context a, final String htmlCode, final Runnable okListener, final boolean networkAvailable) {
        // Cancelable follows networkAvailable, so while the network is down only OK can close the
        // page.
        AlertDialogFragment f = new AlertDialogFragment.Builder(a).setLayout(R.layout.alert_dialog_web).
                setCancelable(networkAvailable).setOkText(DriverModuleImpl.INSTANCE.getString(R.string.ok)).
                setHtml(htmlCode).setSingleButton(true).build();

        fm.beginTransaction().add(f, "").commitAllowingStateLoss();

        f.setOkAction(okListener);
    }
}
