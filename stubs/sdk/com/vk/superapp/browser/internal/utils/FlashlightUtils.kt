// Stands in for the VK super-app kit's flashlight helper (com.vk.superapp.browser.internal.utils.FlashlightUtils, not
// served): the outcome kinds its callers branch on, and the camera the torch tasks switch (R8 names: [b] the open
// camera, [c] its preview texture, [d] opens both).
package com.vk.superapp.browser.internal.utils

import android.graphics.SurfaceTexture
import android.hardware.Camera

object FlashlightUtils {
    enum class EnableFlashlightResult { SUCCESS, NO_PERMISSIONS }

    @JvmField
    var b: Camera? = null

    @JvmField
    var c: SurfaceTexture? = null

    /** Opens the back camera with a preview on a fresh texture; [b] stays null when no camera opens. */
    @JvmStatic
    fun d() {
        val camera = try { Camera.open() } catch (e: RuntimeException) { null } ?: return
        val texture = SurfaceTexture(0)
        camera.setPreviewTexture(texture)
        camera.startPreview()
        b = camera
        c = texture
    }
}
