/*
 * Address component kinds; their constant names are written into parcels as strings.
 */
package ru.belmevo.geo.api.data.models

enum class YandexStructureComponentKind {
    HOUSE,
    STREET,
    METRO,
    DISTRICT,
    LOCALITY,
    AREA,
    PROVINCE,
    COUNTRY,
    HYDRO,
    RAILWAY,
    ROUTE,
    VEGETATION,
    AIRPORT,
    OTHER
}
