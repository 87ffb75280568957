/*
 * Lets the driver pick a text size and, on tablets only, a screen orientation. Each choice is
 * written to UserService as a number, and then the presenter is told. The presenter lives in the
 * companion and is set by create before the fragment is built, so each new instance copies it into
 * boundPresenter. onDestroy clears the shared presenter only if it is still the one this instance
 * was built with.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.services.user.UserService
import kotlinx.android.synthetic.main.fragment_ui_settings.view.*

class InterfaceFragment : BaseComponentFragment(), InterfaceContract.View {

    // Read from the companion when the instance is constructed; it is null if newInstance was
    // called without create.
    private val boundPresenter = presenter


    companion object {
        /**
         * Held in the companion, so it is shared by all instances; only create sets it, and the
         * fragment bound to it clears it in onDestroy.
         */
        private var presenter: InterfaceContract.Presenter? = null

        private fun setPresenter(presenter: InterfaceContract.Presenter) {
            this.presenter = presenter
        }

        fun newInstance() = InterfaceFragment()

        /**
         * The presenter is stored before newInstance so the new fragment's boundPresenter picks it
         * up; the fragment is then attached as the presenter's view.
         */
        fun create(presenter: InterfaceContract.Presenter): InterfaceFragment {
            setPresenter(presenter)
            val fragment = newInstance()
            presenter.attachView(fragment)
            return fragment
        }

        // Text size modes: 1 - standard, 2 - medium, 3 - large
        private fun onTextSizeChanged(group: RadioGroup, checkedId: Int) {
            when (group.checkedRadioButtonId) {
                R.id.radio_settings_standart -> {
                    UserService.getInstance().textSizeMode = 1
                }
                R.id.radio_settings_medium -> {
                    UserService.getInstance().textSizeMode = 2
                }
                R.id.radio_settings_large -> {
                    UserService.getInstance().textSizeMode = 3
                }
            }
            presenter?.onSettingsChanged()
        }

        // Orientation modes: 1 - portrait, 2 - landscape
        private fun onOrientationChanged(group: RadioGroup, checkedId: Int) {
            when (group.checkedRadioButtonId) {
                R.id.radio_settings_landscape -> {
                    UserService.getInstance().orientation = 2
                }
                R.id.radio_settings_portrait -> {
                    UserService.getInstance().orientation = 1
                }
            }
            presenter?.onSettingsChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ui_settings, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().radio_settings_standart.text = DriverModuleImpl.getString(R.string.font_size_1)
        requireView().radio_settings_medium.text = DriverModuleImpl.getString(R.string.font_size_2)
        requireView().radio_settings_large.text = DriverModuleImpl.getString(R.string.font_size_3)
        requireView().radio_settings_landscape.text = DriverModuleImpl.getString(R.string.orientation_landscape)
        requireView().radio_settings_portrait.text = DriverModuleImpl.getString(R.string.orientation_portrait)

        // Outside tablet mode the orientation group is hidden, so only text size can be changed
        // there.
        if (!TaxiApplication.isTabletMode()) {
            requireView().fragment_settings_orientation_container.visibility = View.GONE
        }
        // A stored mode outside 1 to 3 leaves no text-size button checked.
        when (UserService.getInstance().textSizeMode) {
            1 -> {
                requireView().radio_settings_standart.isChecked = true
            }
            2 -> {
                requireView().radio_settings_medium.isChecked = true
            }
            3 -> {
                requireView().radio_settings_large.isChecked = true
            }
        }
        when (UserService.getInstance().orientation) {
            1 -> {
                requireView().radio_settings_portrait?.isChecked = true
            }
            2 -> {
                requireView().radio_settings_landscape.isChecked = true
            }
        }
        // The listeners are attached after the saved modes are checked above, so restoring those
        // modes does not count as a change.
        requireView().textsize_radio_settings_group.setOnCheckedChangeListener { group, checkedId ->
            onTextSizeChanged(group, checkedId)
        }
        requireView().orientation_radio_settings_group.setOnCheckedChangeListener { group, checkedId ->
            onOrientationChanged(group, checkedId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older instance being destroyed from clearing a presenter
        // that a later create stored for a newer fragment.
        if (presenter === boundPresenter) presenter = null
    }

}
