/*
 * Holds a resources repository and a price formatter, and declares no methods.
 */
package di.factories

import app.phone.PriceFormatter
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class PriceTextMapper(
    private val resourcesRepository: ResourcesRepository,
    private val priceFormatter: PriceFormatter,
)
