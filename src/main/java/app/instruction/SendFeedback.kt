/*
 * Pairs a PgFeedback with the PgProductBasic it concerns, as an EventContext subclass. Two events
 * are equal when both the feedback and the product are equal.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

class SendFeedback(
    @SerializedName("feedback")
    private val feedback: PgFeedback,
    @SerializedName("product")
    private val product: PgProductBasic
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendFeedback) return false

        if (feedback != other.feedback) return false
        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        // Both compared fields feed the hash, which keeps it consistent with equals, so any change
        // to the fields equals compares needs the same change here.
        var result = feedback.hashCode()
        result = 31 * result + product.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgProductSendFeedback(feedback=$feedback, product=$product)"
    }
}
