package profile.signup

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow as c_2

interface ComparisonListSizeFactory {

    /**
     * The flow of the comparison list's size.
     */
    suspend fun collect(params: InstanceHolder): c_2<Int>
}
