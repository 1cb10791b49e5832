/*
 * Groups a JsonConverter, a StreamMapper and a TrainingMapper into one object with read-only
 * properties.
 */
package app.typetokens

import app.json2.JsonConverter
import app.singletons.StreamMapper
import ru.belmevo.trainings.data.mapper.TrainingMapper

class TrainingDataSources(
    val jsonConverter: JsonConverter,
    val streamMapper: StreamMapper,
    val trainingMapper: TrainingMapper
)
