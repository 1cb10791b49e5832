package ru.belmevo.bribelia.managers

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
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

    /** Queues a download of [path] (a full URL, or a path on the bribelia service) into the public Downloads folder. */
    fun download(path: String) {
        val uri = Uri.parse(if (Uri.parse(path).scheme != null) path else endpointRepository.getBribeliaUrl() + "/" + path.trimStart('/'))
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: "bribelia")
        downloadManager.enqueue(request)
    }
}
