/*
 * Implements AppNetworkStatus; since nothing is required, the class has no body.
 */
package com.fennovo.taxi.driver.modules.app

class AppNetworkStatusProvider() : AppNetworkStatus
