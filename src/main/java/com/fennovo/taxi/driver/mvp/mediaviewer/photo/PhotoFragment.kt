/*
 * Shows one image in a zoomable PhotoView under a top bar whose back button finishes the host
 * activity. Glide loads the image from the photo_url extra of the hosting activity's intent, not
 * from fragment arguments. The presenter is linked by assigning its view field in onViewCreated
 * and unlinked in onDestroyView, so the link follows the view's lifetime rather than the
 * fragment's.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.TopBar

class PhotoFragment : BaseComponentFragment(), PhotoContract.View {
    lateinit var presenter: PhotoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Anything passed to render is shown as a toast.
     */
    override fun render(data: Any?) {
        showToast(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_photo, container, false)
    }

    /**
     * Detaching and clearing the view before super means the presenter keeps no reference to the
     * view being destroyed.
     */
    override fun onDestroyView() {
        presenter.detach()
        presenter.view = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.view = this
        TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.fragment_support_chat_title)
        ).setBackClickListener { closeScreen() }
        val url = activity?.intent?.extras?.getString("photo_url", "")
        // A null, empty or blank URL leaves the PhotoView empty instead of passing it to Glide.
        if (!url.isNullOrBlank()) {
            Glide.with(this).load(url).into(requireView().findViewById<PhotoView>(R.id.ivPhoto))
        }
    }

    private fun closeScreen() {
        activity?.finish()
    }

    companion object {

        fun newInstance() = PhotoFragment()
    }
}
