/*
 * Declares two suspend price calculations: one takes no input and yields EgcInfoData, the other
 * turns a price, sender email, receiver and optional extras into an EgcInvoice.
 */
package price.calculation

import egc.model.EgcDelayedSend
import egc.model.EgcInfoData
import egc.model.EgcInvoice
import egc.model.EgcMessage
import egc.model.EgcReceiver
import ru.belmevo.commoncore.data.model.Price

public interface PriceCalculator {
    public suspend fun calculatePrice(): EgcInfoData
    /**
     * The last three parameters may be null.
     */
    public suspend fun calculatePriceDetails(
        productPrice: Price,
        senderEmail: String,
        eGcReceiver: EgcReceiver,
        delayedSend: EgcDelayedSend?,
        message: EgcMessage?,
        imageSource: Int?
    ): EgcInvoice
}
