/*
 * Handles appeal data through ProfileApi: it submits a new appeal, lists appeal types, and loads
 * one type's full definition by code. Each call maps the network response into domain models. Null
 * items and fields are replaced through orEmpty and orFalse, so callers get non-null codes,
 * titles, flags and lists.
 */
package ru.belmevo.profile.data.repository

import extensions.orEmpty
import extensions.orFalse
import app.api2.ProfileApi
import profilemappers.InformationMapper
import app.profile.model.AppealType
import app.profile.model.AppealTypeItem
import app.profile5.LocationStore
import app.profile.params.CreateAppealParams
import ru.belmevo.profile.data.model.AppealSubject

internal class InformationRepositoryImpl(
    private val apiService: ProfileApi,
    private val informationMapper: InformationMapper
) : LocationStore {

    override suspend fun saveAddress(params: CreateAppealParams) {
        // Passes the params through unchanged, so saving here means creating an appeal on the
        // server.
        apiService.createAppeal(params)
    }

    override suspend fun getAppealTypes(): List<AppealTypeItem> {
        // Null list items are kept as entries with fallback code and title rather than skipped.
        return apiService.getAppealTypes().data.list.orEmpty().map {
            AppealTypeItem(
                code = it?.code.orEmpty(),
                title = it?.title.orEmpty()
            )
        }
    }

    override suspend fun getAppealByCode(code: String): AppealType {
        val appealType = apiService.getAppealType(code).data.appealType
        return AppealType(
            code = appealType?.code.orEmpty(),
            title = appealType?.title.orEmpty(),
            subjects = appealType?.subjects?.map {
                AppealSubject(
                    id = it?.id.orEmpty(),
                    title = it?.title.orEmpty()
                )
            }.orEmpty(),
            hasOrderField = appealType?.hasOrderField.orFalse(),
            subjectPlaceholder = appealType?.subjectPlaceholder,
            subjectListTitle = appealType?.subjectListTitle,
            hasSendToManagerOption = appealType?.hasSendToManagerOption.orFalse()
        )
    }
}
