/*
 * Converts catalog API models into the app's domain product models. Missing strings become empty
 * strings, missing flags become false and missing counts become zero. Lite products go through
 * mapProductWithSkus or mapProductSets into the private mapProductWithSku, and full cards go
 * through mapFullProduct; both paths map SKUs first and then use the shared price, badge and
 * availability helpers. Two display flags combine remote config with tag lookups, and the tag
 * results are memoized in nullable fields on the mapper instance. Media mapping and the
 * new-cart-button tag check switch to dispatcherProvider.default, while the companion object holds
 * stateless sub-mappers and toProduct, which turns a ProductFull into a Product.
 */
package ru.belmevo.catalog.data.mappers

import android.content.Context
import app.api.data.ProductByIdData
import app.api.data.ApiProductsByIdData as ProductsByIdData2
import app.api.model3.ApiFacetValues
import app.api.model3.ApiMinimalPrice
import app.api.model3.ApiProduct
import app.api.model3.ApiProductBrand
import app.api.model3.ApiProductFull
import app.api.model3.ApiProductMedia
import app.api.model3.ApiProductPrice
import app.api.model3.ApiProductSizeTable
import app.api.model3.ApiProductSku
import app.api.model3.ApiProductSticker
import app.api.model3.ApiProductTechnology
import app.api.model3.ApiSkuAvailabilityDelivery
import app.api.model3.ApiProductSeller
import app.api.model3.ProductCharacteristicsGroup2
import app.api.model3.ApiProductDocument
import app.api.model3.RecentProduct
import app.api.model3.RecommendationProductsGroup2
import app.catalog.RecentProduct as CatalogRecentProduct
import app.catalog.ProductWithDetails
import app.phone.PriceFormatter
import app.util.mappers.ColorParser
import app.util.mappers.PriceMapper
import catalog.mapper.CatalogMenuMapper
import catalog.mapper.ReviewMapper
import kotlinx.coroutines.withContext
import mapping.enumMappingOf
import norvabex.NorvabexTagsHelper
import ru.belmevo.catalog.data.model.AltProductCharacteristic
import ru.belmevo.catalog.data.model.AssociatedAttribute
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.LinkedColorModel
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.data.model.ProductBrand
import ru.belmevo.catalog.data.model.ProductBreadCrumb
import ru.belmevo.catalog.data.model.ProductCharacteristic
import ru.belmevo.catalog.data.model.ProductCharacteristicsGroup
import ru.belmevo.catalog.data.model.ProductClassifyingAttribute
import ru.belmevo.catalog.data.model.ProductCompositeColor
import ru.belmevo.catalog.data.model.ProductDetails
import ru.belmevo.catalog.data.model.ProductDocument
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.data.model.ProductMedia
import ru.belmevo.catalog.data.model.ProductMediaType
import ru.belmevo.catalog.data.model.ProductPersonalDiscount
import ru.belmevo.catalog.data.model.ProductPrice
import ru.belmevo.catalog.data.model.ProductSeller
import ru.belmevo.catalog.data.model.ProductSizeTable
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.data.model.ProductSticker
import ru.belmevo.catalog.data.model.ProductTechnology
import ru.belmevo.catalog.data.model.ProductsByIdData
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.data.model.SkuAvailabilityDelivery
import ru.belmevo.catalog.data.model.SkuAvailabilityDeliveryOption
import ru.belmevo.catalog.data.remote.model.ApiFavoriteListType
import ru.belmevo.catalog.data.remote.model.ApiProductBadge
import ru.belmevo.catalog.data.remote.model.ApiProductMediaType
import ru.belmevo.catalog.data.remote.model.ApiProductSkuSize
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import kz.belmevo.android.app.R
import theme.provider.StyleProvider
import app.catalog.availability.isSkuInStock
import app.catalog.availability.hasNoSizeSkus
import java.time.LocalDateTime

/**
 * Holds per-instance state only in the two cached flags below, so every product mapped by one
 * instance after the first tag lookup shares that lookup's result.
 */
