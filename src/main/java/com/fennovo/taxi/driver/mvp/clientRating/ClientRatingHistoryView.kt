/*
 * Shows a customer's rating history as a fragment, together with the total rating passed in the
 * activity's extras. onCreate builds the presenter and model and the ratings list, and
 * onViewCreated hands that list to the adapter and asks for the first page. Further pages are
 * asked for through the pagination listener. The presenter pushes results back through the View
 * methods, and each page is appended to the list and shown by the adapter. onDestroy ends the
 * presenter's subscriptions.
 */
package com.fennovo.taxi.driver.mvp.clientRating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.fennovo.datamodule.network.client.response.RatingResponse
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar

class ClientRatingHistoryView : BaseFragment(), ClientRatingHistoryContract.View {

    /**
     * Swaps the list for the empty-state text; this needs the fragment's view, so it may only run
     * while that view exists.
     */
    override fun showEmptyState() {
        val rating = view!!.findViewById<TextViewCustom>(R.id.fragment_rating_empty)
        rating?.visibility = View.VISIBLE
        view!!.findViewById<ListView>(R.id.fragment_ratings_listview).visibility = View.GONE
    }

    override fun showRatings(ratingList: List<RatingResponse>) {
        // Pages are appended to the list the adapter was built with, so notifying the adapter is
        // enough to show them.
        ratings?.addAll(ratingList)
        adapter?.notifyDataSetChanged()
    }

    override fun hideLoadingMore() {
        adapter?.setLoadingVisible(false)
    }

    override fun showLoadingMore() {
        adapter?.setLoadingVisible(true)
    }


    var presenter: ClientRatingHistoryContract.Presenter? = null

    private var adapter: ClientRatingsAdapter? = null
    private var ratings: ArrayList<RatingResponse>? = null

    private var customerId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ClientRatingHistoryPresenter()
        // Without a customerId, neither the first load nor any later page is ever requested.
        customerId = activity?.intent?.extras?.getString("customerId")
        presenter?.attachView(this@ClientRatingHistoryView, ClientRatingHistoryModel())
        // Created here so it already exists when onViewCreated builds the adapter with it.
        ratings = ArrayList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_client_ratings, null, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.unsubscribe()
    }

    /**
     * Passed to the adapter; each call makes the presenter fetch the page its own counter points
     * to.
     */
    private val paginationListener: ClientRatingHistoryContract.Pagination = object : ClientRatingHistoryContract.Pagination {
        override fun loadNextPage() {
            presenter?.loadRatings(customerId ?: return)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logScreen("screen_client_rating")
        // Bundle.getFloat returns 0 when the key is absent, so the label then reads 0.0.
        val sumRate = activity?.intent?.extras?.getFloat("sumRate")
        val pointsLabel = view.findViewById<TextViewCustom>(R.id.fragment_rating_history_rating_points_number)
        // One decimal place, so 4.56 is shown as 4.6.
        pointsLabel?.text = String.format("%.01f", sumRate)

        TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.cell_work_rating))

        val submitLabel = view.findViewById<TextViewCustom>(R.id.fragment_rating_history_rating_points)
        submitLabel?.text = DriverModuleImpl.getString(R.string.cell_work_rating)

        adapter = ClientRatingsAdapter(context, ratings, paginationListener)
        val listView = view.findViewById<ListView>(R.id.fragment_ratings_listview)
        listView?.adapter = adapter
        // The first page is requested only after the adapter is attached, so the results have a
        // place to go.
        presenter?.loadRatings(customerId ?: return)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun hideEmptyState() {
        val rating = view!!.findViewById<TextViewCustom>(R.id.fragment_rating_empty)
        rating?.visibility = View.GONE
        view!!.findViewById<ListView>(R.id.fragment_ratings_listview).visibility = View.VISIBLE
    }
}
