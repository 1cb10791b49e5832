/*
 * Contract for a suspending call that returns a Flow of Int; invoke is not declared operator, so
 * callers name it.
 */
package profile.signup

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow

interface FavoriteListSizeFactory {

    suspend fun invoke(params: InstanceHolder): Flow<Int>
}
