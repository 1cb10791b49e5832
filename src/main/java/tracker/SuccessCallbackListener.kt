/*
 * Adapts a Kotlin lambda to the Play Services success listener interface.
 */
package tracker

import com.google.android.gms.tasks.OnSuccessListener as SuccessCallback

public class SuccessCallbackListener<T>(val callback: (T) -> Unit) : SuccessCallback<T> {
    override fun onSuccess(response: T) {
        callback(response)
    }
}
