/*
 * Declares a class holding EmptyMapper as its answer mapper, an image URL resolver and a resources
 * repository.
 */
package game.mapper

import app.util.mappers.ImageUrlResolver
import game.mapper.EmptyMapper as AnswerMapper
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class QuestionMapper(
    private val answerMapper: AnswerMapper,
    val imageUrlMapper: ImageUrlResolver,
    val resourcesRepository: ResourcesRepository
)
