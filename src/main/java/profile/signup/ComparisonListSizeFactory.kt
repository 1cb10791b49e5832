package profile.signup

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow

interface ComparisonListSizeFactory {

    /**
     * The flow of the comparison list's size.
     */
    suspend fun collect(params: InstanceHolder): Flow<Int>
}
