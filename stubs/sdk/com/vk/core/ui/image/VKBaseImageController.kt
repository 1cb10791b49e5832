// Stands in for the VK kit's base image controller (com.vk.core.ui.image.VKBaseImageController, not served): holds the
// context and makes the controller's view once, by the subclass's [createView].
package com.vk.core.ui.image

import android.content.Context
import android.view.View

abstract class VKBaseImageController<V : View>(val context: Context) : VKImageController<V> {
    abstract fun createView(): V

    override val view: V by lazy(LazyThreadSafetyMode.NONE) { createView() }

    /** The view (R8 name). */
    fun a(): V = view
}
