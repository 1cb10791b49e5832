/*
 * Serves a made-up shop detail in place of a network call. After a fixed pause it builds one
 * ApiShopData whose ids, names and metro data derive from System.nanoTime, so each call returns a
 * different shop. The weekly schedule, shop condition, convenience flag and phone stay fixed.
 * Coordinates and the number of metro stations come from kotlin.random.Random. randomPoint is
 * shared by the shop point and every station point.
 */
package ru.belmevo.subfeaturebasestores.data.remote

import geo.api.data.ApiGeoPoint
import kotlin.random.Random
import kotlinx.coroutines.delay
import api.models.ApiPhone
import api.response.ValueResponse
import ru.belmevo.subfeaturebasestores.data.remote.model.ApiShopCondition
import app.stores.api.ShopApi
import app.bribelia.api.ApiMetroLine
import app.bribelia.api.ApiMetroStation
import app.bribelia.api.ApiShopDetail
import app.bribelia.api.ApiShopFormat
import app.bribelia.api.WeekSchedule
import app.bribelia.api.WorkTime
import bribelia.shopdata.ApiShopData

/**
 * Implements ShopApi so it can stand in wherever that interface is injected, and it keeps no state
 * between calls.
 */
internal class MockStoreDetailApiService : ShopApi {
    /**
     * shopId is copied only into shopNumber; id, address and names come from nanoTime instead.
     */
    override suspend fun fetchShop(shopId: String): ValueResponse<ApiShopData> {
        // Suspends for 700 ms without blocking the thread, imitating network latency so loading
        // states have time to show.
        delay(700)
        // One value seeds every generated string. Its last digit, randomNumber % 10, alone drives
        // the format and station ids, so shops from different calls often share a format.
        val randomNumber = System.nanoTime()
        // There are one to three stations, since 0..Random.nextInt(3) spans 0..n inclusive. Each
        // station's line colour lights one RGB channel chosen by (index + randomNumber % 10) % 3,
        // and its line id adds 100. With last digit 7, index 0 gives 7 % 3 == 1, so "#00ff00" and
        // line id 107. Index 1 gives 8 % 3 == 2, so "#0000ff".
        return ValueResponse(
            ApiShopData(
                shop = ApiShopDetail(
                    id = "$randomNumber",
                    address = "Адрес $randomNumber",
                    shopNumber = shopId,
                    name = "Name $randomNumber",
                    weekSchedule = listOf(
                        WeekSchedule(
                            dayNumber = 1,
                            dayName = "пн",
                            workTime = WorkTime(workStartTime = "10:00", workEndTime = "19:00")
                        ),
                        WeekSchedule(
                            dayNumber = 2,
                            dayName = "вт",
                            workTime = WorkTime(workStartTime = "10:00", workEndTime = "20:00")
                        ),
                        WeekSchedule(
                            dayNumber = 3,
                            dayName = "ср",
                            workTime = WorkTime(workStartTime = "10:00", workEndTime = "20:00")
                        ),
                        WeekSchedule(
                            dayNumber = 4,
                            dayName = "чт",
                            workTime = WorkTime(workStartTime = "10:00", workEndTime = "20:00")
                        ),
                        WeekSchedule(
                            dayNumber = 5,
                            dayName = "пт",
                            workTime = WorkTime(workStartTime = "09:00", workEndTime = "21:00")
                        ),
                        WeekSchedule(
                            dayNumber = 6,
                            dayName = "сб",
                            workTime = WorkTime(workStartTime = "09:00", workEndTime = "21:00")
                        ),
                        WeekSchedule(
                            dayNumber = 7,
                            dayName = "вс",
                            workTime = WorkTime(workStartTime = "09:00", workEndTime = "21:00")
                        )
                    ),
                    shopFormat = ApiShopFormat(
                        id = "${randomNumber % 10}",
                        onlineShopName = "Online Shop Name ${randomNumber % 10}",
                        image = "http://placekitten.com/g/20${randomNumber % 10}/20${randomNumber % 10}"
                    ),
                    geoPoint = randomPoint(),
                    metroStations = (0..Random.nextInt(3)).map { index ->
                        ApiMetroStation(
                            id = "${index + (randomNumber % 10)}",
                            geoPoint = randomPoint(),
                            line = ApiMetroLine(
                                id = "${index + (randomNumber % 10) + 100}",
                                name = "Line name ${index + (randomNumber % 10) + 100}",
                                color = "#" +
                                        (if ((index + (randomNumber % 10)) % 3 == 0L) "ff" else "00") +
                                        (if ((index + (randomNumber % 10)) % 3 == 1L) "ff" else "00") +
                                        (if ((index + (randomNumber % 10)) % 3 == 2L) "ff" else "00")
                            ),
                            name = "Name ${index + (randomNumber % 10)}"
                        )
                    },
                    isConvenience = true,
                    shopCondition = ApiShopCondition.SHOP_CLOSED,
                    phone = ApiPhone(
                        nationalNumber = "5550001234",
                        countryCode = 7,
                        isoCode = ""
                    )
                )
            )
        )
    }

    /**
     * Offsets each axis from a fixed base by (nextInt(10) - 5) / 40.0, which is one of ten steps
     * from -0.125 to +0.1 in 0.025 increments. For example, a draw of 9 adds 0.1.
     */
    private fun randomPoint() = ApiGeoPoint(
        lat = 51.538016 + (Random.nextInt(10) - 5) / 40.0,
        lng = 46.012506 + (Random.nextInt(10) - 5) / 40.0
    )
}
