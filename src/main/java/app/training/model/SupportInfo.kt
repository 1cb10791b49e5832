package app.training.model

import pe.b_2

/**
 * The email default applies only when a Kotlin caller leaves that argument out.
 */
data class SupportInfo(
    @b_2("email")
    val email: String? = "support@mail.example",
) {
    override fun toString(): String = "ApiSupportInfo(email=$email)"
}
