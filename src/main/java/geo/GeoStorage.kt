package geo

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.belmevo.geo.api.data.models.StoredGeoData
import usecase.EmptyParams

interface GeoStorage {

    suspend fun execute(params: EmptyParams): StoredGeoData

    /** The same read as execute, under the name most callers use. */
    suspend fun loadGeoData(params: EmptyParams): StoredGeoData = execute(params)

    /** The stored geo data as a load result: loading, then the data or the failure. */
    fun observeGeoData(): Flow<Result2<StoredGeoData>> = flow {
        emit(Result2.loading())
        emit(
            try {
                Result2.success(execute(EmptyParams))
            } catch (e: Exception) {
                Result2.failure(e)
            }
        )
    }
}
