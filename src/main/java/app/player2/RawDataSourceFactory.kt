/*
 * Adapts one RawResourceDataSource to DataSource.Factory, and every createDataSource call returns
 * that same instance.
 */
package app.player2

import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.DataSource

class RawDataSourceFactory(
    private val rawDataSource: RawResourceDataSource
): DataSource.Factory {
    override fun createDataSource(): DataSource = rawDataSource
}
