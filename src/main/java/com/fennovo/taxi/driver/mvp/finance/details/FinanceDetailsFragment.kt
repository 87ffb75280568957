/*
 * Screen that shows the driver's account balance above a tabbed pager of finance sections. In
 * onViewCreated the fragment attaches itself to the presenter. The presenter loads zone settings
 * and then calls initTabs, which picks the tabs, requests the balance and fills the pager. The
 * balance also refreshes from ProfileChangedEvent, which arrives only while the fragment is
 * registered on EventBus between onStart and onStop. Sticky ActionEvents open support chat or show
 * account replenishment notices.
 */
package com.fennovo.taxi.driver.mvp.finance.details

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.fennovo.datamodule.event.OnNewMessageEvent
import com.fennovo.datamodule.event.ProfileChangedEvent
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.helper.Action
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.mvp.finance.vm.FinanceAction
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity
import com.fennovo.taxi.driver.view.TopBar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_finance_details.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FinanceDetailsFragment : BaseComponentFragment(), FinanceDetailsContract.View{

    @Inject
    lateinit var presenter: FinanceDetailsPresenter

    private fun finishActivity() {
        activity?.finish()
    }

    lateinit var pagerAdapter: FinancePagerAdapter

    private fun initViewPager(list: ArrayList<FinanceAction>) {
        pagerAdapter = FinancePagerAdapter(childFragmentManager, list)
        financeTabs.setupWithViewPager(viewPager)
        viewPager.adapter = pagerAdapter
        // A limit equal to the tab count keeps every tab's fragment alive. With 3 tabs the limit
        // is 3, so no tab is ever destroyed when the user swipes.
        viewPager.offscreenPageLimit = list.size

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }
        })
    }

    /**
     * The numbers 0, 1 and 2 are the types that FinancePagerAdapter switches on. Tab positions
     * therefore shift: when withdrawals are disabled the list is [0, 2], and position 1 shows the
     * cards tab.
     */
    override fun initTabs() {
        val list = ArrayList<FinanceAction>()
        list.add(
                FinanceAction(
                        0,
                        DriverModuleImpl.getString(R.string.acquiring_history_title)
                )
        )
        // zoneSettings is lateinit. The presenter assigns it just before it calls initTabs, so it
        // is set by the time this line runs.
        if (presenter.zoneSettings.isPaymentWithdrawalEnabled) {
            list.add(
                    FinanceAction(
                            1,
                            DriverModuleImpl.getString(R.string.acquiring_history_payment_requests)
                    )
            )
        }

        list.add(
                FinanceAction(
                        2,
                        DriverModuleImpl.getString(R.string.acquiring_history_payment_cards)
                )
        )

        // loadBalance cancels any earlier balance subscription before it starts a new one, so
        // repeated initTabs calls do not pile up subscriptions.
        presenter.loadBalance()
        initViewPager(list)
    }

    override fun showAccountBalance(balance: Double) {
        tvAccountBalance.setTypeface(tvAccountBalance.typeface, Typeface.BOLD)
        // The value uses Double.toString with no rounding. For example, 150.0 shows as "150.0"
        // followed by a space and the currency.
        tvAccountBalance.text = balance.toString() + " " + CurrencyHelper.getInstance().currency
    }

    /**
     * The presenter passes zone-settings error messages here, and they appear as a toast.
     */
    override fun render(data: Any?) {
        showToast(data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(
            R.layout.fragment_finance_details,
            container,
            false
    )



    /**
     * detach cancels the running loads first. attach(null) then clears the presenter's view
     * reference, so late results do not reach the destroyed views.
     */
    override fun onDestroyView() {
        presenter.detach()
        presenter.attach(null)
        super.onDestroyView()
    }

    /**
     * Runs on the main thread because it updates a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileChangedEvent) {
        showAccountBalance(event.driver.accountBalance)
    }

    override fun onStart() {
        super.onStart()
        // The check matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * The presenter is attached only after the view exists, because its callbacks touch view
     * fields.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        TopBar(this.view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.acquiring_finance_title))
                .setBackClickListener { finishActivity() }
    }

    /**
     * Because the subscription is sticky, an ActionEvent posted before onStart is delivered as
     * soon as the fragment registers. No thread mode is given, so the handler runs on the posting
     * thread.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: ActionEvent) {
        // Removing the sticky event means it is handled once and is not delivered again to later
        // registrations.
        EventBus.getDefault().removeStickyEvent(event)
        event.action?.let {
            when (it) {
                Action.SUPPORT_CHAT_MESSAGE -> {
                    // If the host is already the chat screen, the message is forwarded as an
                    // OnNewMessageEvent instead of opening a second chat activity.
                    if (activity !is SupportChatActivity) {
                        val intent = Intent(activity, SupportChatActivity::class.java)
                        intent.putExtra("key_extra_order", event.message)
                        startActivity(intent)
                    } else {
                        EventBus.getDefault().post(OnNewMessageEvent(event.message))
                    }
                }
                Action.ACCOUNT_REPLENISH -> {
                    if (!TextUtils.isEmpty(event.message) )
                        // The `?: return` ends the handler when the fragment has no activity.
                        AlertDialogHelper.getInstance().showFragmentMessage(activity?.supportFragmentManager, activity?: return, event.message)
                    // event.type is used as the notification id, and -1 means there is no
                    // notification to cancel.
                    if (event.type != -1)
                        (activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                                .cancel(event.type)
                }
                else -> {
                }
            }
        }
    }

    companion object

}
