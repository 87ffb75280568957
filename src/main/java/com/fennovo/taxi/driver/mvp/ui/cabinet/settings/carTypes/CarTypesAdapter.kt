/*
 * Shows car classes as a list of rows, each with a title and a toggle, and reports every toggle
 * tap to the presenter passed in. updateItems replaces the whole backing list and redraws all
 * rows, and bind fills a recycled row from one CarClass and wires its click handler.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.dorrolor.domainmodule.model.CarClass
import kotlinx.android.synthetic.main.item_car_types.view.*

class CarTypesAdapter(private val presenter: CarTypesPresenter) : RecyclerView.Adapter<CarTypesAdapter.CarTypesViewHolder>() {

    // Only updateItems changes this list, so getItemCount and onBindViewHolder always read the
    // same contents.
    private val items = mutableListOf<CarClass>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTypesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_car_types, parent, false)
        return CarTypesViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarTypesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun updateItems(list: List<CarClass>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class CarTypesViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(type: CarClass) {
            with(view) {
                carTypeTitle.text = type.title
                // A selected toggle means the driver accepts this car type
                carTypeToggle.isSelected = !type.suppressionByTheDriver
                // Set again on every bind, replacing the handler of whichever item this recycled
                // row showed before; the toggle is flipped before the call so the presenter
                // receives the new state.
                carTypeToggle.setOnClickListener { view ->
                    carTypeToggle.isSelected = !carTypeToggle.isSelected
                    presenter.onCarTypeToggled(type.id, carTypeToggle.isSelected)
                }
            }
        }

    }
}
