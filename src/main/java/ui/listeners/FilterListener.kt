/*
 * Callbacks for choosing a filter, given as MainPopularService, and clearing it.
 */
package ui.listeners

import app.main.block.MainPopularService

interface FilterListener {
    fun onFilterSelected(filter: MainPopularService)
    fun onFilterCleared()
}
