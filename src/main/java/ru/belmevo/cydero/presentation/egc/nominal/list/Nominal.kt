/*
 * Two row kinds for the nominal list: a Price or the AnotherNominal entry.
 */
package ru.belmevo.cydero.presentation.egc.nominal.list

import ru.belmevo.commoncore.data.model.Price

sealed class Nominal {
    class PriceItem(val price: Price) : Nominal()
    object AnotherNominal : Nominal()
}
