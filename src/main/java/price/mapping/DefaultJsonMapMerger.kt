/*
 * Concrete JsonMapMerger that adds nothing and only passes the converter to its parent.
 */
package price.mapping

import app.json2.JsonConverter

class DefaultJsonMapMerger(jsonConverterWrapper: JsonConverter) : JsonMapMerger(jsonConverterWrapper)
