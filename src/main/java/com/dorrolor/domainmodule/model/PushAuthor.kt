/*
 * Identifies the sender of a pushed message by id and ChatMessage.Sender value.
 */
package com.dorrolor.domainmodule.model

data class PushAuthor(
    val id: String,
    val author: ChatMessage.Sender
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushAuthor) return false

        if (id != other.id) return false
        // author is compared by reference, so equal but distinct Sender instances make authors
        // unequal, while hashCode uses author.hashCode.
        if (author !== other.author) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + author.hashCode()
        return result
    }

    override fun toString(): String {
        return "PushAuthor(" +
                "id=$id, " +
                "author=$author)"
    }
}
