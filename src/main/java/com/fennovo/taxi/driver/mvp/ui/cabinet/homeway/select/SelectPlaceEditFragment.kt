/*
 * Runs the screen where a driver searches for a place, using an MVP presenter. onViewCreated
 * attaches the presenter and asks for a geo token. initViews builds the result list, reads the
 * arguments and wires the geocoding buttons. Each keystroke goes to the presenter, which pushes
 * results back through showVisitedPlaces. A tapped result is then either returned to the search
 * box for a building number or handed to the presenter as the chosen place. The presenter is
 * detached in onDestroyView, matching the attach in onViewCreated.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.SelectGeocodingFVPlaceEditFragment
import com.dorrolor.domainmodule.Place
import kotlinx.android.synthetic.main.select_favourite_places.*
import org.jetbrains.anko.support.v4.withArguments

class SelectPlaceEditFragment : BaseComponentFragment(),
    SelectPlaceEditContract.View,
    SearchAddressAdapter.ItemClickCallback {
    /**
     * Stays null until setupRecyclerView runs, and showVisitedPlaces ignores results while it is
     * null.
     */
    private var searchAdapter: SearchAddressAdapter? = null
    /**
     * Must be assigned before onViewCreated, which calls attach on it straight away.
     */
    lateinit var presenter: SelectPlaceEditPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entering slides in after a 300 ms delay; exiting starts at once (see createSlide).
        enterTransition = createSlide(false)
        exitTransition = createSlide(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.select_favourite_places, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        presenter.ensureGeoToken()

        arguments?.getInt("PlacePosition")
    }

    /**
     * Toast.makeText has a String overload and an Int overload; the Int is read as a string
     * resource id, not shown as a number.
     */
    override fun render(o: Any?) {
        when (o) {
            is String -> Toast.makeText(requireActivity(), o, Toast.LENGTH_SHORT).show()
            is Int -> Toast.makeText(requireActivity(), o, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initViews() {
        // The adapter must exist before readArguments, because readArguments starts the presenter
        // and showVisitedPlaces drops results while searchAdapter is null.
        setupRecyclerView()
        readArguments()

        cancelBtn.setOnClickListener {
            goBack()
        }

        // Both geocoding buttons open the same screen, and only when arguments are present. Adding
        // it to the back stack lets Back return here. commitAllowingStateLoss still commits after
        // state has been saved.
        llGeocodingBtn.setOnClickListener {
            if (arguments != null) {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(
                        R.id.fragmentContainer,
                        SelectGeocodingFVPlaceEditFragment.newInstance(),
                        "SelectGeocodingPlaceEditFragment"
                    )
                    ?.addToBackStack("SelectGeocodingPlaceEditFragment")
                    ?.commitAllowingStateLoss()
            }
        }

        geocodingBtn.setOnClickListener {
            if (arguments != null) {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(
                        R.id.fragmentContainer,
                        SelectGeocodingFVPlaceEditFragment.newInstance(),
                        "SelectGeocodingPlaceEditFragment"
                    )
                    ?.addToBackStack("SelectGeocodingPlaceEditFragment")
                    ?.commitAllowingStateLoss()
            }
        }
    }

    /**
     * The search listener is attached only when arguments exist, so without them typing never
     * reaches the presenter.
     */
    private fun readArguments() {
        val args = arguments
        if (args != null) {
            val position = args.getInt("PlacePosition")
            args.getInt("SearchBarType")
            presenter.onItemSelected(position)

            editTextSearchPlace.addTextChangedListener(searchFieldListener)
            requestKeyboardDelayed(editTextSearchPlace)
        }
    }

    /**
     * Sends the whole current text on every change, not the changed part; an empty string is sent
     * too.
     */
    private val searchFieldListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            presenter.onSearchTextChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun showVisitedPlaces(visitedPlacesList: List<Place>) {
        val text: Editable? = editTextSearchPlace.text
        // The condition is true when the text is null or non-empty, so only an empty box hides the
        // list: "" hides it, "a" shows it.
        if (text?.isNotEmpty() != false) {
            if (searchAdapter != null) {

                recyclerView.visibility = View.VISIBLE

                // An empty result shows the not-found card and the standalone geocoding button,
                // and hides the address block with its inline button; results reverse all four.
                if (visitedPlacesList.isEmpty()) {
                    cvNotFound?.visibility = View.VISIBLE
                    llAddresses?.visibility = View.GONE
                    llGeocodingBtn?.visibility = View.GONE
                    geocodingBtn?.visibility = View.VISIBLE
                } else {
                    cvNotFound?.visibility = View.GONE
                    llAddresses?.visibility = View.VISIBLE
                    llGeocodingBtn?.visibility = View.VISIBLE
                    geocodingBtn?.visibility = View.GONE
                }

                searchAdapter?.setPlaces(visitedPlacesList.toMutableList())

                requestKeyboardDelayed(editTextSearchPlace)
            }
        } else {
            hideRecyclerView()
        }
    }

    override fun hideRecyclerView() {
        recyclerView.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        searchAdapter = SearchAddressAdapter(this)
        recyclerView.adapter = searchAdapter
        recyclerView.visibility = View.GONE
    }

    /**
     * Ordinary addresses without a building number are not accepted: their text goes back into the
     * search box with a prompt for the number. Quick and popular places skip that check.
     */
    override fun onItemClick(item: Place) {
        if (
            item.building
                .isNullOrEmpty() && item.addressType != "quick" && item.addressType != "popular"
        ) {
            fillSearchText(item)
            showMessage4(DriverModuleImpl.context.getString(R.string.v2_select_building_number))
        } else {
            arguments?.let { args ->
                if (item.address == item.addressDetails) {
                    item.addressDetails = ""
                }

                presenter.place = item
                // Nothing is loaded when the fragment has no arguments.
                presenter.loadFavouritePlaces(
                    args.getInt("PlacePosition"),
                    args.getInt("TimeWaiting")
                )
            }
        }
    }

    override fun hideKeyboard() {
        hideKeyboard2()
    }

    private fun getPlaceText(place: Place?): String {
        // Quick or popular places with a blank address show their name; all other places show
        // their address, and a null result becomes "".
        val searchText = if (isBlank(place?.address) && (place?.addressType == "quick" || place?.addressType == "popular")) {
            place?.name
        } else {
            place?.address
        }

        return searchText.orEmpty()
    }

    /**
     * Whitespace-only counts as blank: "  " gives true.
     */
    private fun isBlank(value: String?) = value == null || value.trim().isEmpty()

    private fun fillSearchText(place: Place) {
        val editText = editTextSearchPlace
        if (editText != null) {
            val text = getPlaceText(place)
            editText.setText(text)
            // Puts the cursor after the text so the driver can type the building number straight
            // away.
            editText.setSelection(text.length)
        }
    }

    private fun requestKeyboardDelayed(editText: EditText) {
        // Shows the keyboard 500 ms later on the field's own message queue, not during the current
        // call.
        editText.postDelayed({ showKeyboard(editText) }, 500)
    }

    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        /**
         * These keys must match the ones read in readArguments and onItemClick.
         */
        fun newInstance(
            placePosition: Int,
            searchBarType: Int,
            timeWaiting: Int,
        ): SelectPlaceEditFragment {
            return SelectPlaceEditFragment().withArguments(
                *arrayOf(
                    "PlacePosition" to placePosition,
                    "SearchBarType" to searchBarType,
                    "TimeWaiting" to timeWaiting
                )
            )
        }

        /**
         * Each slide lasts 300 ms from the end edge and targets the view whose id is given to
         * addTarget. The forward slide waits 300 ms; the reverse one starts immediately.
         */
        private fun createSlide(isReverse: Boolean): Slide {
            return Slide().apply {
                setDuration(300L)
                setSlideEdge(Gravity.END)
                setStartDelay(if (isReverse) 0 else 300L)
                addTarget(2131362006)
            }
        }
    }
}
