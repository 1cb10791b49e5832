package app.singletons

import extensions.orDefault
import extensions.orEmptyList
import extensions.orEmptyString
import extensions.orZero
import java.time.LocalDateTime
import ru.belmevo.stream.data.model.Stream
import stream.api.model.ApiStream

/**
 * Создание модели [Stream] из объекта апи.
 */
fun ApiStream?.toStream() = Stream(
    id = this?.id.orZero(),
    previewUrl = this?.previewUrl.orEmptyString(),
    name = this?.name,
    description = this?.description.orEmptyString(),
    highPriority = this?.highPriority.orDefault(false),
    isOnArchive = this?.isOnArchive.orDefault(false),
    startDate = this?.startDate ?: LocalDateTime.now(),
    iframeSource = this?.iframeSource.orEmptyString(),
    searchableTags = this?.searchableTags.orEmptyList(),
    analytic = Stream.Analytic(0)
)
