/*
 * Exposes onAttributeValueClick as a plain function value, forwarding each AttributeValue
 * unchanged to the view model.
 */
package ru.belmevo.catalog.presentation.product

import app.catalog.skus.AttributeValue

internal class AttributeValueClickReference(private val model: ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorViewModel) :
    Function1<AttributeValue, Unit> {

    override fun invoke(attributeValue: AttributeValue) {
        model.onAttributeValueClick(attributeValue)
    }
}
