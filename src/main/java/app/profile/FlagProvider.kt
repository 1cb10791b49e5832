/*
 * Declares a single Boolean query, hasValue, for implementations to answer.
 */
package app.profile

interface FlagProvider {

    fun hasValue(): Boolean
}
