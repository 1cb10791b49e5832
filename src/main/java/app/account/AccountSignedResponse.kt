/*
 * Pairs a signature with the signed data, both optional strings.
 */
package app.account

data class AccountSignedResponse(
    /** Подпись */
    val sign: String? = null,
    /** Данные */
    val data: String? = null
)
