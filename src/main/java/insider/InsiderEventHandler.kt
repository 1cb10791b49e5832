/*
 * Starts the Insider SDK at app start, relays its callback payloads to registered string
 * listeners, and turns incoming ItemCollector events into SDK calls. Listeners live in
 * pendingEvents, which addPendingEvent and the registered callback share. applyPriceUpdate hands
 * each event to tryProcess. tryProcess either drives the product and user listeners or builds a
 * tagged event with its parameters.
 */
package insider

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import app.analytic.AnalyticInfoSource
import app.injection.ui.GoogleFitSetup
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import appconfig.AppSettings
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderEvent
import androidx.core.content.ContextCompat as ContextCompatHelper
import kz.belmevo.android.app.R
import logging.Logger
import price.mapping.AppInitializer
import price.rules.ItemCollector
import app.insider.InsiderIdentified as InsiderTagEvent
import ru.belmevo.app.presentation.start.StartActivity

class InsiderEventHandler(
    private val permissionManager: GoogleFitSetup,
    private val infoRepository: AnalyticInfoSource,
    private val insiderCurrentUser: InsiderFilterListener,
    private val insiderNativeController: InsiderProductsListener,
) : AppInitializer {

    /**
     * Holds the deep-link listeners (MainDeepLinkManager, MainActivityViewModel); the Insider callback
     * registered in initialize passes every payload to them.
     */
    val pendingEvents = arrayListOf<Any?>()

    /** Adds a listener for the deep links that Insider opens. */
    fun addPendingEvent(listener: (String) -> Unit) {
        pendingEvents.add(listener)
    }

    override fun initialize(application: Application, appInfoRepository: AppSettings) {
        val instance = Insider.Instance
        // The partner name is read from a string resource.
        instance.init(application, application.getString(R.string.insider_partner_name))
        infoRepository.clearCity()
        instance.setSplashActivity(StartActivity::class.java)
        instance.registerInsiderCallback { data, _ ->
            val payload = data.toString()
            // The list is copied before iterating, so a listener that registers another listener
            // during dispatch does not disturb the loop. Entries that fail the safe cast to a
            // function are skipped.
            pendingEvents.toList().forEach { (it as? (String) -> Unit)?.invoke(payload) }
        }
        instance.currentUser.apply {
            setLanguage("RU")
            // Location opt-in reflects the fine-location permission only as it stands when
            // initialize runs.
            setLocationOptin(
                ContextCompatHelper.checkSelfPermission(
                    permissionManager.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            )
        }
    }

    private suspend fun ItemCollector.tryProcess() {
        try {
            // Navigator events open products first and then the filter. Tag events are built and
            // then finished with build(). Any other collector does nothing.
            when (this) {
                is InsiderNavigator -> {
                    openProducts(insiderNativeController)
                    openFilter(insiderCurrentUser)
                }

                is InsiderTagEvent -> buildEvent().build()

                else -> null
            }
        } catch (ex: Exception) {
            // An exception from either branch is logged and dropped, so applyPriceUpdate does not
            // pass it to its caller.
            Logger.error(ex)
        }
    }

    override suspend fun applyPriceUpdate(event: ItemCollector) {
        event.tryProcess()
    }

    private fun ItemCollector.buildEvent(): InsiderEvent {
        // The cast holds because tryProcess calls this only in its InsiderTagEvent branch; any
        // other ItemCollector would throw ClassCastException here.
        var insiderEvent = Insider.Instance.tagEvent((this as InsiderTagEvent).productId)
        // Only QueryParam items are added, and each add returns the event, so the variable is
        // reassigned. For example, a StringParam and an IntParam give an event that carries those
        // two typed parameters.
        items.filterIsInstance<QueryParam>().forEach { param ->
            insiderEvent = when (param) {
                is QueryParam.StringArrayParam -> insiderEvent.addParameterWithArray(
                    param.key,
                    param.value
                )

                is QueryParam.BooleanParam -> insiderEvent.addParameterWithBoolean(
                    param.key,
                    param.value
                )

                is QueryParam.StringParam -> insiderEvent.addParameterWithString(
                    param.key,
                    param.value
                )

                is QueryParam.DoubleParam -> insiderEvent.addParameterWithDouble(
                    param.key,
                    param.value
                )

                is QueryParam.IntParam -> insiderEvent.addParameterWithInt(param.key, param.value)
            }
        }
        return insiderEvent
    }
}
