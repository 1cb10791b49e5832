/*
 * Runs one of eight posted actions chosen by type, casting value and block to the classes that
 * action needs. Types 0 and 4 do their work and then release a held resource in finally, type 1
 * delivers a player message, type 3 hands a payload's two fields to a receiver, and types 5, 6 and
 * the default branch act on item views or a fragment's list. Each cast happens only inside run, so
 * a type paired with objects of other classes fails there with ClassCastException.
 */
package app.dispatch

import app.binding4.LinearListBinding
import app.slider.ScrollStateRestorer
import com.google.android.exoplayer2.ExoPlaybackException
import network.KeyValueStorage
import playerutil.PlayerLog
import ru.belmevo.bday.presentation.tasks.CurrencyRewardAdapter
import ru.belmevo.bday.presentation.tasks.CurrencyRewardHolder
import ru.belmevo.catalog.presentation.products.guide.GuideAltProductCardViewHolder
import ru.belmevo.main.presentation.services.ServicesAnalyticPlugin
import ru.belmevo.main.presentation.services.ServicesFragment

/**
 * Any type outside 0 to 6 falls to the fragment branch, so an unknown code is not rejected.
 */
class KindedRunnable(
    val type: Int,
    val value: Any,
    val block: Any
) : Runnable
{
    @Override
    override fun run() {
        when (type) {
            0 -> {
                val commitRunnable = value as FragmentResults.Session
                val runnable = block as Runnable
                // release runs in finally, so the session is freed even when the runnable throws,
                // and the exception still propagates.
                try {
                    runnable.run()
                } finally {
                    commitRunnable.release()
                }
            }

            1 -> {
                val commitRunnable = value as com.google.android.exoplayer2.m_2
                val message = block as com.google.android.exoplayer2.x_2
                try {
                    // Synchronizes on the message before delivering it.
                    synchronized(message) {}
                    // b(true) is called in finally, so it runs whether or not delivery throws.
                    try {
                        message.a.r(message.d, message.e)
                    } finally {
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    val str = "ExoPlayerImplInternal"
                    PlayerLog.error(str, "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
                return
            }

            2 -> {
                val commitRunnable = value as com.google.android.exoplayer2.audio.b_2.a_2
                val msg = block as Exception
                commitRunnable.b.s(msg)
                return
            }

            3 -> {
                val payload = value as com.google.android.exoplayer2.drm.b_2.a_2
                val receiver = block as com.google.android.exoplayer2.drm.b_2

                receiver.f0(payload.a, payload.b)
                return
            }

            4 -> {
                val editor = value as KeyValueStorage.Editor
                val pendingOperationsView = block as KeyValueStorage.PendingOperationsView

                // The view is released even if commit throws.
                try {
                    editor.changes.commit()
                } finally {
                    editor.pendingOperations.release(pendingOperationsView)
                }
                return
            }

            5 -> {
                val adapter = value as CurrencyRewardAdapter
                val holder = block as CurrencyRewardHolder

                // If the item has not been laid out yet, width is 0 and that 0 is passed on.
                val width = holder.itemView.width
                adapter.onHolderFirstWidth(width)
                return
            }

            6 -> {
                val holder = value as GuideAltProductCardViewHolder
                val binding = block as LinearListBinding

                val it = holder.scrollRestorer

                // A null restorer makes this branch a no-op.
                if (it == null) { }
                else {
                    ScrollStateRestorer.restore(it, binding.recyclerView, holder)
                }

                return
            }

            else -> {
                val fragment = value as ServicesFragment
                val servicesAnalyticPlugin = block as ServicesAnalyticPlugin
                val view = fragment.view

                // The binding is read only while the fragment has a view; with no view the check
                // is skipped.
                val recyclerView =
                    if (view != null) {
                        val binding = fragment.getBinding()
                        binding.recyclerView
                    } else {
                        null
                    }
                if (recyclerView != null) {
                    servicesAnalyticPlugin.checkItemAppearSection(recyclerView)
                }
            }
        }
    }
}
