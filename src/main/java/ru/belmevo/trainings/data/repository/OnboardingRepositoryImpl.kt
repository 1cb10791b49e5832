/*
 * Loads onboarding data from the trainings API and turns each processing phase into a title and a
 * start–end range, filling missing values with defaults.
 */
package ru.belmevo.trainings.data.repository

import extensions.orDefault
import extensions.nullToEmpty
import trainings.api.TrainingsListingApi
import app.trainings.ui.OnboardingData
import app.trainings.ui.PersonalDataProcessingPhase
import app.trainings.ui.PersonalDataProcessingPhaseRange
import trainings.mapper.OnboardingMapper
import trainings.repository.ProfileDataSource as OnboardingRepository

class OnboardingRepositoryImpl(
    private val apiService: TrainingsListingApi,
    private val onboardingMapper: OnboardingMapper
) : OnboardingRepository {

    override suspend fun fetchProfile(): OnboardingData {
        // A null data object or phase list gives an empty phase list; a null phase still yields an
        // entry, with its title from nullToEmpty and both bounds from orDefault.
        return apiService.fetchOnboarding().data?.processingPhases?.map { processingPhaseResponse ->
            PersonalDataProcessingPhase(
                title = processingPhaseResponse?.title.nullToEmpty(),
                range = PersonalDataProcessingPhaseRange(
                    start = processingPhaseResponse?.range?.start.orDefault(),
                    end = processingPhaseResponse?.range?.end.orDefault()
                )
            )
        }.orEmpty().let(::OnboardingData)
    }
}
