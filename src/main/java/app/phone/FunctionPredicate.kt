/*
 * Wraps a Kotlin lambda as a Java Predicate, with test delegating to it.
 */
package app.phone

import java.util.function.Predicate

class FunctionPredicate<T>(
    @JvmField val kind: Int,
    @JvmField val predicate: (T) -> Boolean,
) : Predicate<T> {
    override fun test(t: T): Boolean = predicate(t)
}
