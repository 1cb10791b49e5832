/*
 * Returns true only when FlashlightUtils.b exists and its flash mode is "torch".
 */
package flashlight

import com.vk.superapp.browser.internal.utils.FlashlightUtils
import java.util.concurrent.Callable

class FlashlightStatusCallable : Callable<Boolean> {
    override fun call(): Boolean {
        return FlashlightUtils.b != null && FlashlightUtils.b!!.parameters.flashMode == "torch"
    }
}
