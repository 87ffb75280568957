/*
 * Declares UserDataContract with one empty nested Model interface.
 */
package com.fennovo.taxi.driver.fragment.user

interface UserDataContract {

    interface Model

}
