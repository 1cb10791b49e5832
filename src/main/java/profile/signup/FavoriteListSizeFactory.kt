package profile.signup

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow as c_2

interface FavoriteListSizeFactory {

    /**
     * Declared without operator, so callers must write .invoke(params) explicitly.
     */
    suspend fun invoke(params: InstanceHolder): c_2<Int>
}
