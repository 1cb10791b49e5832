/*
 * Turns main-screen API payloads into the screen's block and banner models. The central
 * fromApiToModel(ApiMainSection) picks a branch by section entity type, turns the section's raw
 * entities back into a string and reads it again as a typed list. Each item is then mapped to a
 * model, sometimes filtered, sorted or capped. Product lists go through
 * ProductMapper.mapProductWithSkus, and their analytic fields (slot code, item source, slot title,
 * position) are filled in here, in stages, after mapping. The JSON entry points are public and
 * also called by the section branches, so one mapping path serves both.
 */
package ru.belmevo.main.data.mapper

import catalog.mapper.CatalogMenuMapper
import app.api.model3.ApiPopularSport
import app.api.model3.ApiProduct
import app.api.model3.Brand2 as Brand
import com.google.gson.reflect.TypeToken
import app.glue.UrlHelper
import app.glue.UrlHelper.toFullUrl
import app.deeplink10.MainFeatureToggle
import app.deeplink10.ServiceEnabledChecker
import java.time.LocalDateTime
import app.json2.JsonConverter
import app.main.block.BannerKind
import app.main.block.MainBannerWidget
import app.main.block.MainBannerWithButton
import app.main.block.MainBannerWithSize
import app.main.block.MainBannerWithTimer
import app.main.block.MainBlock
import app.main.block.MainCatalogSection
import app.main.block.MainPopularService
import app.main.block.MainProductsRecommendation
import app.main.block.MainProductsRecommendationWithTimer
import app.main.block.MainSliderBanner
import app.main.block.StringPair
import app.api.model22.ApiBannerCarousel
import app.api.model22.ApiButtonBanner
import app.api.model22.ApiExpiringBannerWithProducts
import app.api.model22.ApiInfiniteProductItem
import app.api.model22.ApiMainSection
import app.api.model22.ApiMainSectionIdentifier
import app.api.model22.ApiPriorityBanner
import app.api.model22.ApiServiceBanner
import app.api.model22.ApiSizedBanner
import app.api.model22.ApiSliderBanner
import app.api.model22.ApiSlotBanner
import app.api.model22.ApiSlotBannerWithProducts
import app.ordering.mapper2.OrderItemMapper
import api.model2.ApiOrderItem
import app.remoteconfig.mapper.RemoteConfigMapper
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.mappers.ProductMapper
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.data.model.MainSectionType
import ru.belmevo.main.data.model.MainSliderBannerLayout
import ru.belmevo.main.data.remote.model.ApiMainInfiniteProductType
import ru.belmevo.main.data.remote.model.ApiMainSectionEntityType
import ru.belmevo.main.data.remote.model.ApiMainSliderBannerLayout

/**
 * Holds no mutable state apart from the collaborators it is built with. Every mapping reads only
 * its arguments and the injected mappers, plus the service-enabled check used for popular
 * services. mainFeatureToggle is stored but not read by any method here.
 */
