/*
 * Model for the statistics screen; it declares no members.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.statistics

class StatisticsModel : StatisticsContract.Model
