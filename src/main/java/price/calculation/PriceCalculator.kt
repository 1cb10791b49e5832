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
     * The result is nullable, so callers must handle a missing invoice. The last three parameters
     * are optional.
     */
    public suspend fun calculatePriceDetails(
        price: Price,
        source: String,
        receiver: EgcReceiver,
        delayedSend: EgcDelayedSend?,
        message: EgcMessage?,
        orderingPickUpDays: Int?
    ): EgcInvoice?
}
