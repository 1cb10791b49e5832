/*
 * Supplies canned guide data. One function returns a fixed list of three guides after a
 * three-second pause. The other returns a randomly chosen similarity value after 400 ms. The
 * functions hold no fields and share no state, so they can be called in any order, and each call
 * builds new response objects.
 */
package ru.belmevo.catalog.data.remote.mock

import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import app.api.data.CatalogSearchData
import app.api.model3.ApiCatalogGuide
import kotlinx.coroutines.delay
import kotlin.random.Random

object MockCatalogGuideApiServiceDefaults {
    suspend fun getGuideList(): ListResponse<ApiCatalogGuide> {
        // At 3000 ms this is the longest pause among these mock calls. Nothing is built until the
        // wait ends.
        delay(3000)
        // The wrapper's first argument is false. The three guides have ids "987670", "2" and "3".
        // Every icon is null, and the third guide has no text. related_list holds 5, 3 and 5 links
        // while related_counter is 1340, 1340 and 777, so the counter is not derived from the list
        // length.
        return ListResponse(
                // data =
                PagedList(
                        // sku_count =
                        false,
                        // list =
                        listOf(
                                ApiCatalogGuide(
                                        // id =
                                        "987670",
                                        // title =
                                        "Подбор велосипеда",
                                        // text =
                                        "Какой выбрать велосипед? Предлагаем Вам несколько вопросов и надеемся, что дав ответ на них Вы найдете именно ту модель, о которой Вы мечтаете.",
                                        // icon =
                                        null,
                                        // image_path =
                                        "https://cdn.example/upload/content/cms_auto_upload/iii.jfif",
                                        // related_list =
                                        listOf(
                                                "http://placekitten.com/65/86",
                                                "http://placekitten.com/66/86",
                                                "http://placekitten.com/66/87",
                                                "http://placekitten.com/67/86",
                                                "http://placekitten.com/67/87"
                                        ),
                                        // related_counter =
                                        1340
                                ),
                                ApiCatalogGuide(
                                        // id =
                                        "2",
                                        // title =
                                        "Подбор кроссовок",
                                        // text =
                                        "Выбор беговой обуви зависит от целого ряда критериев. Так, для тренировок и соревнований используют разные виды обуви.",
                                        // icon =
                                        null,
                                        // image_path =
                                        "http://placekitten.com/297/301",
                                        // related_list =
                                        listOf(
                                                "http://placekitten.com/68/90",
                                                "http://placekitten.com/68/91",
                                                "http://placekitten.com/68/92"
                                        ),
                                        // related_counter =
                                        1340
                                ),
                                ApiCatalogGuide(
                                        // id =
                                        "3",
                                        // title =
                                        "Подбор верхней одежды",
                                        // text =
                                        null,
                                        // icon =
                                        null,
                                        // image_path =
                                        "http://placekitten.com/298/302",
                                        // related_list =
                                        listOf(
                                                "http://placekitten.com/72/96",
                                                "http://placekitten.com/72/97",
                                                "http://placekitten.com/72/98",
                                                "http://placekitten.com/72/99",
                                                "http://placekitten.com/73/99"
                                        ),
                                        // related_counter =
                                        777
                                )
                        )
                )
        )
    }

    /**
     * Each call draws a new number from the default Random, so repeated calls usually return
     * different values.
     */
    suspend fun getGuideProgress(): ValueResponse<CatalogSearchData> {
        // At 400 ms this is the shortest pause of these mocks. The random value is drawn only
        // after the wait.
        delay(400)
        // Random.nextInt(10_000) yields 0 to 9999, and the remainder after dividing by 3 chooses
        // the result. For example, 9 gives 0, 7 gives 1, and 5 is returned as 5.
        return ValueResponse(
                // data =
                CatalogSearchData(
                        // similarity =
                        Random.nextInt(10_000).let { progress ->
                            when (progress % 3) {
                                // Remainder 0 maps to 0, so about a third of calls report zero
                                // similarity.
                                0 -> 0
                                // Remainder 1 maps to 1. All other draws pass through unchanged,
                                // which makes those results values from 2 to 9998 that leave
                                // remainder 2, never multiples of 3.
                                1 -> 1
                                else -> progress
                            }
                        }
                )
        )
    }
}
