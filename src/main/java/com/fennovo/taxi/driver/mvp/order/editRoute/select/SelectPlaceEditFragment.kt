/*
 * Screen for choosing one route point while an order's route is edited. Each keystroke in the
 * search field goes to the presenter, which answers through showPlaces with matches that fill the
 * list adapter. Tapping a match either hands it to the presenter to update the cached destination
 * or, when it is incomplete, puts it in the field and asks for a building number. The arguments
 * (point position, waiting time, car type id) are forwarded to the geocoding screen and the
 * presenter. The presenter is attached in onViewCreated and detached in onDestroyView.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.select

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
import com.fennovo.taxi.driver.Constants
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.SelectGeocodingPlaceEditFragment
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRouteFragment
import com.dorrolor.domainmodule.Place
import javax.inject.Inject
import kotlinx.android.synthetic.main.select_order_places.*
import org.jetbrains.anko.support.v4.withArguments

class SelectPlaceEditFragment : BaseComponentFragment(), SelectPlaceEditContract.View,
    SearchAddressAdapter.ItemClickCallback {
    @Inject
    lateinit var presenter: SelectPlaceEditPresenter

    private var adapter: SearchAddressAdapter? = null

    /**
     * Both transitions slide only mapView from the end edge over 300 ms; the entering one waits
     * 300 ms first, while the exiting one starts at once.
     */
    private fun createSlide(reverse: Boolean) = Slide().apply {
        setDuration(300)
        setSlideEdge(Gravity.END)
        setStartDelay(if (reverse) 0L else 300L)
        addTarget(R.id.mapView)
    }

    companion object {
        /**
         * These keys are read back by applyArguments, onViewCreated, onItemClick and the geocoding
         * buttons, so a renamed key must change everywhere. newCarTypeId may be null and is read
         * back with getString.
         */
        fun newInstance(searchPosition: Int, searchBarType: Int, timeWaiting: Int, newCarTypeId: String?): SelectPlaceEditFragment {
            return SelectPlaceEditFragment().withArguments(
                Pair("PlacePosition", searchPosition),
                Pair("SearchBarType", searchBarType),
                Pair("TimeWaiting", timeWaiting),
                Pair("NewCarTypeId", newCarTypeId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = createSlide(reverse = false)
        exitTransition = createSlide(reverse = true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
		inflater.inflate(R.layout.select_order_places, container, false)

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching comes before onViewReady so any callback the presenter makes from it already
        // has a view.
        presenter.attach(this)
        presenter.onViewReady()

        arguments?.let {
            val searchType = it.getInt("PlacePosition")
            // PlacePosition indexes Constants.placePositions, and the second entry of that row is
            // the icon drawable.
            searchPositionImage?.setImageResource(Constants.placePositions[searchType][1])
        }
    }

    override fun showSelectedPlace(place: Place) {
        editTextSearchPlace?.let {
            val address = getPlaceText(place)
            // setText fires searchFieldListener once it is registered, so the presenter also gets
            // the selected address as a new search query.
            it.setText(address)
            // Puts the cursor after the inserted address.
            it.setSelection(address.length)
        }
    }

    /**
     * A String is shown as is, while an Int goes to the makeText overload that treats it as a
     * string resource id; other states are ignored.
     */
    override fun render(state: Any?) {
        when (state) {
            is String -> {
                Toast.makeText(requireActivity(), state, Toast.LENGTH_SHORT).show()
            }
            is Int -> {
                Toast.makeText(requireActivity(), state, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initViews() {
        setupRecyclerView()
        applyArguments()

        cancelBtn.setOnClickListener {
            goBack()
        }

        // This button and geocodingBtn open the same geocoding screen; showPlaces shows this one
        // when results exist and the other when none do. The transaction goes on the back stack,
        // so Back returns here.
        llGeocodingBtn.setOnClickListener {
            arguments?.let { args ->
                activity?.let { activity ->
                    activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer,
                            SelectGeocodingPlaceEditFragment.newInstance(args.getInt("PlacePosition"), args.getInt("TimeWaiting"), true, args.getString("NewCarTypeId"))
                            , "SelectGeocodingPlaceEditFragment")
                        .addToBackStack("SelectGeocodingPlaceEditFragment")
                        .commitAllowingStateLoss()
                }
            }
        }
        geocodingBtn.setOnClickListener {
            arguments?.let { args ->
                activity?.let { activity ->
                    activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer,
                            SelectGeocodingPlaceEditFragment.newInstance(args.getInt("PlacePosition"), args.getInt("TimeWaiting"), true, args.getString("NewCarTypeId"))
                            , "SelectGeocodingPlaceEditFragment")
                        .addToBackStack("SelectGeocodingPlaceEditFragment")
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    fun goBack() {
        activity?.onBackPressed()
    }

    override fun hideRecyclerView() {
        recyclerView.visibility = View.GONE
    }

    override fun finishActivity() {
		activity?.finish()
	}

    override fun navigateToEditRoute() {
        // Unlike the geocoding screens, this replacement is not added to the back stack.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fragmentContainer, EditRouteFragment.newInstance(), "EditRouteFragment")?.commitAllowingStateLoss()
    }


    override fun showPlaces(visitedPlacesList: List<Place>) {
        if (editTextSearchPlace.text?.isEmpty() == true) {
            hideRecyclerView() //проверка на пустоту поля ввода списка мест
            return
        }
        // The adapter is null until setupRecyclerView has run from initViews, so results
        // arriving earlier are dropped.
        if (adapter != null) {
            recyclerView.visibility = View.VISIBLE
            // An empty result shows the not-found card and the standalone geocoding button, while
            // a non-empty one shows the list with its own geocoding button.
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
            adapter?.setPlaces(visitedPlacesList.toMutableList())
            // The keyboard is requested again 500 ms after every list update.
            editTextSearchPlace.showKeyboardDelayed()
        }
    }

    override fun hideKeyboard() {
        hideKeyboard2()
    }

    private fun EditText.showKeyboard() {
        requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun EditText.showKeyboardDelayed() {
        // Posted on the view, so showKeyboard runs on the UI thread after the delay.
        postDelayed({showKeyboard()}, 500)
    }

    override fun onItemClick(item: Place) {
        // A place is accepted when it has a non-empty building or is a quick or popular entry. For
        // example, address "Main St" with no building and another type goes to the else branch:
        // the field shows "Main St" and the driver is asked for a building number.
        if (item.building.orEmpty().isNotEmpty() || item.addressType == "quick" || item.addressType == "popular") {
            arguments?.let {
                // When address equals street, street is cleared before the place is stored on the
                // presenter.
                if (item.address == item.street) item.street = ""
                presenter.place = item
                // Without arguments the tap does nothing.
                presenter.editCachedDestination(it.getInt("PlacePosition"),it.getInt("TimeWaiting"), it.getString("NewCarTypeId"))
            }
        } else {
            showSelectedPlace(item)
            showMessage4(DriverModuleImpl.getString(R.string.v2_select_building_number))
        }
    }

    private fun getPlaceText(place: Place?): String {
        // A quick or popular place with blank address "  " and name "Home" shows "Home"; any other
        // place shows its address, or "" when that is null.
        return if (isBlank(place?.address) && (place?.addressType == "quick" || place?.addressType == "popular"))
            place?.name ?: ""
        else
            place?.address ?: ""
    }

    private fun isBlank(s: String?): Boolean {
        // s is non-null after the first check, so isNullOrEmpty here acts only as an emptiness
        // test on the trimmed text.
        return s == null || s.trim().isNullOrEmpty()
    }

    private val searchFieldListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Every change, including one made by setText, sends the full current text to the
        // presenter with no debounce here.
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            presenter.onSearchQueryChanged(text.toString())
        }
    }

    private fun setupRecyclerView() {
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SelectPlaceEditFragment.context)
            // Inside apply, adapter means RecyclerView.adapter, so the fragment's own field is set
            // through the qualified this in also.
            adapter = SearchAddressAdapter(this@SelectPlaceEditFragment).also { it ->
                this@SelectPlaceEditFragment.adapter = it
            }
            // The list stays hidden until showPlaces receives results for a non-empty query.
            visibility = View.GONE
        }
    }

    private fun applyArguments() {
        arguments?.let {
            val searchPosition = it.getInt("PlacePosition")
            val searchBarType = it.getInt("SearchBarType")
            // The cached destinations for this point are loaded before the watcher is added, so
            // only later edits to the field start searches.
            presenter.loadCachedDestinations(searchPosition)
            editTextSearchPlace.addTextChangedListener(searchFieldListener)
            editTextSearchPlace.showKeyboardDelayed()
        }
    }
}
