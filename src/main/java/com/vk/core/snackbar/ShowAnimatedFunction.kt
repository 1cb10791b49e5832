/*
 * Wraps a slide animator's show call as a no-argument function.
 */
package com.vk.core.snackbar

import app.snackbar.ui.SnackbarSlideAnimator

internal class ShowAnimatedFunction(
    private val animator: SnackbarSlideAnimator,
) : () -> Unit {
    override fun invoke() = animator.show()
}
