/*
 * Dagger factory whose output depends on id. Id 0 builds an AnalyticsApiImpl around a toggle of
 * the Retrofit-created AnalyticsApi and a mock service, and any other id returns the current
 * activity from an ActivityHelper.
 */
package di.factory2

import analytics.api.AnalyticsApi
import analytics.api.AnalyticsApiImpl
import app.feedback.ui.ActivityHelper
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.belmevo.analytic.data.remote.MockAnalyticApiService
import toggle.ApiServiceToggle

internal class AnalyticsFactory(
    private val module: Any,
    private val provider: Provider<Any>,
    private val id: Int,
) : Factory<Any> {
    override fun get(): Any {
        // The single provider is cast to Retrofit or ActivityHelper according to id, so pairing an
        // id with the wrong provider throws ClassCastException.
        return when (id) {
            0 ->
                AnalyticsApiImpl(
                    apiServiceToggle =
                        // Variant 6 of the toggle wraps the live service and its stub.
                        ApiServiceToggle(
                            6,
                            (provider.get() as Retrofit).create(AnalyticsApi::class.java),
                            MockAnalyticApiService(),
                        ),
                )
            else ->
                (provider.get() as ActivityHelper).currentActivity()
                    ?: throw NullPointerException("currentActivityHelper.activity is null")
        }
    }
}
