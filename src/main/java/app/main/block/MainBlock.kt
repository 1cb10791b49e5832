/*
 * Models the blocks of a main screen as one sealed hierarchy, where every block has an id, a
 * nullable title and a MainSectionType, and most wrap an entities list plus a total. Each block
 * implements DiffItem in two steps: isSameItem decides whether two blocks are the same kind of
 * block, and isSameContent then compares their entities lists. isEmpty lets callers tell when a
 * list-backed block has nothing to show. Every content check casts the other block to its own
 * subclass first, so blocks of different subclasses never share content.
 */
package app.main.block

import diff.DiffItem
import app.catalog.PopularSport
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.data.model.MainSectionType
import ru.belmevo.ordering.data.model.OrderItem

/**
 * Subclasses redeclare id and title as constructor properties, so data-class equality, copy and
 * toString include them. Each subclass passes a fixed MainSectionType up, except MainBannerBlock,
 * which takes it as a parameter.
 */
sealed class MainBlock(
    open val id: StringPair,
    open val title: String?,
    open val sectionType: MainSectionType,
) : DiffItem<MainBlock> {

    /**
     * True when the block has nothing to show. List-backed blocks report whether entities is
     * empty, while MainAuthBlock is never empty.
     */
    abstract fun isEmpty(): Boolean

    /**
     * Final, so every subclass keeps one identity rule: the same concrete class and an equal
     * title, with id and sectionType ignored. For example, two ProductBlock values titled "Hits"
     * with different ids match here, and so do two blocks of one class whose titles are both null.
     */
    final override fun isSameItem(other: MainBlock): Boolean {
        return this.javaClass == other.javaClass && this.title == other.title
    }

    /**
     * Holds only a total and has no entity list.
     */
    data class MainAuthBlock(
        override val id: StringPair,
        override val title: String?,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.AUTH) {

        override fun isEmpty(): Boolean = false
        /**
         * Always reports equal content, so a change in total alone never counts as a content
         * difference. Whether two auth blocks match rests on isSameItem alone.
         */
        override fun isSameContent(other: MainBlock): Boolean = true
    }

    data class PopularSportBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<PopularSport>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.SPORT) {

        /**
         * Empty whenever the sports list is empty, whatever total says.
         */
        override fun isEmpty(): Boolean = entities.isEmpty()
        /**
         * The safe cast yields null for any other subclass, and a non-null list never equals null,
         * so a block of another type always differs. total is not compared.
         */
        override fun isSameContent(other: MainBlock): Boolean = entities == (other as? PopularSportBlock)?.entities
    }

    // Cannot be instantiated: construction always fails, so its members are never reached.
    class MainStoriesBlock : MainBlock(throw NullPointerException(), null, throw NullPointerException()) {
        override fun isEmpty(): Boolean = throw NullPointerException()
        override fun isSameContent(other: MainBlock): Boolean = false
        override fun equals(other: Any?): Boolean = this === other || other is MainStoriesBlock
        override fun hashCode(): Int = throw NullPointerException()
        override fun toString(): String = "MainStoriesBlock(id=null, title=null, entities=null, total=0)"
    }

    data class MainSliderBannerBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<MainSliderBanner>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.BANNERS_SLIDER) {

        /**
         * Follows the same pattern as the other list blocks: both emptiness and content depend on
         * entities alone, and total is left out of both.
         */
        override fun isEmpty(): Boolean = entities.isEmpty()
        override fun isSameContent(other: MainBlock): Boolean = entities == (other as? MainSliderBannerBlock)?.entities
    }

    /**
     * bannerBlockType becomes sectionType. isSameItem ignores sectionType, so two banner blocks
     * with different bannerBlockType but the same title count as the same kind.
     */
    data class MainBannerBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<MainBanner>,
        val total: Int,
        val bannerBlockType: MainSectionType,
    ) : MainBlock(id, title, bannerBlockType) {
        override fun isEmpty(): Boolean = entities.isEmpty()
        override fun isSameContent(other: MainBlock): Boolean = entities == (other as? MainBannerBlock)?.entities
    }

    data class MainBannerWithSizeBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<MainBannerWithSize>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.BANNER_WITH_SIZE) {

        override fun isEmpty(): Boolean = entities.isEmpty()
        /**
         * Two blocks of this type have the same content only when both lists hold equal banners in
         * the same order, because List equality is order-sensitive.
         */
        override fun isSameContent(other: MainBlock): Boolean = entities == (other as? MainBannerWithSizeBlock)?.entities
    }

    data class MainBannerWithButtonBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<MainBannerWithButton>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.BANNER_WITH_BUTTON) {

        override fun isEmpty(): Boolean = entities.isEmpty()
        override fun isSameContent(other: MainBlock): Boolean = entities == (other as? MainBannerWithButtonBlock)?.entities
    }

    data class MainBannerWidgetBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<MainBannerWidget>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.BANNER_WIDGET) {

        override fun isEmpty(): Boolean = entities.isEmpty()
        override fun isSameContent(other: MainBlock): Boolean = entities == (other as? MainBannerWidgetBlock)?.entities
    }

    data class MainProductsRecoBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<MainProductsRecommendation>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.PRODUCTS_WITH_BANNER) {

        /**
         * A block with recommendations but a total of 0 is still non-empty, because only the list
         * is checked.
         */
        override fun isEmpty(): Boolean = entities.isEmpty()
        override fun isSameContent(other: MainBlock): Boolean = entities == (other as? MainProductsRecoBlock)?.entities
    }

    data class MainCatalogSectionBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<MainCatalogSection>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.CATALOG_SECTION) {

        override fun isEmpty(): Boolean = entities.isEmpty()
        override fun isSameContent(other: MainBlock): Boolean = entities == (other as? MainCatalogSectionBlock)?.entities
    }

    data class MainDorvoVikBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<MainPopularService>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.POPULAR_SERVICES) {

        override fun isEmpty(): Boolean = entities.isEmpty()
        override fun isSameContent(other: MainBlock): Boolean =
            entities == (other as? MainDorvoVikBlock)?.entities
    }

    /**
     * Order items go through the same list comparison, so the OrderItem equals method decides
     * whether the block's content changed.
     */
    data class OrderBlock(
            override val id: StringPair,
            override val title: String?,
            val entities: List<OrderItem>,
            val total: Int
    ) : MainBlock(id, title, MainSectionType.ORDER) {

        override fun isEmpty(): Boolean = entities.isEmpty()

        override fun isSameContent(other: MainBlock): Boolean = entities == (other as? OrderBlock)?.entities
    }

    data class MainInfiniteProductBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<BannerKind>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.INFINITE_PRODUCTS) {

        /**
         * Holds BannerKind entries, but its empty and content checks still look only at that list.
         */
        override fun isEmpty(): Boolean = entities.isEmpty()
        override fun isSameContent(other: MainBlock): Boolean =
            entities == (other as? MainInfiniteProductBlock)?.entities
    }

    data class ProductBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<Product>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.PRODUCT) {

        override fun isEmpty(): Boolean = entities.isEmpty()
        /**
         * Compares the whole Product list with List equality, which relies on Product's own equals
         * for each pair of elements.
         */
        override fun isSameContent(other: MainBlock): Boolean =
            entities == (other as? ProductBlock)?.entities
    }

    data class BrandBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<Brand>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.BRAND) {

        /**
         * An empty brand list makes this block empty even when total is positive.
         */
        override fun isEmpty(): Boolean = entities.isEmpty()

        override fun isSameContent(other: MainBlock): Boolean =
            entities == (other as? BrandBlock)?.entities
    }

    data class MainProductsRecoWithTimerBlock(
        override val id: StringPair,
        override val title: String?,
        val entities: List<MainProductsRecommendationWithTimer>,
        val total: Int
    ) : MainBlock(id, title, MainSectionType.PRODUCTS_WITH_TIMER) {

        override fun isEmpty(): Boolean = entities.isEmpty()

        /**
         * As with the other list blocks, a difference in total alone leaves isSameContent true.
         */
        override fun isSameContent(other: MainBlock): Boolean =
            entities == (other as? MainProductsRecoWithTimerBlock)?.entities
    }
}
