package app.player2

import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.DataSource as a_2

class RawDataSourceFactory(
    private val rawDataSource: RawResourceDataSource
): a_2.Factory {
    /**
     * Returns the same RawResourceDataSource on every call and never creates a new one.
     */
    override fun createDataSource(): a_2 = rawDataSource
}
