/*
 * Maps each ProfileData to a ProfileInfo and emits it downstream, using id as profileId and
 * gateUid as name. The enabled flag is read from isAuthorized on every emission.
 */
package ru.belmevo.analytic.domain

import transaction.ui.ProfileInfo
import kotlinx.coroutines.flow.FlowCollector
import profile.ProfileData
import app.analytic.GetProfileInfoFlowUseCase as ProfileInfoUseCase

class ProfileInfoMapCollector(
    private val downstream: FlowCollector<ProfileInfo>,
    private val profileInfoUseCase: ProfileInfoUseCase,
) : FlowCollector<ProfileData> {

    override suspend fun emit(value: ProfileData) {
        downstream.emit(
            ProfileInfo(
                profileId = value.id,
                name = value.gateUid,
                enabled = profileInfoUseCase.authorizedManager.isAuthorized(),
            )
        )
    }
}
