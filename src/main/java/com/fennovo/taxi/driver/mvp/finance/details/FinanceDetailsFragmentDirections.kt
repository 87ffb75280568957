/*
 * Holds only an empty companion object and declares no navigation actions.
 */
package com.fennovo.taxi.driver.mvp.finance.details

class FinanceDetailsFragmentDirections {
    companion object
}
