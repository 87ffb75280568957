/*
 * Marker interface with no members to implement.
 */
package com.fennovo.taxi.driver.modules.app

interface AppNetworkStatus {

}
