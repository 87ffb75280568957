/*
 * Hosts the favourite places list and connects its top bar, adapter and presenter. When the view
 * is created, the fragment attaches to the presenter, builds the top bar and the list, and then
 * asks for the places. Loaded places arrive through showPlaces, and row taps go to the presenter's
 * editPlace. The presenter answers with a message or with a call that swaps this fragment for a
 * detail screen on the back stack. The presenter is detached in onDestroy rather than in
 * onDestroyView.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.FavouritePlaceDetailFragment
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.NewFavouritePlaceDetailFragment
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.favourite.FavouritePlace

import kotlinx.android.synthetic.main.fragment_favourites_list.*

class HomeWayFavouriteListFragment : BaseComponentFragment(), HomeWayFavouriteListContract.View, HomeWayFavouriteListAdapter.ItemClickCallback{

    // Not assigned in this class; it must be set before onViewCreated, or the first access throws.
    lateinit var presenter: HomeWayFavouriteListPresenter
    // Created in setupRecyclerView; showPlaces depends on that having run first.
    lateinit var adapter: HomeWayFavouriteListAdapter

    companion object {
        fun newInstance(): HomeWayFavouriteListFragment = HomeWayFavouriteListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favourites_list, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching and building the list before loadPlaces means a result has both a view and an
        // adapter to reach.
        presenter.attach(this)
        // Back on the top bar closes the whole activity rather than popping a fragment.
        TopBar(this.view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.home_way_title))
                .setBackClickListener {
                    onTopBarBack()
                }
        setupRecyclerView()
        presenter.loadPlaces()
    }

    // Any object passed to render goes to showToast.
    override fun render(o: Any?) {
        showToast(o)
    }

    private fun onTopBarBack() {
        finishActivity()
    }

    override fun showPlaces(places: List<FavouritePlace>) {
        // Passes this fragment as the callback, so taps come back to onPlaceClick.
        adapter.updateItems(places, this)
    }

    fun setupRecyclerView() {
        rvАFavouritesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvАFavouritesList.isNestedScrollingEnabled = false
        adapter = HomeWayFavouriteListAdapter()
        rvАFavouritesList.adapter = adapter
    }

    override fun onPlaceClick(place: FavouritePlace) {
        presenter.editPlace(place)
    }

    override fun showMessage(message: String) {
        // Empty messages are dropped, so no blank toast is shown.
        if (!TextUtils.isEmpty(message)) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun finishActivity() {
        activity?.finish()
    }

    override fun showPlaceDetail() {
        // Swaps the contents of fragmentContainer for the detail screen and adds it to the back
        // stack, so back returns to this list; the safe calls make this do nothing when there is
        // no activity.
        activity
                ?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.fragmentContainer, FavouritePlaceDetailFragment.newInstance(),
                        "FavouritePlaceDetailFragment")
                ?.addToBackStack("FavouritePlaceDetailFragment")
                ?.commit()
    }

    // Same transaction as showPlaceDetail, but it opens the screen for a place with no address
    // yet.
    override fun showNewPlaceDetail() {
        activity
                ?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.fragmentContainer, NewFavouritePlaceDetailFragment.newInstance(),
                        "NewFavouritePlaceDetailFragment")
                ?.addToBackStack("NewFavouritePlaceDetailFragment")
                ?.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
