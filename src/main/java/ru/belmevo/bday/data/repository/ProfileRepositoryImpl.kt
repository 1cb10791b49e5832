/*
 * Bridges the birthday backend API and the locally stored profile behind BDayProfileSource. The
 * network methods call apiService and turn nullable response fields into domain objects, while
 * getUser, saveUser and the logged-in flag read and write preferencesStorage. A profile returned
 * by fetchUser is not stored here, so getUser only sees it after a caller passes it to saveUser.
 */
package ru.belmevo.bday.data.repository

import birthday.BirthdayApi
import bday2.Profile
import bday2.ProfileProgress
import bday.mapper.JsonCurrencyMappers
import api.params.EditProfileParams
import app.bday.source.BDayProfileSource
import app.profile.storage.BirthdayProfileRepository
import utils.orDefault

class ProfileRepositoryImpl(
    private val apiService: BirthdayApi,
    private val profileMapper: JsonCurrencyMappers,
    /**
     * Обёртка над sharedPreferences приложения
     * */
    private val preferencesStorage: BirthdayProfileRepository
) : BDayProfileSource {

    /**
     * Every nested response level may be null, so each field is read through this?; a missing
     * profile still yields a Profile, with null id, currency and email.
     */
    override suspend fun fetchUser(): Profile = with(apiService.getProfile()?.data?.profile) {
        Profile(
            isParticipating = orDefault(this?.isParticipating, false),
            showOnboarding = orDefault(this?.showOnboarding, false),
            id = this?.id,
            currency = this?.currency?.let(profileMapper.currencyMapper::toCurrency),
            email = this?.email,
            blocked = orDefault(this?.blocked, false)
        )
    }

    override fun getUser(): Profile? = preferencesStorage.getProfile()

    /**
     * Returns true only for a cached profile that is participating and has showOnboarding false;
     * with no cached profile the result is false.
     */
    override fun isOnboardingShown(): Boolean = getUser()?.let {
        it.isParticipating && !it.showOnboarding
    } ?: false

    override suspend fun saveToken(token: String) {
        // The profile edit sends the email (the edit use cases pass it here, as the game's does).
        apiService.updateProfile(EditProfileParams(email = token))
    }

    override suspend fun saveUser(profile: Profile) {
        preferencesStorage.updateProfile(profile)
    }

    override suspend fun logout() {
        // Sets the same preference flag that isLoggedIn returns.
        preferencesStorage.isOnboardingShown = true
    }

    override suspend fun isLoggedIn() = preferencesStorage.isOnboardingShown

    override suspend fun loadSettings() = with(apiService.getProfileProgress()?.data?.profileProgress) {
        ProfileProgress(
            totalScores = orDefault(0, this?.totalScores),
            receivedScores = orDefault(0, this?.receivedScores),
            totalTasks = orDefault(0, this?.totalTasks),
            completeTasks = orDefault(0, this?.completeTasks)
        )
    }

    override suspend fun clearUser() {
        apiService.participateInBirthday()
    }
}
