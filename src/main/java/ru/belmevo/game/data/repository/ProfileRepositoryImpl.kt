/*
 * Keeps the game profile between the network API and local preferences. Remote calls update the
 * email, join the game, and load progress or the profile, while the session and the onboarding
 * flag live in preferences. fetchSession does not store what it returns. setSession writes the
 * session as JSON, while getSession and isLoggedIn read it through loadGameProfile.
 */
package ru.belmevo.game.data.repository

import app.params.EditProfileParams
import app.profile.storage2.GameProfileRepository
import extensions.orDefault
import feature.game.GameApi
import game.GameSessionStorage
import game.mapper.ConverterMapper
import game.model.Profile as ProfileInfo
import game.model.ProfileProgress

class ProfileRepositoryImpl(
    private val apiService: GameApi,
    private val profileMapper: ConverterMapper,
    private val preferencesStorage: GameProfileRepository
) : GameSessionStorage {
    /**
     * Preference keys for the session JSON and the onboarding-shown flag.
     */
    companion object {
        private const val KEY_PROFILE = "game_profile"
        private const val KEY_IS_ON_BOARDING_SHOWN = "game_is_on_boarding_shown"
    }

    override suspend fun updateEmail(email: String) {
        apiService.updateProfile(EditProfileParams(email))
    }

    override suspend fun participate() {
        apiService.participate()
    }

    /**
     * The flag is only ever set to true here. apply() writes asynchronously, so the call returns
     * before the write reaches disk.
     */
    override fun markOnBoardingAsShown() {
        preferencesStorage.preferences.edit().putBoolean(KEY_IS_ON_BOARDING_SHOWN, true).apply()
    }

    /**
     * A null progress block or field falls through to orDefault(0). For example, a response with
     * no progress gives 0 of 0 scores and 0 of 0 tasks.
     */
    override suspend fun getProfileProgress(): ProfileProgress {
        val data = apiService.getProfileProgress().data.profileProgress

        return ProfileProgress(
            totalScores = data?.totalScores.orDefault(0),
            receivedScores = data?.receivedScores.orDefault(0),
            totalTasks = data?.totalTasks.orDefault(0),
            completeTasks = data?.completeTasks.orDefault(0)
        )
    }

    /**
     * When the profile is absent, the three flags default to false and id, currency and email stay
     * null. Currency goes through the currency mapper only when present.
     */
    override suspend fun fetchSession(): ProfileInfo {
        val data = apiService.getProfile().data
        val profile = data.profile
        return ProfileInfo(
            isParticipating = profile?.isParticipating.orDefault(false),
            showOnboarding = profile?.showOnboarding.orDefault(false),
            id = profile?.id,
            currency = profile?.currency?.let { profileMapper.currencyMapper.toCurrency(it) },
            email = profile?.email,
            blocked = profile?.blocked.orDefault(false)
        )
    }

    override fun setSession(session: ProfileInfo) {
        // The session is serialised to JSON through the storage's converter and saved under
        // KEY_PROFILE.
        val currentProfile = preferencesStorage.profileMapper.jsonConverterWrapper.toJsonString(session)
        preferencesStorage.preferences.edit().putString(KEY_PROFILE, currentProfile).apply()
    }

    override fun getSession(): ProfileInfo? {
        return preferencesStorage.loadGameProfile()
    }

    /**
     * A missing stored session counts as logged out.
     */
    override fun isLoggedIn(): Boolean {
        val session = preferencesStorage.loadGameProfile()
        // Participating and no onboarding pending
        return session != null && session.isParticipating && !session.showOnboarding
    }

    /**
     * Reads false until markOnBoardingAsShown has run.
     */
    override fun isOnBoardingShown(): Boolean {
        return preferencesStorage.preferences.getBoolean(KEY_IS_ON_BOARDING_SHOWN, false)
    }
}
