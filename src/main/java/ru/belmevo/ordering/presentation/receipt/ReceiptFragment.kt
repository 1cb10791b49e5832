/*
 * Shows a receipt bottom sheet that lists the user's contact email and phone and offers to open
 * receipts. setupViews passes the profile use case's flow to launchFlow together with
 * mutableState. setupObservers then reacts to state: a Success value decides which contact rows
 * stay visible, and an Error hides them all. The close and open-receipts buttons go to the view
 * model, and onCreateDialog applies the shared bottom-sheet configuration.
 */
package ru.belmevo.ordering.presentation.receipt

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.phone.PhoneMaskFormatter
import factory.ReceiptFragmentArgs
import receipt.ReceiptViewModel
import app.result.Result2 as ResultState
import ru.belmevo.ordering.databinding.FragmentReceiptBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import app.media.metadata.InstanceHolder
import by.kirich1409.viewbindingdelegate.viewBinding

class ReceiptFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_receipt) {

    private val binding by viewBinding(FragmentReceiptBinding::bind)
    private val viewModel: ReceiptViewModel by createViewModelLazy(
        ReceiptViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    private val args: ReceiptFragmentArgs by navArgs()

    @Inject
    lateinit var phoneFormatter: PhoneMaskFormatter

    override fun setupViews() {
        with(viewModel) {
            // Passes InstanceHolder to executeFlow and hands the resulting flow, along with
            // mutableState, to launchFlow.
            launchFlow(mutableState, getProfileUseCase.executeFlow(InstanceHolder))
        }
    }

    override fun setupObservers() {
        with(viewModel) {
            navigateTo()
            state.observe { result ->
                if (result is ResultState.Success) {
                    val profile: ru.belmevo.profile.data.model.Profile? = result.value
                    // Email counts only if it is not blank, so a whitespace-only address is
                    // treated as missing.
                    val emailNotBlank = !profile?.email?.email.isNullOrBlank()
                    // Phone uses isNullOrEmpty, so a whitespace-only national number still counts
                    // as present and its row stays visible.
                    val phoneNotEmpty = !profile?.phone?.nationalNumber.isNullOrEmpty()
                    // With no usable email and no phone, the info text is hidden too. For example,
                    // an email of "" and a null phone hide all five views.
                    if (!emailNotBlank && !phoneNotEmpty) {
                        binding.textViewInfo.isVisible = false
                        binding.textViewPhone.isVisible = false
                        binding.textViewPhoneValue.isVisible = false
                        binding.textViewEmail.isVisible = false
                        binding.textViewEmailValue.isVisible = false
                    } else {
                        // When only one contact exists, just the other contact's label and value
                        // are hidden, and the info text stays visible.
                        if (emailNotBlank) {
                            binding.textViewEmailValue.text = profile?.email?.email
                        } else {
                            binding.textViewEmail.isVisible = false
                            binding.textViewEmailValue.isVisible = false
                        }
                        if (phoneNotEmpty) {
                            // Reading the lateinit formatter throws if injection has not happened
                            // before the Success result arrives.
                            val formatter = phoneFormatter
                            val phone = profile?.phone
                            // phoneNotEmpty already implies a non-null phone, but this check gives
                            // formatPhone a non-null value.
                            if (phone != null) {
                                binding.textViewPhoneValue.text = formatter.formatPhone(phone)
                            }
                        } else {
                            binding.textViewPhone.isVisible = false
                            binding.textViewPhoneValue.isVisible = false
                        }
                    }
                }
                // Error hides the same five views as the no-contacts case. Any other result leaves
                // visibility unchanged.
                if (result is ResultState.Error) {
                    binding.textViewInfo.isVisible = false
                    binding.textViewPhone.isVisible = false
                    binding.textViewPhoneValue.isVisible = false
                    binding.textViewEmail.isVisible = false
                    binding.textViewEmailValue.isVisible = false
                }
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        val binding = binding
        binding.imageViewClose.setOnClickListener {
            viewModel.cancel()
        }
        binding.buttonOpenReceipts.setOnClickListener {
            // The URL comes straight from the navigation arguments.
            viewModel.openReceipts(args.receiptUrl)
        }
    }

    /**
     * The cast throws if the superclass returns a dialog that is not a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet()
        }
}
