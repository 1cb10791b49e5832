package tracker

import tasks.SuccessCallback

/**
 * Forwards the response unchanged, including null, to the callback.
 */
public class SuccessCallbackListener(val callback: (Any?) -> Unit) : SuccessCallback<Any?> {
    override fun onSuccess(response: Any?) {
        callback(response)
    }
}
