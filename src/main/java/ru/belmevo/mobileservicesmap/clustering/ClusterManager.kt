/*
 * Defines the clustering contract behind a camera-idle listener. Subclasses create the operations
 * delegate, which is built once and reused, and every camera-idle event renders through it.
 */
package ru.belmevo.mobileservicesmap.clustering

import com.google.maps.android.clustering.ClusterItem as ApiServiceContract
import map.wrapper.MapFacade

abstract class ClusterManager<T : ApiServiceContract> : MapFacade.CameraIdleListener {
    /**
     * Lazy, so createDelegate runs only on the first use of wrapper, which may be the first
     * onCameraIdle.
     */
    val wrapper: ClusterOperations<T> by lazy {
        createDelegate()
    }

    protected abstract fun createDelegate(): ClusterManagerImpl<T>

    interface ClusterOperations<T : ApiServiceContract> {
        fun render()
        fun clear()
        fun getItems(): List<T>
        fun addItems(items: List<T>)
        fun recluster()
        fun setRenderer(value: ClusterRenderer<T>)
        fun setClickListener(listener: (ClusterSource.ClusterSourceImpl<T>) -> Unit)
        fun setMarkerListener(listener: (T) -> Unit)
    }

    interface ClusterItemProvider<T : ApiServiceContract>
    interface ClusterItemHolder<T : ApiServiceContract>

    override fun onCameraIdle() {
        wrapper.render()
    }
}
