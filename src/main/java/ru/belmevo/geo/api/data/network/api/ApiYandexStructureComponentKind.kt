/*
 * Network-side counterpart of YandexStructureComponentKind, with the same fourteen constants in
 * the same order, each bound to its JSON string by SerializedName.
 */
package ru.belmevo.geo.api.data.network.api

import com.google.gson.annotations.SerializedName

enum class ApiYandexStructureComponentKind {
    @SerializedName("HOUSE")
    HOUSE,

    @SerializedName("STREET")
    STREET,

    @SerializedName("METRO")
    METRO,

    @SerializedName("DISTRICT")
    DISTRICT,

    @SerializedName("LOCALITY")
    LOCALITY,

    @SerializedName("AREA")
    AREA,

    @SerializedName("PROVINCE")
    PROVINCE,

    @SerializedName("COUNTRY")
    COUNTRY,

    @SerializedName("HYDRO")
    HYDRO,

    @SerializedName("RAILWAY")
    RAILWAY,

    @SerializedName("ROUTE")
    ROUTE,

    @SerializedName("VEGETATION")
    VEGETATION,

    @SerializedName("AIRPORT")
    AIRPORT,

    /**
     * A JSON string matching none of these annotations deserializes to null, not to OTHER.
     */
    @SerializedName("OTHER")
    OTHER
}
