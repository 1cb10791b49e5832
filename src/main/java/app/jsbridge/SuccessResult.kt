/*
 * Passes false to JsApiBase, and forwards id first although it takes requestId first.
 */
package app.jsbridge

class SuccessResult(
    requestId: String,
    id: Long,
) : JsApiBase(
    id,
    requestId,
    false,
)
