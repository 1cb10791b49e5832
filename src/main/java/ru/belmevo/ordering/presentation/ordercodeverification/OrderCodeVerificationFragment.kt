/*
 * Screen where the user enters a verification code for an order passed in the navigation
 * arguments. restoreState wires the toolbar back action and the continue button to the view model.
 * onBindViewModel hands the view model to navigate and shows an error dialog for each event it
 * emits. onViewReady puts focus and the keyboard on the code field. The view model is obtained
 * through appViewModels, and the code is sent only when the button is pressed.
 */
package ru.belmevo.ordering.presentation.ordercodeverification

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.theme.showKeyboard
import kz.belmevo.android.app.R
import ordercode.OrderCodeVerificationFragmentArgs
import ordercode.OrderCodeVerificationViewModel
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentOrderCodeVerificationBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class OrderCodeVerificationFragment :
    BaseOrderingFragment(R.layout.fragment_order_code_verification) {

    private val binding by viewBinding(FragmentOrderCodeVerificationBinding::bind)

    private val viewModel: OrderCodeVerificationViewModel by appViewModels()

    private val args by navArgs<OrderCodeVerificationFragmentArgs>()

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            linearLayoutContent.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            buttonContinue.setOnClickListener {
                // The code is read from the field at click time, and the order always comes from the
                // navigation args.
                viewModel.confirmCode(
                    order = args.order,
                    verificationCode = smsCodeEditText.text.toString(),
                )
            }
        }
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // Every emission of event shows a new dialog with a fixed error title and description.
            // The event's value is not used, and the positive button only dismisses the dialog.
            observe(event) {
                AlertDialogBuilder(binding.root.context)
                    .setTitle(R.string.order_code_verification_error_title)
                    .setMessage(R.string.order_code_verification_description)
                    .setPositiveButton(R.string.parking_code_incorrect_success_label) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    override fun onViewReady() {
        with(binding.smsCodeEditText) {
            // Focus is requested before showKeyboard so that the keyboard opens for this field.
            requestFocus()
            showKeyboard(this)
        }
    }
}
