/*
 * Holds one JsonConverter instance, exposed as the read-only jsonConverterWrapper property.
 */
package app.typetokens

import app.json2.JsonConverter

class JsonConverterHolder(val jsonConverterWrapper: JsonConverter)
