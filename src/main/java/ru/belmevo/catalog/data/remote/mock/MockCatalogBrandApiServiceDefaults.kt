/*
 * Supplies canned brand data with no network: each function suspends for a fixed time and then
 * builds a new ten-item ListResponse of Brand2 entries. Both functions build the same list and
 * differ only in how long they wait, so callers get identical data from either one.
 */
package ru.belmevo.catalog.data.remote.mock

import api.response.ListResponse
import api.response.PagedList
import app.api.model3.Brand2
import kotlinx.coroutines.delay
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode

object MockCatalogBrandApiServiceDefaults {
    /**
     * Waits 2000 ms before answering. Because delay is cancellable, cancelling the calling
     * coroutine during the wait ends the call without a result.
     */
    suspend fun brands(): ListResponse<Brand2> {
        delay(2000)
        // A new MutableList is built on every call. Ids run "0" to "9", hasMore is null, and every
        // item carries the CATEGORIES display code. Image sizes follow the index, so i = 3 gives
        // 303 by 297 and i = 9 gives 309 by 291.
        return ListResponse(
                // data =
                PagedList(
                        // hasMore =
                        null,
                        // list =
                        MutableList(10) { i ->
                            Brand2(
                                    // id =
                                    i.toString(),
                                    // title =
                                    when (i) {
                                        // Indices 0 through 6 get fixed titles. Indices 7 to 9
                                        // fall to the else branch, so i = 8 becomes "Name 8".
                                        0 -> "ASICS"
                                        1 -> "AceCamp"
                                        2 -> "Airhole"
                                        3 -> "Alpina"
                                        4 -> "Anon"
                                        5 -> "Aqua Marina"
                                        6 -> "Aqua Sphere"
                                        else -> "Name ${i}"
                                    },
                                    // image_path =
                                    "https://placekitten.com/${300 + i}/${300 - i}",
                                    // home_uri =
                                    "Uri ${i}",
                                    // display_code =
                                    ApiCatalogDisplayCode.CATEGORIES
                            )
                        }
                )
        )
    }

    suspend fun popularBrands(): ListResponse<Brand2> {
        // Waits half as long as brands(), 1000 ms. The items built afterwards are identical to
        // those from brands().
        delay(1000)
        return ListResponse(
                // data =
                PagedList(
                        // hasMore =
                        null,
                        // list =
                        MutableList(10) { i ->
                            Brand2(
                                    // id =
                                    i.toString(),
                                    // title =
                                    when (i) {
                                        // This is the same title table as in brands(). An edit
                                        // here has to be repeated there to keep the two lists
                                        // equal.
                                        0 -> "ASICS"
                                        1 -> "AceCamp"
                                        2 -> "Airhole"
                                        3 -> "Alpina"
                                        4 -> "Anon"
                                        5 -> "Aqua Marina"
                                        6 -> "Aqua Sphere"
                                        else -> "Name ${i}"
                                    },
                                    // image_path =
                                    "https://placekitten.com/${300 + i}/${300 - i}",
                                    // home_uri =
                                    "Uri ${i}",
                                    // display_code =
                                    ApiCatalogDisplayCode.CATEGORIES
                            )
                        }
                )
        )
    }
}
