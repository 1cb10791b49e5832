package ru.belmevo.geo.presentation.checkcity

import ru.belmevo.geo.api.data.models.City

/** The name the check-city sheet shows for a city. */
internal fun City.cityName(): String = name
