/*
 * Turns the flat form Params into an EgcInvoice request and returns that invoice. It wraps the
 * receiver contacts, an optional delayed send and an optional message, then passes them, with the
 * sum, sender email and image type, to PriceCalculator.calculatePriceDetails.
 */
package app.cydero.usecase

import egc.model.EgcDelayedSend
import egc.model.EgcInvoice
import egc.model.EgcMessage
import egc.model.EgcReceiver
import java.time.LocalDateTime
import java.time.ZoneId
import price.calculation.PriceCalculator
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.geo.api.data.models.City

class SendCydeRoUseCase(
    private val cydeRoRepository: PriceCalculator,
) : UseCaseUnary<SendCydeRoUseCase.Params, EgcInvoice>() {

    override suspend fun execute(params: Params): EgcInvoice {
        // A delayed send is built only when both the date-time and the city are given. A non-blank
        // city eutc makes the date-time count as that zone's local time and converts it to the
        // device zone: 12:00 at "+03:00" becomes 14:00 on a "+05:00" device. A blank eutc keeps
        // the date-time as is, and an id that ZoneId.of cannot parse throws.
        return cydeRoRepository.calculatePriceDetails(
            productPrice = params.summ,
            senderEmail = params.senderEmail,
            eGcReceiver = EgcReceiver(
                email = params.receiverEmail,
                phone = params.receiverPhone
            ),
            delayedSend = params.delayedSendDateTime?.let { dateTime ->
                params.delayedSendCity?.let { city ->
                    EgcDelayedSend(
                        dateTime = if (!city.eutc.isNullOrBlank())
                            dateTime.atZone(ZoneId.of(city.eutc))
                                .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                        else dateTime,
                        city = city
                    )
                }
            },
            message = params.greeting.orEmpty().let { greeting ->
                params.text.orEmpty().let { text ->
                    params.signature.orEmpty().let { signature ->
                        if (greeting.isNotBlank() || text.isNotBlank() || signature.isNotBlank())
                            // A message is built only if some part is non-blank, and blank parts
                            // become null: greeting "Hi", text "  " and signature null give
                            // EgcMessage("Hi", null, null). All blank gives no message at all.
                            EgcMessage(
                                greeting = greeting.ifBlank { null },
                                text = text.ifBlank { null },
                                signature = signature.ifBlank { null }
                            ) else null
                    }
                }
            },
            imageSource = params.imageType
        )
    }

    data class Params(
        val summ: Price,
        val senderEmail: String,
        val receiverEmail: String,
        val receiverPhone: Phone,
        val delayedSendDateTime: LocalDateTime?,
        val delayedSendCity: City?,
        val greeting: String?,
        val text: String?,
        val signature: String?,
        val imageType: Int?
    )
}
