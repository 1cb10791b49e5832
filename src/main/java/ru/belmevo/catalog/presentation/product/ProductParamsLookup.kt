/*
 * Reads ProductParams from the host's router under the given key and returns the result as a
 * nullable ProductParams.
 */
package ru.belmevo.catalog.presentation.product

import fragment.args.FragmentHost

class ProductParamsLookup(
    private val host: FragmentHost
) : Function1<String, ProductParams?> {
    override fun invoke(key: String): ProductParams? {
        return host.router.get<ProductParams>(key)
    }
}
