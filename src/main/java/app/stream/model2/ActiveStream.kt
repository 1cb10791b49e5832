/*
 * Pairs an optional stream with an optional live button; either part may be null.
 */
package app.stream.model2

import ru.belmevo.stream.data.model.Stream

data class ActiveStream(
        val stream: Stream?,
        val liveButton: LiveButton?
)
