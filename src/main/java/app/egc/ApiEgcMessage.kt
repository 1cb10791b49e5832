package app.egc

/**
 * Greeting, text and signature are each nullable and may be absent independently.
 */
data class ApiEgcMessage(
    @pe.b_2("greeting")
    val greeting: String?,
    @pe.b_2("text")
    val text: String?,
    @pe.b_2("signature")
    val signature: String?
)
