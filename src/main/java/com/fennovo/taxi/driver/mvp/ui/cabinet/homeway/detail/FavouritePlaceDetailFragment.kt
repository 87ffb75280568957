/*
 * Fragment for editing or deleting a saved favourite place, driven by
 * FavouritePlaceDetailPresenter. Each time the fragment resumes, the presenter reloads the place
 * from cache and shows its name and address. The address is changed on SelectPlaceEditFragment,
 * and coming back from it shows the new address. Saving needs a non-empty name. Saving or deleting
 * closes the screen through closeScreen, and failures come back to render as a toast.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

/**
 * Screen for editing or deleting a saved favourite place: the list saved it to cache before opening
 * this. Drawn with the new-place layout, whose delete button only this screen shows.
 */
class FavouritePlaceDetailFragment : BaseComponentFragment(), FavouritePlaceDetailContract.View {

    /**
     * Must be injected before onCreate, which attaches it.
     */
    @Inject
    lateinit var presenter: FavouritePlaceDetailPresenter

    companion object {

        fun newInstance(): FavouritePlaceDetailFragment {
            return FavouritePlaceDetailFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attach already loads the place, and onResume loads it again, so the first display runs
        // two cache reads.
        presenter.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so layout params from the layout's root are not applied.
        return inflater.inflate(R.layout.fragment_new_favourite_place, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the presenter's pending loads and saves.
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.home_way_title))
            .setBackClickListener { activity?.onBackPressed() }
        // The address is chosen on the select screen, which goes on the back stack.
        view.findViewById<LinearLayout>(R.id.flAddAddress).setOnClickListener {
            // commitAllowingStateLoss lets the transaction run after state is saved, at the cost
            // of losing it if the activity is recreated.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, SelectPlaceEditFragment.newInstance(0, 0, 0), "SelectPlaceEditFragment")
                ?.addToBackStack("SelectPlaceEditFragment")
                ?.commitAllowingStateLoss()
        }
        view.findViewById<View>(R.id.clearText).setOnClickListener {
            view.findViewById<AppCompatEditText>(R.id.etPlaceName).setText("")
        }
        view.findViewById<ButtonCustom>(R.id.addPlaceButton).setOnClickListener {
            val name = view.findViewById<AppCompatEditText>(R.id.etPlaceName).text?.toString()
            // An empty name is only reported. The presenter is not called.
            if (name.isNullOrEmpty())
                showToast(DriverModuleImpl.getString(R.string.home_way_enter_place_name))
            else
                presenter.updatePlace(name)
        }
        // The shared layout hides this button by default, and this screen turns it on.
        view.findViewById<View>(R.id.deletePlaceButton).apply {
            visibility = View.VISIBLE
            setOnClickListener { presenter.deletePlace() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cached place when the select screen is popped, to show the chosen address.
        presenter.loadPlace()
    }

    /**
     * The presenter passes error messages here, and they are shown as a toast.
     */
    override fun render(data: Any?) {
        showToast(data)
    }

    /**
     * Going back pops this fragment, returning to the screen that opened it.
     */
    override fun closeScreen() {
        activity?.onBackPressed()
    }

    override fun showPlace(selectedPlace: FavouritePlace) {
        val name = view?.findViewById<AppCompatEditText>(R.id.etPlaceName)
        // An edited name is kept when the place is reloaded.
        if (name != null && name.text.isNullOrEmpty()) name.setText(selectedPlace.name)
        view?.findViewById<TextViewCustom>(R.id.etPlaceAddress)?.text = selectedPlace.address
    }
}
