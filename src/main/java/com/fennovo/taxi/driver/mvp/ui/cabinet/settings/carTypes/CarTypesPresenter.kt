/*
 * Keeps the driver's restricted car-type ids between a load and a save. loadCarTypes fetches the
 * current driver's car classes on the io scheduler, seeds restrictedIds from those flagged
 * suppressionByTheDriver, and then hands the list to the view. Toggles from the adapter add or
 * remove ids, and saveRestrictedIds sends the list. The load is registered with ReactiveUtils
 * under this presenter, which detach passes to disposeFor.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes

import android.util.Log
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.model.CarClass
import com.dorrolor.domainmodule.usecases.carTypes.GetDriverCarTypesUseCase
import com.dorrolor.domainmodule.usecases.carTypes.RemoveCarTypesByDriverUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CarTypesPresenter @Inject constructor(private val getCarTypesUseCase: GetDriverCarTypesUseCase,
                                            private val removeCarTypesByDriverUseCase: RemoveCarTypesByDriverUseCase)
    : CarTypesContract.Presenter {

    /**
     * Holds no duplicates, because add checks before inserting and remove acts only on ids already
     * present. Each load replaces the contents through updateRestrictedIds.
     */
    private var restrictedIds = mutableListOf<String>()

    private var view: CarTypesContract.View? = null


    override fun attach(view: CarTypesContract.View) = attachView(view)

    fun attachView(view: CarTypesContract.View?) {
        this.view = view
    }

    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    /**
     * Load errors go to ignoreError and are dropped, so on failure the view and restrictedIds stay
     * as they were.
     */
    fun loadCarTypes() {
        ReactiveUtils.addDisposable(this,
                getCarTypesUseCase.buildUseCaseSingle(GetDriverCarTypesUseCase.Params(DriverModuleImpl.currentDriverIdSingle))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onCarTypesLoaded(it) }, { ignoreError(it) }))
    }

    // Deselected car types are kept as restricted by the driver
    fun onCarTypeToggled(carTypeId: String, selected: Boolean) {
        if (!selected) addRestrictedId(carTypeId) else removeRestrictedId(carTypeId)
    }

    /**
     * restrictedIds is rebuilt before the view is filled, so toggles on the new rows start from
     * the loaded state.
     */
    private fun onCarTypesLoaded(list: List<CarClass>) {
        updateRestrictedIds(list)
        view?.showCarTypes(list)
    }

    fun addRestrictedId(restrictedId: String) {
        if (!restrictedIds.contains(restrictedId)) restrictedIds.add(restrictedId)
    }

    fun removeRestrictedId(restrictedId: String) {
        if (restrictedIds.contains(restrictedId)) restrictedIds.remove(restrictedId)
    }

    /**
     * Sends the whole current list on each call, even when empty; success is only logged, failure
     * is shown through the view. The save starts when the screen pauses and is not among the
     * subscriptions that detach disposes, so leaving the screen does not cancel it.
     */
    fun saveRestrictedIds() {
        removeCarTypesByDriverUseCase.buildUseCaseCompletable(RemoveCarTypesByDriverUseCase.Params(DriverModuleImpl.currentDriverIdSingle, restrictedIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onRemoveSuccess() }, { onRemoveError(it) })
    }

    /**
     * For example, classes A (suppressed), B (not) and C (suppressed) give [A, C]; an empty list
     * gives [].
     */
    fun updateRestrictedIds(list: List<CarClass>) {
        restrictedIds.clear()
        for (cc in list) {
            if (cc.suppressionByTheDriver) restrictedIds.add(cc.id)
        }
    }

    private fun ignoreError(it: Throwable) {

    }

    private fun onRemoveSuccess() {
        Log.d("APP_TAG", "setRestrictedIds Success")

    }

    private fun onRemoveError(throwable: Throwable) {
        view?.render(throwable.message.toString())
    }


}
