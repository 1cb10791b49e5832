/*
 * Moves the system bar top inset into the view's top padding and pulls the bottom sheet up by the
 * same amount. It then passes on insets with the top removed.
 */
package ru.belmevo.profile.presentation.profiletab.user

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.binding2.FlipperSection
import ru.belmevo.commonui.extensions.setMargins

class FitTopInsetsLambda(private val binding: FlipperSection) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(view: Any?, insets: Any?, paddings: Any?): Any? {
        // Arguments arrive untyped, so a value of any other type throws ClassCastException here.
        view as View
        insets as WindowInsetsCompat
        paddings as Rect
        val insetsByIndex = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Example: a saved top padding of 8 plus a 24 bar inset gives 32.
        val top = paddings.top + insetsByIndex.top
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        binding.layoutBottomSheet.setMargins(top = -top)
        // Left, right and bottom insets are kept but top is zero, so receivers don't pad for the
        // bar again.
        return WindowInsetsCompat.Builder()
            .setInsets(
                WindowInsetsCompat.Type.systemBars(),
                Insets.of(insetsByIndex.left, 0, insetsByIndex.right, insetsByIndex.bottom)
            )
            .build()
    }
}
