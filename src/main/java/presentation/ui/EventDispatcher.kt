/*
 * Contract for one method that receives zero or more ItemCollector values as varargs.
 */
package presentation.ui

import price.rules.ItemCollector

public interface EventDispatcher {
    public fun dispatch(vararg components: ItemCollector)
}
