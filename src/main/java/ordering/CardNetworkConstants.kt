/*
 * Accepted card brands and authentication methods, as lists and as JSON arrays built once from
 * them.
 */
package ordering

import org.json.JSONArray

object CardNetworkConstants {
    val cardBrands = listOf("MASTERCARD", "VISA")
    val cardAuthMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
    val cardBrandsJson = JSONArray(cardBrands)
    val cardAuthMethodsJson = JSONArray(cardAuthMethods)
}
