package ru.belmevo.smmobileservicesmap.clustering

import contracts.BaseMarker
import kotlinx.coroutines.suspendCancellableCoroutine
import app.map.wrapper.MapController
import kotlin.coroutines.resume

/**
 * Base for map cluster managers; it listens to camera moves so clustering is re-run whenever the
 * camera position changes.
 */
abstract class SmClusterManager<T : BaseMarker> : MapController.CameraMoveListener {

    interface ClusterRender<T : BaseMarker> {
        fun start()
        fun stop()
        suspend fun getItems(): List<T>
        fun setItems(items: List<T>)
        fun clear()
        fun setItemListener(listener: ItemListener<T>)
        fun setClusterListener(listener: ClusterListener<T>)
        fun setRender(value: SmCommonClusterRender<T>)
        fun getRender(): SmCommonClusterRender<T>
    }

    fun interface ItemListener<T : BaseMarker> {
        fun onItemClick(item: BaseMarker)
    }

    fun interface ClusterListener<T : BaseMarker> {
        fun onClusterClick(cluster: SmClusterResult.ClusterItems<T>)
    }

    abstract fun createRender(): MobServicesClusterManagerWrapper<T>

    /**
     * Lazy, so createRender runs once, on first access, not during construction of the subclass.
     */
    val clusterRender: ClusterRender<T> by lazy { createRender() }

    override fun onCameraMove() {
        clusterRender.start()
    }

    // Suspends until the render has finished animating the clusters
    suspend fun addItems(items: List<T>, onComplete: () -> Unit) {
        // Items with no icon are left out of the animation but still all go to setItems.
        // setItems and onComplete both run before the coroutine resumes. getRender throws if
        // setRender was never called.
        suspendCancellableCoroutine<Unit> { continuation ->
            clusterRender.getRender().animateClusters(ArrayList(items.mapNotNull { it.getIconUrl() })) {
                clusterRender.setItems(items)
                onComplete.invoke()
                continuation.resume(Unit)
            }
        }
    }
}
