/*
 * Turns catalog products, listing metadata, search input and favourite-list removals into
 * analytics payload objects. The injected PriceCalculator supplies every price total, fallback
 * discount rule and discount value. Small helpers compute personal discounts, the in-stock SKU
 * ratio, a reading-time estimate and delivery flags, and the to* builders combine them. A change
 * to a helper therefore changes every payload that calls it. The only state between calls is the
 * calculator.
 */
package app.mapper

import android.os.Build
import android.text.Html
import android.text.Spanned
import analytics.events3.ProductSkuParams
import app.catalog.FavoriteProduct
import app.catalog.availability.isSkuInStock
import app.instruction.Filter2
import app.instruction.Listing
import app.instruction.NamedShortProduct
import app.instruction.PgNewArrivalsList
import app.instruction.PgSlot
import app.instruction.RemoveFromNewArrivalsList
import app.instruction.RemoveFromWaitingList
import app.instruction.RemoveFromWishList
import app.instruction.SearchResults
import app.instruction.SlotProduct
import app.instruction.Strategy
import app.instruction.WaitingList
import app.instruction.WishList
import app.pricing.EventContext
import app.pricing.PgDiscount
import app.pricing2.minus
import app.product.model.PgProductWithKit
import app.product.model2.PgProductAvailability
import app.product.model2.PgProductBasic
import app.product.model2.PgProductKit
import app.product.model2.PgProductRich
import app.product.model2.PgProductSkuKit
import java.math.BigDecimal
import java.time.LocalDate
import price.rules.PriceCalculator
import ru.belmevo.catalog.analytic.ext.getSort
import ru.belmevo.catalog.data.model.FacetDisplayType
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAdditionalInfo
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta

