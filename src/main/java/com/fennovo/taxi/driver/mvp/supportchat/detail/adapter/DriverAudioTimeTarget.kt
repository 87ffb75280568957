/*
 * Glide target that puts a loaded drawable at the right end of the audio message holder's time
 * text, at its intrinsic size; only a successful load changes the view.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class DriverAudioTimeTarget(
    private val holder: SupportChatAdapter.DriverAudioMessageViewHolder
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        holder.timeText.setCompoundDrawablesWithIntrinsicBounds(null,null,resource,null)
    }
}
