/*
 * Fills a driver website message row from link preview metadata. When the metadata has an image
 * URL, it loads that image into the row with Glide. The title and URL are always written, and an
 * error leaves the row unchanged.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter

import com.bumptech.glide.Glide
import com.fennovo.taxi.driver.R
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener

class DriverWebsitePreviewListener(
    private val holder: SupportChatAdapter.DriverWebsiteMessageViewHolder,
    private val adapter: SupportChatAdapter
) : ResponseListener{
    override fun onError(e: Exception) {

    }

    override fun onData(metaData: MetaData) {
        val image = metaData.getImageurl()
        // Without an image URL, websiteImage keeps whatever it last showed.
        if (image != null) {
            // Glide is only started while the adapter's context is alive.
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
