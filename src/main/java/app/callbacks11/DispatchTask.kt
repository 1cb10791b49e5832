/*
 * Runs one of several unrelated callbacks chosen by kind, casting target and argument to the types
 * that branch expects. A caller must pair each kind with matching target and argument types, or
 * the cast throws ClassCastException. Kinds 0 to 5 have their own branches, and every other value
 * falls into the subscriptions branch. No state is shared between branches beyond the objects
 * passed in.
 */
package app.callbacks11

import android.graphics.Bitmap
import android.os.Build
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import app.glue.AltPotentialOrders
import app.profile7.SubscriptionsData
import com.vk.api.sdk.ui.VKCaptchaActivity
import decoder.DecoderStats
import java.util.Arrays
import playerutil.Checks
import ru.belmevo.catalog.presentation.brands.BrandsFragment
import ru.belmevo.stream.presentation.stream.StreamFragment
import ru.belmevo.subscriptions.presentation.subscriptions.SubscriptionsFragment
import ui.actions.EventListener

class DispatchTask(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        when (kind) {
        /**
         * Applies a playback info update to the player and reports the new state.
         */
        0 -> {
            val player = target as com.google.android.exoplayer2.k_2
            val info = argument as com.google.android.exoplayer2.m_2.d_2
            // H works as a pending counter: info.c is subtracted on every update, but the state
            // below is applied only when it reaches zero, so earlier updates only record their
            // flags in I, J and K.
            player.H -= info.c
            val pendingAcks = player.H
            if (info.d) {
                player.I = info.e
                player.J = true
            }
            if (info.f) {
                player.K = info.g
            }
            if (pendingAcks == 0) {
                val timeline = info.b.timeline

                // This check reads the player's previous timeline, so it must run before C0
                // replaces player state with info.b.
                if (!player.j0.timeline.r() && timeline.r()) {
                    player.k0 = -1
                    player.l0 = 0
                }
                if (!timeline.r()) {
                    val playlist = timeline as CompositeTimeline
                    val list: List<com.google.android.exoplayer2.e0_2> = Arrays.asList(*playlist.timelines)
                    // The composite's child timelines must match player.o one to one, or
                    // checkState fails; each child is then stored in the entry at the same index.
                    Checks.checkState(list.size == player.o.size)
                    for (i3 in list.indices) {
                        player.o[i3].b = list[i3]
                    }
                }
                // -9223372036854775807 stands for an unset position
                var positionDiscontinuity = true
                val discontinuityPositionUs = if (player.J) {
                    // A discontinuity is reported only if the period id or the start position
                    // differs from the player's current one; if both match, the unset position is
                    // passed instead.
                    if (info.b.periodId.equals(player.j0.periodId) && info.b.startPositionUs == player.j0.positionUs) {
                        positionDiscontinuity = false
                    }
                    if (positionDiscontinuity) {
                        if (timeline.r() || info.b.periodId.isAd()) {
                            info.b.startPositionUs
                        } else {
                            val periodId = info.b.periodId
                            timeline.i(periodId.periodUid, player.n)
                            // For a content period the position is offset by player.n.e after
                            // timeline.i fills player.n for that period, e.g. start 2,000,000 plus
                            // 500,000 gives 2,500,000.
                            info.b.startPositionUs + player.n.e
                        }
                    } else {
                        -9223372036854775807
                    }
                } else {
                    positionDiscontinuity = false
                    -9223372036854775807
                }
                // J is cleared so that a later update without its own discontinuity flag does not
                // report this one again.
                player.J = false
                player.C0(info.b, 1, player.K, false, positionDiscontinuity, player.I, discontinuityPositionUs, -1)
            }
        }
        /**
         * Reports the decoder counters to the audio listener.
         */
        1 -> {
            val dispatcher = target as com.google.android.exoplayer2.audio.b_2.a_2
            val counters = argument as DecoderStats
            synchronized(counters) {
            }
            val listener = dispatcher.b
            listener.h(counters)
        }
        /**
         * Forwards an exception to the listener.
         */
        2 -> {
            val dispatcher = target as EventListener.Dispatcher
            val exc = argument as Exception
            dispatcher.listener.onError(exc)
        }
        /**
         * Shows the captcha bitmap and hides the progress view.
         */
        3 -> {
            val activity = target as VKCaptchaActivity
            val bitmap = argument as Bitmap
            activity.image.setImageBitmap(bitmap)
            activity.progress.visibility = 8
        }
        /**
         * Adds the brands item decoration to the list.
         */
        4 -> {
            val recyclerView = target as RecyclerView
            val brandsFragment = argument as BrandsFragment
            recyclerView.addItemDecoration(brandsFragment.stickyDecorator.value)
        }
        /**
         * Opens the selected color model, ignoring repeated calls within 450 ms.
         */
        5 -> {
            val streamFragment = target as StreamFragment
            val id = argument as String
            val viewModel = streamFragment.getViewModel()
            val now = SystemClock.uptimeMillis()
            // uptimeMillis is monotonic and ignores wall-clock changes; with a stored 1000, a call
            // at 1300 (300 apart) is ignored, one at 1451 passes and stores 1451, and a gap of
            // exactly 450 is also ignored.
            if (now - viewModel.currentStreamId > 450) {
                viewModel.currentStreamId = now
                viewModel.navigate(viewModel.outDestinations.colorModel(id))
            }
        }
        /**
         * Asks for notification permission when an app push subscription is enabled.
         */
        else -> {
            val subscriptionsData = target as SubscriptionsData
            val subscriptionsFragment = argument as SubscriptionsFragment
            val groups = subscriptionsData.groups
            var flag = false
            // The search stops at the first group that matches "app_push" with its toggle enabled;
            // with no groups or no such group, nothing is requested.
            for (subscriptionGroup in groups) {
                if (AltPotentialOrders.matchesType(subscriptionGroup, "app_push") && subscriptionGroup.toggleEnabled) {
                    flag = true
                    break
                }
            }
            if (flag && !subscriptionsFragment.hasNotificationPermission()) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older devices
                // this branch does nothing.
                if (Build.VERSION.SDK_INT >= 33) {
                    subscriptionsFragment.permissionLauncher.a("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
        }
    }
}
