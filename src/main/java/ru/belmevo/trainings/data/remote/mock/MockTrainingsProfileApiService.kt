/*
 * Fakes the profile API with a one-second delay per call, keeping the profile in the global
 * mutable TrainingTagGroups.catalog so a later getProfile returns what editProfile last stored.
 * editProfile rebuilds the goal, level and duration tag groups, marking each tag selected when its
 * id appears in the request's tag list, and copies the body's measurements into the catalog.
 */
package ru.belmevo.trainings.data.remote.mock

import kotlinx.coroutines.delay
import api.response.ValueResponse
import trainingsmocks.TrainingTagGroups
import app.trainings.params.ApiProfileEditRequestBody
import api.data.ApiProfileData

interface MockTrainingsProfileApiService {

    suspend fun editProfile(body: ApiProfileEditRequestBody): ValueResponse<ApiProfileData> {
        delay(1000)
        val goalGroups = TrainingTagGroups.goalTagGroup().withTags(
            TrainingTagGroups.goalTagGroup().tags?.map {
                // When the request carries no tag list, null is passed here rather than false.
                it.withSelectedByUser(body.trainingsTags?.contains(it.id))
            }
        )
        val levelGroups = TrainingTagGroups.levelTagGroup().withTags(
            TrainingTagGroups.levelTagGroup().tags?.map {
                it.withSelectedByUser(body.trainingsTags?.contains(it.id))
            }
        )
        val durationGroups = TrainingTagGroups.durationTagGroup().withTags(
            TrainingTagGroups.durationTagGroup().tags?.map {
                it.withSelectedByUser(body.trainingsTags?.contains(it.id))
            }
        )
        // The catalog's group list is set to exactly these three groups.
        val newCatalog = TrainingTagGroups.catalog.copyProfile(
            gender = body.gender,
            birthday = body.birthday,
            height = body.height,
            weight = body.weight,
            trainingsTagsGroups = listOf(goalGroups, levelGroups, durationGroups)
        )
        // State shared by every implementer of this interface, since it lives in a global object.
        TrainingTagGroups.catalog = newCatalog
        return ValueResponse(
            ApiProfileData(profile = newCatalog)
        )
    }

    suspend fun getProfile(): ValueResponse<ApiProfileData> {
        delay(1000)
        return ValueResponse(
            ApiProfileData(profile = TrainingTagGroups.catalog)
        )
    }
}
