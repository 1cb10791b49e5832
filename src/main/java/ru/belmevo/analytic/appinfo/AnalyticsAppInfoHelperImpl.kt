/*
 * Keeps one mutable AnalyticsAppInfo snapshot that analytics code reads through getAppInfo. The
 * constructor restores ids and the city name from shared preferences, and reads sign-in state and
 * city id from the auth provider. The setters update the snapshot and persist the ids, while
 * setScreenInfo changes it in memory only. observeLifecycle must be called before advertising ids
 * are filled in on the IO dispatcher and before profile and city updates are followed.
 */
package ru.belmevo.analytic.appinfo

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.asLiveData
import app.analytics.AnalyticsAppInfo
import app.analytics.AnalyticsInfoProvider
import app.analytic.AnalyticInfoSource
import app.analytic.GetProfileInfoFlowUseCase
import app.auth.AppInfoProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.ads.identifier.AdvertisingIdClient as HmsAdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.analytic.data.storage.AnalyticInfoStorage
import theme.provider.StyleProvider
import app.media.metadata.InstanceHolder
import ru.belmevo.analytic.domain.ProfileInfoFlow

class AnalyticsAppInfoHelperImpl(
    internal val context: Context,
    private val dispatcherProvider: StyleProvider,
    private val analyticInfoRepository: AnalyticInfoSource,
    internal val analyticInfoStorage: AnalyticInfoStorage,
    internal val authorizedManager: AppInfoProvider,
    private val getProfileInfoFlowUseCase: GetProfileInfoFlowUseCase,
) : AnalyticsInfoProvider {

    /**
     * The same instance is always returned and changed in place, so readers see later updates
     * without calling again.
     */
    internal val appInfo = AnalyticsAppInfo()
    private var lifecycleOwner: LifecycleOwner? = null

    init {
        // A missing key reads as an empty string, so on a first launch these four ids start as ""
        // rather than null.
        appInfo.clubProId = analyticInfoStorage.prefs.getString(PREF_CLUB_PRO_ID_KEY, "").orEmpty()
        appInfo.profileId = analyticInfoStorage.prefs.getString(PREF_UID_KEY, "").orEmpty()
        appInfo.cityName = analyticInfoStorage.prefs.getString(PREF_CITY_NAME_KEY, "").orEmpty()
        appInfo.userGateUid = analyticInfoStorage.prefs.getString(PREF_USER_GATE_UID_KEY, "").orEmpty()
        appInfo.isSignIn = authorizedManager.isSignedIn()
        // A null city id from the auth provider becomes "".
        appInfo.cityId = authorizedManager.getCityId().orEmpty()
    }

    override fun getAppInfo(): AnalyticsAppInfo = appInfo

    override fun setGuid(clubProId: String) {
        appInfo.clubProId = clubProId
        // The in-memory value changes at once and apply persists it in the background, so init
        // restores it after a restart.
        analyticInfoStorage.prefs.edit().putString(PREF_CLUB_PRO_ID_KEY, clubProId).apply()
    }

    override fun setProfileId(profileId: String?) {
        // The argument goes to userGateUid and its key, not to profileId; a null value removes the
        // key, so init later reads "".
        appInfo.userGateUid = profileId
        analyticInfoStorage.prefs.edit().putString(PREF_USER_GATE_UID_KEY, profileId).apply()
    }

    /** Keeps the shown screen's name, page type, deep link and its queries for the events that follow. */
    fun setScreenInfo(newScreenName: String, pageType: String, deepLink: String, queries: List<String>) {
        appInfo.currentScreenName = newScreenName
        appInfo.currentPageType = pageType
        appInfo.currentDeepLink = deepLink
        appInfo.deepLinkQueries = queries
    }

    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Each lookup runs in its own scope, so a slow provider does not delay the other lookup or
        // the observers below.
        CoroutineScope(dispatcherProvider.io).launch {
            initGoogleAdsId()
        }
        CoroutineScope(dispatcherProvider.io).launch {
            initOAID()
        }
        // The stored profile gives the user's ids and sign-in state; the city comes from the city
        // observers below only.
        this.lifecycleOwner?.let { owner ->
            ProfileInfoFlow(getProfileInfoFlowUseCase.getSimpleProfileFromStorageFlowUseCase.observeProfile(InstanceHolder),
                getProfileInfoFlowUseCase)
                .asLiveData()
                .observe(owner) { profileInfo -> onProfileInfoChanged(profileInfo) }
        }
        // The observers are bound to the owner, so callbacks arrive only while it is active and
        // stop when it is destroyed.
        this.lifecycleOwner?.let { owner ->
            analyticInfoRepository.getCityIdFlow()
                .asLiveData()
                .observe(owner) { cityId ->
                    if (!cityId.isNullOrBlank()) onCityIdChanged(cityId)
                }

            analyticInfoRepository.getCityNameFlow()
                .asLiveData()
                .observe(owner) { cityName ->
                    if (!cityName.isNullOrBlank()) onCityNameChanged(cityName)
                }
        }
    }

    /** получение рекламного идентификатора Google */
    private fun initGoogleAdsId() {
        // runCatching turns any failure into null, and a null id leaves googleAdsId unchanged.
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }
            .getOrNull()
            ?.let { appInfo.googleAdsId = it }
    }

    /** получение OAID */
    private fun initOAID() {
        runCatching { HmsAdvertisingIdClient.getAdvertisingIdInfo(context).id }
            .getOrNull()
            ?.let { appInfo.oaid = it }
    }

    private companion object {
        private const val PREF_CLUB_PRO_ID_KEY = "club_pro_id"
        private const val PREF_UID_KEY = "uid"
        private const val PREF_CITY_NAME_KEY = "city_name"
        private const val PREF_USER_GATE_UID_KEY = "user_gate_uid"
    }
}
