/*
 * An RxJava Action that sets the flash mode of FlashlightUtils.b to "torch" or "off", calling
 * FlashlightUtils.d() first when b is missing and throwing a plain Exception if b is still null
 * afterwards.
 */
package flashlight

import com.vk.superapp.browser.internal.utils.FlashlightUtils
import io.reactivex.rxjava3.functions.Action

class FlashlightSwitchTask(val turnOn: Boolean) : Action {
    override fun run() {
        if(turnOn) {
            // Skips all work when b already reports "torch", so repeated on-runs do not call d()
            // again.
            if (FlashlightUtils.b == null || FlashlightUtils.b!!.parameters.flashMode != "torch") {
                FlashlightUtils.d()
                if(FlashlightUtils.b == null) throw Exception()
                val param = FlashlightUtils.b!!.parameters
                param.flashMode = "torch"
                FlashlightUtils.b!!.parameters = param
            }
        } else {
            if(FlashlightUtils.b == null) FlashlightUtils.d()
            if(FlashlightUtils.b == null) throw Exception()
            val param = FlashlightUtils.b!!.parameters
            param.flashMode = "off"
            FlashlightUtils.b!!.parameters = param
            FlashlightUtils.b!!.stopPreview()
            FlashlightUtils.b!!.release()
            // Clearing both b and c here means the next turn-on run goes through d() again.
            FlashlightUtils.b = null

            FlashlightUtils.c?.release()
            FlashlightUtils.c = null
        }
    }
}
