/*
 * Builds mock product sections as Gson trees around one shared productTemplate: a titled
 * new-products list, a products-with-banner block, a deals block of timer type and a typed product
 * entry. The object's properties initialize top to bottom, so productTemplate must stay above
 * dealsSection and productEntry, which read it while they initialize. The two functions run later
 * and build a new section on each call.
 */
package app.mockdata

import app.api.model22.ApiMainSection
import app.api.model22.ApiMainSectionIdentifier
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import ru.belmevo.main.data.remote.model.ApiMainSectionEntityType
import kotlin.random.Random

object ProductSections {

    /**
     * The id stays "new" for every position and only the title changes; for example, position 2
     * gives "Новинки 2".
     */
    fun createNewProductsSection(position: Int) = ApiMainSection(
            id = ApiMainSectionIdentifier(
                    id = "new"
            ),
            title = "Новинки $position",
            entityType = ApiMainSectionEntityType.PRODUCT,
            entities = JsonArray().apply {
                // The same template is added ten times, so all ten entries carry the same id, name
                // and code.
                repeat(10) {
                    add(productTemplate)
                }
            }
    )

    /**
     * Each call draws a new random id suffix; without a banner the entity holds only the products
     * key.
     */
    fun createProductsWithBanner(withBanner: Boolean) = ApiMainSection(
            id = ApiMainSectionIdentifier(
                    id = "product_banner " + Random.nextInt()
            ),
            entityType = ApiMainSectionEntityType.PRODUCTS_WITH_BANNER,
            entities = JsonArray().apply {
                add(JsonObject().apply {
                    if (withBanner) {
                        add("banner", randomBanner())
                    }

                    add("products", JsonArray().apply {
                        repeat(10) {
                            add(productTemplate)
                        }
                    })
                })
            }
    )

    val productTemplate =
        JsonObject().apply {
            // The random parts are drawn once, at initialization: the id is 0..999999999 as a
            // string, and the name and code suffixes are 0..999.
            add("id", JsonPrimitive(Random.nextLong(1000000000).toString()))
            add("name", JsonPrimitive("Кроссовки мужские ${Random.nextInt(1000)}"))
            add("code", JsonPrimitive("CZ6720N06-${Random.nextInt(1000)}"))
            add("skus", JsonArray().apply { add(JsonObject()) })
            // The amounts agree with each other: catalog 999900 minus retail 799900 gives the
            // 200000 discount, about 20 percent of catalog, which matches discountRate.
            add("price", JsonObject().apply {
                add("catalog", JsonObject().apply {
                    add("value", JsonPrimitive(999900))
                    add("currency", JsonPrimitive("RUB"))
                })
                add("retail", JsonObject().apply {
                    add("value", JsonPrimitive(799900))
                    add("currency", JsonPrimitive("RUB"))
                })
                add("discountRate", JsonPrimitive(20))
                add("discountAmount", JsonObject().apply {
                    add("value", JsonPrimitive(200000))
                    add("currency", JsonPrimitive("RUB"))
                })
            })
            add("rating", JsonPrimitive(4.95f))
            add("reviews", JsonPrimitive(35))
            add("markers", JsonArray().apply {
                add(JsonObject().apply {
                    add("title", JsonPrimitive("Новая коллекция"))
                    add("backgroundColor", JsonPrimitive("#21d797"))
                    add("textColor", JsonPrimitive("#ffffff"))
                })
            })
            // The {width} and {height} segments stay as literal text in the URL.
            add("primaryPhotoUrl", JsonPrimitive("https://cdn.shop.example/upload/resize_cache/iblock/496/{width}_{height}_1/48776200299.jpg"))
            add("medias", JsonArray().apply {
                add(JsonObject().apply {
                    add("type", JsonPrimitive("PHOTO_2D"))
                    add("urls", JsonArray().apply {
                        add(JsonPrimitive("https://cdn.shop.example/upload/resize_cache/iblock/496/{width}_{height}_1/48776200299.jpg"))
                    })
                })
            })
            add("brand", JsonObject().apply {
                add("name", JsonPrimitive("Nike"))
                add("image", JsonPrimitive("https://static.shop.example/upload/content/brands/Nike1.svg"))
                add("url", JsonPrimitive("/catalog/brendy/nike"))
            })
        }

    val dealsSection = ApiMainSection(
            id = ApiMainSectionIdentifier(
                    id = "product_banner " + Random.nextInt()
            ),
            title = "Товары дня",
            entityType = ApiMainSectionEntityType.PRODUCTS_WITH_TIMER,
            entities = JsonArray().apply {
                add(JsonObject().apply {
                    // Uses the top-level bannerMedia from the banner mock file, not a random
                    // banner.
                    add("banner", bannerMedia)

                    add("products", JsonArray().apply {
                        repeat(10) {
                            add(productTemplate)
                        }
                    })
                })
            }
    )

    /**
     * Wraps the template in a type/value pair, in the same shape as bannerPayload.
     */
    val productEntry = JsonObject().apply {
        add("type", JsonPrimitive("product"))
        add("value", productTemplate)
    }
}
