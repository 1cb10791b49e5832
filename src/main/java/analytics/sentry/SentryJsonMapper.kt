/*
 * Adds nothing to JsonMapMerger beyond a distinct type built from a JsonConverter.
 */
package analytics.sentry

import app.json2.JsonConverter
import price.mapping.JsonMapMerger

class SentryJsonMapper(
    jsonConverterWrapper: JsonConverter
) : JsonMapMerger(jsonConverterWrapper)
