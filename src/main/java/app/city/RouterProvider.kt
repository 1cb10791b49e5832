package app.city

import at.CityFlow

/**
 * Провайдер CityFlow
 */
interface RouterProvider {
    /**
     * Callers get the CityFlow through this interface rather than building it.
     */
    fun getRouter(): CityFlow
}
