package com.fennovo.taxi.driver.mvp.ui.cabinet.statistics

/**
 * Statistics period; value is the {period} segment of GET profiles/{driver_id}/statistic/{period}.
 */
enum class Period(val value: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month")
}
