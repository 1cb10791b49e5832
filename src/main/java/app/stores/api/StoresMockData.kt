/*
 * Builds randomized ApiShopBase and ApiMetroStation models. createShopDetails nests one to three
 * stations from createStore, and both take coordinates from randomLocation(false).
 */
package app.stores.api

import app.bribelia.api.ApiMetroLine
import app.bribelia.api.ApiMetroStation
import app.bribelia.api.ApiShopBase
import app.bribelia.api.ApiShopFormat
import app.bribelia.api.WeekSchedule
import app.bribelia.api.WorkTime
import geo.api.data.ApiGeoPoint
import kotlin.random.Random
import ru.belmevo.subfeaturebasestores.data.remote.model.ApiShopCondition

object StoresMockData {
    fun createStore(i: Int): ApiMetroStation {
        // The line colour follows i % 3: for example, i=3 gives #ff0000, i=4 gives #00ff00 and i=5
        // gives #0000ff. The line id and name use i+100.
        return ApiMetroStation(
            i.toString(), randomLocation(false), ApiMetroLine(
                (i + 100).toString(), "Line name " + (i + 100), "#" +
                        (if (i % 3 == 0) "ff" else "00") +
                        (if (i % 3 == 1) "ff" else "00") +
                        (if (i % 3 == 2) "ff" else "00")
            ), "Name $i"
        )
    }

    fun createShopDetails(number: String): ApiShopBase {
        // l feeds the address and name. l % 10 gives the format id and image size, the first
        // station index, and a flag that is true only when it is 0.
        val l = System.nanoTime()
        // The first id is the current millis truncated to Int plus 0..99999, so it can be
        // negative. (0..Random.nextInt(3)) yields one to three stations.
        return ApiShopBase(
            (System.currentTimeMillis().toInt() + Random.nextInt(100000)).toString(), "Адрес " + l, number, "Name " + l, listOf(
                WeekSchedule(1, "пн", WorkTime("10:00", "19:00")),
                WeekSchedule(2, "вт", WorkTime("10:00", "20:00")),
                WeekSchedule(3, "ср", WorkTime("10:00", "20:00")),
                WeekSchedule(4, "чт", WorkTime("10:00", "20:00")),
                WeekSchedule(5, "пт", WorkTime("09:00", "21:00")),
                WeekSchedule(6, "сб", WorkTime("09:00", "21:00")),
                WeekSchedule(7, "вс", WorkTime("09:00", "21:00")),
            ), ApiShopFormat(
                "" + l % 10, "Online Shop Name " + l % 10, "http://placekitten.com/g/20" + l % 10 + "/20" + l % 10
            ), randomLocation(false), (0..Random.nextInt(3)).map { createStore((l % 10 + it).toInt()) }, l % 10 == 0L, ApiShopCondition.SHOP_PRESENT
        )
    }

    fun randomLocation(exactLocation: Boolean): ApiGeoPoint {
        return if (exactLocation) {
            ApiGeoPoint(51.538016, 46.012506)
        } else {
            // Each coordinate shifts by (n-5)/40 for n in 0..9, so the offset runs from -0.125 to
            // +0.1 degrees.
            ApiGeoPoint(51.538016 + (Random.nextInt(10) - 5) / 40.0, 46.012506 + (Random.nextInt(10) - 5) / 40.0)
        }
    }
}
