/*
 * Callbacks for the cart being emptied and a PopularSport item added.
 */
package ui.listeners

import app.catalog.PopularSport

interface CartListener {
    fun onCartCleared()
    fun onCartItemAdded(item: PopularSport)
}
