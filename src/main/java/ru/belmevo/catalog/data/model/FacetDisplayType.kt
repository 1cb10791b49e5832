/*
 * FacetGroup parcels these by name, so renaming a constant breaks reading saved parcels.
 */
package ru.belmevo.catalog.data.model

enum class FacetDisplayType {
    LIST,
    RANGE_SLIDER,
    TOGGLE,
    INPUT_VALUE
}
