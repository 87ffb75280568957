/*
 * Screen that lists the navigator apps a zone allows and saves the driver's choice. presenter must
 * be assigned before onCreate, since it is lateinit and attached there with a new model and this
 * view. onViewCreated puts the adapter on the list and then asks the presenter to load. The load
 * result comes back through showNavigators, and a tapped row returns through onNavigatorSelected
 * to the presenter, which stores it.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import kotlinx.android.synthetic.main.fragment_navigator_settings.*

class NavigatorFragment : BaseComponentFragment(), NavigatorContract.View,
        NavigatorAdapter.ItemClickCallback {

    var adapter = NavigatorAdapter()

    lateinit var presenter: NavigatorPresenter

    override fun showNavigators(navigatorList: Array<Int>,
                                selectedType: Int
    ) {

        // Converts the boxed array to IntArray and passes this fragment as the click callback.
        adapter.updateNavigators(navigatorList.toIntArray(),
                                 this,
                                 selectedType
        )
    }

    fun setupRecyclerView() {
        rvNavigators.layoutManager = LinearLayoutManager(context,
                                                         RecyclerView.VERTICAL,
                                                         false
        )
        rvNavigators.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Model and view must both be attached before loadZoneSettings or selectNavigator touch
        // them.
        presenter.attach(NavigatorModel(), this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): android.view.View? {

        return inflater.inflate(R.layout.fragment_navigator_settings,
                                null
        )
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy releases the presenter's subscriptions and the
        // disposables registered under it.
        presenter.detach()
        super.onDestroy()
    }

    override fun onViewCreated(view: android.view.View,
                               savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to be on the list before the load, because the result only updates that
        // adapter.
        setupRecyclerView()

        presenter.loadZoneSettings()
    }

    override fun onNavigatorSelected(type: Int) {
        presenter.selectNavigator(type)
    }
}
