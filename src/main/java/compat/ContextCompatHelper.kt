package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Reads theme-independent resources for the views (ContextCompat with the arguments in the views' order). */
object ContextCompatHelper {
    @JvmStatic
    fun getColorStateList(@ColorRes id: Int, context: Context): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
