/*
 * Implements Flow by hand. Each collect subscribes to source again and wraps the downstream
 * collector in ProfileInfoMapCollector, so every item is mapped as it arrives and nothing is
 * cached between collections.
 */
package ru.belmevo.analytic.domain

import transaction.ui.ProfileInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import profile.ProfileData
import app.analytic.GetProfileInfoFlowUseCase as ProfileInfoUseCase

/**
 * Преобразует поток данных профиля в ProfileInfo с признаком авторизации
 */
class ProfileInfoFlow(
    private val source: Flow<ProfileData>,
    private val profileInfoUseCase: ProfileInfoUseCase,
) : Flow<ProfileInfo> {

    override suspend fun collect(collector: FlowCollector<ProfileInfo>) {
        source.collect(
            ProfileInfoMapCollector(
                downstream = collector,
                profileInfoUseCase = profileInfoUseCase,
            )
        )
    }
}
