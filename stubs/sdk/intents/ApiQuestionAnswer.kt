// Stands in for the VK super-app kit's message intent (R8-renamed into intents.ApiQuestionAnswer, not served): one kind
// of messages a community asks to send (the page's intent name, e.g. "promo_newsletter") with the subscription ids the
// page gave for it. [parseIntents] turns the page's intent names and subscription ids into intents.
package intents

data class ApiQuestionAnswer(val intent: String, val subscribeIds: List<Int>?) {
    companion object {
        fun parseIntents(intents: List<String>, subscribeIds: List<Int>?): List<ApiQuestionAnswer> =
            intents.distinct().map { ApiQuestionAnswer(it, subscribeIds) }
    }
}
