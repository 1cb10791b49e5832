/*
 * A plain holder that exposes one JsonConverter as a read-only property.
 */
package profile

import app.json2.JsonConverter

class JsonConverterHolder(
    val jsonConverterWrapper: JsonConverter
)
