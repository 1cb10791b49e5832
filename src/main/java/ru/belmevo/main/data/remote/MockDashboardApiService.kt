/*
 * Serves a fixed home screen and services screen from in-memory stub data, with artificial delays,
 * in place of real network calls. The home sections and service sections are each built once,
 * lazily, as ordered lists. The two paging methods slice those lists using the id of the last
 * section the caller already holds. The header call returns a single slider banner, and short-link
 * opening always fails with an HTTP 400 error.
 */
package ru.belmevo.main.data.remote

import api.ApiService
import api.links.LinkInfo
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import logging.Logger as Logger2
import app.mockdata.AuthSection
import app.mockdata.BannerSections
import app.mockdata.CatalogSection
import app.mockdata.MainSectionStubs
import app.mockdata.OrderSection
import app.mockdata.ProductSections
import app.mockdata.SectionStubs
import app.mockdata.bannerPayload
import app.mockdata.sliderBannerSection
import app.sections.request.LastSectionIdRequest
import app.sections.request.SectionPageRequest
import app.sections.request.ShortLinkRequest
import app.api.model22.ApiMainSection
import app.api.model22.ApiMainSectionIdentifier
import app.api.model22.ApiServiceSection
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.delay
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import ru.belmevo.main.data.remote.model.ApiMainSectionEntityType
import kotlin.random.Random

/**
 * Holds no mutable state: both section lists are lazy vals fixed after first access, so repeated
 * calls with the same request return the same slice.
 */
class MockDashboardApiService : ApiService {

