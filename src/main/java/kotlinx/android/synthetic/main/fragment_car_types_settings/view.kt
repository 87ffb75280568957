/*
 * Finds the car type list in the given view; throws if absent.
 */
package kotlinx.android.synthetic.main.fragment_car_types_settings.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R

val View.rvCarTypes: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvCarTypes)!!
