package geo.api.data

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiYandexStructureComponentKind

/**
 * Компонент адреса
 * @property kind тип элемента адреса
 * @property name название компонента
 * @property num номер
 */
data class ApiYandexStructureComponent(
    @SerializedName("kind") var kind: ApiYandexStructureComponentKind?,
    @SerializedName("name") var name: String?,
    @SerializedName("num") var num: Int?
)
