/*
 * Spinner selection helpers that take a plain lambda instead of a full
 * AdapterView.OnItemSelectedListener. All three entry points end in
 * setSpinnerItemSelectedListener. JvmName makes the top-level function callable from Java as
 * UtilsKt.setOnSpinnerItemSelected.
 */
@file:JvmName("UtilsKt")

package com.fennovo.taxi.driver.helper

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

fun Spinner.setSpinnerItemSelectedListener(function: (parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit) {
    // Assigning the property replaces any listener set earlier on this spinner.
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            function(parent, view, position, id)
        }

        // A cleared selection is ignored; the lambda hears only about actual selections.
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}

fun Spinner.setItemSelectedListener(function: (parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit) =
    setSpinnerItemSelectedListener(function)

fun setOnSpinnerItemSelected(spinner: Spinner, function: (parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit) =
    spinner.setSpinnerItemSelectedListener(function)
