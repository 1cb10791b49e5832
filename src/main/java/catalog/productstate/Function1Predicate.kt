/*
 * Adapts a Kotlin (Any?) -> Boolean function to a Java Predicate; test delegates to it.
 */
package catalog.productstate

import java.util.function.Predicate

class Function1Predicate(private val predicate: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return predicate.invoke(t)
    }
}
