/*
 * Looks up the dialog's two buttons by id on the given view each time. The lookup throws if an id
 * is absent.
 */
package kotlinx.android.synthetic.main.confirm_edit_route_dialog.view

import android.view.View
import android.widget.Button
import com.fennovo.taxi.driver.R

/**
 * This View receiver is separate from the Fragment properties in edit_route_fragment.
 */
val View.cancelBtn: Button
    get() = findViewById<Button>(R.id.cancelBtn)!!

val View.recalculateBtn: Button
    get() = findViewById<Button>(R.id.recalculateBtn)!!
