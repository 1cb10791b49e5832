/*
 * Tracks the user's bets onboarding state from two sources. One is the remote profile and
 * onboarding content, converted by the onboarding mapper. The other is a local boolean preference
 * marking onboarding as passed. The remote calls fall back to default values whenever the response
 * carries no data.
 */
package ru.belmevo.bets.data.repository

import bets.mapping.OnboardingMapper
import bets.model.BetsProfile
import data.preferences.PreferenceStorageHolder
import bets.remote.BetsService
import bets.repository.BetsOnboardingRepository
import ru.belmevo.bets.data.model.BetsOnboardingData

internal class BetsOnboardingRepositoryImpl(
    private val apiService: BetsService,
    private val onboardingMapper: OnboardingMapper,
    private val betsPreferencesStorage: PreferenceStorageHolder,
) : BetsOnboardingRepository {

    /**
     * With no profile data, the result says onboarding should not be shown.
     */
    override suspend fun getOnboardingStatus(): BetsProfile {
        return apiService.getProfile().data?.let(onboardingMapper::mapOnboardingStatus)
            ?: BetsProfile(showOnboarding = false)
    }

    /**
     * Returns false until setOnboardingPassed has stored true under this same key.
     */
    override fun isOnboardingCompleted(): Boolean =
        betsPreferencesStorage.regularPreferenceStorage.getBoolean("bets_is_onboarding_passed", false)

    /**
     * Falls back the same way as getOnboardingStatus when the response has no data.
     */
    override suspend fun participateProfile(): BetsProfile {
        return apiService.participateProfile().data?.let(onboardingMapper::mapOnboardingStatus)
            ?: BetsProfile(showOnboarding = false)
    }

    /**
     * Missing content yields empty strings and an empty page list rather than null.
     */
    override suspend fun getOnboardingData(): BetsOnboardingData {
        return apiService.getOnboarding().data?.let(onboardingMapper::mapOnboardingData)
            ?: BetsOnboardingData(
                rulesLink = "",
                short = "",
                confirmationRulesError = "",
                pages = listOf()
            )
    }

    /**
     * Writes the key that isOnboardingCompleted reads. No method here resets it to false.
     */
    override fun setOnboardingPassed() {
        betsPreferencesStorage.regularPreferenceStorage.createEditor()
            .putBoolean("bets_is_onboarding_passed", true).apply()
    }
}
