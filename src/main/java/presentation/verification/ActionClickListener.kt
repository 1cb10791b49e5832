/*
 * Routes clicks from two unrelated screens through one listener, where type picks the branch and
 * decides how first and second are cast. The cast order is swapped between the branches, so a
 * mismatched pair throws ClassCastException at click time.
 */
package presentation.verification

import android.view.View
import app.result.Result2
import ru.belmevo.trainings.databinding.FragmentTrainingProfileGenderBinding as TrainingsProfileGenderBinding
import ru.belmevo.verification.databinding.FragmentVerificationBinding
import ru.belmevo.trainings.data.model.Gender
import ru.belmevo.trainings.presentation.profileparams.gender.TrainingsProfileGenderFragment
import ru.belmevo.verification.data.model.VerificationMode
import ru.belmevo.verification.presentation.verification.VerificationFragment

/**
 * Shared click handler: type 0 requests the verification code again,
 * any other type selects the female gender on the profile gender screen.
 */
internal class ActionClickListener(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val binding = first as FragmentVerificationBinding
                val fragment = second as VerificationFragment
                binding.content.textViewError.visibility = View.INVISIBLE
                with(fragment.viewModel) {
                    val phone = fragment.phone
                    val operation = fragment.operation
                    // When the current mode is CALL, only the mode event is switched to SMS so its
                    // observers react to it; otherwise an SMS resend is requested directly with
                    // the fragment's phone and operation.
                    if (verificationModeMutable.value?.valueOrNull == VerificationMode.CALL) {
                        verificationModeMutable.value = Result2.success(VerificationMode.SMS)
                    } else {
                        sendSms(phone, operation, VerificationMode.SMS)
                    }
                }
            }
            else -> {
                // Here the fragment comes first and the binding second, the reverse of type 0.
                val fragment = first as TrainingsProfileGenderFragment
                val binding = second as TrainingsProfileGenderBinding
                fragment.viewModel.setGenderFemale()
                // Save button visibility is read again after the gender change, and a null value
                // counts as hidden (GONE).
                binding.buttonSave.visibility =
                    if (fragment.viewModel.isSaveButtonVisible.value == true) View.VISIBLE else View.GONE
            }
        }
    }
}
