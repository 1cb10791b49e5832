/*
 * Pairs a nullable key with a nullable value, both kept private to the class.
 */
package app.common.header

data class CustomHeader(
    private val key: String?,
    private val value: String?,
)