    /**
     * Order here is the order of home-screen pages, because postMainSections cuts pages by
     * position; the list has 24 entries, and inserting or moving one shifts every later page
     * boundary.
     */
    private val mainSections by lazy {
        listOf(
            MainSectionStubs.storiesSection,
            BannerSections.bannerWidgetSection,
            AuthSection.authSection,
            ProductSections.dealsSection,

            /** Popular services section */
            run {
                // Four service tiles, each with bannerId equal to serviceId; url is sometimes
                // empty and slot is always empty, and 0 is passed as total.
                ApiMainSection(
                    ApiMainSectionIdentifier("popular_services", null),
                    "Популярные сервисы",
                    ApiMainSectionEntityType.POPULAR_SERVICES,
                    JsonArray().apply {
                        add(JsonObject().apply {
                            add("bannerId", JsonPrimitive("PUBLICATION"))
                            add("serviceId", JsonPrimitive("PUBLICATION"))
                            add(
                                "image",
                                JsonPrimitive("https://cdn.shop.example/upload/content/cmsgate/ru_sm/smuat/banners/MPSM/sm_hh_service_streams/sm_hh_service_streams.png")
                            )
                            add("url", JsonPrimitive("http://store.dev.example/promo/11067653/"))
                            add("slot", JsonPrimitive(""))
                            add("title", JsonPrimitive("ПУБЛИКАЦИЯ"))
                        })
                        add(JsonObject().apply {
                            add("bannerId", JsonPrimitive("MEDIA"))
                            add("serviceId", JsonPrimitive("MEDIA"))
                            add(
                                "image",
                                JsonPrimitive("https://cdn.shop.example/upload/content/cmsgate/ru_sm/smuat/banners/MPSM/sm_hh_service_media/sm_hh_service_media.png")
                            )
                            add("url", JsonPrimitive(""))
                            add("slot", JsonPrimitive(""))
                            add("title", JsonPrimitive("Медиа"))
                        })
                        add(JsonObject().apply {
                            add("bannerId", JsonPrimitive("BRIBELIA"))
                            add("serviceId", JsonPrimitive("BRIBELIA"))
                            add(
                                "image",
                                JsonPrimitive("https://cdn.shop.example/upload/content/cmsgate/ru_sm/smuat/banners/MPSM/sm_hh_service_bribelia/sm_hh_service_bribelia.png")
                            )
                            add("url", JsonPrimitive(""))
                            add("slot", JsonPrimitive(""))
                            add("title", JsonPrimitive("Афиша"))
                        })
                        add(JsonObject().apply {
                            add("bannerId", JsonPrimitive("TRAININGS"))
                            add("serviceId", JsonPrimitive("TRAININGS"))
                            add(
                                "image",
                                JsonPrimitive("https://cdn.shop.example/upload/content/cmsgate/ru_sm/smuat/banners/MPSM/sm_hh_service_trainings/sm_hh_service_trainings.png")
                            )
                            add("url", JsonPrimitive("/news/workout"))
                            add("slot", JsonPrimitive(""))
                            add("title", JsonPrimitive("Онлайн тренировки"))
                        })
                    },
                    0
                )
            },
            OrderSection.orderSection,

            /** New products widget */
            ProductSections.createNewProductsSection(1),

            CatalogSection.catalogSection,

            ProductSections.createNewProductsSection(2),
            ProductSections.createNewProductsSection(3),
            ProductSections.createNewProductsSection(4),

            run {
                // Suffixing the names with idx gives the two football entries different names
                // ("Футбол1" and "Футбол2") although they share the same uri and image.
                val idx = 1
                // Passes 10 as total while entities holds three items, so total does not follow
                // from the entity count here.
                ApiMainSection(
                    ApiMainSectionIdentifier("sport", null),
                    "Виды спорта",
                    ApiMainSectionEntityType.SPORT,
                    JsonArray().apply {
                        add(JsonObject().apply {
                            add("name", JsonPrimitive("Бег"))
                            add("uri", JsonPrimitive("/catalog/vidy_sporta_/beg"))
                            add(
                                "image",
                                JsonPrimitive("https://static.shop.example/upload/content/cmsgate/ru_sm/smuat/brands/mobile_app_4.0/sport_page/Running.png")
                            )
                            add("displayCode", JsonPrimitive("categories"))
                        })
                        add(JsonObject().apply {
                            add("name", JsonPrimitive("Футбол${idx}"))
                            add("uri", JsonPrimitive("/catalog/vidy_sporta_/futbol"))
                            add(
                                "image",
                                JsonPrimitive("https://static.shop.example/upload/content/cmsgate/ru_sm/smuat/brands/mobile_app_4.0/sport_page/Football.png")
                            )
                            add("displayCode", JsonPrimitive("categories"))
                        })
                        add(JsonObject().apply {
                            add("name", JsonPrimitive("Футбол${idx + 1}"))
                            add("uri", JsonPrimitive("/catalog/vidy_sporta_/futbol"))
                            add(
                                "image",
                                JsonPrimitive("https://static.shop.example/upload/content/cmsgate/ru_sm/smuat/brands/mobile_app_4.0/sport_page/Football.png")
                            )
                            add("displayCode", JsonPrimitive("categories"))
                        })
                    },
                    10
                )
            },

            /** Banner */
            BannerSections.bannerSection,

            run {
                // Four brand entries with 7 passed as total; only the first two carry displayCode,
                // with different values.
                ApiMainSection(
                    ApiMainSectionIdentifier("brands", null),
                    "Бренды",
                    ApiMainSectionEntityType.BRAND,
                    JsonArray().apply {
                        add(JsonObject().apply {
                            add("id", JsonPrimitive("4930770002"))
                            add("name", JsonPrimitive("Nike"))
                            add("url", JsonPrimitive("/catalog/brendy/nike"))
                            add(
                                "image",
                                JsonPrimitive("https://static.shop.example/upload/content/cmsgate/ru_sm/smuat/brands/mobile_app_4.0/brands_page/Nike_gray.png")
                            )
                            add("displayCode", JsonPrimitive("categories"))
                        })
                        add(JsonObject().apply {
                            add("id", JsonPrimitive("4526360002"))
                            add("name", JsonPrimitive("Adidas"))
                            add("url", JsonPrimitive("/catalog/urban_outdoor_"))
                            add(
                                "image",
                                JsonPrimitive("https://static.shop.example/upload/content/cmsgate/ru_sm/smuat/brands/mobile_app_4.0/brands_page/Adidas_gray.png")
                            )
                            add("displayCode", JsonPrimitive("product_tiles"))
                        })
                        // Has no displayCode key, unlike the Nike and Adidas entries, so consumers
                        // see that field absent for this brand and for Caterpillar.
                        add(JsonObject().apply {
                            add("id", JsonPrimitive("4526430002"))
                            add("name", JsonPrimitive("Demix"))
                            add("url", JsonPrimitive("/catalog/brendy/demix"))
                            add(
                                "image",
                                JsonPrimitive("https://static.shop.example/upload/content/cmsgate/ru_sm/smuat/brands/mobile_app_4.0/brands_page/Demix_gray_nocorner.png")
                            )
                        })
                        add(JsonObject().apply {
                            add("id", JsonPrimitive("12341960299"))
                            add("name", JsonPrimitive("Caterpillar"))
                            add("url", JsonPrimitive("/catalog/brendy/caterpillar"))
                            add(
                                "image",
                                JsonPrimitive("https://static.shop.example/upload/content/cmsgate/ru_sm/smuat/brands/mobile_app_4.0/brands_page/Cat_gray.png")
                            )
                        })
                    },
                    7
                )
            },

            ProductSections.createNewProductsSection(5),
            ProductSections.createProductsWithBanner(true),
            ProductSections.createProductsWithBanner(false),
            ProductSections.createNewProductsSection(6),
            BannerSections.bannerSection,
            createRecommendationsSection(),
            createRecommendationsSection(),
            createRecommendationsSection(),
            BannerSections.bannerSection,
            BannerSections.bannerWithButtonSection
        )
    }

