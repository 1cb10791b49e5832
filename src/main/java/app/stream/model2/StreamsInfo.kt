/*
 * Bundles a list of streams with a list of tags; either list may be empty.
 */
package app.stream.model2

import ru.belmevo.stream.data.model.Stream

data class StreamsInfo(
    val list: List<Stream>,
    val tags: List<StreamTag>
)
