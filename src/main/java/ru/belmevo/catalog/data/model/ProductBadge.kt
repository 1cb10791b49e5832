/*
 * Models a product badge that list diffing can compare and that can be passed as a Parcelable. A
 * badge takes one of two shapes: a discount badge that holds only a title, or a fully styled
 * badge. Diffing matches items by title and compares their content by equality, so two badges with
 * the same title but different colors count as one changed item.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcelable
import diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
public sealed class ProductBadge(
    @Transient public open val title: String,
    @Transient public open val backgroundColor: Int?,
    @Transient public open val textColor: Int?,
    @Transient public open val icon: String?,
    @Transient public open val description: String?,
    @Transient public open val type: Type?,
    @Transient public open val url: String?
) : DiffItem<ProductBadge>, Parcelable {

    /**
     * This uses each subclass's data-class equality, so a Discount never equals a Simple even when
     * both have the same title.
     */
    override fun isSameContent(other: ProductBadge): Boolean {
        return this == other
    }

    // Badges are treated as the same item when their titles match
    override fun isSameItem(other: ProductBadge): Boolean {
        return title == other.title
    }

    /**
     * Every styling field is passed as null, so a discount badge carries only its title.
     */
    @Parcelize
    public data class Discount(public override val title: String) : ProductBadge(title, null, null, null, null, null, null)

    @Parcelize
    public data class Simple(
        public override val title: String,
        public override val backgroundColor: Int?,
        public override val textColor: Int?,
        public override val icon: String?,
        public override val description: String?,
        public override val type: Type?,
        public override val url: String?
    ) : ProductBadge(title, backgroundColor, textColor, icon, description, type, url)

    public enum class Type {
        STATIC,
        LINK,
        HINT,
        POPUP
    }
}
