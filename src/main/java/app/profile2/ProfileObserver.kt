/*
 * Observes a holder as a Flow of Result2 wrapping Unit, so emissions carry no profile data.
 */
package app.profile2

import app.media.metadata.InstanceHolder
import app.result.Result2
import kotlinx.coroutines.flow.Flow

interface ProfileObserver {
    fun observeProfile(holder: InstanceHolder): Flow<Result2<Unit>>
}
