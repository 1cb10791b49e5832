/*
 * Builds mock main-screen banner sections as Gson trees: a widget section, a single-banner
 * section, a banner-with-button section and a slider section, plus standalone payload, media and
 * button objects. Random sizes, URLs and ids are drawn when each property initializes, so those
 * values stay fixed for the process. Each call to randomBanner, createSliderBanner or
 * createBannerWidget returns a fresh object.
 */
package app.mockdata

import app.api.model22.ApiMainSection
import app.api.model22.ApiMainSectionIdentifier
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import ru.belmevo.main.data.remote.model.ApiMainSectionEntityType
import kotlin.random.Random

object BannerSections {

    val bannerWidgetSection = ApiMainSection(
            id = ApiMainSectionIdentifier(
                    id = "widget"
            ),
            entityType = ApiMainSectionEntityType.BANNER_WIDGET,
            entities = JsonArray().apply {
                // Widgets go into the array with priorities 4, 0, 1, 2, 3, so array order differs
                // from priority order and a consumer sorting by priority would put "Акции" first;
                // every widget shares one id.
                add(createBannerWidget(4, "Магазины", "belmevo://stores/"))
                add(createBannerWidget(0, "Акции", "belmevo://promo"))
                add(createBannerWidget(1, "Бонусная карта", "belmevo://profile/bonuses"))
                add(createBannerWidget(2, "Онлайн-чат", "belmevo://chat"))
                add(createBannerWidget(3, "Уведомления", "belmevo://notifications"))
            }
    )

    val bannerSection = ApiMainSection(
            id = ApiMainSectionIdentifier(
                    id = "banner " + Random.nextInt()
            ),
            entityType = ApiMainSectionEntityType.BANNER,
            entities = JsonArray().apply {
                add(randomBanner())
            }
    )

    val bannerWithButtonSection = ApiMainSection(
            id = ApiMainSectionIdentifier(
                    id = "banner " + Random.nextInt()
            ),
            entityType = ApiMainSectionEntityType.BANNER_WITH_BUTTON,
            entities = JsonArray().apply {
                // Adds the shared top-level bannerButton object rather than building a new one.
                add(bannerButton)
            }
    )
}

/**
 * Pairs a type tag with a randomBanner value that is drawn once, when this top-level property
 * initializes.
 */
val bannerPayload = JsonObject().apply {
    add("type", JsonPrimitive("banner"))
    add("value", randomBanner())
}

val bannerMedia = JsonObject().apply {
    add("image", JsonPrimitive("https://images.example/banner.jpg?size=1440x928&quality=96&type=album"))
    add("url", JsonPrimitive(if (Random.nextBoolean()) "" else "testurl"))
    add("expiresIn", JsonPrimitive(15))
    add("url", JsonPrimitive("belmevo://catalog/daily-offer"))
}

val bannerButton = JsonObject().apply {
    add("id", JsonPrimitive("mockBannerWithButtonId"))
    add("slot", JsonPrimitive("mobile_app_main_banner_with_button"))
    add("buttonText", JsonPrimitive("Перейти"))
    add("image", JsonPrimitive("https://placekitten.com/328/164"))
}

fun createBannerWidget(priority: Int, title: String, url: String) = JsonObject().apply {
    add("id", JsonPrimitive("mockBannerWidgetId"))
    add("image", JsonPrimitive("https://placekitten.com/256/256"))
    add("url", JsonPrimitive(url))
    add("priority", JsonPrimitive(priority))
    add("slot", JsonPrimitive("mobile_app_main_banner_widget"))
    add("title", JsonPrimitive(title))
}

/**
 * Width is 979 plus 0..9, so 979..988, and height is 385..394; the url is empty or "testurl" with
 * equal odds.
 */
fun randomBanner() = JsonObject().apply {
    val width = 984 - 5 + Random.nextInt(10)
    val height = 390 - 5 + Random.nextInt(10)
    add("image", JsonPrimitive("https://placekitten.com/$width/$height"))
    add("url", JsonPrimitive(if (Random.nextBoolean()) "" else "testurl"))
}

val sliderBannerSection = ApiMainSection(
        id = ApiMainSectionIdentifier(
                id = "slider_banner"
        ),
        entityType = ApiMainSectionEntityType.BANNERS_SLIDER,
        entities = JsonArray().apply {
            // Four slides in order: one half_h, two half_v, one full.
            add(createSliderBanner("half_h"))
            add(createSliderBanner("half_v"))
            add(createSliderBanner("half_v"))
            add(createSliderBanner("full"))
        }
)

/**
 * Each side lands in 495..504, and the layout string is passed through as given.
 */
fun createSliderBanner(layout: String) = JsonObject().apply {
    val width = 500 - 5 + Random.nextInt(10)
    val height = 500 - 5 + Random.nextInt(10)
    add("image", JsonPrimitive("https://placekitten.com/$width/$height"))
    add("url", JsonPrimitive(if (Random.nextBoolean()) "" else "testurl"))
    add("layout", JsonPrimitive(layout))
}
