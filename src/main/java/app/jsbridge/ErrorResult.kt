/*
 * JsApiBase result that passes true and exposes an upload failure as an UploadDescription.
 */
package app.jsbridge

import app.upload.UploadDescription

class ErrorResult(
    id: Long,
    requestId: String,
    description: UploadFailureResult,
) : JsApiBase(id, requestId, true) {
    val description: UploadDescription = description
}
