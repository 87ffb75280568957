/*
 * Shows the driver's rating history as a paged list, together with their points and rating
 * position, and opens an info web dialog from the top bar. The fragment owns the presenter and the
 * rate list. The presenter, created in onCreate, appends each fetched page to that list and
 * toggles the adapter's loading row. The adapter calls back through pagination to request more.
 * Points and position come separately from the driver observable.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.view.AlertDialogFragment
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Rate
import com.dorrolor.domainmodule.model.ReferenceInfo
import rx.android.schedulers.AndroidSchedulers

class RatingHistoryView : BaseComponentFragment(), RatingHistoryContract.View {

    var presenter: RatingHistoryContract.Presenter? = null
    private var adapter: RatingsAdapter? = null
    /**
     * Created in onCreate and kept when the view is recreated. The adapter reads this same list,
     * so appendRatings only has to add to it and notify.
     */
    private var ratings: ArrayList<Rate>? = null

    /**
     * Handed to the adapter so that it can ask the presenter for the next page.
     */
    private val pagination = object : RatingHistoryContract.Pagination {
        override fun onLoadMore() {
            presenter?.loadNextPage()
        }
    }

    companion object {
        /**
         * Fills the points and position labels from the driver's rating data and skips any label
         * missing from the layout. Example: position 5 out of 40 drivers shows "5/40".
         */
        private fun showPoints(ratingHistoryView: RatingHistoryView, driver: Driver) {
            val fragmentPoints = ratingHistoryView.view
                    ?.findViewById<TextViewCustom>(R.id.fragment_rating_history_points_number)
            if (fragmentPoints != null) {
                fragmentPoints.text = String.format("%d", driver.ratingData.ratingPoints)
            }
            val fragmentNumber = ratingHistoryView.view
                    ?.findViewById<TextViewCustom>(R.id.fragment_rating_history_rating_number)
            if (fragmentNumber != null) {
                fragmentNumber.text = String.format("%d/%d", driver.ratingData.ratingPosition, driver.ratingData.driverCount)
            }
        }

        private fun showInfoDialog(ratingHistoryView: RatingHistoryView) {
            val info = SerializationService.instance.deserialize("file_reference_info") as ReferenceInfo?
            if (info == null || info.getInfoRatingUrl() == null) {
                return
            }
            AlertDialogHelper.getInstance()
                    .showWebDialog(ratingHistoryView.fragmentManager, ratingHistoryView.activity, info.getInfoRatingUrl(), object : AlertDialogFragment.Runnable() {
                        override fun run() {
                            super.run()
                            // The dialog's button simply closes the dialog.
                            getDialogFragment().dismissDialog()
                        }
                    }, false)
        }
    }

    override fun showList() {
        val fragmentEmpty = view?.findViewById<TextViewCustom>(R.id.fragment_rating_empty)
        if (fragmentEmpty != null) fragmentEmpty.visibility = View.GONE
        // requireView throws if the view is gone, so this method and showEmpty may only run while
        // the view exists; the empty label is optional in the layout.
        requireView().findViewById<ListView>(R.id.fragment_ratings_listview)
                .visibility = View.VISIBLE
    }

    override fun showEmpty() {
        val fragmentEmpty = view?.findViewById<TextViewCustom>(R.id.fragment_rating_empty)
        if (fragmentEmpty != null) fragmentEmpty.visibility = View.VISIBLE
        requireView().findViewById<ListView>(R.id.fragment_ratings_listview)
                .visibility = View.GONE
    }

    override fun appendRatings(rates: List<Rate>) {
        // Appends rather than replaces, so pages build up in the shared list that the adapter
        // displays.
        ratings?.addAll(rates)
        adapter?.notifyDataSetChanged()
    }

    override fun hideLoadMore() {
        adapter?.setLoading(false)
    }

    override fun showLoadMore() {
        adapter?.setLoading(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter and model belong to the fragment instance, not to its view, so paging
        // state survives view recreation until onDestroy detaches them.
        presenter = RatingHistoryPresenter()
        presenter?.attach(this, RatingHistoryModel())
        ratings = ArrayList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ratings, null, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TopBar(view,
                R.id.top_bar_frame,
                activity,
                DriverModuleImpl.getString(R.string.cell_work_rating))
                .setRightButton({
                    showInfoDialog(this)
                }, R.drawable.topbar_info)

        val fragmentPoints = requireView().findViewById<TextViewCustom>(R.id.fragment_rating_history_points)
        if (fragmentPoints != null)
            fragmentPoints.text = DriverModuleImpl.getString(R.string.fragment_cabinet_points)

        val fragmentRating = requireView().findViewById<TextViewCustom>(R.id.fragment_rating_history_rating)
        if (fragmentRating != null)
            fragmentRating.text = DriverModuleImpl.getString(R.string.fragment_cabinet_position)

        // Observed on the main thread because showPoints writes to views.
        DriverModuleImpl.driver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ driver -> showPoints(this, driver) }, {
                    it.printStackTrace()
                })
        // Without a context or a rate list, no adapter is built and no page is requested.
        val ofContext = getContext() ?: return

        if (ratings == null) return

        adapter = RatingsAdapter(ofContext, ratings!!, pagination)

        val fragmentListview = requireView().findViewById<ListView>(R.id.fragment_ratings_listview)
        fragmentListview?.adapter = adapter
        // Runs on every view creation: a fresh adapter wraps the retained list, and the presenter
        // requests its current page, which after a full page is the next one not yet loaded.
        presenter?.loadNextPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
