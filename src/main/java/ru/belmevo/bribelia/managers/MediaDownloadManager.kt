package ru.belmevo.bribelia.managers

import android.app.DownloadManager
import android.content.Context
import cynero.BribeliaUrlProvider

class MediaDownloadManager(
    val context: Context,
    val endpointRepository: BribeliaUrlProvider
) {

    /**
     * Looked up once, on first access, and reused by later calls.
     */
    val downloadManager: DownloadManager by lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
}
