/*
 * At first use, checks that GradientDrawable and RotateDrawable declare nested GradientState and
 * RotateState classes, and throws RuntimeException if either is absent. It keeps the GradientState
 * class, while getAccessibleDeclaredField finds a declared field by name and makes it accessible.
 */
package app.feedback.ui

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import java.lang.reflect.Field

object DrawableStateReflection {
    @JvmField
    val gradientStateClass: Class<*>

    init {
        gradientStateClass = GradientDrawable::class.java.declaredClasses.firstOrNull {
            it.simpleName == "GradientState"
        } ?: throw RuntimeException("GradientState could not be found in current GradientDrawable implementation")
        // Only checks that RotateState is present
        val rotateStateClass = RotateDrawable::class.java.declaredClasses.firstOrNull {
            it.simpleName == "RotateState"
        } ?: throw RuntimeException("RotateState could not be found in current RotateDrawable implementation")
    }

    @JvmStatic
    @Throws(NoSuchFieldException::class)
    fun Class<*>.getAccessibleDeclaredField(name: String): Field {
        // Throws NoSuchFieldException when this class does not itself declare the name; inherited
        // fields are not found.
        return getDeclaredField(name).apply {
            isAccessible = true
        }
    }
}
