package app.player2

import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.a_2

class RawDataSourceFactory(
    private val rawDataSource: RawResourceDataSource
): a_2.a_3 {
    /**
     * Returns the same RawResourceDataSource on every call and never creates a new one.
     */
    override fun a(): a_2 = rawDataSource
}