class ProductMapper2(
    val analyticPriceMapper: PriceCalculator
) {

        /**
         * Each flag is true when at least one SKU offers that channel. A null availability object
         * or SKU list makes `?.any` yield null, and `== true` turns that into false. For `now`,
         * the two conditions may be met by different SKUs. For example, SKU A has pickup available
         * with a date of tomorrow, and SKU B has pickup unavailable with today's date: `now` is
         * still true. Today is taken from LocalDate.now() in the system default zone.
         */
        fun buildAvailabilityFlags(
            additionalInfo: ProductAdditionalInfo
        ): PgProductAvailability {

            val skusAvailable = additionalInfo.productAvailability?.skusAvailable

            return PgProductAvailability(
                delivery = skusAvailable
                    ?.any { sku -> sku.delivery.available } == true,
                pickUp = skusAvailable
                    ?.any { sku -> sku.pickup.available } == true,
                pickPoint = skusAvailable
                    ?.any { sku -> sku.pointDelivery.available } == true,
                now = skusAvailable
                    ?.any { sku -> sku.pickup.available } == true &&
                        skusAvailable
                            ?.any { sku ->
                                sku.pickup.date?.let { date ->
                                    LocalDate.now().isEqual(date.toLocalDate())
                                } == true
                            } == true,
            )
        }

        /**
         * Returns null only when both the slot title and the slot code are blank, so either one
         * alone is enough to build a slot. A strategy number such as "12a" gives a strategy of 0.
         */
        fun buildAnalytic(
            product: Product
        ): PgSlot? {
            val analytic = product.analytic

            if (
                analytic.slotTitle.isBlank() &&
                analytic.slotCode.isBlank()
            ) return null

            // A strategy number that is not numeric becomes 0.
            return PgSlot(
                title = analytic.slotTitle,
                code = analytic.slotCode,
                strategy = Strategy(
                    number = analytic.strategyNumber.toLongOrNull() ?: 0L
                )
            )
        }

        /**
         * Only groups whose hasSelectedValues() is true produce a Filter2, in the order they
         * appear in meta.facets.
         */
        fun buildFacetGroups(
            meta: ProductsMeta
        ): ArrayList<Filter2> {

            val facets = meta.facets
                .filter { group -> group.hasSelectedValues() }

            return ArrayList<Filter2>().apply {
                for (group in facets) {

                    // This `when` is an expression over the enum, so it must be exhaustive. Adding
                    // a display type stops compilation here and in the `values` mapping below
                    // until both are extended.
                    val facetType = when (group.displayType) {
                        FacetDisplayType.RANGE_SLIDER -> "interval"
                        FacetDisplayType.LIST -> "multiple"
                        FacetDisplayType.TOGGLE,
                        FacetDisplayType.INPUT_VALUE -> "boolean"
                    }

                    val values = when (group.displayType) {

                        // Takes the captions of user-selected values. Null captions become empty
                        // and are then dropped with blank ones, so a selected group can still
                        // produce an empty value list.
                        FacetDisplayType.LIST -> {
                            group.facetValues
                                .filter { item -> item.selectedByUser }
                                .map { item -> item.uiCaption.orEmpty() }
                                .filter { caption -> caption.isNotBlank() }
                        }

                        // Uses only the first facet value's range, whether or not the user
                        // selected it. For example, a range from 100 to 500 gives the two strings
                        // "100" and "500". A null range, or a null bound, gives the string "null".
                        FacetDisplayType.RANGE_SLIDER -> {
                            val item = group.facetValues
                                .firstOrNull()
                            if (item == null) {
                                emptyList()
                            } else {
                                val range = item.range
                                listOf(
                                    range?.from.toString(),
                                    range?.to.toString()
                                )
                            }
                        }

                        // Each selected item contributes the string "true", so the list has one
                        // "true" per selected value.
                        FacetDisplayType.TOGGLE,
                        FacetDisplayType.INPUT_VALUE -> {
                            group.facetValues
                                .filter { item -> item.selectedByUser }
                                .map { item -> item.selectedByUser.toString() }
                        }
                    }

                    this.add(
                        Filter2(
                            type = facetType,
                            name = group.caption,
                            values = values
                        )
                    )
                }
            }
        }

        /**
         * The `page` argument is what is sent as the listing's `limit`.
         */
        fun buildProductListParams(
            meta: ProductsMeta,
            page: Int?,
            viewType: ProductListViewType?
        ): Listing {
            val sort = meta.getSort()

            // Known sort codes map to lowercase analytics strings. Any other value returned by
            // getSort passes through unchanged.
            val mappedSort = when (sort) {

                "BY_CUSTOMER_RATING" -> "rating"
                "BY_PRICE_ASC" -> "price-asc"
                "BY_PRICE_DESC" -> "price-desc"
                "BY_DISCOUNT_ASC" -> "discount-asc"
                "BY_DISCOUNT_DESC" -> "discount-desc"
                "BY_POPULARITY" -> "popularity"
                "NEWEST_FIRST" -> "newest_first"
                else -> sort
            }

            val mappedViewType = when (viewType) {
                ProductListViewType.BIG_ROW -> "rows-large1"
                ProductListViewType.SMALL_ROW -> "rows-small1"
                ProductListViewType.GRID -> "matrix2"
                null -> null
            }

            // A missing category, or a non-numeric id, leaves nodeId null.
            val categoryId = meta.category
                ?.id
                ?.toLongOrNull()

            return Listing(
                nodeId = categoryId,
                total = meta.count,
                sort = mappedSort,
                limit = page,
                format = mappedViewType
            )
        }

        /**
         * queryFixed is set only when a non-blank corrected keyword exists. A null or
         * whitespace-only keyword gives null.
         */
        fun buildSearchQuery(
            count: Int,
            query: String,
            keywordQuery: String?
        ): SearchResults {
            return SearchResults(
                query = query,
                queryFixed = keywordQuery
                    ?.takeIf { value -> value.isNotBlank() },
                resultsTotal = count
            )
        }

        /**
         * Returns null when additional info, details or rich content is missing, or when the
         * content is an empty string. Whitespace-only content is still rendered.
         */
        fun buildReadingTime(
            additionalInfo: ProductAdditionalInfo?
        ): PgProductRich? {

            val rich = additionalInfo
                ?.details
                ?.richContent
                ?: return null

            if (rich.isEmpty()) return null

            // The markup is rendered first so that tags do not count toward the length. For
            // example, 1,000 rendered characters give 1000 / 24 = 41 by integer division, and any
            // text under 24 characters gives 0. API 24 and above take the two-argument fromHtml
            // overload.
            val readText: Spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(rich, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(rich)
                }

            // Reading time is estimated from the length of the rendered text
            return PgProductRich(
                readingTime = readText.length / 24
            )
        }

        /**
         * Builds a card carrying only the id, for events that have no other product data.
         */
        fun createProductCardById(id: String): PgProductBasic {
            return PgProductBasic(
                id = id
            )
        }

        /**
         * The favourite's colorModelId becomes the payload id, paired with its SKU id.
         */
        fun toFavoriteProduct(
            product: FavoriteProduct
        ): PgProductSkuKit {
            return PgProductSkuKit(
                id = product.colorModelId,
                skuId = product.skuId
            )
        }

        /**
         * Gives the share of SKUs that pass isSkuInStock(null). The ratio is computed as a Float
         * and then parsed from its string form. For example, 1 of 3 in stock gives "0.33333334",
         * so the BigDecimal carries Float precision.
         */
        fun calculateAvailabilityRatio(
            product: Product
        ): BigDecimal {

            val skus = product.skus

            // Without this guard, 0f / 0 would be NaN, and BigDecimal("NaN") throws
            // NumberFormatException.
            if (skus.isEmpty()) {
                return BigDecimal.ZERO
            }

            val availableSkus = skus.count { sku ->
                sku.isSkuInStock(null)
            }

            return BigDecimal(
                (availableSkus.toFloat() / skus.size).toString()
            )
        }

    /**
     * Personal discounts win only when a personal price exists and its discount list is non-empty.
     * Otherwise the calculator derives rules from the price's discountAmount.
     */
    fun buildPersonalPrices(
        product: Product
    ): List<PgDiscount>? {

        val personalPriceObject = product.personalPrice

        // A null discount list counts as empty here, which sends the product to the calculator
        // fallback.
        val discounts = personalPriceObject
            ?.discountList
            ?: emptyList()

        if (
            personalPriceObject != null &&
            discounts.isNotEmpty()
        ) {
            return mapPersonalDiscounts(
                price = personalPriceObject
            )
        }

        return analyticPriceMapper.getPriceRules(
            priceUnit = product.price.discountAmount
        )
    }

    /**
     * Returns null when the discount list is null and keeps the list's order otherwise. A null
     * kisId becomes an empty id string, and each `summa` is converted through the calculator's
     * getDiscount.
     */
    fun mapPersonalDiscounts(
        price: PersonalPrice
    ): List<PgDiscount>? {

        return price.discountList
            ?.map { discount ->
                PgDiscount(
                    type = discount.discountType,
                    id = discount.kisId?.toString()
                        .orEmpty(),
                    code = discount.actionCode,
                    value = analyticPriceMapper.getDiscount(
                        discount.summa
                    ),
                    actionName = discount.actionName
                )
            }
    }

    /**
     * Builds the full product payload from the same helpers as toProductCard, adding a kit only
     * when a subcatalog code is given.
     */
    fun toProductModel(
        subcatalogCode: String?,
        product: Product
    ): PgProductWithKit {
        val analytic = product.analytic

        // The subcatalog code itself becomes the kit name. A null code leaves `kit` null.
        val pageType = subcatalogCode?.let {
            PgProductKit(
                name = it
            )
        }

        return PgProductWithKit(
            id = product.id,
            name = product.name,
            prices = analyticPriceMapper.calculateTotal(
                catalogPrice = product.price.price,
                retailPrice = product.price.oldPrice,
                personalPrice = product.personalPrice?.price
            ),
            discounts = buildPersonalPrices(
                product = product
            ),
            sizeRatio = calculateAvailabilityRatio(
                product = product
            ),
            rich = buildReadingTime(
                additionalInfo = analytic.additionalInfo
            ),
            availability = analytic.additionalInfo?.let {
                // Missing additional info yields null availability rather than a set of false
                // flags.
                buildAvailabilityFlags(additionalInfo = it)
            },
            kit = pageType
        )
    }

    /**
     * Same composition as toProductModel, minus the kit field.
     */
    fun toProductCard(
        product: Product
    ): PgProductBasic {

        val analytic = product.analytic

        return PgProductBasic(
            id = product.id,
            name = product.name,
            prices = analyticPriceMapper.calculateTotal(
                catalogPrice = product.price.price,
                retailPrice = product.price.oldPrice,
                personalPrice = product.personalPrice?.price
            ),
            discounts = buildPersonalPrices(
                product = product
            ),
            sizeRatio = calculateAvailabilityRatio(
                product = product
            ),
            rich = buildReadingTime(
                additionalInfo = analytic.additionalInfo
            ),
            availability = analytic.additionalInfo?.let {
                buildAvailabilityFlags(additionalInfo = it)
            },
        )
    }

    /**
     * Unlike toProductCard, no availability flags are set here, so `availability` keeps whatever
     * default PgProductBasic gives it.
     */
    fun toProductFullCard(
        product: ProductFull
    ): PgProductBasic {
        // This repeats the discount and availability rules of buildPersonalPrices and
        // calculateAvailabilityRatio inline.
        return PgProductBasic(
            id = product.id,
            name = product.name,
            prices = analyticPriceMapper.calculateTotal(
                catalogPrice = product.price.price,
                retailPrice = product.price.oldPrice,
                personalPrice = product.personalPrice?.price
            ),
            discounts =
                if (
                    product.personalPrice != null &&
                    product.personalPrice
                        ?.discountList
                        ?.isNotEmpty() == true
                )
                    mapPersonalDiscounts(
                        price = product.personalPrice!!
                    )
                else
                    analyticPriceMapper.getPriceRules(
                        priceUnit = product.price.discountAmount
                    ),
            sizeRatio =
                if (product.skus.isEmpty())
                    BigDecimal.ZERO
                else
                    BigDecimal(
                        (product.skus.count { sku ->
                            sku.isSkuInStock(null)
                        }.toFloat() / product.skus.size).toString()
                    ),
            rich = buildReadingTime(
                additionalInfo = product.analytic.additionalInfo
            ),
        )
    }

    /**
     * Builds the event for removing one SKU from a favourite list. The event carries the removed
     * item's prices and the remaining list contents.
     */
    fun toProductBlock(
        product: ProductSkuParams
    ): EventContext {

        val sourceProductId = product.colorModelId
        val sku = product.skuId

        // Unlike buildPersonalPrices, a non-null personal price is used even when its discount
        // list is empty. The fallback rules are priced from retail minus catalog.
        val priceInfo = PgProductSkuKit(
            id = sourceProductId,
            name = product.name,
            prices = analyticPriceMapper.calculateTotal(
                catalogPrice = product.catalog,
                retailPrice = product.retail,
                personalPrice = product.personalPrice?.price
            ),
            discounts =
                if (product.personalPrice != null)
                    mapPersonalDiscounts(
                        price = product.personalPrice!!
                    )
                else
                    analyticPriceMapper.getPriceRules(
                        priceUnit = product.retail - product.catalog
                    ),
            sizeRatio = product.sizeRatio,
            skuId = sku,
            size = product.size,
            skuCode = product.skuCode
        )

        // Every remaining favourite becomes an id/SKU pair in its original order.
        val products = product
            .products
            .map(::toFavoriteProduct)

        // The `when` covers every FavouriteListType, so a new list type must add a branch before
        // this compiles.
        return when (product.favoriteListType) {
            // An empty remaining list is sent as a null new-arrivals list, not an empty one.
            FavouriteListType.ON_SALE_SOON -> {
                RemoveFromNewArrivalsList(
                    product = priceInfo,
                    newArrivalsList = if (products.isEmpty()) null
                    else PgNewArrivalsList(
                        products = products
                    )
                )
            }

            // The wish list is always present, even when no products remain.
            FavouriteListType.WISHLIST -> {
                RemoveFromWishList(
                    product = priceInfo,
                    wishList = WishList(
                        products = products
                    )
                )
            }

            // As with new arrivals, an empty waiting list becomes null.
            FavouriteListType.WAITING_LIST -> {
                RemoveFromWaitingList(
                    product = priceInfo,
                    waitingList = if (products.isEmpty()) null
                    else WaitingList(
                        products = products
                    )
                )
            }
        }
    }

    /**
     * The analytic position is zero-based and the payload is one-based, so position 0 is reported
     * as 1.
     */
    public fun toProductSummary(
        product: Product
    ): NamedShortProduct {
        return NamedShortProduct(
            id = product.id,
            name = product.name,
            prices = analyticPriceMapper.calculateTotal(
                catalogPrice = product.price.price,
                retailPrice = product.price.oldPrice,
                personalPrice = product.personalPrice?.price
            ),
            discounts = buildPersonalPrices(
                product = product
            ),
            position = product.analytic.position + 1
        )
    }

    /**
     * The skuId argument is passed through even when no SKU with that id exists. In that case the
     * SKU code and size fall back to empty strings.
     */
    fun toProductSkuDetail(
        skuId: String,
        product: Product
    ): PgProductSkuKit {

        val analytic = product.analytic
        // The first SKU with a matching id is used. Its first size entry supplies `size`.
        val currentSku = product.skus.find {
            sku -> sku.id == skuId
        }

        return PgProductSkuKit(
            id = product.id,
            skuId = skuId,
            name = product.name,
            prices = analyticPriceMapper.calculateTotal(
                catalogPrice = product.price.price,
                retailPrice = product.price.oldPrice,
                personalPrice = product.personalPrice?.price
            ),
            discounts = buildPersonalPrices(
                product = product
            ),
            sizeRatio = calculateAvailabilityRatio(
                product = product
            ),
            skuCode = currentSku?.code.orEmpty(),
            size = currentSku?.sizes?.firstOrNull()?.value.orEmpty(),
            rich = buildReadingTime(
                additionalInfo = analytic.additionalInfo
            ),
            availability = analytic.additionalInfo?.let {
                buildAvailabilityFlags(additionalInfo = it)
            }
        )
    }

    /**
     * Carries the same fields and the same one-based position as toProductSummary, but in a
     * SlotProduct.
     */
    public fun toProductSummaryAlt(
        product: Product
    ): SlotProduct {
        return SlotProduct (
            id = product.id,
            name = product.name,
            prices = analyticPriceMapper.calculateTotal(
                catalogPrice = product.price.price,
                retailPrice = product.price.oldPrice,
                personalPrice = product.personalPrice?.price
            ),
            discounts = buildPersonalPrices(
                product = product
            ),
            position = product.analytic.position + 1
        )
    }

}
