/*
 * Adapts a Kotlin boolean function to java.util.function.Predicate, so code expecting a Predicate
 * can call test on it.
 */
package app.api2

import java.util.function.Predicate

class FunctionPredicate<T>(
	private val function: (T) -> Boolean
) : Predicate<T> {

	override fun test(t: T) = function(t)
}
