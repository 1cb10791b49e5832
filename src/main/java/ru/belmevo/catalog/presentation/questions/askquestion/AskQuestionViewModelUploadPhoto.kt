/*
 * Uploads one photo and copies each result of the upload flow onto that photo's status, posting
 * the same object after every change.
 */
package ru.belmevo.catalog.presentation.questions.askquestion

import app.domain.usecases.SavePhotoUseCase
import app.result.Result2

suspend fun AskQuestionViewModel.uploadPhoto(uploadedPhoto: PhotoUploadItem.UploadedPhoto) {
    uploadQuestionPhotoUseCase.executeFlow(
        SavePhotoUseCase.Params(uploadedPhoto.file),
        null,
    ).collect { result ->
        uploadedPhoto.status = when (result) {
            is Result2.Success -> {
                // The success value becomes the serverId that sendQuestion later collects.
                uploadedPhoto.serverId = result.value
                PhotoUploadStatus.DONE
            }
            is Result2.Failure -> PhotoUploadStatus.FAILURE
            is Result2.Loading -> PhotoUploadStatus.UPLOADING
        }
        mutableUploadedPhoto.postEvent(uploadedPhoto)
    }
}
