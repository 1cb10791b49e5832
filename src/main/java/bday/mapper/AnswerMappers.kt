/*
 * Bundles an answer mapper, an image URL resolver and a resources repository into one constructor
 * dependency.
 */
package bday.mapper

import app.util.mappers.ImageUrlResolver
import game.mapper.EmptyMapper as AnswerMapper
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class AnswerMappers(
    val answerMapper: AnswerMapper,
    val imageUrlMapper: ImageUrlResolver,
    val resourcesRepository: ResourcesRepository
)
