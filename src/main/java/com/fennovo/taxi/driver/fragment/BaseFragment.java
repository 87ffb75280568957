/*
 * Fragment base class with two helpers. One restyles the tabs of a TabHost: each tab gets a fixed
 * background, and each tab title is centered and allowed to wrap. The other shows a short toast,
 * but only while the fragment is attached to an activity.
 */
package com.fennovo.taxi.driver.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fennovo.taxi.driver.R;

public class BaseFragment extends Fragment {


    public void styleTabs(TabHost tabHost) {

        try {
            // The first pass sets the background on every child of the tab widget.
            for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
                tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.tab_indicator_ab_example);
            }
        } catch (ClassCastException e) {
            // не все дочерние элементы поддерживают фон, пропускаем
        }

        // The second pass walks the tabs through getChildTabViewAt and reformats only their
        // standard title views.
        final int count = tabHost.getTabWidget().getTabCount();

        for (int i = 0; i < count; i++) {
            final View view = tabHost.getTabWidget().getChildTabViewAt(i);

            if (view != null) {
                final View textView = view.findViewById(android.R.id.title);

                // Tab views that have no title, or whose title is not a TextView, are left
                // unchanged.
                if (textView instanceof TextView) {
                    ((TextView) textView).setGravity(Gravity.CENTER);
                    ((TextView) textView).setSingleLine(false);

                    // Width wraps the text, so a multi-line title is not forced to the full tab
                    // width.
                    textView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                }
            }
        }
    }


    public void showToast(final String message) {
        // With no activity attached the toast is dropped without a message.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
