/*
 * On any geo selection result, navigates to geo selection again; the result itself is not read.
 */
package ru.belmevo.ordering.presentation.cart

import geo.select2.GeoSelectContract

class FragmentResultAction(private val fragment: CartFragment) : (GeoSelectContract.SelectGeoResult) -> Unit {
    override fun invoke(it: GeoSelectContract.SelectGeoResult) {
        fragment.viewModel.navigate(fragment.viewModel.outDestinations.selectGeo())
    }
}
