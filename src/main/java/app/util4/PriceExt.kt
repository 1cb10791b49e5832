package app.util4

import ru.belmevo.commoncore.data.model.Price

/**
 * Zero counts as not positive, so a free price gives false.
 */
val Price.isPositive: Boolean get() = value > 0

/** True for any price but zero (a negative one included). */
fun Price.isNotZero(): Boolean = value != 0
