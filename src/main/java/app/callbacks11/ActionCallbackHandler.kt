/*
 * Adapts several unrelated callback interfaces onto one class: each override casts target to the
 * single type it expects and forwards the event there. A finished task's outcome is copied into a
 * result source, auth failures reach the phone-entry view, cluster item taps clear the store
 * selection, reward tabs get their titles, and player events are dispatched by kind. A target of
 * the wrong type for the callback that fires throws ClassCastException.
 */
package app.callbacks11

import analytics.PlaybackAnalyticsListener
import authbus.AuthBus
import authevents.AuthEvents
import com.vk.auth.base.AuthView
import com.google.android.exoplayer2.w_2
import com.google.android.material.tabs.TabLayout
import com.vk.auth.enterphone.EnterPhonePresenter
import kz.belmevo.android.app.R
import playerutil.ListenerSet
import ru.belmevo.mobileservicesmap.clustering.ClusterManager
import ru.belmevo.profile.presentation.rewards.RewardsFragment
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment
import storeitems.StoreClusterItem
import storemap.StoreMapController
import tasks.Task
import tasks.TaskContinuation
import tasks.TaskResultSource
import text.CueGroup

class ActionCallbackHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ListenerSet.Event,
    TaskContinuation,
    AuthBus.Listener,
    com.google.android.material.tabs.e_2.b_2,
    ClusterManager.OnClusterItemClickListener,
    StoreMapController.Listener {
    override fun onEvent(event: AuthEvents.Failed) {
        val presenter = target as EnterPhonePresenter
        // A null view is tolerated, so a failure that arrives while no view is attached is dropped
        // without effect.
        val view = presenter.a as AuthView?
        view?.onAuthFailure()
    }
    override fun onClusterItemClick(item: StoreClusterItem) {
        val fragment = target as BaseStoresMapFragment
        fragment.viewModel.selectStore(null)
    }
    /**
     * Always returns null; on success the task's result is copied into the source, and on failure
     * its exception is.
     */
    override fun then(task: Task): Any? {
        val source = target as TaskResultSource
        return if (task.isSuccessful()) {
            source.setResult(task.getResult())
            null
        } else {
            val exception = task.getException()
            // A failed task that has no exception throws here, and the source is left unset.
            if (exception == null) {
                throw NullPointerException()
            }
            source.setException(exception)
            null
        }
    }
    /**
     * Only invoke reads kind: 0 sends the PlaybackInfo's suppression reason to z, 1 sends the cue
     * group to f, and any other value ignores target and signals a processed seek to an analytics
     * listener.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> {
                val playbackInfo = target as PlaybackInfo
                (listener as w_2.c_2).z(playbackInfo.suppressionReason)
            }
            1 -> {
                val cueGroup = target as CueGroup
                (listener as w_2.c_2).f(cueGroup)
            }
            else -> {
                (listener as PlaybackAnalyticsListener).onSeekProcessed()
            }
        }
    }
    /**
     * Position 0 maps to the available title and position 1 to the activated title; a third tab
     * would throw.
     */
    override fun k(tab: TabLayout.g_2, position: Int) {
        val fragment = target as RewardsFragment
        val resources = fragment.rewardsTabAdapter.resourcesRepository
        tab.a(
            when (position) {
                0 -> resources.getString(R.string.rewards_items_available)
                1 -> resources.getString(R.string.rewards_items_activated)
                else -> throw IllegalStateException("Implement type")
            }
        )
    }
}
