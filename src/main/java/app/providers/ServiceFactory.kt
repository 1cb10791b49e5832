/*
 * Builds one of several objects for injection, choosing what to build by the switchId given at
 * construction. get() casts delegate and the result of dependency.get() to the types that case
 * expects, so a mismatched wiring fails with ClassCastException at get() rather than at
 * construction. Three cases wrap an API made by androidx.activity.result.c_2.c together with a
 * local mock or stub in an ApiServiceToggle. The other cases build a CartApi, a TLSv1.2
 * SSLContext, a screenshot button or a CampaignPagesResult from the single dependency.
 */
package app.providers

import app.catalog.mock.CartApi
import app.deliveryaddress2.DeliveryAddressApi
import app.deliveryaddress2.StubDeliveryAddressApi
import app.deliveryaddress2.ToggleDeliveryAddressApi
import app.feedback.ui.ComponentInjector
import app.feedback.ui.ScreenshotFieldButton
import app.glue.BirthdayApiModule
import app.glue.CollectionUtils
import app.misc.AppBridge
import birthday.BirthdayApi
import birthday.BirthdayApiDelegate
import hashing.HashUtils
import javax.inject.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import navigation.BackPressHelper
import app.data.source.DataSource
import news.api.DocumentApi
import news.api.FakeDocumentApi
import news.api.ToggleDocumentApi
import ru.belmevo.bday.data.remote.MockBdayApiService
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import toggle.ApiServiceToggle
import xyz.dramenia.ScreenshotButtonType

/**
 * switchId fixes the case for the lifetime of the object; each get() call builds a new object.
 */
class ServiceFactory(
    @JvmField val delegate: Any,
    @JvmField val dependency: Provider<*>,
    @JvmField val switchId: Int
) : dagger.internal.c_2<Any> {
    override fun get(): Any {
        when (switchId) {
            0 -> {
                val birthdayModule = delegate as BirthdayApiModule

                val apiClient = dependency.get() as DataSource

                // The ApiServiceToggle holds both the created BirthdayApi and a
                // MockBdayApiService; the BirthdayApiDelegate wraps that toggle.
                return BirthdayApiDelegate(
                    ApiServiceToggle(
                        6,
                        androidx.activity.result.c_2.c(apiClient, BirthdayApi::class.java, "create(...)"),
                        MockBdayApiService()
                    )
                )
            }
            1 -> {
                val mockResourceLoader = delegate as BackPressHelper

                val bdayLocalDataSource = dependency.get() as DataSource

                // The object from getData().create is checked with HashUtils.requireProvided
                // before it is returned.
                val bdayService = bdayLocalDataSource.getData().create(CartApi::class.java)

                val cartApiService = bdayService as CartApi
                HashUtils.requireProvided(cartApiService)
                return cartApiService
            }
            2 -> {
                val belmevoNetModule = delegate as HashUtils

                val trustManager = dependency.get() as X509TrustManager

                // Only the given X509TrustManager is used, with no key managers and the default
                // SecureRandom, which is what the two null arguments select in SSLContext.init.
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                return sslContext
            }
            3 -> {
                val mockResourceLoader = delegate as BackPressHelper

                val bdayLocalDataSource = dependency.get() as DataSource

                // As in case 0, the created API is paired with a stub inside an ApiServiceToggle,
                // here wrapped by ToggleDeliveryAddressApi.
                val realApi = androidx.activity.result.c_2.c(bdayLocalDataSource, DeliveryAddressApi::class.java, "create(...)")

                return ToggleDeliveryAddressApi(
                    ApiServiceToggle(
                        6,
                        realApi,
                        StubDeliveryAddressApi()
                    )
                )
            }
            4 -> {
                val toggleDeliveryAddressModule = delegate as AppBridge

                val bdayService = dependency.get() as DataSource

                val documentApiServiceApi = androidx.activity.result.c_2.c(bdayService, DocumentApi::class.java, "create(...)")

                // The created DocumentApi and a FakeDocumentApi go into the toggle, and
                // ToggleDocumentApi wraps it.
                return ToggleDocumentApi(
                    ApiServiceToggle(
                        6,
                        documentApiServiceApi,
                        FakeDocumentApi()
                    )
                )
            }
            5 -> {
                val feedbackModule = delegate as BackPressHelper

                val feedbackSdkStubComponentInjector = dependency.get() as ComponentInjector

                // The button is built with the TYPE_TAKE type and the injector obtained from the
                // dependency.
                val feedbackWallTakeRealScreenshotFieldButton = ScreenshotFieldButton(ScreenshotButtonType.TYPE_TAKE, feedbackSdkStubComponentInjector)
                return feedbackWallTakeRealScreenshotFieldButton
            }
            else -> {
                // Every switchId other than 0-5 lands here, so an unexpected id builds a
                // CampaignPagesResult instead of failing, unless the casts throw.
                val screenSdkModule = delegate as CollectionUtils

                val realCampaign = dependency.get() as Campaign
                return CampaignPagesResult(realCampaign)
            }
        }
    }
}
