package app.profile5

import app.profile.model.AppealType
import app.profile.params.CreateAppealParams
import java.io.Serializable

interface LocationStore {
    suspend fun getAddresses(): Serializable
    /**
     * The result is nullable, so callers must handle no match for the query.
     */
    suspend fun getAddress(query: String): AppealType?
    suspend fun saveAddress(address: CreateAppealParams)
}
