/*
 * Wraps either a main banner or a catalog product as one list-item type, so list diffing can tell
 * whether two entries are the same item and whether their content changed.
 */
package app.main.block

import diff.DiffItem
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.main.data.model.MainBanner

sealed class BannerKind : DiffItem<BannerKind> {
    data class BannerType(val value: MainBanner) : BannerKind() {
        /**
         * Items match by image; a ProductType never matches, because the safe cast yields null.
         */
        override fun isSameItem(other: BannerKind) = value.image == (other as? BannerType)?.value?.image

        override fun isSameContent(other: BannerKind) = this == other
    }

    data class ProductType(val value: Product) : BannerKind() {
        override fun isSameItem(other: BannerKind) = value.id == (other as? ProductType)?.value?.id

        override fun isSameContent(other: BannerKind) = this == other
    }
}
