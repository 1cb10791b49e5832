/*
 * Lets one lambda serve as a ThrowingFunction, a ThrowingConsumer or a Play services success
 * listener, and each entry point calls that same lambda.
 */
package callbacks

import com.google.android.gms.tasks.OnSuccessListener as SuccessCallback
import com.vk.auth.api.models.AuthResult
import function.ThrowingConsumer
import function.ThrowingFunction

class FunctionResultCallback(private val function: (Any?) -> Any?) :
    ThrowingFunction<Any, Any?>, ThrowingConsumer<Any>, SuccessCallback<Any?> {

    override fun apply(result: Any): Any? {
        // The lambda must return an AuthResult or null, or this cast throws at run time.
        return function(result) as AuthResult?
    }

    override fun accept(result: Any) {
        function(result)
    }

    override fun onSuccess(result: Any?) {
        function(result)
    }
}
