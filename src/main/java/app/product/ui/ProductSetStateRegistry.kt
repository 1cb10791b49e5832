/*
 * Keeps one ProductSetState per name, creating it on first request as false with an empty map.
 */
package app.product.ui

import ru.belmevo.catalog.presentation.product.ProductSetState

class ProductSetStateRegistry() {
    val stateByName: HashMap<String, ProductSetState> = HashMap()

    fun getOrCreateState(name: String): ProductSetState {
        return stateByName.getOrPut(name) {
            ProductSetState(false, HashMap())
        }
    }
}
