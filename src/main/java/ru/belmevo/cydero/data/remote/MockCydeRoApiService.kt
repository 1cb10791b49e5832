/*
 * Stands in for the DalroTro backend using fixed in-memory data, with no network call. getEgcInfo
 * returns seven RUB amounts, a min/max range and four card designs, and cydeRoInvoice returns a
 * default invoice number. Neither method touches shared state, so calls can come in any order.
 */
package ru.belmevo.cydero.data.remote

import api.models.ApiMoney
import app.dalrotro.DalroTro
import app.egc.ApiEgcImage
import app.egc.ApiEgcValue as EgcValueRange
import cydero.CydeRoInvoiceParams
import app.egc.api.ApiEgcInfoData
import app.egc.api.ApiInvoiceNumber
import kotlinx.coroutines.delay
import api.response.ValueResponse

/**
 * Implements DalroTro from fixed in-memory data; both calls wait 3000 ms and make no network
 * request.
 */
class MockCydeRoApiService : DalroTro {
    /**
     * Callers such as CydeRoRepositoryImpl.calculatePrice receive exactly this data. The entries
     * for imageType 8, 9 and 10 share one name and preview URL and differ only in mainImage and
     * imageType.
     */
    override suspend fun getEgcInfo(): ValueResponse<ApiEgcInfoData> {
        // delay suspends without blocking the thread and can be cancelled, so cancelling the
        // caller's scope ends the wait before the 3000 ms are up.
        delay(3000)
        return ValueResponse(
            data = ApiEgcInfoData(
                egcValues = EgcValueRange(
                    egcValueList = listOf(
                        ApiMoney("RUB", 50000),
                        ApiMoney("RUB", 100000),
                        ApiMoney("RUB", 150000),
                        ApiMoney("RUB", 200000),
                        ApiMoney("RUB", 300000),
                        ApiMoney("RUB", 500000),
                        ApiMoney("RUB", 1000000)
                    ),
                    minEgcValue = ApiMoney("RUB", 100000),
                    maxEgcValue = ApiMoney("RUB", 10000000)
                ),
                egcImages = listOf(
                    ApiEgcImage(
                        mainImage = "https://images.example/pcards/8.png",
                        imageType = 8,
                        name = "Синяя",
                        previewImage = "https://cdn.example/egc_designs/Navyblue.png"
                    ),
                    ApiEgcImage(
                        mainImage = "https://images.example/pcards/2.png",
                        imageType = 2,
                        name = "Сиреневая",
                        previewImage = "https://cdn.example/egc_designs/Lilac.png"
                    ),
                    ApiEgcImage(
                        mainImage = "https://images.example/pcards/9.png",
                        imageType = 9,
                        name = "Синяя",
                        previewImage = "https://cdn.example/egc_designs/Navyblue.png"
                    ),
                    ApiEgcImage(
                        mainImage = "https://images.example/pcards/10.png",
                        imageType = 10,
                        name = "Синяя",
                        previewImage = "https://cdn.example/egc_designs/Navyblue.png"
                    )
                )
            )
        )
    }

    /**
     * params is never read, so every request gets the same response whatever its amount, receiver
     * or message.
     */
    override suspend fun cydeRoInvoice(params: CydeRoInvoiceParams): ValueResponse<ApiInvoiceNumber> {
        delay(3000)
        // ApiInvoiceNumber is built from its constructor defaults, and that default invoiceNumber
        // is what CydeRoRepositoryImpl reads.
        return ValueResponse(ApiInvoiceNumber())
    }
}
