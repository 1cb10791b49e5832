/*
 * Contract for a non-suspending source that exposes a count as a Flow of Int.
 */
package profile.signup

import kotlinx.coroutines.flow.Flow

interface CountFlowSource {

    fun countFlow(): Flow<Int>
}
