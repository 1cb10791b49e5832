/*
 * Dagger factory whose factoryId selects one of three products built from a single provider. Id 0
 * builds a PlayAppReviewManager from a Context, and id 1 builds a ToggledTokenRefreshApi over a
 * real and a mock service. Any other id builds a ScreenshotFieldButton. The provider's value is
 * cast differently in each branch, so its type must match the id given at construction.
 */
package app.di7

import android.content.Context
import toggle.ApiServiceToggle
import backpress.BackPressHelper
import com.google.android.gms.internal.fitness.t0_2
import dagger.internal.Factory
import app.data.source.ResultSource
import app.feedback.ui.ComponentInjector
import app.feedback.ui.ScreenshotFieldButton
import glue.NetworkModule
import provider.InstanceProvider
import ru.belmevo.mobileservicescore.appreview.PlayAppReviewManager
import ru.belmevo.profile.data.remote.MockRefreshTokenApiService
import app.api2.ToggledTokenRefreshApi
import app.api2.TokenRefreshApi
import xyz.dramenia.ScreenshotButtonType

class ModuleProviderFactory(
    private val module: Any,
    private val contextProvider: InstanceProvider<*>,
    private val factoryId: Int
) : Factory<Any?> {
    override fun get(): Any? {
        return when (factoryId) {
            0 -> {
                val module = this.module as t0_2
                val context = this.contextProvider.get() as Context
                PlayAppReviewManager(context)
            }
            1 -> {
                val module = this.module as NetworkModule
                val apiServices = this.contextProvider.get() as ResultSource
                // The real API comes from calling create with the TokenRefreshApi interface on the
                // source's result, while the mock is constructed locally on each call.
                val api = apiServices.getResult().create(TokenRefreshApi::class.java)
                val mockApi = MockRefreshTokenApiService()
                // ToggledTokenRefreshApi receives the real and the mock service only through this
                // one toggle object.
                val apiToggle = ApiServiceToggle(6, api, mockApi)
                ToggledTokenRefreshApi(apiToggle)
            }
            else -> {
                val module = this.module as BackPressHelper
                val componentInjector = this.contextProvider.get() as ComponentInjector
                // This branch always creates the button with TYPE_ATTACH, whatever the injector
                // provides.
                val attachType = ScreenshotButtonType.TYPE_ATTACH
                ScreenshotFieldButton(attachType, componentInjector)
            }
        }
    }
}
