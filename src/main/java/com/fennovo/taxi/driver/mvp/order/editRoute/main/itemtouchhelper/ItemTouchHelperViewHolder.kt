package com.fennovo.taxi.driver.mvp.order.editRoute.main.itemtouchhelper

/**
 * Lets a row reset its dragged look when the gesture ends.
 */
interface ItemTouchHelperViewHolder {

    /**
     * Called when the [ItemTouchHelper] has completed the move or swipe, and the active item
     * state should be cleared.
     */
    fun onItemClear()
}
