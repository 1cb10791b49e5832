/*
 * Applies changed profile data: the id always goes to appInfo and the uid preference, and for a
 * signed-in user it also goes to club_pro_id and becomes the AppsFlyer and Firebase user id.
 */
package ru.belmevo.analytic.appinfo

import androidx.core.content.edit
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import transaction.ui.ProfileInfo

internal fun AnalyticsAppInfoHelperImpl.onProfileInfoChanged(newValue: Any?) {
    val profileInfo =
        newValue as ProfileInfo
    val profileId = profileInfo.profileId
    appInfo.profileId = profileId
    analyticInfoStorage.prefs.edit { putString("uid", profileId) }
    if (authorizedManager.isSignedIn()) {
        analyticInfoStorage.prefs.edit { putString("club_pro_id", profileId) }
        appInfo.clubProId = profileId
        AppsFlyerLib.getInstance().setCustomerUserId(profileId)
        FirebaseAnalytics.getInstance(context).setUserId(profileId)
    }
    setProfileId(profileInfo.name)
    // The sign-in state follows the profile's enabled flag, not the isSignedIn check above.
    appInfo.isSignIn = profileInfo.enabled
}
