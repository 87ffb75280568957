/*
 * Lets a list adapter react to rows being dragged, dropped or swiped away.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main.itemtouchhelper

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDrop(fromPosition: Int, toPosition: Int):Boolean

    fun onItemDismiss(position: Int)
}
