package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each tag matches its constant name exactly, digit suffixes included.
 */
enum class ApiProductMediaType {
    @b_2("PHOTO_2D")
    PHOTO_2D,

    @b_2("PHOTO_3D")
    PHOTO_3D,

    @b_2("FEATURE_PHOTO_3D_1")
    FEATURE_PHOTO_3D_1,

    @b_2("FEATURE_PHOTO_3D_2")
    FEATURE_PHOTO_3D_2,

    @b_2("PHOTO_3D_INT")
    PHOTO_3D_INT,

    @b_2("PHOTO_3D_MOV")
    PHOTO_3D_MOV,

    @b_2("VIDEO")
    VIDEO,

    @b_2("WEBP")
    WEBP
}
