/*
 * Holds a single price formatter passed at construction and declares no methods.
 */
package di.factories

import app.phone.PriceFormatter

class ServicePriceMapper(private val priceFormatter: PriceFormatter)
