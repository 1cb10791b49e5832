package app.profile5

import app.profile.model.AppealType
import app.profile.model.AppealTypeItem
import app.profile.params.CreateAppealParams

interface LocationStore {
    suspend fun getAppealTypes(): List<AppealTypeItem>
    /** The appeal type of the code, with its subjects and form options. */
    suspend fun getAppealByCode(code: String): AppealType
    suspend fun saveAddress(address: CreateAppealParams)
}
