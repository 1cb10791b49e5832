package app.videoplayer

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

/**
 * Утилита для преобразования Uri в медиа-сорс для ExoPlayer
 */
class MediaSourceUtil(
    private val cacheDataSourceFactory: CacheDataSource.Factory
) {
    /**
     * Each call builds a new factory. Reads go through cacheDataSourceFactory, so cached bytes can
     * serve playback.
     */
    fun createMediaSource(uri: String): ProgressiveMediaSource {
        // DefaultExtractorsFactory sniffs the stream to choose the container extractor, so the uri
        // needs no format hint.
        val factory = ProgressiveMediaSource
            .Factory(cacheDataSourceFactory, DefaultExtractorsFactory())

        val mediaItem = MediaItem.fromUri(uri)

        // This is the MediaSource representing the media to be played.
        val mediaSource: ProgressiveMediaSource = factory
            .createMediaSource(mediaItem)

        return mediaSource
    }
}
