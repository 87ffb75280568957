/*
 * Base dialog fragment that is injected by Dagger on attach and empties its private item map
 * whenever its view is destroyed.
 */
package com.fennovo.taxi.driver.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseComponentDialogFragment : DialogFragment() {

    private val items = LinkedHashMap<Any, Any?>()

    override fun onAttach(context: Context) {

        // Injection runs before super.onAttach, so injected members are set before any attach
        // work.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearItems()
    }

    open fun clearItems() {
        items.clear()
    }
}
