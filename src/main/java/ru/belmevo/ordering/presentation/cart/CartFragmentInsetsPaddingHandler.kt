package ru.belmevo.ordering.presentation.cart

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

// Pads the view by the system bar and keyboard insets and passes on the system bar insets without their top part.
internal object CartFragmentInsetsPaddingHandler : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {

    override fun invoke(
        view: View,
        insets: WindowInsetsCompat,
        paddings: Rect,
    ): WindowInsetsCompat {
        val barInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.ime()
        )
        // The top padding adds paddings.top on top of the bar inset. The bottom includes the
        // keyboard height while it is open, and left and right padding stay as they are.
        view.updatePadding(
            top = barInsets.top + paddings.top,
            bottom = barInsets.bottom
        )
        // Only system bars are passed on, with the top set to 0, so children do not pad for the
        // status bar again. The bottom keeps the combined bar and keyboard value, and all other
        // inset types are dropped.
        return WindowInsetsCompat.Builder()
            .setInsets(
                WindowInsetsCompat.Type.systemBars(),
                Insets.of(barInsets.left, 0, barInsets.right, barInsets.bottom)
            )
            .build()
    }
}
