package game.mapper

import app.util.mappers.ImageUrlResolver
import ru.belmevo.commoncore.data.repository.ResourcesRepository

/**
 * Holds answer and image mappers plus resources but declares no methods.
 */
class QuestionMapper(
    private val answerMapper: AnswerMapper,
    private val imageUrlMapper: ImageUrlResolver,
    private val resourcesRepository: ResourcesRepository
)
