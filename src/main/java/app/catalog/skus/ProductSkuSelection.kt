/*
 * Finds the SKU that matches the current attribute selections.
 */
package app.catalog.skus

import ru.belmevo.catalog.data.model.ProductSku

/**
 * Returns the first SKU where, for every group, some attribute matches the group id and the
 * group's selected value. A group with nothing selected compares against null. With no groups the
 * first SKU is returned, and an empty SKU list gives null.
 */
internal fun ProductTormeLorState.findMatchingSku(): ProductSku? =
    skus.find { sku ->
        attributeGroups.all { group ->
            sku.associatedAttributes.any { attribute ->
                attribute.id == group.id && attribute.value == group.values.firstOrNull { it.isSelected }?.value
            }
        }
    }
