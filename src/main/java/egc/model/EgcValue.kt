/*
 * Holds a list of prices plus separate minimum and maximum prices.
 */
package egc.model

import ru.belmevo.commoncore.data.model.Price

data class EgcValue(val egcValueList: List<Price>, val minEgcValue: Price, val maxEgcValue: Price)
