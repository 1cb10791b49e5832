/*
 * Pairs loaded shop data with whether the user is signed in.
 */
package app.store.model

import shops.ShopsData

data class ShopsInfo(
    val data: ShopsData,
    val isSignedIn: Boolean,
)
