/*
 * Dialog click handler that removes the photo at its fixed position from the fragment's upload
 * adapter, whatever button was pressed.
 */
package app.catalog.askquestion

import android.content.DialogInterface
import ru.belmevo.catalog.presentation.questions.askquestion.AskQuestionFragment

class AskQuestionClickListener(
    val fragment: AskQuestionFragment,
    val position: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.photoUploadAdapter.removePhoto(position)
    }
}
