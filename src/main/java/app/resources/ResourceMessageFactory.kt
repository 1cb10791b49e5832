package app.resources

import app.uiblock.UiBlockParam
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class ResourceMessageFactory(private val resourcesRepository: ResourcesRepository) {
    /**
     * The title is the string resource resId; text is shown under it as it is.
     */
    fun createParam(resId: Int, text: String): UiBlockParam = UiBlockParam(
        title = resourcesRepository.getString(resId),
        text = text,
    )
}
