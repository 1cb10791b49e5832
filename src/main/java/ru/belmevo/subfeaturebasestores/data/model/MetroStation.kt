package ru.belmevo.subfeaturebasestores.data.model

import android.os.Parcelable
import diff.DiffItem
import kotlinx.parcelize.Parcelize
import ru.belmevo.geo.api.data.models.GeoPoint

/**
 * Модель данных остановки метро.
 *
 * @property id Идентификатор метро.
 * @property geoPoint Геолокационные данные для остановки метро.
 * @property name Название остановки метро.
 * @property line Данные о линии метро, на которой находится остановка метро.
 */
@Parcelize
data class MetroStation(
    val id: String,
    val geoPoint: GeoPoint,
    val line: MetroLine,
    val name: String
) : Parcelable, DiffItem<MetroStation> {

    /**
     * Data-class equality compares every field, so a changed geoPoint, line or name counts as
     * changed content.
     */
    override fun isSameContent(other: MetroStation): Boolean =
        this == other

    /**
     * Identity rests on id alone.
     */
    override fun isSameItem(other: MetroStation): Boolean =
        this.id == other.id
}
