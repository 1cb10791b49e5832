/*
 * A condition object that returns true when no price was given.
 */
package ru.belmevo.cydero.presentation.egc

import ru.belmevo.commoncore.data.model.Price

private class PriceIsNullCheck(private val price: Price?) : () -> Boolean {
    override fun invoke(): Boolean = price == null
}
