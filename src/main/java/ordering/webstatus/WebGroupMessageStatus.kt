/*
 * Pairs an allowed flag with an optional list of intent strings that may be null.
 */
package ordering.webstatus

data class WebGroupMessageStatus(
    val isAllowed: Boolean,
    val intents: List<String>?,
)