    /**
     * Seven service sections whose position drives postServicesSections paging, the same way
     * mainSections drives home paging.
     */
    private val serviceSections by lazy {
        listOf(
            SectionStubs.bannerSection(64),
            SectionStubs.mediaSection,
            SectionStubs.streamSection,
            SectionStubs.bannerSection(118),
            SectionStubs.trainingSection,
            SectionStubs.bribeliaSection,
            SectionStubs.trainingNativeSection
        )
    }

    /**
     * Pages through mainSections using request.lastSection as a cursor and request.limit as the
     * page size; location is not used.
     */
    override suspend fun postMainSections(request: SectionPageRequest, location: String): ListResponse<ApiMainSection> {
        // Simulated network latency; every call suspends for half a second before building the
        // page.
        delay(500)

        // Page starts right after the last loaded section, or from the beginning
        val data = request.lastSection?.let { lastId ->
            val fromIdx = mainSections.indexOfFirst { it.id == lastId }.takeIf { it >= 0 } ?: -1
            Logger2.logger.log("from idx = ${fromIdx + 1}")
            // Example: if lastId sits at index 2 and limit is 3, the page is subList(3, 6). If
            // lastId is not found, fromIdx is -1 and the page is subList(0, limit), the same as a
            // first page. A negative limit makes the end fall below the start, and subList throws.
            mainSections.subList(fromIdx + 1, minOf(fromIdx + request.limit + 1, mainSections.size))
        } ?: mainSections.subList(0, minOf(request.limit, mainSections.size))

        // hasMore only reports whether this page had items, so a caller learns the list is
        // exhausted only after requesting past the end. For example, a cursor on index 23 gives
        // subList(24, 24), which is empty, and hasMore becomes false.
        return ListResponse(
            PagedList(
                hasMore = data.isNotEmpty(),
                list = data
            )
        )
    }

    /**
     * Header is always the single sliderBannerSection, with hasMore left null because it is not
     * paged; location is not used.
     */
    override suspend fun getMainHeader(location: String): ListResponse<ApiMainSection> {
        delay(300)
        return ListResponse(
            PagedList(
                hasMore = null,
                list = listOf(
                    sliderBannerSection
                )
            )
        )
    }

    /**
     * Pages through serviceSections like postMainSections, but computes hasMore ahead of time
     * instead of from the page content.
     */
    override suspend fun postServicesSections(request: LastSectionIdRequest): ListResponse<ApiServiceSection> {
        delay(3000)
        // indexOfFirst gives -1 when no section matches, so adding 1 restarts at index 0; a match
        // at index 2 gives 3.
        val fromIndex = serviceSections.indexOfFirst { it.id == request.lastSectionId } + 1
        // With 7 sections and limit 3, starting at fromIndex 3 returns items 3..5 and hasMore is 6
        // < 7, so true. Starting at fromIndex 6 returns one item and hasMore is 9 < 7, so false.
        // drop and take tolerate a start past the end and return an empty list.
        return ListResponse(
            PagedList(
                hasMore = fromIndex + request.limit < serviceSections.size,
                list = serviceSections.drop(fromIndex).take(request.limit)
            )
        )
    }

    /**
     * [ApiService.openShortLink] mock implementation
     */
    override suspend fun openShortLink(request: ShortLinkRequest): ValueResponse<LinkInfo> {
        // Callers always reach their error handling for this call, after a one-second delay.
        delay(1000)
        // Builds a retrofit HttpException around a 400 response whose body is a JSON error object
        // with a code and a message, so error parsing downstream sees a structured failure.
        // ResponseBody.create is given a null media type.
        throw HttpException(
            Response.error<LinkInfo>(
                400,
                ResponseBody.create(
                    null,
                    """{"error":{"code":"LINK_IS_INVALID","message":"Ссылка недействительна"}}"""
                )
            )
        )
    }

    private companion object {
        /**
         * Called three times while building mainSections; each call makes a new section with id
         * "rec " plus a random Int, so the three recommendation sections usually carry different
         * ids for the cursor search.
         */
        fun createRecommendationsSection() = ApiMainSection(
            id = ApiMainSectionIdentifier("rec " + Random.nextInt(), null),
            title = "Вам может понравиться",
            entityType = ApiMainSectionEntityType.INFINITE_PRODUCTS,
            entities = JsonArray().apply {
                // Entity layout is banner, six products, banner, two products: ten entries with
                // the same bannerPayload and productEntry objects reused. total is null because
                // this section type is an endless product feed.
                add(bannerPayload)
                repeat(6) {
                    add(ProductSections.productEntry)
                }
                add(bannerPayload)
                repeat(2) {
                    add(ProductSections.productEntry)
                }
            },
            total = null
        )
    }
}
