/*
 * Base Dagger fragment with UI helpers: it empties a private item map when its view is destroyed,
 * shows toasts, and hides or toggles the soft keyboard. Both keyboard helpers act only when some
 * view in the host activity has focus, and use that view's window token.
 */
package com.fennovo.taxi.driver.base

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import dagger.android.support.DaggerFragment

abstract class BaseComponentFragment : DaggerFragment() {

    private val items = LinkedHashMap<Any, Any?>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearItems()
    }

    open fun clearItems() {
        items.clear()
    }

    /**
     * Unlike showToast, this shows the raw string whenever an activity is attached, without a
     * foreground check, localization or blank check.
     */
    fun showMessage4(string: String) {
        if (activity != null) {
            Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
        }
    }

    fun hideKeyboard2() {

        val imm: InputMethodManager
        var view: View? = activity?.currentFocus

        // With no focused view, nothing is hidden.
        if (view != null) {
            imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun toggleKeyboard() {

        var imm: InputMethodManager

        // check if no view has focus:
        val view = activity?.currentFocus
        // The resize mode is set even when no view has focus and no toggle follows.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (view != null) {
            imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Toggling hides the keyboard if it is shown, and otherwise shows it forced.
            imm.toggleSoftInputFromWindow(view.windowToken, InputMethodManager.SHOW_FORCED, 0)
        }
    }


    fun showToast(message: Any?) {

        if (context?.let { TaxiApplication.isAppInForeground(it) } == true && message != null)
            when (message) {
                is Int -> Toast.makeText(
                    requireActivity(),
                    DriverModuleImpl.localize(getString(message)),
                    Toast.LENGTH_SHORT
                ).show()

                is String -> if (message.isNotBlank()) Toast.makeText(
                    requireActivity(), message, Toast.LENGTH_SHORT
                ).show()
            }
    }

}
