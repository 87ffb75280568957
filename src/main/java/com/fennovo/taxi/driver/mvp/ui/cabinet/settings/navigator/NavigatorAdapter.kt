/*
 * Shows navigator type codes as a list of radio buttons and reports the user's pick through a
 * callback. updateNavigators must run before any row is clicked, because it sets the lateinit
 * callback along with the codes and the current selection. Each bind labels a row from its code
 * and checks its radio only when the code equals selectedType. A click reports the code, moves
 * selectedType to it and redraws every row, so only rows holding that code stay checked.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl

class NavigatorAdapter : RecyclerView.Adapter<NavigatorAdapter.NavigatorsViewHolder>() {

    var types: IntArray = intArrayOf()
    lateinit var itemClickCallback: ItemClickCallback

    /**
     * The starting -1 is none of the codes bindNavigator labels, so no radio is checked until
     * updateNavigators supplies a selection.
     */
    var selectedType = -1

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int
    ): NavigatorsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_navigators,
                                                               parent,
                                                               false)
        return NavigatorsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return types.size
    }

    fun updateNavigators(types: IntArray,
                         itemClickCallback: ItemClickCallback,
                         selectedType: Int) {
        this.itemClickCallback = itemClickCallback
        this.selectedType = selectedType
        this.types = types
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NavigatorsViewHolder,
                                  position: Int
    ) {
        holder.bindNavigator(types[position])
        // Set on every bind, checked or not, because a recycled holder keeps the checked state of
        // the row it showed before.
        holder.itemView.findViewById<RadioButton>(R.id.radioButton).isChecked =
                types[position] == selectedType
    }

    inner class NavigatorsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindNavigator(typeInt: Int) {

            // Codes step by ten from 0 to 60. Any other code leaves whatever label a recycled view
            // already had.
            when (typeInt) {
                0 -> itemView.findViewById<RadioButton>(R.id.radioButton).text =
                        DriverModuleImpl.context.getString(R.string.fragment_settings_navigator_google)
                10 -> itemView.findViewById<RadioButton>(R.id.radioButton).text =
                        DriverModuleImpl.context.getString(R.string.fragment_settings_navigator_yandex)
                20 -> itemView.findViewById<RadioButton>(R.id.radioButton).text =
                        DriverModuleImpl.context.getString(R.string.fragment_settings_navigator_city_guide)
                30 -> itemView.findViewById<RadioButton>(R.id.radioButton).text =
                        DriverModuleImpl.context.getString(R.string.fragment_settings_navigator_2gis)
                40 -> itemView.findViewById<RadioButton>(R.id.radioButton).text =
                        DriverModuleImpl.context.getString(R.string.fragment_settings_navigator_navitel)
                50 -> itemView.findViewById<RadioButton>(R.id.radioButton).text =
                        DriverModuleImpl.context.getString(R.string.fragment_settings_navigator_waze)
                60 -> itemView.findViewById<RadioButton>(R.id.radioButton).text =
                        DriverModuleImpl.context.getString(R.string.fragment_settings_navigator_mapsme)
            }

            // The listener is set again on each bind and reads adapterPosition only when clicked,
            // so it follows the row the holder shows at that moment.
            itemView.findViewById<RadioButton>(R.id.radioButton)
                    .setOnClickListener { onRadioClicked(it) }
        }

        fun onRadioClicked(view: View) {

            // The callback runs before selectedType changes. For example, clicking the third row
            // of [0, 10, 30] reports 30, then redraws with 30 checked.
            itemClickCallback.onNavigatorSelected(types[adapterPosition])
            selectedType = types[adapterPosition]
            notifyDataSetChanged()
        }
    }

    interface ItemClickCallback {

        fun onNavigatorSelected(type: Int)
    }
}
