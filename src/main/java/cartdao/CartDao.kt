/*
 * Declares suspend read, insert and clear calls plus an observable stream for one stored
 * VersionedRequestPayload cart.
 */
package cartdao

import kotlinx.coroutines.flow.Flow
import request.VersionedRequestPayload

interface CartDao {

    suspend fun getCart(): VersionedRequestPayload?

    suspend fun clearCart()

    fun observeCart(): Flow<VersionedRequestPayload?>

    suspend fun insertCart(entity: VersionedRequestPayload)
}
