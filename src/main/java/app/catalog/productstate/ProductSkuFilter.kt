/*
 * Returns, in group order, the ids of SKU attribute groups where no value is selected; a group
 * with an empty values list counts as unselected.
 */
package app.catalog.productstate

fun ProductAttributeBlockState.collectAvailableProducts(): ArrayList<String> {
    val selectableIds = ArrayList<String>()

    for (attributeGroup in this.skuMultiState.attributeGroups) {
        // Filter attributes without selected value
        if (!attributeGroup.values.any { it.isSelected }) {
            selectableIds.add(attributeGroup.id)
        }
    }

    return selectableIds
}
