/*
 * Handles a dialog click that confirms a phone change. It dismisses the dialog, publishes the
 * phone as a fragment result, and then tells the fragment's view model that the change is done.
 */
package profile.changephone

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.presentation.changephone.ChangePhoneFragment

class ChangePhoneConfirmListener(
    private val fragment: ChangePhoneFragment,
    private val phone: Phone?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The bundle holds the phone under "key_phone" even when it is null. The button index
        // `which` is never checked, so any button confirms.
        fragment.setFragmentResult(
            "change_phone_request_code",
            bundleOf(
                "key_phone" to phone
            )
        )
        fragment.viewModel.onPhoneChanged()
    }
}
