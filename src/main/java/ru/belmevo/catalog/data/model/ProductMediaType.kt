/*
 * Names the kinds of product media, which ProductMedia parcels by name.
 */
package ru.belmevo.catalog.data.model

enum class ProductMediaType {
    PHOTO_2D,
    PHOTO_3D,
    FEATURE_PHOTO_3D_1,
    FEATURE_PHOTO_3D_2,
    PHOTO_3D_INT,
    PHOTO_3D_MOV,
    VIDEO,
    WEBP
}
