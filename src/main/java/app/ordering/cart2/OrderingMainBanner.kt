/*
 * Banner with image, optional url, id and slot; sets and maps treat banners sharing an id as one
 * entry.
 */
package app.ordering.cart2

import java.util.Objects

data class OrderingMainBanner(
    val image: String,
    val url: String?,
    val id: String,
    val slot: String
) {
    // Banners are identified by their id only
    override fun equals(other: Any?): Boolean {
        return other is OrderingMainBanner && other.id == id
    }

    /**
     * Hashes only id so that banners equal under equals always share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }
}
