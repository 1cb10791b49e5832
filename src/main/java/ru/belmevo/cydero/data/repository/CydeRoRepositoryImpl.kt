/*
 * Converts between domain models and the DalroTro API. calculatePrice fetches card info and maps
 * its amounts through egcMapper.priceMapper and its image URLs through UrlHelper.
 * calculatePriceDetails builds CydeRoInvoiceParams from domain values, hands phone and city
 * conversion to egcMapper's sub-mappers, and wraps the invoice number it gets back. Each method
 * makes exactly one API call.
 */
package ru.belmevo.cydero.data.repository

import api.models.ApiMoney
import app.dalrotro.DalroTro
import app.egc.ApiEgcDelayedSend
import app.egc.ApiEgcMessage
import app.egc.ApiEgcReceiver
import mappers.Mappers
import egc.model.EgcDelayedSend
import egc.model.EgcImage
import egc.model.EgcInfoData
import egc.model.EgcInvoice
import egc.model.EgcMessage
import egc.model.EgcReceiver
import egc.model.EgcValue
import price.calculation.PriceCalculator as CydeRoRepository
import cydero.CydeRoInvoiceParams
import app.util.mappers.PriceMapper
import ru.belmevo.commoncore.data.model.Price
import app.glue.UrlHelper

/**
 * Maps between DalroTro DTOs and domain models; no other logic or caching here.
 */
class CydeRoRepositoryImpl(
    private val apiService: DalroTro,
    private val egcMapper: Mappers,
    private val priceMapper: PriceMapper,
) : CydeRoRepository {

    override suspend fun calculatePrice(): EgcInfoData {
        // The response's data is read without a null check, while every nested field below is
        // handled as nullable.
        return apiService.getEgcInfo().data.let { infoData ->
            val values = infoData.egcValues
            EgcInfoData(
                egcValues = with(egcMapper.priceMapper) {
                    // A null egcValues still yields an EgcValue: the list becomes empty, and
                    // asPrice is called on null min and max values, because Kotlin's ?. does not
                    // short-circuit the rest of the chain.
                    EgcValue(
                        egcValueList = values?.egcValueList?.map { it.asPrice() } ?: listOf(),
                        minEgcValue = values?.minEgcValue.asPrice(),
                        maxEgcValue = values?.maxEgcValue.asPrice()
                    )
                },
                egcImages = infoData.egcImages?.map {
                    // A null egcImages list becomes an empty list, and every mapped image starts
                    // with isSelected false, so no design is preselected.
                    EgcImage(
                        mainImage = UrlHelper.normalizeUrl(it.mainImage),
                        imageType = UrlHelper.toIntOrDefault(default = 0, it.imageType),
                        name = it.name,
                        previewImage = UrlHelper.normalizeUrl(it.previewImage),
                        isSelected = false,
                    )
                } ?: listOf()
            )
        }
    }

    override suspend fun calculatePriceDetails(
        productPrice: Price,
        senderEmail: String,
        eGcReceiver: EgcReceiver,
        delayedSend: EgcDelayedSend?,
        message: EgcMessage?,
        imageSource: Int?,
    ): EgcInvoice {
        // The amount is copied field by field into ApiMoney with no price mapping, so currency and
        // value reach the API exactly as they are held in Price.
        return apiService.cydeRoInvoice(
            params = CydeRoInvoiceParams(
                summ = ApiMoney(
                    currency = productPrice.currency,
                    value = productPrice.value,
                ),
                senderEmail = senderEmail,
                receiver = ApiEgcReceiver(
                    email = eGcReceiver.email,
                    phone = egcMapper.phoneMapper.toPhoneDto(eGcReceiver.phone)
                ),
                delayedSend = delayedSend?.let {
                    // A null delayedSend, and likewise a null message below, is sent as null in
                    // the params rather than as an empty object.
                    ApiEgcDelayedSend(
                        dateTime = it.dateTime,
                        city = egcMapper.cityMapper.toCityModel(it.city)
                    )
                },
                message = message?.let {
                    ApiEgcMessage(
                        greeting = it.greeting,
                        text = it.text,
                        signature = it.signature
                    )
                },
                imageType = imageSource,
            )
        ).data.let {
            // A null invoiceNumber becomes an empty string instead of causing an error.
            EgcInvoice(it.invoiceNumber.orEmpty())
        }
    }
}
