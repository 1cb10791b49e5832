package ru.belmevo.cydero.data.repository

import api.models.ApiMoney
import app.dalrotro.DalroTro
import egcapimodels.ApiEgcDelayedSend
import egcapimodels.ApiEgcMessage
import egcapimodels.ApiEgcReceiver
import mappers.Mappers
import egcmodel.EgcDelayedSend
import egcmodel.EgcImage
import egc.model.EgcInfoData
import egc.model.EgcInvoice
import egcmodel.EgcMessage
import egcmodel.EgcReceiver
import egc.model.EgcValue
import egcrepository.CydeRoRepository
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

    override suspend fun getEgcInfo(): EgcInfoData {
        return apiService.getEgcInfo().data.let { infoData ->
            val values = infoData.egcValues
            EgcInfoData(
                values = EgcValue(
                    egcValueList = values?.egcValueList?.map(egcMapper.priceMapper::toPrice) ?: listOf(),
                    minEgcValue = egcMapper.priceMapper.toPrice(values?.minEgcValue),
                    maxEgcValue = egcMapper.priceMapper.toPrice(values?.maxEgcValue)
                ),
                egcImages = infoData.egcImages?.map {
                    // Every image starts with checked = false, so no design is preselected after
                    // loading.
                    EgcImage(
                        mainImage = UrlHelper.normalizeUrl(it.mainImage),
                        imageType = UrlHelper.toIntOrDefault(defaultValue = 0, it.imageType),
                        name = it.name,
                        previewImage = UrlHelper.normalizeUrl(it.previewImage),
                        checked = false,
                    )
                } ?: listOf()
            )
        }
    }

    override suspend fun invoiceEgc(
        price: Price,
        senderEmail: String,
        receiver: EgcReceiver,
        delayedSend: EgcDelayedSend?,
        message: EgcMessage?,
        imageType: Int?,
    ): EgcInvoice {
        // currency and value are copied to ApiMoney unchanged, with no unit or currency
        // conversion.
        return apiService.cydeRoInvoice(
            params = CydeRoInvoiceParams(
                egcValue = ApiMoney(
                    currencyCode = price.currency,
                    amount = price.value,
                ),
                senderEmailAddress = senderEmail,
                receiver = ApiEgcReceiver(
                    email = receiver.email,
                    mobilePhone = egcMapper.phoneMapper.toPhoneDto(receiver.phone)
                ),
                delayedSend = delayedSend?.let {
                    ApiEgcDelayedSend(
                        dateTime = it.dateTime,
                        city = egcMapper.cityMapper.toCityDto(it.city)
                    )
                },
                message = message?.let {
                    ApiEgcMessage(
                        greeting = it.greeting,
                        text = it.text,
                        signature = it.signature
                    )
                },
                imageType = imageType,
            )
        ).data.let {
            // orEmpty maps a null invoice number to an empty string, so callers test for empty,
            // not null.
            EgcInvoice(it.invoiceNumber.orEmpty())
        }
    }
}
