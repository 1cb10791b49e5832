/*
 * Builds a domain Stream from an API stream that may itself be null, so every field is read
 * through a safe call and replaced by a fallback when missing.
 */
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
class StreamMapper {
    /**
     * A missing startDate becomes the current time; description stays nullable, and analytic
     * always starts at Stream.Analytic(0).
     */
    fun toStream(apiStream: ApiStream?) = Stream(
        id = apiStream?.id.orZero(),
        name = apiStream?.name.orEmptyString(),
        description = apiStream?.description,
        image = apiStream?.image.orEmptyString(),
        isActive = apiStream?.isActive.orDefault(false),
        isEnded = apiStream?.isEnded.orDefault(false),
        startDate = apiStream?.startDate ?: LocalDateTime.now(),
        streamUrl = apiStream?.streamUrl.orEmptyString(),
        tagIds = apiStream?.tags.orEmptyList(),
        analytic = Stream.Analytic(0)
    )
}
