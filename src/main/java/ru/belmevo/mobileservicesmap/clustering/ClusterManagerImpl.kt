package ru.belmevo.mobileservicesmap.clustering

import android.content.Context
import app.callbacks.MultiCallback
import com.google.firebase.messaging.q0_2
import app.api.contract.ApiServiceContract
import app.auth6.CallbackDispatcher
import app.callbacks11.ActionCallbackHandler
import ru.belmevo.subfeaturebasestores.presentation.basemap.StoreClusterRender
import servicesmap.GoogleServiceMap
import we.c_2
import xe.d_2

/**
 * Adapter over c_2. clear and addItems hold the lock of cluster.d while changing it.
 */
class ClusterManagerImpl<T : ApiServiceContract>(
    map: GoogleServiceMap,
    context: Context,
    gridWidth: Int,
    gridHeight: Int,
) : ClusterManager.ClusterOperations<T> {

    val cluster = c_2<T>(context, map.googleMap)

    init {
        // Installs a d_2 sized by gridWidth and gridHeight and copies in the items of any previous
        // one. Both are locked during the copy.
        val algorithm = d_2<T>(gridWidth, gridHeight)
        algorithm.lock()
        try {
            val old = cluster.d
            cluster.d = algorithm
            old?.also {
                it.lock()
                try {
                    algorithm.e(old.c())
                } finally {
                    it.unlock()
                }
            }
        } finally {
            algorithm.unlock()
        }
        if (cluster.d.g()) {
            cluster.d.a(cluster.f.a())
        }
        cluster.d()
    }

    override fun render() {
        cluster.a()
    }

    override fun clear() {
        val algorithm = cluster.d
        algorithm.lock()
        try {
            algorithm.b()
        } finally {
            algorithm.unlock()
        }
    }

    /**
     * Returns a new list, so later changes to the items are not reflected in it.
     */
    override fun getItems(): List<T> {
        return cluster.d.c().toList()
    }

    override fun addItems(items: List<T>) {
        val algorithm = cluster.d
        algorithm.lock()
        try {
            algorithm.e(items)
        } finally {
            algorithm.unlock()
        }
    }

    override fun recluster() {
        cluster.d()
    }

    /**
     * Order matters. The old renderer's listeners are detached before the swap. The stored k and j
     * are attached to the new renderer before cluster.d() runs.
     */
    override fun setMap(value: StoreClusterRender) {
        cluster.e.b(null)
        cluster.e.h(null)
        cluster.c.a()
        cluster.b.a()
        cluster.e.i()
        cluster.e = value
        value.d()
        cluster.e.b(cluster.k)
        cluster.e.a()
        cluster.e.g()
        cluster.e.h(cluster.j)
        cluster.e.e()
        cluster.e.c()
        cluster.d()
    }

    override fun setClickListener(listener: MultiCallback) {
        // Kept in cluster.k so that setMap can attach it to a later renderer.
        cluster.k = q0_2(listener, 13)
        cluster.e.b(cluster.k)
    }

    override fun setMarkerListener(listener: ActionCallbackHandler) {
        // Kept in cluster.j so that setMap can attach it to a later renderer.
        cluster.j = CallbackDispatcher(listener, 8)
        cluster.e.h(cluster.j)
    }

}
