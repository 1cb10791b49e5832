package analytics.sender

import app.pricing.ItemBinding
import com.google.gson.annotations.SerializedName

/**
 * Turns a Norvabex tag into the hypothesis item that backend analytics events carry.
 */
class NorvaBexMapper {

    fun mapTag(value: String): ItemBinding = Hypothesis(value)

    class Hypothesis(@SerializedName("value") val value: String) : ItemBinding()
}
