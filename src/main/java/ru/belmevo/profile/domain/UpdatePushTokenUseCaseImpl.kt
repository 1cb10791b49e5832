/*
 * Sends the device push token to AppsFlyer, analytics and the profile server. A token given in
 * params goes to AppsFlyer at once. The rest runs only for a signed-in user. When no token is
 * given, one is fetched from Firebase. The helper classes just hold the context and providers
 * these steps need.
 */
package ru.belmevo.profile.domain

import app.analytics.AnalyticsInfoProvider
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import logging.Logger
import ui.core.NoOpPlayServicesGuard
import app.profile2.PushTokenUseCase
import app.profile5.AccountRepository
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * [PushTokenUseCase] implementation that requests a Firebase push token only when Play Services are available.
 */
class UpdatePushTokenUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val tokensRepository: AccountRepository,
    private val appsFlyerLibHelper: AppsFlyerLibHelper,
    private val firebasePushTokenHelper: FirebasePushTokenHelper,
    private val analyticPushTokenHelper: AnalyticPushTokenHelper,
) : UseCaseUnary<PushTokenUseCase.Params, Unit>(),
    PushTokenUseCase {

    override suspend fun execute(params: PushTokenUseCase.Params) {
        // Remembered so that AppsFlyer is sent the token only once: at the top when supplied,
        // later when fetched.
        val isTokenPresentOnExecute = !params.pushToken.isNullOrEmpty()
        with(params.pushToken) {
            if (!isNullOrEmpty()) {
                AppsFlyerLib.getInstance().updateServerUninstallToken(appsFlyerLibHelper.context, this)
            }
        }

        val userToken = tokensRepository.getUserToken()
        // With no user token, the method stops after the AppsFlyer step, with no Firebase fetch
        // and no server update.
        if (userToken.isNullOrEmpty()) return

        // Example: pushToken "" fails takeIf, so the token is fetched from Firebase; a null fetch
        // skips everything below.
        val token = params.pushToken.takeIf { !params.pushToken.isNullOrEmpty() }
            ?: firebasePushTokenHelper.fetchToken()
        if (token != null) {
            // The analytics app info stores the token even if the server update later fails.
            analyticPushTokenHelper.analyticsAppInfoHelper.getAppInfo().fcmNotificationToken = token

            if (!isTokenPresentOnExecute && token.isNotBlank()) {
                AppsFlyerLib.getInstance().updateServerUninstallToken(appsFlyerLibHelper.context, token)
            }
            // Server failures are logged and swallowed, so callers finish normally either way.
            try {
                profileRepository.updatePushToken(token)
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    class AnalyticPushTokenHelper(val analyticsAppInfoHelper: AnalyticsInfoProvider)
    class AppsFlyerLibHelper(val context: Context)
    class FirebasePushTokenHelper(private val context: Context) {
        /**
         * Suspends until the Firebase token task completes; without Play Services it resumes at
         * once with null.
         */
        suspend fun fetchToken(): String? = suspendCoroutine { cont ->
            if (NoOpPlayServicesGuard.isAvailable(context)) {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(PushTokenTaskListener<String>(cont))
            } else {
                cont.resume(null)
            }
        }
    }
}
