/*
 * Lets one lambda serve as a ThrowingFunction, a ThrowingConsumer or a Play services failure
 * listener, so that values and failures reach the same function.
 */
package callbacks

import app.browser.orders.ResultProvider
import com.google.android.gms.tasks.OnFailureListener as FailureCallback
import com.google.android.gms.common.api.ResolvableApiException
import function.ThrowingConsumer
import function.ThrowingFunction

class ResolvableFailureCallback(private val function: (Any?) -> Any?) :
    ThrowingFunction<Any, Any?>, ThrowingConsumer<Any>, FailureCallback {

    override fun apply(result: Any): Any? {
        // The lambda must return a ResultProvider or null, or this cast throws.
        return function(result) as ResultProvider<*>?
    }

    override fun accept(result: Any) {
        function(result)
    }

    override fun onFailure(throwable: Exception) {
        // A Play services ResolvableApiException is turned into the app's own
        // ResolvableApiException, built from its resolution. Any other exception is passed on
        // unchanged.
        if (throwable is ResolvableApiException) {
            function(ru.belmevo.mobileservicescore.ResolvableApiException(throwable.resolution))
        } else {
            function(throwable)
        }
    }
}
