/*
 * Wraps a clicked cluster from the underlying clustering library, so cluster listeners read its
 * items without touching ClusterSourceImpl.
 */
package ru.belmevo.smmobileservicesmap.clustering

import contracts.BaseMarker
import ru.belmevo.mobileservicesmap.clustering.ClusterSource

sealed class SmClusterResult<T : BaseMarker> {

    class ClusterItems<T : BaseMarker>(private val cluster: ClusterSource.ClusterSourceImpl<T>) :
        SmClusterResult<T>() {

        fun getItems(): Collection<T> {
            return cluster.getItems()
        }
    }

}
