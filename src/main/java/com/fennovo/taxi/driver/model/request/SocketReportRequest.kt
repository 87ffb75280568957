package com.fennovo.taxi.driver.model.request

import com.google.gson.annotations.SerializedName

/**
 * The push message ids received through the socket since the last report.
 */
data class SocketReportRequest(@SerializedName("push_msg_ids") val pushMessageIds: List<Long>)
