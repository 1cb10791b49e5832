/*
 * Runs one of ten actions picked by kind, casting target and argument to the types that action
 * needs. Kinds 0 to 8 each have their own branch, and any other value takes the last one. A kind
 * paired with the wrong argument types fails with ClassCastException when run. Kind 2 registers a
 * reference that kind 4 of CallbackRunnable later releases.
 */
package db.support

import android.graphics.SurfaceTexture
import android.hardware.SensorEvent
import android.view.Surface
import androidx.room.`g_2$a`
import androidx.room.g_2
import com.appsflyer.internal.AFf1dSDK
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import io.sentry.d0_2
import java.util.Arrays
import org.json.JSONObject
import co.BridgeCallHandler
import kz.belmevo.android.app.R
import app.binding4.ButtonListBinding
import app.binding5.ImageListLayout
import app.slider.ScrollStateRestorer
import ru.belmevo.catalog.presentation.product.recommendations.ProductCartRecommendationsFragment
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.main.presentation.dashboard.sectionadapter.ProductsRecommendationSectionViewHolder

class ArgumentRunnable(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {

    /**
     * The check of b and the add both happen under one lock on lazySet, so no other code locking
     * that object can change b between them. While b is null the provider is queued unresolved in
     * a; otherwise get() is called at once and its value goes into b.
     */
    private fun addProvider() {
        @Suppress("UNCHECKED_CAST")
        val lazySet = target as xc.o_2<Any?>
        @Suppress("UNCHECKED_CAST")
        val provider = argument as sd.b_2<Any?>
        synchronized(lazySet) {
            if (lazySet.b == null) {
                lazySet.a.add(provider)
            } else {
                lazySet.b.add(provider.get())
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val client = target as g_2
                @Suppress("UNCHECKED_CAST")
                val tables = argument as Array<String>
                val tracker = client.b
                // The observers receive a copy, so none of them can change the caller's array.
                val tableNames = Arrays.copyOf(tables, tables.size)
                synchronized(tracker.k) {
                    for ((observer, wrapper) in tracker.k) {
                        // Entries keyed by a `g_2$a` are skipped, and all others are called while
                        // the lock on tracker.k is held.
                        if (observer !is `g_2$a`) {
                            wrapper.b(tableNames)
                        }
                    }
                }
            }
            1 -> AFf1dSDK.a(target as AFf1dSDK, argument as SensorEvent)
            2 -> {
                val reference = target as DefaultDrmSessionManager.c_2
                val format = argument as com.google.android.exoplayer2.n_2
                val manager = reference.`this$0`
                // Acts only when manager.p is non-zero and the reference is not yet released (c is
                // false). manager.t must then be set, or the !! throws.
                if (manager.p != 0 && !reference.c) {
                    val looper = manager.t!!
                    reference.b = manager.f(looper, reference.a, format, false)
                    // The reference stays in manager.n until kind 4 of CallbackRunnable removes
                    // it.
                    manager.n.add(reference)
                }
            }
            3 -> {
                val dispatcher = target as x8.p_2.a_2
                val counters = argument as d7.d_2
                dispatcher.b.m(counters)
            }
            4 -> {
                val view = target as y8.j_2
                val texture = argument as SurfaceTexture
                val oldTexture = view.g
                val oldSurface = view.h
                val surface = Surface(texture)
                // Fields are swapped before the listeners run, so a listener reading view sees the
                // new pair. The old pair is released only afterwards, and release is skipped when
                // it is null on the first call.
                view.g = texture
                view.h = surface
                for (listener in view.a) {
                    listener.g(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            5 -> addProvider()
            6 -> (target as BridgeCallHandler).handleJson(argument as JSONObject)
            7 -> {
                // A null argument does nothing.
                val span = argument as d0_2?
                if (span != null && !span.c()) {
                    span.finish()
                }
            }
            8 -> {
                val fragment = target as ProductCartRecommendationsFragment
                val binding = argument as ButtonListBinding
                val view = fragment.view
                val message = fragment.getString(R.string.product_add_to_cart_success_text)
                SnackBarHandler.Defaults.showSnackBar(binding.root.height, 0, 56, view, message, null, null, fragment)
            }
            else -> {
                val holder = target as ProductsRecommendationSectionViewHolder
                val binding = argument as ImageListLayout
                val restorer = holder.scrollStateRestorer
                // Without a restorer the list keeps its current scroll.
                if (restorer != null) {
                    ScrollStateRestorer.restoreScroll(restorer, binding.recyclerView, holder)
                }
            }
        }
    }
}
