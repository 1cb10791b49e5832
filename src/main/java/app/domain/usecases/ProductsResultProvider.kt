/*
 * Declares a suspending call that turns any list into a serializable result.
 */
package app.domain.usecases

import java.io.Serializable

interface ProductsResultProvider {
    suspend fun execute(params: List<*>): Serializable
}
