/*
 * Blurs a bitmap with the RenderScript blur intrinsic and passes the result, or null for a bitmap
 * with no size, to a callback. As a Function1<Bitmap, Unit> it fits the (Bitmap) -> Unit task that
 * BlurUtils.capture takes.
 */
package xyz.dramenia

import android.app.Activity
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

class BlurAndDeliver(private val radius: Int, private val activity: Activity, private val callback: (Bitmap?) -> Unit) :
    Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        val application = activity.application
        if(bitmap.height <= 0 && bitmap.width <= 0) {
            callback(null)
            return
        }

        var result = bitmap

        // The intrinsic takes radii up to 25; any radius outside 1..24, such as 0 or 30, delivers
        // the input bitmap unchanged.
        if(radius in 1..24) {
            val outputBitmap =
                Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val renderScript = RenderScript.create(application)

            val intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

            val tmpIn = Allocation.createFromBitmap(renderScript, bitmap)
            val tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap)

            // Set blur radius
            intrinsicBlur.setRadius(radius.toFloat())
            intrinsicBlur.setInput(tmpIn)

            // Start the ScriptIntrinsicBlur
            intrinsicBlur.forEach(tmpOut)

            // Copy the output to the blurred bitmap
            tmpOut.copyTo(outputBitmap)
            // The input is recycled once its pixels are copied out, so callers must not draw it
            // after a blurred result is delivered.
            bitmap.recycle()
            intrinsicBlur.destroy()
            renderScript.destroy()
            result = outputBitmap
        }

        callback(result)
    }
}
