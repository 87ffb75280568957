/*
 * Lets the user name a new favourite place, pick its address on SelectPlaceEditFragment, and
 * submit both to the presenter. The presenter is attached in onCreate and detached in onDestroy.
 * Between those calls, it loads the cached place on attach and again on each onResume, and pushes
 * it back through showPlace. The add button checks the typed name and the presenter's
 * selectedPlace address before calling createPlace. The presenter calls closeScreen once creation
 * succeeds.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.SelectPlaceEditFragment
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import javax.inject.Inject

class NewFavouritePlaceDetailFragment : BaseComponentFragment(), NewFavouritePlaceDetailContract.View {

    /**
     * Must be injected before onCreate runs, because onCreate attaches this view to it.
     */
    @Inject
    lateinit var presenter: NewFavouritePlaceDetailPresenter

    companion object {

        fun newInstance(): NewFavouritePlaceDetailFragment {
            return NewFavouritePlaceDetailFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching also starts a cache load, so showPlace can arrive before onCreateView;
        // showPlace reads view with a safe call and skips the update in that case.
        presenter.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_favourite_place, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscriptions the presenter registered under itself, so no load or create
        // result is delivered after this point.
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the address picker reloads the place from the
        // cache and refreshes both the address text and presenter.selectedPlace.
        presenter.loadPlaces()
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TopBar(
            this.view,
            R.id.top_bar_frame,
            activity,
            DriverModuleImpl.getString(R.string.home_way_new_place)
        ).setBackClickListener { navigateBack(this) }
        val selectPlaceId = 0
        val placesId = 0
        requireView().findViewById<LinearLayout>(R.id.flAddAddress).setOnClickListener {
            // Replaces this screen in fragmentContainer and adds the change to the back stack, so
            // going back returns here and triggers onResume; commitAllowingStateLoss lets the
            // commit go through even after state is saved, at the cost of possibly losing it.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(
                    R.id.fragmentContainer,
                    SelectPlaceEditFragment.newInstance(selectPlaceId, placesId, 0),
                    "SelectPlaceEditFragment"
                )
                ?.addToBackStack("SelectPlaceEditFragment")
                ?.commitAllowingStateLoss()
        }
        requireView().findViewById<AppCompatEditText>(R.id.etPlaceName)
            .setHint(DriverModuleImpl.getString(R.string.home_way_add_new_place_name_hint))
        requireView().findViewById<TextViewCustom>(R.id.etPlaceAddress)
            .setText(DriverModuleImpl.getString(R.string.home_way_add_new_place_address_hint))

        requireView().findViewById<ButtonCustom>(R.id.addPlaceButton)?.setOnClickListener {
            // Checks the name first and then the address, so a missing name is reported even when
            // the address is also missing; the address comes from presenter.selectedPlace, not
            // from the text field, which only shows a hint until a place loads.
            if (requireView().findViewById<AppCompatEditText>(R.id.etPlaceName).text.isNullOrEmpty())
                showError(
                    this,
                    DriverModuleImpl.getString(R.string.home_way_enter_place_name)
                )
            else if (presenter.selectedPlace?.address.isNullOrEmpty()) {
                showError(
                    this,
                    DriverModuleImpl.getString(R.string.home_way_enter_place_address)
                )
            } else {
                presenter.createPlace(
                    requireView().findViewById<AppCompatEditText>(R.id.etPlaceName).text.toString()
                )
            }
        }
        // Empties the name field; the text watcher below then hides this button.
        requireView().findViewById<Button>(R.id.clearText)?.setOnClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.etPlaceName)?.setText("")
        }
        requireView().findViewById<AppCompatEditText>(R.id.etPlaceName)
            ?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Shows the clear button while the name has text and hides it when the name is
                // empty (for example, typing "H" shows it and deleting it hides it); before the
                // first edit, the layout decides its visibility.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        requireView().findViewById<Button>(R.id.clearText)?.visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<Button>(R.id.clearText)?.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
    }

    /**
     * The presenter passes error messages here, which may be null when the error has no message.
     */
    override fun render(data: Any?) {
        showToast(data)
    }

    private fun showError(fragment: NewFavouritePlaceDetailFragment, s: String) {
        fragment.showMessage4(s)
    }

    private fun navigateBack(fragment: NewFavouritePlaceDetailFragment) {
        fragment.activity?.onBackPressed()
    }

    override fun closeScreen() {
        // Started for a result: report success to the caller, otherwise just go back
        if (activity?.callingActivity == null)
            activity?.onBackPressed()
        else {
            // The result intent carries no extras; the caller learns only that the result was
            // RESULT_OK.
            val data = Intent()
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    override fun showPlace(selectedPlace: FavouritePlace) {
        // Null or blank addresses are skipped, so the hint text set in onViewCreated stays
        // visible.
        if (!selectedPlace.address.isNullOrBlank()) {
            view?.findViewById<TextViewCustom>(R.id.etPlaceAddress)
                ?.setText(selectedPlace.address)
        }
    }

}