class DashboardMapper(
    private val productMapper: ProductMapper,
    private val catalogMenuMapper: CatalogMenuMapper,
    private val orderDataMapper: OrderItemMapper,
    private val jsonConverter: JsonConverter,
    private val mainFeatureToggle: MainFeatureToggle,
    private val appConfigurationMapper: RemoteConfigMapper,
    private val serviceEnableManager: ServiceEnabledChecker
) {

    /**
     * Reads a JSON array of infinite-feed items and maps each through the nullable fromApiToModel
     * overload. The result keeps a null slot for every item that could not be mapped, so its size
     * matches the input array. Callers that need only real items, like
     * getMainInfiniteProductBlock, must filter the nulls themselves.
     */
    suspend fun fromJsonToModelMainInfiniteProduct(json: String): List<BannerKind?> =
        jsonConverter.fromJson<List<ApiInfiniteProductItem>>(
                json = json,
                type = object : TypeToken<List<ApiInfiniteProductItem>>() {}.type
            )
            .map {
                fromApiToModel(it)
            }

    /**
     * Produces a banner or a product from one feed item, depending on its type tag. The item's
     * value is turned back into a JSON string and parsed again into the concrete API class for
     * that tag.
     */
    suspend fun fromApiToModel(apiInfiniteProductItem: ApiInfiniteProductItem?): BannerKind? {
        // A null item skips this block and falls through to the final return null.
        apiInfiniteProductItem?.let {
            // A missing value becomes an empty string, which is then given to the JSON converter
            // for whichever type the tag selects.
            val jsonItem = it.value?.toString().orEmpty()
            // An item with no type tag leaves the function at once with null, so an untyped item
            // never reaches either parse.
            return when (it.type ?: return null) {
                // Banner items are read as ApiSlotBanner and go through the same banner mapping as
                // slot and catalog-section banners, so image URLs are made full in the same way.
                ApiMainInfiniteProductType.BANNER -> BannerKind.BannerType(
                    fromApiToModelBanner(
                        jsonConverter.fromJson(
                            json = jsonItem,
                            clazz = ApiSlotBanner::class.java,
                        )
                    )
                )
                // Product items are mapped with their SKUs. Analytic position and slot title are
                // not set here; getMainInfiniteProductBlock adds them later.
                ApiMainInfiniteProductType.PRODUCT -> BannerKind.ProductType(
                    productMapper.mapProductWithSkus(
                        product = jsonConverter.fromJson(
                            json = jsonItem,
                            clazz = ApiProduct::class.java
                        )
                    )
                )
            }
        }
        // Reached only when the item itself is null.
        return null
    }

    /**
     * Turns API slider layouts into model layouts. A layout missing from this map looks up as
     * null, which the slider branch replaces with FULL.
     */
    private val bannerLayoutMap = mapOf(
        ApiMainSliderBannerLayout.HALF_H to MainSliderBannerLayout.HALF_H,
        ApiMainSliderBannerLayout.HALF_V to MainSliderBannerLayout.HALF_V,
        ApiMainSliderBannerLayout.FULL to MainSliderBannerLayout.FULL
    )

    /**
     * Maps timer-banner recommendation groups and marks every product in every group as coming
     * from catalog products. This marking runs after all groups are mapped, so it overrides any
     * item source the product mapper may have set.
     */
    suspend fun fromJsonToModelMainProductsRecoWithBanner(json: String): List<MainProductsRecommendationWithTimer> {
        val listProductsReco = jsonConverter
            .fromJson<List<ApiExpiringBannerWithProducts>>(
                json = json,
                type = object : TypeToken<List<ApiExpiringBannerWithProducts>>() {}.type
            )
            .map { fromApiToModel(it) }
        listProductsReco.forEach { item ->
            item.products.forEach {
                it.analytic.itemSource = ItemSource.CatalogProducts
            }
        }
        return listProductsReco
    }

    /**
     * Builds one timer recommendation. A null source gives a result with a null banner and an
     * empty product list.
     */
    suspend fun fromApiToModel(
        apiExpiringBannerWithProducts: ApiExpiringBannerWithProducts?
    ): MainProductsRecommendationWithTimer {
        // The banner is built only when the API object has one; otherwise the banner stays null
        // while products are still mapped.
        val banner: MainBannerWithTimer? = with(apiExpiringBannerWithProducts?.banner) {
            this?.let { apiExpiringBanner ->
                MainBannerWithTimer(
                    id = apiExpiringBanner.id.orEmpty(),
                    slot = apiExpiringBanner.slot.orEmpty(),
                    url = apiExpiringBanner.url,
                    image = apiExpiringBanner.image.toFullUrl(),
                    expiresIn = UrlHelper.toIntOrDefault(default = 0, apiExpiringBanner.expiresIn),
                    timeGetModelFromApi = LocalDateTime.now()
                )
            }
        }
        // Each product gets the group banner's slot code, or an empty string when there is no
        // banner or slot. For example, a banner with slot "A" and three products gives all three
        // the slot code "A".
        val products = apiExpiringBannerWithProducts?.products.orEmpty().map { apiProduct ->
            productMapper.mapProductWithSkus(
                product = apiProduct
            ).also { product ->
                product.analytic.slotCode = apiExpiringBannerWithProducts?.banner?.slot.orEmpty()
            }
        }
        return MainProductsRecommendationWithTimer(
            banner = banner,
            products = products
        )
    }

    /**
     * Maps a JSON array of products one by one with their SKUs. The PRODUCT section branch reuses
     * it for its entities.
     */
    suspend fun fromJsonToModelProduct(json: String): List<Product> =
        jsonConverter.fromJson<List<ApiProduct>>(
                json = json,
                type = object : TypeToken<List<ApiProduct>>() {}.type
            )
            .map { productMapper.mapProductWithSkus(it) }

    /**
     * Works like the timer variant but for plain slot banners. Every product's item source is set
     * to catalog products after mapping.
     */
    suspend fun fromJsonToModelMainProductsReco(json: String): List<MainProductsRecommendation> {
        val listProductsReco = jsonConverter
            .fromJson<List<ApiSlotBannerWithProducts>>(
                json = json,
                type = object : TypeToken<List<ApiSlotBannerWithProducts>>() {}.type
            )
            .map { fromApiToModel(it) }
        listProductsReco.forEach { item ->
            item.products.forEach {
                it.analytic.itemSource = ItemSource.CatalogProducts
            }
        }
        return listProductsReco
    }

    /**
     * Builds a section header from the section identifier. A null identifier gives an empty id and
     * a null last entity id, so a header is always produced.
     */
    private fun toSectionHeader(mainSectionId: ApiMainSectionIdentifier?): StringPair =
        StringPair(
            mainSectionId?.id ?: "",
            mainSectionId?.lastEntityId
        )

    /**
     * Shared by slot banners, infinite-feed banners, BANNER sections and catalog-section items.
     * Missing id and slot become empty strings, while a missing URL stays null.
     */
    private fun fromApiToModelBanner(apiSlotBanner: ApiSlotBanner?) = MainBanner(
        image = apiSlotBanner?.image.toFullUrl(),
        url = apiSlotBanner?.url,
        id = apiSlotBanner?.id.orEmpty(),
        slot = apiSlotBanner?.slot.orEmpty()
    )

    /**
     * Maps a slot banner with its products. As in the timer variant, the banner's slot code is
     * copied onto every product's analytics, and a missing banner leaves it empty.
     */
    private suspend fun fromApiToModel(apiSlotBannerWithProducts: ApiSlotBannerWithProducts?) =
        MainProductsRecommendation(
            banner = apiSlotBannerWithProducts?.banner?.let { fromApiToModelBanner(it) },
            products = apiSlotBannerWithProducts?.products.orEmpty().map {
                productMapper.mapProductWithSkus(
                    product = it
                ).also { product ->
                    product.analytic.slotCode = apiSlotBannerWithProducts?.banner?.slot.orEmpty()
                }

            }
        )


    /**
     * The with scope makes the bare title inside each branch mean apiMainSection.title. Each
     * branch also passes the section total through toIntOrDefault with 0 as the default.
     */
    suspend fun fromApiToModel(apiMainSection: ApiMainSection): MainBlock? = with(apiMainSection) {
        val mainSectionId = toSectionHeader(apiMainSection.id)
        // Any entity type without a branch below ends in the else case and returns null, so
        // callers must be ready for sections that produce no block.
        when (apiMainSection.entityType) {
            // Slider banners keep a null entry in the parsed list as a banner whose fields are all
            // built from null values, so the number of slides matches the payload.
            ApiMainSectionEntityType.BANNERS_SLIDER -> MainBlock.MainSliderBannerBlock(
                id = mainSectionId,
                title = title,
                entities = jsonConverter.fromJson<List<ApiSliderBanner?>>(
                    json = apiMainSection.entities?.toString().orEmpty(),
                    type = object : TypeToken<List<ApiSliderBanner?>>() {}.type
                ).map {
                    MainSliderBanner(
                        image = it?.image.toFullUrl(),
                        url = it?.url,
                        // Unknown or missing layouts fall back to full width
                        layout = bannerLayoutMap[it?.layout] ?: MainSliderBannerLayout.FULL,
                        id = it?.id.toFullUrl(),
                        slot = it?.slot.toFullUrl()
                    )
                },
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // Banners are mapped first so their count can choose the block type.
            ApiMainSectionEntityType.BANNER -> {
                val banners = jsonConverter.fromJson<List<ApiSlotBanner>>(
                    json = apiMainSection.entities?.toString().orEmpty(),
                    type = object : TypeToken<List<ApiSlotBanner>>() {}.type
                )
                    .map { fromApiToModelBanner(it) }
                MainBlock.MainBannerBlock(
                    id = mainSectionId,
                    title = title,
                    entities = banners,
                    total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total),
                    bannerBlockType = if (banners.size > 1) MainSectionType.BANNER_PAGER else MainSectionType.BANNER
                )
            }
            // Popular services are mapped, then filtered by whether their type and service id are
            // enabled, and only then capped.
            ApiMainSectionEntityType.POPULAR_SERVICES -> MainBlock.MainDorvoVikBlock(
                id = mainSectionId,
                title = title,
                entities = jsonConverter.fromJson<List<ApiServiceBanner?>>(
                    json = apiMainSection.entities?.toString().orEmpty(),
                    type = object : TypeToken<List<ApiServiceBanner?>>() {}.type
                )
                    .map {
                        // Service id and type come from the remote-config mapper, and the enabled
                        // check below uses exactly these converted values.
                        MainPopularService(
                            bannerId = it?.bannerId.toFullUrl(),
                            serviceId = appConfigurationMapper.toServiceId(it?.serviceId),
                            type = appConfigurationMapper.toServiceType(it?.type),
                            image = it?.image.toFullUrl(),
                            url = it?.url.toFullUrl(),
                            slot = it?.slot.toFullUrl(),
                            title = it?.title.toFullUrl()
                        )
                    }.filter { service ->
                        serviceEnableManager.isEnabled(service.type, service.serviceId)
                    }
                    .take(MAX_POPULAR_SERVICES_COUNT),
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // Delegates to fromJsonToModelProduct, so these products get no slot code or item
            // source here.
            ApiMainSectionEntityType.PRODUCT -> MainBlock.ProductBlock(
                id = mainSectionId,
                title = title,
                entities = fromJsonToModelProduct(
                    json = apiMainSection.entities?.toString().orEmpty()
                ),
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // Each order item is converted by the order item mapper, with no filtering or limit.
            ApiMainSectionEntityType.ORDER -> MainBlock.OrderBlock(
                id = mainSectionId,
                title = title,
                entities = jsonConverter.fromJson<List<ApiOrderItem>>(
                    json = apiMainSection.entities?.toString().orEmpty(),
                    type = object : TypeToken<List<ApiOrderItem>>() {}.type
                )
                    .map { orderDataMapper.mapOrderItem(it) },
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // Brands are parsed with the aliased Brand2 API class and converted by the catalog
            // menu mapper.
            ApiMainSectionEntityType.BRAND -> MainBlock.BrandBlock(
                id = mainSectionId,
                title = title,
                entities = jsonConverter.fromJson<List<Brand>>(
                    json = apiMainSection.entities?.toString().orEmpty(),
                    type = object : TypeToken<List<Brand>>() {}.type
                ).map { brand ->
                    catalogMenuMapper.toBrand(brand)
                },
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // Popular sports become catalog sections through the catalog menu mapper.
            ApiMainSectionEntityType.SPORT -> MainBlock.PopularSportBlock(
                id = mainSectionId,
                title = title,
                entities = jsonConverter.fromJson<List<ApiPopularSport>>(
                    json = apiMainSection.entities?.toString().orEmpty(),
                    type = object : TypeToken<List<ApiPopularSport>>() {}.type
                ).map { catalogMenuMapper.toSection(it) },
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // Each carousel keeps its own title. A null carousel becomes a section with an empty
            // item list.
            ApiMainSectionEntityType.CATALOG_SECTION -> MainBlock.MainCatalogSectionBlock(
                id = mainSectionId,
                title = title,
                entities = jsonConverter.fromJson<List<ApiBannerCarousel?>>(
                    json = apiMainSection.entities?.toString().orEmpty(),
                    type = object : TypeToken<List<ApiBannerCarousel?>>() {}.type
                ).map { carousel ->
                    MainCatalogSection(
                        title = carousel?.title.toFullUrl(),
                        items = carousel?.items.orEmpty().map {
                            // Items are mapped before the cap, so a carousel with seven banners
                            // keeps its first four.
                            fromApiToModelBanner(it)
                        }.take(MAX_CATALOG_SECTION_BANNERS_COUNT)
                    )
                },
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // Widget banners are built from the parsed entries, ordered by priority and then cut
            // to the first five.
            ApiMainSectionEntityType.BANNER_WIDGET -> MainBlock.MainBannerWidgetBlock(
                id = mainSectionId,
                title = title,
                entities = jsonConverter.fromJson<List<ApiPriorityBanner?>>(
                    json = apiMainSection.entities?.toString().orEmpty(),
                    type = object : TypeToken<List<ApiPriorityBanner?>>() {}.type
                ).map {
                    // Unlike most other branches, image and url here use orEmpty and are not
                    // passed through toFullUrl.
                    MainBannerWidget(
                        id = it?.id.orEmpty(),
                        image = it?.image.orEmpty(),
                        url = it?.url.orEmpty(),
                        priority = UrlHelper.toIntOrDefault(default = 0, it?.priority),
                        slot = it?.slot.orEmpty(),
                        title = it?.title.orEmpty(),
                        false
                    )
                }
                    .sortedWith(ProductOrderComparator())
                    .take(MAX_BANNER_WIDGET_COUNT),
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // Button banners pass their button text and button URL, as well as the image, through
            // toFullUrl.
            ApiMainSectionEntityType.BANNER_WITH_BUTTON -> MainBlock.MainBannerWithButtonBlock(
                id = mainSectionId,
                title = title,
                entities = jsonConverter.fromJson<List<ApiButtonBanner?>>(
                    json = apiMainSection.entities?.toString().orEmpty(),
                    type = object : TypeToken<List<ApiButtonBanner?>>() {}.type
                ).map {
                    MainBannerWithButton(
                        id = it?.id.orEmpty(),
                        slot = it?.slot.orEmpty(),
                        buttonText = it?.buttonText.toFullUrl(),
                        image = it?.image.toFullUrl(),
                        buttonUrl = it?.buttonUrl.toFullUrl()
                    )
                },
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // Delegates to fromJsonToModelMainProductsReco, which sets slot codes and item source,
            // but not the slot title.
            ApiMainSectionEntityType.PRODUCTS_WITH_BANNER -> MainBlock.MainProductsRecoBlock(
                id = mainSectionId,
                title = title,
                entities = fromJsonToModelMainProductsReco(apiMainSection.entities?.toString().orEmpty()),
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // Timer recommendations go through a helper that also copies the section title onto
            // every product's analytics.
            ApiMainSectionEntityType.PRODUCTS_WITH_TIMER -> {
                getProductWithTimerRecoBlock(
                    identifier = apiMainSection.id,
                    json = apiMainSection.entities?.toString().orEmpty(),
                    title = apiMainSection.title,
                    total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
                )
            }
            // The infinite feed goes through a helper that drops unmapped items and assigns
            // analytic positions.
            ApiMainSectionEntityType.INFINITE_PRODUCTS -> {
                getMainInfiniteProductBlock(
                    identifier = apiMainSection.id,
                    json = apiMainSection.entities?.toString().orEmpty(),
                    title = apiMainSection.title,
                    total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
                )
            }
            // The auth block carries no entities; its entities payload is never parsed.
            ApiMainSectionEntityType.AUTH -> MainBlock.MainAuthBlock(
                id = mainSectionId,
                title = title,
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            // For example, a banner with sizeHeight 0 and sizeWidth 200 takes the default height
            // 130 and keeps width 200, because takeIf turns non-positive values into null before
            // toIntOrDefault.
            ApiMainSectionEntityType.BANNER_WITH_SIZE -> MainBlock.MainBannerWithSizeBlock(
                id = mainSectionId,
                title = title,
                entities = jsonConverter.fromJson<List<ApiSizedBanner?>>(
                    json = apiMainSection.entities?.toString().orEmpty(),
                    type = object : TypeToken<List<ApiSizedBanner?>>() {}.type
                ).map {
                    // Missing or non-positive sizes use the default banner size
                    MainBannerWithSize(
                        image = it?.image.toFullUrl(),
                        sizeHeight = UrlHelper.toIntOrDefault(
                            default = DEFAULT_BANNER_HEIGHT,
                            it?.sizeHeight?.takeIf { it > 0 }
                        ),
                        sizeWidth = UrlHelper.toIntOrDefault(
                            default = DEFAULT_BANNER_WIDTH,
                            it?.sizeWidth?.takeIf { it > 0 }
                        ),
                        url = it?.url,
                        id = it?.id.orEmpty(),
                        slot = it?.slot.orEmpty()
                    )
                },
                total = UrlHelper.toIntOrDefault(default = 0, apiMainSection.total)
            )
            else -> null
        }
    }

    /**
     * Builds the infinite feed block and writes the section title, and for products the position,
     * into each item's analytics.
     */
    private suspend fun getMainInfiniteProductBlock(
        identifier: ApiMainSectionIdentifier?,
        json: String,
        title: String?,
        total: Int
    ): MainBlock.MainInfiniteProductBlock {
        val mainSectionId = toSectionHeader(identifier)
        // Items that could not be mapped are dropped before positions are assigned
        val listInfiniteProduct = fromJsonToModelMainInfiniteProduct(json).filterNotNull().onEachIndexed { index, item ->
            when(item) {
                is BannerKind.BannerType -> {
                    // Banners get the slot title but no position, though they still use up an
                    // index.
                    item.value.analytic.slotTitle = title.orEmpty()
                }
                is BannerKind.ProductType -> {
                    // The index counts banners and products in the filtered list. For example,
                    // banner, product, product gives the two products positions 1 and 2.
                    item.value.analytic.position = index
                    item.value.analytic.slotTitle = title.orEmpty()
                }
            }
        }
        return MainBlock.MainInfiniteProductBlock(
            id = mainSectionId,
            title = title,
            entities = listInfiniteProduct,
            total = total
        )
    }

    /**
     * Builds the timer recommendation block. The products' item source and slot codes are already
     * set by fromJsonToModelMainProductsRecoWithBanner; this step adds the section title, or an
     * empty string when there is none.
     */
    private suspend fun getProductWithTimerRecoBlock(
        identifier: ApiMainSectionIdentifier?,
        json: String,
        title: String?,
        total: Int
    ): MainBlock.MainProductsRecoWithTimerBlock {
        val mainSectionId = toSectionHeader(identifier)
        val listProductsReco = fromJsonToModelMainProductsRecoWithBanner(json).onEach {
            it.products.forEach { product ->
                product.analytic.slotTitle = title.orEmpty()
            }
        }
        return MainBlock.MainProductsRecoWithTimerBlock(
            id = mainSectionId,
            title = title,
            entities = listProductsReco,
            total = total
        )
    }

    /**
     * Limits and default sizes used by the section branches above.
     */
    companion object {
        /**
         * Cap on popular services, applied after the enabled filter.
         */
        private val MAX_POPULAR_SERVICES_COUNT = 4
        /**
         * Height used when a sized banner has a missing or non-positive height.
         */
        private val DEFAULT_BANNER_HEIGHT = 130
        /**
         * Width used when a sized banner has a missing or non-positive width.
         */
        private val DEFAULT_BANNER_WIDTH = 343
        /**
         * Cap on banners inside each catalog section carousel, not on the number of carousels.
         */
        private val MAX_CATALOG_SECTION_BANNERS_COUNT = 4
        /**
         * Cap on widget banners, applied after sorting by priority.
         */
        private val MAX_BANNER_WIDGET_COUNT = 5
    }

    /**
     * Orders widget banners by their integer priority alone, so the smallest value comes first.
     */
    private class ProductOrderComparator : Comparator<MainBannerWidget> {
        override fun compare(o1: MainBannerWidget, o2: MainBannerWidget): Int {
            return o1.priority compareTo o2.priority
        }
    }

}
