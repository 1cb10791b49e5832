/*
 * Same shape as SuspendSource, but invoke is an operator, so instances are called like functions.
 */
package profile.signup

interface SuspendUnitAction {

    suspend operator fun invoke()
}
