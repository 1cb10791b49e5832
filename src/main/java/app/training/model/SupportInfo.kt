/*
 * Holds the support contact email, which has a fixed default when constructed in Kotlin.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class SupportInfo(
    @SerializedName("email")
    val email: String? = "support@mail.example",
) {
    override fun toString(): String = "ApiSupportInfo(email=$email)"
}
