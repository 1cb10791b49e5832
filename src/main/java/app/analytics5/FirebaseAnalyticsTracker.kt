/*
 * Enriches analytics events with app, user, environment and attribution fields, then sends them to
 * Firebase Analytics. applyPriceUpdate handles only events that are also KeyProvider. It fills
 * each ScreenTrackingParams item from the decorator, converts the items with BundleMapper and logs
 * them under the event's key. initialize starts the Firebase app and requests a messaging token.
 * Errors from the Firebase calls are caught and logged instead of thrown.
 */
package app.analytics5

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsInfoProvider
import app.analytics.screen.ScreenTrackingParams
import app.deeplink6.AbstractDeepLinkProcessor
import appconfig.AppSettings
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import identity.KeyProvider
import logging.Logger as Logger2
import price.mapping.AppInitializer
import price.rules.ItemCollector
import com.google.firebase.FirebaseApp

class FirebaseAnalyticsTracker(
	val context: Context,
	val decorator: AnalyticsEventDecorator,
	val mapper: BundleMapper,
	val analyticsAppInfoHelper: AnalyticsInfoProvider,
) : AppInitializer {
	override suspend fun applyPriceUpdate(event: ItemCollector) {
		// Events that are not KeyProvider are dropped without being logged.
		if (event !is KeyProvider) return

		event.items.filterIsInstance<ScreenTrackingParams>()
			.forEach { screenTrackingParams ->
				screenTrackingParams.timestamp = System.currentTimeMillis()
				// The sign-in state is sent as 1 or 0 rather than as a boolean.
				screenTrackingParams.isAuthorized =
					if (decorator.getAppInfo().isSignIn) 1 else 0
				// The first matching environment wins: production gives "prod", otherwise etalon gives
				// "etalon", otherwise "uat".
				screenTrackingParams.server = when (decorator.serverHelper.appInfoRepository
					.isProductionEnvironment) {
					true -> "prod"
					else -> when (decorator.serverHelper.appInfoRepository
						.isEtalonEnvironment) {
						true -> "etalon"
						else -> "uat"
					}
				}
				// Release builds are tagged "live-andr" and all other builds "test-andr".
				screenTrackingParams.buildMode =
					if (decorator.appInfoRepository2.isReleaseBuildType) "live-andr" else "test-andr"
				screenTrackingParams.appVersion =
					decorator.appInfoRepository2.versionName
				screenTrackingParams.buildId =
					decorator.appInfoRepository2.versionNameAndCode
				screenTrackingParams.smInstallId =
					decorator.appInfoRepository2.platform
				screenTrackingParams.uid = decorator.getAppInfo().profileId
				screenTrackingParams.userId = decorator.getAppInfo().clubProId
				// An explicit screenType already set on the item is kept. Only a null value falls
				// back to the current page type, and a blank page type leaves it null.
				screenTrackingParams.screenType = screenTrackingParams.screenType
					?: AbstractDeepLinkProcessor.nullIfBlank(decorator.getAppInfo().currentPageType)
				screenTrackingParams.screenName =
					AbstractDeepLinkProcessor.nullIfBlank(decorator.getAppInfo().currentScreenName)
				screenTrackingParams.url = decorator.buildDeepLinkUri()
				// Reports as "yes" or "no" whether the system allows notifications for the app.
				screenTrackingParams.allowPush =
					if (decorator.notificationHelper.notificationManager.areNotificationsEnabled()) "yes" else "no"
				screenTrackingParams.cityId = decorator.getAppInfo().cityId
				screenTrackingParams.cityName = decorator.getAppInfo().cityName
				// The decorator looks up each attribution value by its query-parameter name, one
				// key at a time.
				screenTrackingParams.utmMedium = decorator.findUtmValue("utm_medium")
				screenTrackingParams.utmSource = decorator.findUtmValue("utm_source")
				screenTrackingParams.utmCampaign = decorator.findUtmValue("utm_campaign")
				screenTrackingParams.utmContent = decorator.findUtmValue("utm_content")
				screenTrackingParams.utmTerm = decorator.findUtmValue("utm_term")
				screenTrackingParams.gclid = decorator.findUtmValue("gclid")
				screenTrackingParams.gbraid = decorator.findUtmValue("gbraid")
				screenTrackingParams.wbraid = decorator.findUtmValue("wbraid")
			}

		// Failures in getting the instance, building the bundle or logging the event are caught
		// and logged so they do not propagate.
		try {
			FirebaseAnalytics.getInstance(context)
				.logEvent(event.key(), mapper.toBundle(event.items))
		} catch (e: Exception) {
			Logger2.logger.error(e)
		}
	}

	override fun initialize(application: Application, appInfoRepository: AppSettings) {
		try {
			FirebaseApp.initializeApp(application)
			// The completion listener ignores the token result.
			FirebaseMessaging.getInstance().token
				.addOnCompleteListener { _ -> }
		} catch (e: Exception) {
			Logger2.logger.error(e)
		}
	}
}
