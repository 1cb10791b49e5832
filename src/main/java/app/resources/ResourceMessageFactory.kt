package app.resources

import app.uiblock.UiBlockParam
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class ResourceMessageFactory(private val resourcesRepository: ResourcesRepository) {
    /**
     * The icon is resolved from resId by resourcesRepository; text becomes the body and may be
     * null.
     */
    fun createMessage(resId: Int, text: String?): UiBlockParam = UiBlockParam(
        icon = resourcesRepository.e(resId),
        body = text,
    )
}
