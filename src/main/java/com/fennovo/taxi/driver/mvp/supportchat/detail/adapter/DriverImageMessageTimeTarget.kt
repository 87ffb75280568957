/*
 * Glide target that puts a loaded drawable at the right end of the image message holder's
 * messageTime text, at its intrinsic size; only a successful load changes the view.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class DriverImageMessageTimeTarget(
    private val holder: SupportChatAdapter.DriverImageMessageViewHolder
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        holder.messageTime.setCompoundDrawablesWithIntrinsicBounds(null,null,resource,null)
    }
}
