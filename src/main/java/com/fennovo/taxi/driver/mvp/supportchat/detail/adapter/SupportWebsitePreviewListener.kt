/*
 * Fills a support website message row from link preview metadata. Data makes the whole row
 * visible, and an error leaves the row's visibility and content as they were. The image is loaded
 * with Glide only when there is an image URL and the adapter's context is alive. The title and URL
 * are always written.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.fennovo.taxi.driver.R
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener

class SupportWebsitePreviewListener(
    private val holder: SupportChatAdapter.SupportWebsiteMessageViewHolder,
    private val adapter: SupportChatAdapter
) : ResponseListener{
    override fun onError(e: Exception) {

    }

    override fun onData(metaData: MetaData) {
        // The row becomes visible only once data has arrived.
        holder.rootView.visibility = View.VISIBLE
        val image = metaData.getImageurl()
        if (image != null) {
            if (adapter.isContextAlive(adapter.context)) {
                Glide.with(adapter.context)
                    .load(image)
                    .placeholder(R.drawable.default_avatar)
                    .into(holder.websiteImage)
            }
        }
        holder.title.text = metaData.getTitle()
        holder.url.text = metaData.getUrl()
    }
}
