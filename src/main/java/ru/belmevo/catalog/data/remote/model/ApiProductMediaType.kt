/*
 * Enum of product media kinds, bound to uppercase JSON strings by @SerializedName; a string not
 * listed here yields null, so callers must handle an unknown media kind.
 */
package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiProductMediaType {
    @SerializedName("PHOTO_2D")
    PHOTO_2D,

    @SerializedName("PHOTO_3D")
    PHOTO_3D,

    @SerializedName("FEATURE_PHOTO_3D_1")
    FEATURE_PHOTO_3D_1,

    @SerializedName("FEATURE_PHOTO_3D_2")
    FEATURE_PHOTO_3D_2,

    @SerializedName("PHOTO_3D_INT")
    PHOTO_3D_INT,

    @SerializedName("PHOTO_3D_MOV")
    PHOTO_3D_MOV,

    @SerializedName("VIDEO")
    VIDEO,

    @SerializedName("WEBP")
    WEBP
}
