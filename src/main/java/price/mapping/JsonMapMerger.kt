/*
 * Flattens analytics items into one ordered key-value map through a JSON round trip.
 */
package price.mapping

import app.json2.JsonConverter
import price.rules.AnalyticsEventItem

/*
    Класс для преобразования объектов в карты и объединения их значений по ключам.
 */
open class JsonMapMerger(val jsonConverterWrapper: JsonConverter) {

    /**
     * Null items and null parses add nothing. Each key keeps its first value, even a null one, in
     * first-seen order, so A {id:1,name:x} and B {id:2,price:5} give {id:1,name:x,price:5}.
     */
    fun mergeJsonMaps(items: List<AnalyticsEventItem?>): LinkedHashMap<String, Any?> {
        return items.map { item ->
            val jsonObject: Map<String, Any?> = item?.let {
                val resultJson: String = jsonConverterWrapper.toJson2(it)
                val mapType = StringMapTypeToken().type
                jsonConverterWrapper.fromJson(resultJson, mapType) ?: emptyMap()
            } ?: emptyMap()

            jsonObject
        }.flatMap { it.entries.toList() }
            .groupBy({ it.key }, { it.value })
            .mapValuesTo(LinkedHashMap<String, Any?>()) { (_, values) -> values.firstOrNull() }
    }
}
