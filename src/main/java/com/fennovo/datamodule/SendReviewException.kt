/*
 * A DataException subtype for sending a review, with "Review not sent" as its default message.
 */
package com.fennovo.datamodule

class SendReviewException(message: String? = "Review not sent") : DataException(message)
