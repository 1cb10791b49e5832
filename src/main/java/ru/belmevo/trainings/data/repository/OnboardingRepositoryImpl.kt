package ru.belmevo.trainings.data.repository

import extensions.intOrDefault
import extensions.nullToEmpty
import trainings.api.TrainingsListingApi
import app.trainings.ui.OnboardingData
import trainingsdomain.PersonalDataProcessingPhase
import trainingsdomain.PersonalDataProcessingPhaseRange
import trainings.mapper.OnboardingMapper
import trainingsrepositories.OnboardingRepository

class OnboardingRepositoryImpl(
    private val apiService: TrainingsListingApi,
    private val onboardingMapper: OnboardingMapper
) : OnboardingRepository {

    override suspend fun getOnboarding(): OnboardingData {
        // A missing phase list gives empty OnboardingData. Null entries are still mapped rather
        // than dropped, so the count and order match the server.
        return apiService.fetchOnboarding().data?.processingPhases?.map { processingPhaseResponse ->
            PersonalDataProcessingPhase(
                title = processingPhaseResponse?.title.nullToEmpty(),
                range = PersonalDataProcessingPhaseRange(
                    start = processingPhaseResponse?.range?.start.intOrDefault(0),
                    end = processingPhaseResponse?.range?.end.intOrDefault(0)
                )
            )
        }.orEmpty().let(::OnboardingData)
    }
}
