/*
 * Merges several ProviderCollection instances: collectProviders asks each child in list order with
 * the same flag and concatenates the results, keeping duplicates.
 */
package com.vk.jalsavel.client

interface ProviderCollection {
    fun collectProviders(fetchSilentTokenProviders: Boolean): ArrayList<Any?>

    class ProviderCollectionImpl(
        private val providers: ArrayList<ProviderCollection>
    ) : ProviderCollection {

        override fun collectProviders(fetchSilentTokenProviders: Boolean): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            providers.forEach {
                list.addAll(it.collectProviders(fetchSilentTokenProviders))
            }
            return list
        }
    }
}
