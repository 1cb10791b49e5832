/*
 * Mutable holder whose nullable value, initially null, serves both implemented interfaces.
 */
package app.values

import price.rules.AnalyticsEventItem

class ValueHolder() : EventValueHolder, AnalyticsEventItem {
    override var value: String? = null

}
