/*
 * Dismiss listener that branches on kind. Kind 0 calls a ConfirmSubscriptionSheet's onDismiss
 * unless it was confirmed, then resets the flag. Any other kind navigates an AskQuestionFragment
 * back.
 */
package app.vk.sheets

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import ru.belmevo.catalog.presentation.questions.askquestion.AskQuestionFragment

class DismissDispatcher(
    val owner: Fragment,
    val kind: Int,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> (owner as ConfirmSubscriptionSheet).apply { if (!confirmed) { onDismiss.invoke() }; confirmed = false }
            else -> (owner as AskQuestionFragment).viewModel.navigateBack()
        }
    }
}
