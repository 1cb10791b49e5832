package ru.belmevo.deliveryaddresses.data.model

import diff.DiffItem

/** A metro station of a city (v1/city/{cityId}/metro), as the metro choice lists it. */
data class MetroStation(
    val id: String,
    val name: String,
) : DiffItem<MetroStation> {

    override fun isSameItem(other: MetroStation): Boolean = id == other.id

    override fun isSameContent(other: MetroStation): Boolean = this == other
}
