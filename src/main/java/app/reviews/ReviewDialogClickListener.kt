/*
 * Dialog button handler that removes the photo at the position captured at construction from the
 * fragment's upload adapter, ignoring which button was pressed.
 */
package app.reviews

import android.content.DialogInterface
import ru.belmevo.catalog.presentation.reviews.createreview.CreateReviewFragment

class ReviewDialogClickListener(private val fragment: CreateReviewFragment, private val which: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, position: Int) {
        fragment.photoUploadAdapter.removePhoto(which)
    }
}