class ProductMapper(
    private val context: Context,
    private val priceMapper: PriceMapper,
    private val colorMapper: ColorParser,
    private val reviewMapper: ReviewMapper,
    private val catalogMenuMapper: CatalogMenuMapper,
    private val norvabexTagsHelper: NorvabexTagsHelper,
    private val catalogRemoteConfigManager: CatalogRemoteConfigManager,
    private val dispatcherProvider: StyleProvider,
    private val priceFormatter: PriceFormatter
) {
    /**
     * Null means the cart-button tag has not been checked yet. Once it is set, nothing shown here
     * clears it, so tag changes made later are not seen by this instance.
     */
    private var cachedNewCartButton: Boolean? = null
    /**
     * Memoized tag result for video-first display. It is read only when the remote-config flag is
     * off, and it is never reset here.
     */
    private var cachedShowVideoFirst: Boolean? = null

    /**
     * VENDOR is mapped like the other ids, but mapSku drops VENDOR sizes, and an id missing from
     * this table also falls back to VENDOR and is dropped.
     */
    private val skuSizeIdMap = enumMappingOf(
        ApiProductSkuSize.Id.VENDOR to ProductSkuSize.Id.VENDOR,
        ApiProductSkuSize.Id.RU to ProductSkuSize.Id.RU,
        ApiProductSkuSize.Id.UK to ProductSkuSize.Id.UK,
        ApiProductSkuSize.Id.US to ProductSkuSize.Id.US,
        ApiProductSkuSize.Id.EUR to ProductSkuSize.Id.EUR,
        ApiProductSkuSize.Id.CM to ProductSkuSize.Id.CM,
    )

    /**
     * Media types with no entry here make the lookup return null, which is how
     * mapProductMediaFiles filters them out.
     */
    val mediaTypeMap = enumMappingOf(
        ApiProductMediaType.PHOTO_2D to ProductMediaType.PHOTO_2D,
        ApiProductMediaType.PHOTO_3D to ProductMediaType.PHOTO_3D,
        ApiProductMediaType.FEATURE_PHOTO_3D_1 to ProductMediaType.FEATURE_PHOTO_3D_1,
        ApiProductMediaType.FEATURE_PHOTO_3D_2 to ProductMediaType.FEATURE_PHOTO_3D_2,
        ApiProductMediaType.PHOTO_3D_INT to ProductMediaType.PHOTO_3D_INT,
        ApiProductMediaType.PHOTO_3D_MOV to ProductMediaType.PHOTO_3D_MOV,
        ApiProductMediaType.VIDEO to ProductMediaType.VIDEO,
        ApiProductMediaType.WEBP to ProductMediaType.WEBP
    )

    /**
     * A null API type or one missing from this table leaves ProductBadge.type null instead of
     * failing.
     */
    private val badgeTypeMap = enumMappingOf(
        ApiProductBadge.Type.STATIC to ProductBadge.Type.STATIC,
        ApiProductBadge.Type.LINK to ProductBadge.Type.LINK,
        ApiProductBadge.Type.HINT to ProductBadge.Type.HINT,
        ApiProductBadge.Type.POPUP to ProductBadge.Type.POPUP
    )

    /**
     * Maps the API favourite-list types to the domain enum, one to one, for the three listed
     * kinds.
     */
    private val favouriteListTypeMap = enumMappingOf(
        ApiFavoriteListType.WISHLIST to FavouriteListType.WISHLIST,
        ApiFavoriteListType.ON_SALE_SOON to FavouriteListType.ON_SALE_SOON,
        ApiFavoriteListType.WAITING_LIST to FavouriteListType.WAITING_LIST
    )

    /**
     * Builds the detailed product card. Unlike mapProductWithSku, it keeps every rich marker and
     * adds bookmarks, technologies, documents, rich content and stickers, but it maps no medias or
     * linked colours.
     */
    suspend fun mapFullProduct(
        productFull: ApiProductFull
    ): ProductFull {
        // Null skus become an empty list, so the in-stock check below sees zero SKUs.
        val skuList = productFull.skus.orEmpty().map { mapSku(it) }
        // True only when isArchived is explicitly false and no SKU is in stock for a null
        // argument. For example, isArchived=false with an empty SKU list gives true, because
        // none() on an empty list is true. isArchived=null gives false even if nothing is in
        // stock.
        val isAvailableInAnotherCity =
            productFull.isArchived == false && skuList.none { it.isSkuInStock(null) }
        // Both flags are resolved before construction because they may suspend for a tag lookup
        // and memoize the result on this instance.
        val newCartButton = shouldUseNewCartButton()
        val videoFirst = shouldShowVideoFirst()
        // timeGetModelFromApi stamps the mapping moment rather than any server time, and recBlock
        // always starts as null here.
        return ProductFull(
            id = productFull.id.orEmpty(),
            name = productFull.name.orEmpty(),
            description = productFull.description.orEmpty(),
            code = productFull.code.orEmpty(),
            url = productFull.url.orEmpty(),
            skus = skuList,
            price = mapPrice(productFull.price),
            rating = productFull.rating ?: 0f,
            reviews = productFull.reviews ?: 0,
            markers = productFull.markers.orEmpty().map { mapBadge(it) },
            richMarkers = productFull.richMarkers.orEmpty().map { mapBadge(it) },
            richIcon = productFull.richIcon,
            dailyOfferExpiresIn = productFull.dailyOfferExpiresIn,
            primaryPhotoUrl = productFull.primaryPhotoUrl,
            sizeScale = productFull.sizeScale?.let { mapSizeTable(it) },
            bookmarks = productFull.bookmarks.orEmpty().map { mapCharacteristicsGroup(it) },
            technologies = productFull.technologies.orEmpty().map { mapTechnology(it) },
            documents = productFull.documents.orEmpty().map { mapProductDocument(it) },
            richContent = productFull.richContent.orEmpty(),
            stickers = productFull.stickers.orEmpty().map { mapSticker(it) },
            isArchived = productFull.isArchived ?: false,
            productSetAvailable = productFull.productSetAvailable ?: false,
            brand = productFull.brand?.let { mapProductBrand(it) },
            personalPrice = productFull.personalPrice?.let { mapPersonalPrice(it) },
            onSaleSoon = productFull.onSaleSoon ?: false,
            hasAssociatedAttributes = productFull.hasAssociatedAttributes ?: false,
            isAvailableInAnotherCity = isAvailableInAnotherCity,
            shouldUseNewCartButton = newCartButton,
            shouldShowVideoFirst = videoFirst,
            timeGetModelFromApi = LocalDateTime.now(),
            personalPriceEnabled = catalogRemoteConfigManager.getConfiguration().persPriceEnabled,
            analytic = Product.Analytic(),
            recBlock = null
        )
    }

    /**
     * Keeps the API's dateAdd as is and maps the wrapped colour model through the lite product
     * path.
     */
    suspend fun mapProductWithDate(productDate: RecentProduct): CatalogRecentProduct {
        return CatalogRecentProduct(
            dateAdd = productDate.dateAdd,
            product = mapProductWithSkus(productDate.colorModel)
        )
    }

    /**
     * Pairs the lite product with a ProductDetails. Both are taken from the same ProductByIdData,
     * using getProduct and getDetails.
     */
    suspend fun mapProductDetails(productByIdData: ProductByIdData): ProductWithDetails {
        val product = mapProductWithSkus(productByIdData.getProduct())
        // Details may be null. In that case every list field below becomes empty, the nullable
        // fields become null, and mapSeller returns null.
        val apiDetails = productByIdData.getDetails()
        // A breadcrumb's display code is looked up in catalogMenuMapper.displayCodes, so an
        // unknown or null code yields null for that crumb. Alt characteristics go through
        // mapAltProductCharacteristic.
        val details = ProductDetails(
            description = apiDetails?.description,
            barcode = apiDetails?.barcode,
            bookmarks = apiDetails?.bookmarks.orEmpty().map { mapCharacteristicsGroup(it) },
            technologies = apiDetails?.technologies.orEmpty().map { mapTechnology(it) },
            documents = apiDetails?.documents.orEmpty().map { mapProductDocument(it) },
            richContent = apiDetails?.richContent,
            stickers = apiDetails?.stickers.orEmpty().map { mapSticker(it) },
            breadCrumbs = apiDetails?.breadCrumbs.orEmpty().map { apiBreadCrumb ->
                ProductBreadCrumb(
                    apiBreadCrumb.id.orEmpty(),
                    apiBreadCrumb.name.orEmpty(),
                    apiBreadCrumb.uri.orEmpty(),
                    apiBreadCrumb.categoryType.orEmpty(),
                    catalogMenuMapper.displayCodes[apiBreadCrumb.displayCode]
                )
            },
            seller = mapSeller(apiDetails?.seller),
            classifyingAttributes = apiDetails?.classifyingAttributes.orEmpty().map { apiAttribute ->
                ProductClassifyingAttribute(
                    apiAttribute.id.orEmpty(),
                    apiAttribute.name.orEmpty(),
                    apiAttribute.value.orEmpty()
                )
            },
            altProductCharacteristicList = apiDetails?.altProductCharacteristicList.orEmpty().map { apiAltCharacteristic ->
                mapAltProductCharacteristic(apiAltCharacteristic)
            }
        )
        // The returned object carries both parts; neither is cached by this mapper.
        return ProductWithDetails(product = product, details = details)
    }

    /**
     * Returns null only when no seller was sent. Otherwise every text field defaults to an empty
     * string, except logotype, which stays nullable.
     */
    private fun mapSeller(seller: ApiProductSeller?): ProductSeller? {
        return seller?.let {
            ProductSeller(
                it.name.orEmpty(),
                it.legalName.orEmpty(),
                it.address.orEmpty(),
                it.inn.orEmpty(),
                it.logotype,
                it.infoPage.orEmpty()
            )
        }
    }

    /**
     * A null payload yields two empty lists. Lite entries use the lite path and full entries use
     * mapFullProduct, and each list keeps its input order.
     */
    suspend fun mapProductsById(productsData: ProductsByIdData2?): ProductsByIdData {
        return ProductsByIdData(
            lite = productsData?.lite.orEmpty().map { mapProductWithSkus(it) },
            full = productsData?.full.orEmpty().map { mapFullProduct(it) }
        )
    }

    /**
     * Converts the minimal price once and formats that same converted value, so price and
     * priceFormatted always agree.
     */
    fun mapPersonalPrice(minimalPrice: ApiMinimalPrice): PersonalPrice {
        val price = priceMapper.toPrice(minimalPrice.price)
        return PersonalPrice(
            price = price,
            priceFormatted = priceFormatter.formatPrice(price),
            discountList = minimalPrice.discountList.orEmpty().mapNotNull { apiDiscount ->
                if (apiDiscount.summa?.value == null || apiDiscount.summa.value == 0) {
                    // Skips a discount whose summa, or summa.value, is null or zero. For example,
                    // entries with values 0, null and 150 keep only the 150 discount.
                    return@mapNotNull null
                }
                // summa is converted only after the guard, so formattedSumma is built from a
                // non-zero value.
                val summa = priceMapper.toPrice(apiDiscount.summa)
                ProductPersonalDiscount(
                    actionCode = apiDiscount.actionCode,
                    kisId = apiDiscount.kisId,
                    actionName = apiDiscount.actionName,
                    summa = summa,
                    formattedSumma = priceFormatter.formatPrice(summa),
                    discountType = apiDiscount.discountType
                )
            },
            info = minimalPrice.info
        )
    }

    /**
     * Both colours go through colorMapper.parseColor on the raw strings. Title falls back to an
     * empty string, while icon, description and url stay nullable.
     */
    fun mapBadge(badge: ApiProductBadge): ProductBadge.Simple {
        return ProductBadge.Simple(
            title = badge.title.orEmpty(),
            backgroundColor = colorMapper.parseColor(badge.backgroundColor),
            textColor = colorMapper.parseColor(badge.textColor),
            icon = badge.icon,
            description = badge.description,
            type = badge.type?.let { badgeTypeMap[it] },
            url = badge.url
        )
    }

    /**
     * Catalog maps to price and retail maps to oldPrice. Each amount is converted once and
     * formatted from the converted value, and a null price object still goes through toPrice with
     * null inputs.
     */
    fun mapPrice(
        price: ApiProductPrice?
    ): ProductPrice {
        val catalogPrice = priceMapper.toPrice(price?.catalog)
        val retailPrice = priceMapper.toPrice(price?.retail)
        return ProductPrice(
            price = catalogPrice,
            oldPrice = retailPrice,
            formattedCatalog = priceFormatter.formatPrice(catalogPrice),
            formattedRetail = priceFormatter.formatPrice(retailPrice),
            discountRate = price?.discountRate?.toInt() ?: 0,
            discount = price?.discountRate?.takeIf { it > 0 }?.let {
                // The badge exists only for a discount rate above zero, and it formats the
                // template with the rate's toInt value. For example, a rate of 30 gives the
                // template filled with 30, while a rate of 0 gives discountRate 0 and a null
                // discount.
                ProductBadge.Discount(
                    context.getString(R.string.product_discount_template, it.toInt())
                )
            },
            discountAmount = priceMapper.toPrice(price?.discountAmount)
        )
    }

    /**
     * Sizes and associated attributes are copied into ArrayList instances. Missing availability
     * counts as neither online nor offline.
     */
    fun mapSku(sku: ApiProductSku): ProductSku {
        return ProductSku(
            id = sku.id.orEmpty(),
            code = sku.code.orEmpty(),
            availability = ProductSku.Availability(
                onlineAvailable = sku.availability?.isOnlineAvailable ?: false,
                offlineAvailable = sku.availability?.isOfflineAvailable ?: false
            ),
            sizes = ArrayList(sku.sizes.orEmpty().mapNotNull { size ->
                with(skuSizeIdMap[size.id] ?: ProductSkuSize.Id.VENDOR) {
                    // Vendor sizes are removed here. For example, the sizes [VENDOR "M", RU "48"]
                    // become a single RU "48" entry, and an unknown id is treated as VENDOR and
                    // removed too.
                    if (this == ProductSkuSize.Id.VENDOR) {
                        null
                    } else {
                        // A null size value becomes an empty string, but the entry is still kept.
                        ProductSkuSize(this, size.value.orEmpty())
                    }
                }
            }),
            sizeFacetValue = sku.sizeFacetValue.orEmpty(),
            isReplenishment = sku.isReplenishment,
            associatedAttributes = ArrayList(sku.associatedAttributes.orEmpty().map { apiAttribute ->
                AssociatedAttribute(
                    apiAttribute.id.orEmpty(),
                    apiAttribute.name.orEmpty(),
                    apiAttribute.value.orEmpty()
                )
            })
        )
    }

    /**
     * A null argument gives available=false and no options. Null entries inside the option list
     * are not dropped; each becomes an option filled with defaults.
     */
    fun mapSkuAvailability(apiSkuAvailabilityDelivery: ApiSkuAvailabilityDelivery?): SkuAvailabilityDelivery {
        val isAvailable = apiSkuAvailabilityDelivery?.available ?: false
        return SkuAvailabilityDelivery(
            deliveryOptions = ArrayList(apiSkuAvailabilityDelivery?.deliveryOptions.orEmpty().map {
                // Each money field passes through priceMapper.toPrice even when its source is
                // null, and maxHours defaults to 0.
                SkuAvailabilityDeliveryOption(
                    expressDelivery = it?.expressDelivery ?: false,
                    needPrepay = it?.needPrepay ?: false,
                    gtServiceLevel = it?.gtServiceLevel.orEmpty(),
                    minDate = it?.minDate,
                    maxDate = it?.maxDate,
                    territoryDate = it?.territoryDate,
                    maxHours = it?.maxHours ?: 0,
                    deliveryCost = priceMapper.toPrice(it?.deliveryCost),
                    actualDeliveryCost = priceMapper.toPrice(it?.actualDeliveryCost),
                    limitForFree = priceMapper.toPrice(it?.limitForFree)
                )
            }),
            available = isAvailable
        )
    }

    /**
     * Values are joined with ", ", so ["S", "M"] becomes "S, M". A null list becomes "-", while an
     * empty list gives an empty string.
     */
    fun mapAltProductCharacteristic(apiFacetValues: ApiFacetValues): AltProductCharacteristic {
        return AltProductCharacteristic(
            id = apiFacetValues.id.orEmpty(),
            name = apiFacetValues.name.orEmpty(),
            value = apiFacetValues.values?.joinToString(", ") ?: "-"
        )
    }

    /**
     * Maps SKUs first so that the shared builder can reuse them for the in-stock check. A null
     * product yields a product with empty or default fields instead of null.
     */
    suspend fun mapProductWithSkus(product: ApiProduct?):Product {
        val skuList = product?.skus.orEmpty().map { mapSku(it) }
        return mapProductWithSku(product,skuList)

    }

    /**
     * The fourth constructor argument is passed positionally as null. Products keep their API
     * order, and a null group gives an empty caption, products and strategyId.
     */
    suspend fun mapRecommendationGroup(group: RecommendationProductsGroup2?): RecommendationProductsGroup {
        return RecommendationProductsGroup(
            caption = group?.caption.orEmpty(),
            products = group?.products.orEmpty().map { mapProductWithSkus(it) },
            strategyId = group?.strategyId.orEmpty(),
            null,
        )
    }

    /**
     * Returns null when hasNoSizeSkus holds for the mapped SKUs and none of them is in stock.
     * Otherwise it builds the product exactly as mapProductWithSkus does.
     */
    suspend fun mapProductSets(product: ApiProduct?): Product? {
        val skuList = product?.skus.orEmpty().map { mapSku(it) }
        return if (skuList.hasNoSizeSkus() && skuList.none { it.isSkuInStock(null) }) {
            null
        } else {
            mapProductWithSku(product,skuList)
        }
    }

    /**
     * This is the shared lite builder. Callers pass SKUs they have already mapped, so the
     * availability decisions made before the call and the product's own skus list come from the
     * same objects.
     */
    private suspend fun mapProductWithSku(product: ApiProduct?,skuList: List<ProductSku>): Product {
        val price = mapPrice(product?.price)
        val markers = product?.markers.orEmpty().map { mapBadge(it) }
        val medias = mapProductMediaFiles(product?.medias.orEmpty())
        // Takes only PHOTO_2D media, flattens their URLs in order and keeps the first six. For
        // example, two PHOTO_2D items with four URLs each yield all four URLs of the first item
        // and the first two of the second.
        val mediasPhotoUrls = medias
            .filter { it.type == ProductMediaType.PHOTO_2D }
            .flatMap { it.urls }
            .take(DEFAULT_MEDIAS_PHOTO_LIMIT)
        // Brand is always non-null here, and a missing API brand gives an empty name with null
        // image and url.
        val brand = mapProductBrand(product?.brand)
        // Null linked-colour entries are kept and filled with empty strings rather than skipped.
        val linkedColorModels = product?.linkedColorModels.orEmpty().map { linkedColorModel ->
            LinkedColorModel(
                productId = linkedColorModel?.id.orEmpty(),
                color = ProductCompositeColor(
                    text = linkedColorModel?.compositeColor?.text.orEmpty()
                ),
                photoUrl = linkedColorModel?.photoUrl.orEmpty()
            )
        }
        // Same rule as in mapFullProduct: isArchived must be explicitly false and no SKU may be in
        // stock.
        val isAvailableInAnotherCity = product?.isArchived == false &&
                skuList.none { sku -> sku.isSkuInStock(null) }
        val personalPrice = product?.personalPrice?.let { mapPersonalPrice(it) }
        // Always two slots in fixed order, the discount badge and then the first marker, and
        // either one may be null.
        val markersForList = arrayListOf<ProductBadge?>(price.discount, markers.firstOrNull())
        val newCartButton = shouldUseNewCartButton()
        val videoFirst = shouldShowVideoFirst()

        // Unlike the full card, richMarker holds a single badge, and medias and linkedColorModels
        // are filled from the API.
        return Product(
            id = product?.id.orEmpty(),
            name = product?.name.orEmpty(),
            description = product?.description.orEmpty(),
            code = product?.code.orEmpty(),
            url = product?.url.orEmpty(),
            skus = skuList,
            price = price,
            rating = product?.rating ?: 0f,
            reviews = product?.reviews ?: 0,
            markers = markers,
            richMarker = product?.richMarker?.let { mapBadge(it) },
            richIcon = product?.richIcon,
            dailyOfferExpiresIn = product?.dailyOfferExpiresIn,
            primaryPhotoUrl = product?.primaryPhotoUrl,
            medias = medias,
            mediasPhotoUrls = mediasPhotoUrls,
            brand = brand,
            linkedColorModels = linkedColorModels,
            sizeScale = product?.sizeScale?.let { mapSizeTable(it) },
            shareLink = product?.shareLink,
            isArchived = product?.isArchived ?: false,
            productSetAvailable = product?.productSetAvailable ?: false,
            personalPrice = personalPrice,
            onSaleSoon = product?.onSaleSoon ?: false,
            hasAssociatedAttributes = product?.hasAssociatedAttributes ?: false,
            isAvailableInAnotherCity = isAvailableInAnotherCity,
            markersForList = markersForList,
            timeGetModelFromApi = LocalDateTime.now(),
            personalPriceEnabled = catalogRemoteConfigManager.getConfiguration().persPriceEnabled,
            shouldUseNewCartButton = newCartButton,
            shouldShowVideoFirst = videoFirst
        )
    }

    // Media mapping runs on the provider's dispatcher
    private suspend fun mapProductMediaFiles(medias: List<ApiProductMedia>): List<ProductMedia> =
        withContext(dispatcherProvider.default) {
            // Media whose type has no mapping is dropped, and null URL lists become empty lists.
            medias.mapNotNull { media ->
                mediaTypeMap[media.type]?.let { type ->
                    ProductMedia(type = type, urls = media.urls.orEmpty())
                }
            }
        }

    /**
     * The remote-config flag wins and skips both the cache and the tags. Only when it is off does
     * the memoized or freshly fetched tag result decide.
     */
    suspend fun shouldShowVideoFirst(): Boolean {
        if (catalogRemoteConfigManager.getConfiguration().videoFirstEnabled) {
            return true
        }

        // A cached answer returns without calling the tag helper again.
        cachedShowVideoFirst?.let {
            return it
        }

        // The first lookup stores its result, so later calls on this instance do not fetch tags
        // again unless the cache is still null.
        return norvabexTagsHelper.getTags().any { it == TAG_SHOW_VIDEO_BEFORE_IMAGE }.also {
            cachedShowVideoFirst = it
        }
    }

    /**
     * Unlike shouldShowVideoFirst, this flag depends only on tags, and the first result is reused
     * for the lifetime of the instance.
     */
    private suspend fun shouldUseNewCartButton(): Boolean {
        cachedNewCartButton?.let {
            return it
        }

        // The tag lookup runs on the context returned by dispatcherProvider.default, not
        // on the caller's context.
        return withContext(dispatcherProvider.default) {
            // Exact string match against each tag, so any one matching tag is enough.
            norvabexTagsHelper.getTags().any { it == TAG_SHOW_NEW_CART_BUTTON }
        }.also {
            // Stored after the dispatcher switch returns, so the next call takes the cached branch
            // above.
            cachedNewCartButton = it
        }
    }

    companion object {
        /**
         * Caps mediasPhotoUrls at six URLs in total across all PHOTO_2D media.
         */
        private const val DEFAULT_MEDIAS_PHOTO_LIMIT = 6
        /**
         * Tag whose presence turns on shouldUseNewCartButton.
         */
        private const val TAG_SHOW_NEW_CART_BUTTON = "new_add_to_cart_listing"
        /**
         * Tag checked by shouldShowVideoFirst when the remote-config flag is off.
         */
        private const val TAG_SHOW_VIDEO_BEFORE_IMAGE = "tg_first_catwalk_in_product_card"

        /**
         * Copies a ProductFull into a Product without any lookups. The first rich marker becomes
         * richMarker, while medias and linked colours become empty and shareLink becomes null.
         * markersForList is rebuilt with the same two-slot order used for lite products.
         */
        fun toProduct(productFull: ProductFull): Product = Product(
            id = productFull.id,
            name = productFull.name,
            description = productFull.description,
            code = productFull.code,
            url = productFull.url,
            skus = productFull.skus,
            price = productFull.price,
            rating = productFull.rating,
            reviews = productFull.reviews,
            markers = productFull.markers,
            richMarker = productFull.richMarkers.firstOrNull(),
            richIcon = productFull.richIcon,
            dailyOfferExpiresIn = productFull.dailyOfferExpiresIn,
            primaryPhotoUrl = productFull.primaryPhotoUrl,
            medias = emptyList(),
            mediasPhotoUrls = emptyList(),
            brand = productFull.brand,
            linkedColorModels = emptyList(),
            sizeScale = productFull.sizeScale,
            shareLink = null,
            isArchived = productFull.isArchived,
            productSetAvailable = productFull.productSetAvailable,
            personalPrice = productFull.personalPrice,
            onSaleSoon = productFull.onSaleSoon,
            hasAssociatedAttributes = productFull.hasAssociatedAttributes,
            isAvailableInAnotherCity = productFull.isAvailableInAnotherCity,
            bookmarks = productFull.bookmarks,
            markersForList = arrayListOf(
                productFull.price.discount,
                productFull.markers.firstOrNull()
            ),
            timeGetModelFromApi = productFull.timeGetModelFromApi,
            personalPriceEnabled = productFull.personalPriceEnabled,
            shouldUseNewCartButton = productFull.shouldUseNewCartButton,
            shouldShowVideoFirst = productFull.shouldShowVideoFirst
        )

        /**
         * A null brand still yields a ProductBrand with an empty name, so callers never receive a
         * null brand.
         */
        fun mapProductBrand(brand: ApiProductBrand?): ProductBrand = ProductBrand(
            name = brand?.name.orEmpty(),
            image = brand?.image,
            url = brand?.url
        )

        /**
         * The group name stays nullable while ids and value names default to empty strings, and
         * each characteristic keeps its list of values.
         */
        fun mapCharacteristicsGroup(bookmark: ProductCharacteristicsGroup2): ProductCharacteristicsGroup {
            return ProductCharacteristicsGroup(
                id = bookmark.id.orEmpty(),
                name = bookmark.name,
                values = bookmark.values.orEmpty().map { apiValue ->
                    ProductCharacteristic(
                        id = apiValue.id.orEmpty(),
                        name = apiValue.name.orEmpty(),
                        values = apiValue.values.orEmpty()
                    )
                }
            )
        }

        /**
         * sizeInBytes is passed through unchanged, while name and fileUrl default to empty
         * strings.
         */
        fun mapProductDocument(document: ApiProductDocument): ProductDocument {
            return ProductDocument(
                name = document.name.orEmpty(),
                fileUrl = document.fileUrl.orEmpty(),
                sizeInBytes = document.sizeInBytes
            )
        }

        /**
         * Only the name gets a default. tableHtml and jpgImageUrl stay null when absent, so either
         * one may be missing.
         */
        fun mapSizeTable(table: ApiProductSizeTable): ProductSizeTable {
            return ProductSizeTable(
                name = table.name.orEmpty(),
                tableHtml = table.tableHtml,
                jpgImageUrl = table.jpgImageUrl
            )
        }

        /**
         * The text fields default to empty strings, and imageUrl stays nullable.
         */
        fun mapSticker(sticker: ApiProductSticker): ProductSticker {
            return ProductSticker(
                id = sticker.id.orEmpty(),
                name = sticker.name.orEmpty(),
                description = sticker.description.orEmpty(),
                imageUrl = sticker.imageUrl
            )
        }

        /**
         * Same defaulting pattern as stickers: the text fields are non-null and image may be null.
         */
        fun mapTechnology(technology: ApiProductTechnology): ProductTechnology {
            return ProductTechnology(
                id = technology.id.orEmpty(),
                name = technology.name.orEmpty(),
                description = technology.description.orEmpty(),
                image = technology.image
            )
        }
    }
}
