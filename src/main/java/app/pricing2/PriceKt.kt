/*
 * Adds and subtracts Price values. Both results keep the left operand's currency, with no check
 * that the currencies match.
 */
package app.pricing2

import ru.belmevo.commoncore.data.model.Price

operator fun Price.minus(option: Price): Price = Price(this.value - option.value, this.currency)

operator fun Price.plus(option: Price): Price = Price(option.value + this.value, this.currency)
