/*
 * Gson data holder with greeting, text and signature strings, each nullable and stored under its
 * own name.
 */
package app.egc

data class ApiEgcMessage(
    @com.google.gson.annotations.SerializedName("greeting")
    val greeting: String?,
    @com.google.gson.annotations.SerializedName("text")
    val text: String?,
    @com.google.gson.annotations.SerializedName("signature")
    val signature: String?
)
