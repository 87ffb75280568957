/*
 * Empty view and presenter types that pair the map screen's two sides.
 */
package com.fennovo.taxi.driver.mvp.map

interface MapContract {

    interface View

    interface Presenter

}
