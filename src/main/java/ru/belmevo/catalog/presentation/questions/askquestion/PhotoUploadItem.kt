/*
 * Photo grid rows: the add slot, or a picked file whose serverId and status change as it uploads.
 */
package ru.belmevo.catalog.presentation.questions.askquestion

import java.io.File

sealed class PhotoUploadItem {

    object AddPhoto : PhotoUploadItem()

    data class UploadedPhoto(
        val id: Long,
        val file: File,
        var serverId: String = "",
        var status: PhotoUploadStatus = PhotoUploadStatus.UPLOADING
    ) : PhotoUploadItem()
}
