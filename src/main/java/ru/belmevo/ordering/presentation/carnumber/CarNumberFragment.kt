/*
 * Screen where the user enters a car number for the order passed in navigation args. Both the
 * keyboard completion and the continue button call submitCarNumber, which checks the format and
 * asks the view model to load the receive-order result. The observer of that result saves the
 * number and navigates to the next screen on success, or shows the error.
 */
package ru.belmevo.ordering.presentation.carnumber

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.theme.showKeyboard
import app.theme.showToast
import kz.belmevo.android.app.R
import ordering.parking.ActionCarNumberFragmentToSelsaRiaFragment
import ordering.parking.CarNumberFragmentArgs
import ordering.parking.SelsaRiaViewModel
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentCarNumberBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale

// Экран ввода номера авто
class CarNumberFragment : BaseOrderingFragment(R.layout.fragment_car_number) {

    val binding by viewBinding(FragmentCarNumberBinding::bind)
    private val viewModel by appViewModels<SelsaRiaViewModel>()
    private val argsDelegate = navArgs<CarNumberFragmentArgs>()

    override fun onViewReady() {
        binding.carNumberEditText.apply {
            requestFocus()
            showKeyboard(this)
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        observe(viewModel.result) { result ->
            binding.buttonContinue.bindResult(result)
            // Loading only updates the button; Success saves the number before navigating, and
            // Error shows its message.
            if (result !is Result.Loading) {
                if (result is Result.Success) {
                    val carNumber = result.value
                    viewModel.saveCarNumber(carNumber, argsDelegate.value.order)
                    val action = ActionCarNumberFragmentToSelsaRiaFragment(
                        argsDelegate.value.order,
                        carNumber
                    )
                    viewModel.navigate(NavigationCommand.To(action))
                }
                if (result is Result.Error) {
                    showError(result.error)
                }
            }
        }

        // Every event shows the same toast, whatever its value.
        observe(viewModel.events) {
            showToast(getString(R.string.car_number_error))
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.linearLayoutContent.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { viewModel.pop() }
        // Both the completion callback and the button go through submitCarNumber, so the same
        // check always runs.
        binding.carNumberEditText.onCodeCompleteListener = { submitCarNumber() }
        binding.buttonContinue.setOnClickListener { submitCarNumber() }
    }

    fun submitCarNumber() {
        val order = argsDelegate.value.order
        val carNumber = binding.carNumberEditText.text.toString()
        val receiveCode = argsDelegate.value.orderReceiveCode

        // Anchored pattern: one letter from the fixed set, then three digits, then two letters,
        // and nothing else.
        val check = Regex("^([АВЕКМНОРСТУХ]{1}[0-9]{3}[АВЕКМНОРСТУХ]{2})$")

        // The input is uppercased before matching, so "а123вс" passes; the anchors reject extra
        // text, so "А123ВС77" fails. The same uppercased text is what gets sent.
        if (check.containsMatchIn(carNumber.uppercase(Locale.ROOT))) {
            // With no pickup info, the shop code is sent as an empty string.
            viewModel.launchLoadData(
                viewModel.mutableResult, viewModel.receiveOrder(
                    number = order.number,
                    shopCode = order.deliveryInfo.intPickup?.shopId.orEmpty(),
                    carNumber = carNumber.uppercase(Locale.ROOT),
                    receiveCode = receiveCode
                )
            )
        } else {
            // A bad format never starts the request; it only goes to the view model.
            viewModel.showCarNumberFormatIncorrectError()
        }
    }
}
