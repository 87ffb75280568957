/*
 * Hosts the car-types list. On view creation it attaches itself to the injected presenter, builds
 * the adapter, then asks for data, which comes back through showCarTypes. On each pause it has the
 * presenter save the restricted ids, and when the view is destroyed it detaches the presenter and
 * clears the presenter's view reference.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.dorrolor.domainmodule.model.CarClass
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_car_types_settings.view.*

class CarTypesFragment : BaseComponentFragment(), CarTypesContract.View {


    @Inject
    lateinit var presenter: CarTypesPresenter

    private lateinit var adapter: CarTypesAdapter

    companion object {

        fun newInstance() = CarTypesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_car_types_settings, null)
    }

    // detach hands the presenter to ReactiveUtils.disposeFor, where the load was registered;
    // clearing the view afterwards means later callbacks, such as a save error, find no view to
    // render on.
    override fun onDestroyView() {
        presenter.detach()
        presenter.attachView(null)
        super.onDestroyView()
    }

    // The adapter is built before loading starts, so showCarTypes finds the lateinit adapter
    // already set.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        setupRecyclerView()
        presenter.loadCarTypes()
    }

    override fun onPause() {
        super.onPause()
        presenter.saveRestrictedIds()
    }

    // The presenter calls this with a save error's message, which is shown as a toast.
    override fun render(data: Any?) {
        showToast(data)
    }

    override fun showCarTypes(list: List<CarClass>) {
        adapter.updateItems(list)
    }

    fun setupRecyclerView() {
        adapter = CarTypesAdapter(presenter)
        with(requireView().rvCarTypes) {
            layoutManager = LinearLayoutManager(this@CarTypesFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@CarTypesFragment.adapter
        }
    }

}
