package brisabex

import app.util.mappers.ColorParser
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class ResourceColorMapper(
    private val resourcesRepository: ResourcesRepository,
    private val colorMapper: ColorParser
)
