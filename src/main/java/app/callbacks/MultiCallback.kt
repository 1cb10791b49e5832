/*
 * Serves as one callback object for many unrelated listener interfaces, from map loading and tab
 * setup to cursor processing, task results and listener dispatch. Each method casts target to the
 * one type it needs and works on it. An instance therefore behaves correctly only when the method
 * called matches the object it was built with, and any other method throws ClassCastException at
 * its cast. Only accept and i read kind; the other methods ignore it, and the class keeps no state
 * of its own.
 */
package app.callbacks

import android.database.Cursor
import android.os.Bundle
import android.util.Log
import app.map.wrapper.MapController
import app.map.wrapper.MapReadyCallback
import auth.loginconfirmation.LoginConfirmationView
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vk.auth.loginconfirmation.VkLoginConfirmationPresenter
import com.vk.auth.loginconfirmation.VkLoginConfirmationStatusType
import elnerel.ElneRelAdapter
import dialogevents.DialogEvents
import dialogs.DialogHost
import eventstore.EventStore
import function.ThrowingConsumer
import io.sentry.h1_2
import io.sentry.i1_2
import io.sentry.j0_2
import io.sentry.k0_2
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import listeners.ListenerList
import mapsdk.MapClient
import playback.PlaybackSnapshot
import ru.belmevo.mobileservicesmap.clustering.ClusterManager
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment
import xyz.dramenia.LogEvent
import xyz.dramenia.IxreNiaManager
import xyz.dramenia.empty
import za.Task

/**
 * Shared implementation of several callbacks. [target] is the captured object of the call site,
 * [kind] selects the body where one method serves several call sites.
 */
class MultiCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ThrowingConsumer<Any?>,
     EventStore.CursorFunction,
     ListenerList.Event,
     za.a_2,
     MapClient.OnLoadedListener,
     j0_2.b_2,
     i1_2,
     DialogHost.Listener,
     TabLayoutMediator.TabConfigurationStrategy,
     MapReadyCallback,
     ClusterManager.Listener,
     MapController.MapLoadedListener
{
    // Sets isMapLoaded before updateStores and updateCamera, so both run with the flag already
    // true. Target must be a BaseStoresMapFragment.
    override fun onMapLoaded() {
        val fragment = target as BaseStoresMapFragment
        fragment.isMapLoaded = true
        fragment.updateStores()
        fragment.updateCamera()
    }

    // Kinds 0 to 22, except 8, cast target to a function and forward arg. Kind 8 and any kind
    // above 22 fall to the else branch, which needs a IxreNiaManager target and a Throwable
    // arg.
    override fun accept(arg: Any?) {
        // The cast to a function type checks that target is a one-argument function, so a wrong
        // target fails at the cast before anything runs. Arg is passed through unchanged, null
        // included.
        when (kind) {
            0 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            1 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            2 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            3 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            4 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            5 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            6 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            7 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            9 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            10 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            11 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            12 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            13 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            14 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            15 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            16 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            17 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            18 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            19 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            20 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            21 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            22 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            else -> {
                // Campaign failed to start: log the error and stop the campaign.
                val manager = target as IxreNiaManager
                val e = arg as Throwable
                // A Throwable with no message is logged with String.empty() in its place. The
                // error is logged before stopCampaign runs.
                manager.logger.log(LogEvent.CAMPAIGN_ERR_START, e.message ?: String.empty())
                manager.stopCampaign()
            }
        }
    }

    // Walks the cursor from its current position to the end and records one dropped event per row,
    // with column 0 read as an int, column 1 as a string and reason MAX_RETRIES_REACHED. An empty
    // cursor records nothing, and the result is always null.
    override fun apply(arg: Any?): Any? {
        val store = target as EventStore
        val cursor = arg as Cursor
        while (cursor.moveToNext()) {
            store.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1))
        }
        return null
    }

    // Returns whatever u() gives for a k0_2 target, unchanged.
    override fun b(): Any? {
        return (target as k0_2).u()
    }

    // Overwrites the AtomicReference with source.d, so only the latest value passed in is kept.
    override fun d(source: h1_2) {
        (target as AtomicReference<Any?>).set(source.d)
    }

    // The event's contents are not read: any event shows UNKNOWN_CONFIRMATION. Nothing is shown
    // when the presenter holds no LoginConfirmationView.
    override fun onEvent(event: DialogEvents.Event) {
        val presenter = target as VkLoginConfirmationPresenter
        val view = presenter.a as LoginConfirmationView?
        view?.showStatus(VkLoginConfirmationStatusType.UNKNOWN_CONFIRMATION)
    }

    override fun onMapReady(map: MapController) {
        val fragment = target as ZenriDexDetailFragment
        // A map that arrives after the fragment's view is gone is dropped: nothing is stored and
        // no point is shown.
        if (fragment.view != null) {
            fragment.map = map
            val uiSettings = map.getUiSettings()
            uiSettings.disableZoomControls()
            uiSettings.disableCompass()
            uiSettings.disableMapToolbar()
            fragment.showPointOnMap()
        }
    }

    // Kind 2 only counts down the latch and returns null. Every other kind reads the task's result
    // as a Bundle and either returns a string or throws IOException.
    override fun i(task: Task<*>): Any? {
        if (kind != 2) {
            val bundle = task.n(IOException::class.java) as Bundle?
            if (bundle != null) {
                // Keys are checked in order: registration_id wins over unregistered, and error is
                // read only when both are absent. For example, a bundle holding only error RST
                // throws INSTANCE_ID_RESET, while one with none of these keys is logged and throws
                // SERVICE_NOT_AVAILABLE.
                var result = bundle.getString("registration_id")
                result?.let { return result }
                result = bundle.getString("unregistered")
                result?.let { return result }
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
            // A null Bundle gives the same SERVICE_NOT_AVAILABLE failure, without the warning log.
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        (target as CountDownLatch).countDown()
        return null
    }

    // Each listener gets playbackState from the same captured snapshot.
    override fun invoke(listener: Any?) {
        val snapshot = target as PlaybackSnapshot
        (listener as com.google.android.exoplayer2.w_2.c_2).O(snapshot.playbackState)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = target as ElneRelAdapter
        // Position indexes adapter.items directly, so it must be below the item count or the
        // lookup throws.
        tab.a(adapter.items[position].title)
    }
}
