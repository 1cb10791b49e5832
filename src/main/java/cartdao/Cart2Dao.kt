/*
 * Declares suspend read, insert and clear calls and an observable stream for one stored
 * RequestPayload cart.
 */
package cartdao

import kotlinx.coroutines.flow.Flow
import request.RequestPayload

interface Cart2Dao {

    suspend fun getCart(): RequestPayload?

    suspend fun clearCart()

    fun observeCart(): Flow<RequestPayload?>

    suspend fun insertCart(entity: RequestPayload)
}
