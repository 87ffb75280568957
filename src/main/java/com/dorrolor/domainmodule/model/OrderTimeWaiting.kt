/*
 * Pairs a nullable order id with a waiting time, comparing and hashing both fields as a generated
 * data class would.
 */
package com.dorrolor.domainmodule.model

data class OrderTimeWaiting(
    var id: String?,
    var timeWaiting: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTimeWaiting) return false

        if (id != other.id) return false
        if (timeWaiting != other.timeWaiting) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Example: id null and timeWaiting 5 give 31 * 0 + 5 = 5.
        result = 31 * result + timeWaiting.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderTimeWaiting(" +
                "id=$id, " +
                "timeWaiting=$timeWaiting)"
    }
}
