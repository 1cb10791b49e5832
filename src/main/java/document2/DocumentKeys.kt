/*
 * Holds the single allowed query parameter name, orderNumber.
 */
package document2

object DocumentKeys {

    val ALLOWED_QUERY_PARAMETERS = listOf("orderNumber")

}
