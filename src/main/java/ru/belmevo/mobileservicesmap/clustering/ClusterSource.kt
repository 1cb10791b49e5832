package ru.belmevo.mobileservicesmap.clustering

import app.api.contract.ApiServiceContract
import we.a_2

sealed class ClusterSource<T : ApiServiceContract> {
    /**
     * Exposes only the size and items of the wrapped a_2 cluster to renderer hooks.
     */
    class ClusterSourceImpl<T : ApiServiceContract>(private val cluster: a_2<T>) : ClusterSource<T>() {
        fun getSize(): Int = cluster.getSize()
        override fun getItems(): Collection<T> = cluster.c()
    }

    abstract fun getItems(): Collection<T>
}
