/*
 * Shows one news item, passed in as a serialized argument, in a cancelable dialog with no title, a
 * picture, a title, a description and a details button. onCreate reads the argument. onViewCreated
 * marks the item as read in the stored unread list, loads the picture and binds the text and
 * button. The details button opens the full news screen. Every dismissal, whether by cancel,
 * outside touch or the button, posts a NEWS_SKIP action on the default EventBus.
 */
package com.fennovo.taxi.driver.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.helper.Action
import com.fennovo.taxi.driver.mvp.ui.info.news.detail.NewsDetailsActivity
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.TextViewCustom
import com.dorrolor.domainmodule.driver.model.News
import org.greenrobot.eventbus.EventBus

class NewsDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Set only from the fragment arguments in onCreate. It stays null when the argument is
     * missing, and then the dialog dismisses itself and no view content is bound.
     */
    private var news: News? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // onCreate runs before onCreateDialog, so a null here means no news argument was supplied,
        // and the dialog is dismissed instead of being shown empty.
        if (news == null)
            dismiss()

        return dialog
    }

    override fun onClick(v: View) {

        when (v.id) {

            // Dismissing first also runs onDismiss, so NEWS_SKIP is posted even when the user
            // opens the details. The news is then forwarded under the same extra key this fragment
            // reads its argument from.
            R.id.dialog_news_details_more -> {
                dismiss()
                val intent = Intent(activity, NewsDetailsActivity::class.java)
                intent.putExtra("key_extra_news_details", news)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The value stored under the key is cast to News. When the key is absent, news stays null.
        arguments?.getSerializable("key_extra_news_details")?.let { news = it as News }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_news_alert, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super.onDismiss, so listeners get the skip on every dismissal path: back,
        // outside touch, or the details button.
        EventBus.getDefault().post(ActionEvent(Action.NEWS_SKIP))
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button background is chosen once from the user's night mode setting when the view is
        // created.
        requireView().findViewById<ButtonCustom>(R.id.dialog_news_details_more)
            .setBackgroundResource(if (UserService.getInstance().isNightMode()) R.drawable.news_popup_button_dark else R.drawable.news_popup_button)

        news?.let { news ->
            // Mark the shown news as read and store the whole list back
            val unreadNews = DriverModuleImpl.unreadNewsList
            // Items are matched by id. If the shown item is not in the unread list, nothing is
            // flagged, but the list is still saved back.
            unreadNews.firstOrNull { it.id == news.id }
                ?.apply { read = true }
            DriverModuleImpl.saveUnreadNews(unreadNews)

            val imageLoader = ImageLoader.getInstance()
            // The image is cached in memory only. On success it is centered inside the view, and
            // on failure or cancel the picture view is hidden.
            imageLoader.displayImage(
                news.imageUrl, requireView().findViewById<ImageView>(com.fennovo.taxi.driver.R.id.dialog_news_details_picture),
                DisplayImageOptions.Builder().cacheInMemory(true).build(),
                object : ImageLoadingListener {

                    override fun onLoadingStarted(imageUri: String?, view: View?) {

                    }

                    // GONE removes the picture's layout space, so a missing image leaves no blank
                    // gap above the text.
                    override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason) {
                        if (view != null) {
                            view.visibility = View.GONE
                        }
                    }

                    override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                        ((view) as ImageView).scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }

                    override fun onLoadingCancelled(imageUri: String?, view: View?) {
                        if (view != null) {
                            view.visibility = View.GONE
                        }
                    }
                }
            )

            requireView().findViewById<TextViewCustom>(com.fennovo.taxi.driver.R.id.dialog_news_details_title).text = news.title
            requireView().findViewById<TextViewCustom>(com.fennovo.taxi.driver.R.id.dialog_news_details_description).text = news.description
            // The click listener is attached only when news is present, so without news the button
            // does nothing.
            requireView().findViewById<ButtonCustom>(R.id.dialog_news_details_more).setOnClickListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
