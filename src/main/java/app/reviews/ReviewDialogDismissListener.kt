/*
 * On dismiss, code 0 treats obj as a CreateReviewFragment and navigates back; any other code
 * treats it as a TakeScreenshotDialog and cancels its pointer animator.
 */
package app.reviews

import android.content.DialogInterface
import android.view.View
import ru.belmevo.catalog.presentation.reviews.createreview.CreateReviewFragment
import xyz.dramenia.TakeScreenshotDialog

class ReviewDialogDismissListener(val obj: View.OnCreateContextMenuListener, val i: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // obj must match the code, or the cast throws ClassCastException.
        when (i) {
            0 -> (obj as CreateReviewFragment).viewModel.navigateBack()
            else -> (obj as TakeScreenshotDialog).pointerAnimator.cancel()
        }
    }
}
