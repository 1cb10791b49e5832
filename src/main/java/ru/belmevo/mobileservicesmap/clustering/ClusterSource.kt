package ru.belmevo.mobileservicesmap.clustering

import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem as ApiServiceContract

sealed class ClusterSource<T : ApiServiceContract> {
    /**
     * Exposes only the size and items of the wrapped Cluster cluster to renderer hooks.
     */
    class ClusterSourceImpl<T : ApiServiceContract>(private val cluster: Cluster<T>) : ClusterSource<T>() {
        fun getSize(): Int = cluster.getSize()
        override fun getItems(): Collection<T> = cluster.items
    }

    abstract fun getItems(): Collection<T>
}
