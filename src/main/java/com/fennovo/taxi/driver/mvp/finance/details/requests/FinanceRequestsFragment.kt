/*
 * Shows a paged list of the driver's withdrawal requests, with an empty state and two controls
 * that open the withdrawal screen. In onViewCreated the fragment attaches itself to the presenter
 * and asks for page one; the presenter then calls back onListReset, showRequests, showEmptyState
 * or render. The adapter is given this fragment, and loadNextPage asks the presenter for the
 * following page. Views are looked up through a cache that is cleared when the view is destroyed.
 * EventBus events reload the list from page one, and a settings stream shows or hides the add
 * controls.
 */
package com.fennovo.taxi.driver.mvp.finance.details.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fennovo.datamodule.event.OnWithdrawalStatusEvent
import com.dorrolor.domainmodule.model.acquiring.withdrawals.Withdrawal
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.helper.Action
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.ButtonCustom
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FinanceRequestsFragment : BaseComponentFragment(), FinanceRequestsContract.View,
    FinanceRequestsContract.Pagination {
    lateinit var presenter: FinanceRequestsPresenter

    lateinit var adapter: FinanceRequestsAdapter

    /**
     * Kept so onDestroyView can unsubscribe and stop setting updates from reaching a view that no
     * longer exists.
     */
    private var settingSubscription: Subscription? = null

    /**
     * Runs after super.onDestroyView, so a recreated view gets fresh lookups instead of views from
     * the old hierarchy.
     */
    override fun clearItems() {
        viewCache.clear()
    }

    // Views already looked up by id
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns the cached view if there is one; otherwise it searches the current fragment view and
     * caches a match. It returns null when there is no view or no match, and callers cast the
     * result directly, so they must run only while the layout is inflated.
     */
    fun getViewById(id: Int): View? {
        if (viewCache.contains(id)) viewCache[id]?.let { return it }
        view?.findViewById<View?>(id)?.let {
            viewCache[id] = it
            return it
        }

        return null
    }

    fun setupRecyclerView() {
        (getViewById(R.id.rvWithdrawalsList) as RecyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A new adapter is built on each reset, so rows from earlier loads are dropped; it
        // receives this fragment, which implements Pagination, and the current night-mode flag.
        adapter = FinanceRequestsAdapter(this, UserService.getInstance().isNightMode)
        (getViewById(R.id.rvWithdrawalsList) as RecyclerView).adapter = adapter
    }

    /**
     * When pass is true, both add controls are shown; when false, both become GONE so they take no
     * layout space.
     */
    fun setAddButtonsVisible(pass: Boolean) {
        if (pass) {
            (getViewById(R.id.btnAddRequest) as ButtonCustom).visibility = View.VISIBLE
            (getViewById(R.id.fabAddWithdrawal) as FloatingActionButton).visibility = View.VISIBLE
        } else {
            (getViewById(R.id.btnAddRequest) as ButtonCustom).visibility = View.GONE
            (getViewById(R.id.fabAddWithdrawal) as FloatingActionButton).visibility = View.GONE
        }
    }

    /**
     * The presenter calls this on a reset, before page one is requested, so the new page lands in
     * a fresh adapter.
     */
    override fun onListReset() {
        setupRecyclerView()
    }

    /**
     * The list and the floating button are hidden, but btnAddRequest keeps its visibility, so it
     * can still be reached from the empty view.
     */
    override fun showEmptyState() {
        (getViewById(R.id.rvWithdrawalsList) as RecyclerView).visibility = View.GONE
        (getViewById(R.id.fabAddWithdrawal) as FloatingActionButton).visibility = View.GONE
        (getViewById(R.id.emptyView) as ConstraintLayout).visibility = View.VISIBLE
    }

    override fun showRequests(list: List<Withdrawal>) {
        (getViewById(R.id.rvWithdrawalsList) as RecyclerView).visibility = View.VISIBLE
        (getViewById(R.id.emptyView) as ConstraintLayout).visibility = View.GONE
        // The list is cleared by onListReset replacing the adapter, not here.
        adapter.addWithdrawals(list)
    }

    /**
     * Passing false keeps the page counter, so the page after the last one requested is loaded.
     */
    override fun loadNextPage() {
        presenter.loadRequests(false)
    }

    /**
     * The presenter passes the error message of a failed later page here.
     */
    override fun render(data: Any?) {
        showToast(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_finance_requests, container, false)
    }

    /**
     * The presenter first drops its pending loads and its view reference, so no callback reaches a
     * destroyed view; the settings subscription is then cancelled.
     */
    override fun onDestroyView() {
        presenter.detach()
        presenter.attach(null)
        settingSubscription?.unsubscribe()
        settingSubscription = null
        EventBus.getDefault().unregister(activity)
        super.onDestroyView()
        clearItems()
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered.
     * It is removed at once so a later register does not receive it again, and only
     * SUPPORT_CHAT_MESSAGE triggers a reload.
     */
    @Subscribe(sticky = true)
    fun onEvent(actionEvent: ActionEvent) {
        EventBus.getDefault().removeStickyEvent(actionEvent)
        if (actionEvent.action == Action.SUPPORT_CHAT_MESSAGE) {
            presenter.loadRequests(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Both onStart and onViewCreated register, and EventBus throws if the same subscriber is
        // registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // While the fragment is stopped it receives no events; onStart registers it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // attach must come before loadRequests so that the reset and result callbacks reach this
        // view.
        presenter.attach(this)
        presenter.loadRequests(true)
        setupClickListeners()

        // Setting emissions are handled on the main thread; hideWithDrawalBtn set to true hides
        // both add controls, and errors leave the controls unchanged.
        settingSubscription = DriverModuleImpl.setting
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setting ->
                setAddButtonsVisible(setting.hideWithDrawalBtn.not())
            }, { })
    }

    /**
     * Both controls log the same analytics event and navigate to the same withdrawal destination.
     */
    fun setupClickListeners() {
        (getViewById(R.id.fabAddWithdrawal) as FloatingActionButton).setOnClickListener {
            Analytics.logEvent("create_withdrawal_request")
            findNavController().navigate(
                R.id.actionFinanceRequestsScreenToWithdrawal
            )
        }
        (getViewById(R.id.btnAddRequest) as ButtonCustom).setOnClickListener {
            Analytics.logEvent("create_withdrawal_request")
            findNavController().navigate(
                R.id.actionFinanceRequestsScreenToWithdrawal
            )
        }
    }

    /**
     * The sticky copy is removed so that it is not delivered again on the next registration.
     */
    @Subscribe
    fun onEvent(event: OnWithdrawalStatusEvent) {
        presenter.loadRequests(true)
        EventBus.getDefault().removeStickyEvent(event)
    }

    companion object
}
