/*
 * Shows a dialog that blocks the driver until the OK button is pressed. The dialog has no title
 * and cannot be closed with the back button or by tapping outside it. onCreateDialog builds the
 * dialog and starts a countdown of timeoutMillis. onViewCreated creates a main-thread Handler and
 * wires the OK button to onClick. onClick posts acceptAction to that handler and dismisses the
 * dialog. If OK is not pressed in time, the countdown removes this fragment and finishes the host
 * activity.
 */
package com.fennovo.taxi.driver.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.fennovo.taxi.driver.R;

/**
 * Диалоговое окно, блокирует водителя до нажатия кнопки
 * если попали пассажира в автосванпе
 */

public class AutosnapAcceptOrderDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Read each time a dialog is created, so a change affects only dialogs created afterwards; 150
     * * 1000 ms gives 2.5 minutes.
     */
    public static int timeoutMillis = 150 * 1000;

    /**
     * Filled by setAcceptAction; it runs on the main looper after OK is pressed.
     */
    public Runnable acceptAction;

    /**
     * Static, so each new dialog overwrites it with its own timer.
     */
    public static CountDownTimer countdownTimer;
    /**
     * Keeps this dialog's own timer, so onDestroy cancels the right one even after a newer dialog
     * has replaced the static countdownTimer.
     */
    private CountDownTimer ownTimer;
    public Handler handler;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before any content view is set on the window; this call hides
        // the title bar.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Together with the next line, this leaves the OK button and the countdown as the only
        // ways to close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // По истечении времени закрываем диалог вместе с активити
        countdownTimer = ownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                // The timer can fire after the fragment has been detached, and then there is no
                // activity to finish.
                if (getActivity() != null) {
                    // commitAllowingStateLoss lets the removal go through even when the timer
                    // fires after the activity state has been saved.
                    getFragmentManager().beginTransaction().remove(AutosnapAcceptOrderDialogFragment.this).commitAllowingStateLoss();
                    getActivity().finish();
                }
            }
        }.start();

        return dialog;
    }

    public void setAcceptAction(Runnable acceptAction) {
        this.acceptAction = acceptAction;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnOk) {
            // post queues the action, so it runs after dismiss() below has already been called.
            handler.post(acceptAction);

            dismiss();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alert_fragment_auto_autosnap, container);

        return view;
    }

    @Override
    public void onDestroy() {
        if (ownTimer != null) {
            ownTimer.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The handler is created here, so onClick depends on the view having been created first;
        // the button exists only after that point anyway.
        handler = new Handler(Looper.getMainLooper());

        ((AppCompatButton) view.findViewById(R.id.btnOk)).setOnClickListener(this);
    }
}
