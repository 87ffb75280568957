package com.fennovo.taxi.driver.fragment.user.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A spinner with a message, shown while a request runs.
 */
class ProgressDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_INDETERMINATE = "indeterminate"

        fun newInstance(message: String, indeterminate: Boolean, cancelable: Boolean): ProgressDialogFragment {
            val fragment = ProgressDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_MESSAGE, message)
                putBoolean(KEY_INDETERMINATE, indeterminate)
            }
            fragment.isCancelable = cancelable
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context).apply {
                isIndeterminate = requireArguments().getBoolean(KEY_INDETERMINATE, true)
            })
            addView(TextView(context).apply {
                text = requireArguments().getString(KEY_MESSAGE)
                setPadding(padding, 0, 0, 0)
            })
        }
        return AlertDialog.Builder(context).setView(content).create()
    }

    fun showProgress(manager: FragmentManager, tag: String) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    fun dismissProgress() {
        dismissAllowingStateLoss()
    }
}
