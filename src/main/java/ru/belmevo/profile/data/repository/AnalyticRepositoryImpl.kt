/*
 * Implements ProfileAuthStore from two sources. ProfileApi checks a user-gate UID and a club pro
 * ID in one request, and AnalyticsInfoProvider holds the token and session. The token is the app
 * info guid and the session is its profileId, so the save methods write straight into the
 * analytics app info.
 */
package ru.belmevo.profile.data.repository

import app.analytics.AnalyticsInfoProvider
import app.api2.ProfileApi
import app.profile.model.CheckAndUpdateClubProIdData
import app.profile.params.ClubUserLinkParams
import app.profile5.ProfileAuthStore

class AnalyticRepositoryImpl(
    private val profileApiService: ProfileApi,
    private val analyticsAppInfoHelper: AnalyticsInfoProvider
) : ProfileAuthStore {

    override suspend fun fetchProfile(
        userGateUid: String?,
        clubProId: String?
    ): CheckAndUpdateClubProIdData {
        return profileApiService.checkUserGateUidAndClubProId(
            ClubUserLinkParams(
                clubProId = clubProId,
                userGateUid = userGateUid
            )
        )
            .data
            .let {
                CheckAndUpdateClubProIdData(
                    userGateUid = it.userGateUid,
                    isUserGateUidCorrect = it.isUserGateUidCorrect ?: false,
                    clubProId = it.clubProId,
                    isClubProIdCorrect = it.isClubProIdCorrect ?: false
                )
            }
    }

    override fun getToken(): String = analyticsAppInfoHelper.getAppInfo().guid

    /**
     * An empty profileId is reported as null, meaning no session.
     */
    override fun getSession(): String? = analyticsAppInfoHelper.getAppInfo().profileId.takeIf { it.isNotEmpty() }

    override fun saveToken(token: String) = analyticsAppInfoHelper.setGuid(token)

    override fun saveSession(session: String) = analyticsAppInfoHelper.setProfileId(session)
}
