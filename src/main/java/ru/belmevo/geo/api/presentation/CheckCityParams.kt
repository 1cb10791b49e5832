package ru.belmevo.geo.api.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.geo.api.data.models.City

/**
 * Параметры проверки города.
 *
 * @property oldCity прежний город.
 * @property newCity новый город.
 */
@Parcelize
public data class CheckCityParams(
    public val oldCity: City,
    public val newCity: City
) : Parcelable
