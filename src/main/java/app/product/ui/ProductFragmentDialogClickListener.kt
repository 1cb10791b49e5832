/*
 * Dialog button handler that sends one of three screens to sign-in and then dismisses the dialog.
 * The action code fixes the fragment type: 0 is the product screen, 1 the questions screen, any
 * other value the cart screen, each using its own view model's destinations. A code that does not
 * match the fragment's real type makes the cast throw ClassCastException.
 */
package app.product.ui

import android.content.DialogInterface
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.questions.QuestionsFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.ordering.presentation.cart.CartFragment

class ProductFragmentDialogClickListener(private val fragment: BaseFragment, private val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface, p1: Int) {
        when (action) {
            0 -> {
                val self = fragment as ProductFragment
                self.viewModel.let { vm ->
                    vm.navigate(vm.outDestinations.getSignInScreen())
                    p0.dismiss()
                }
            }
            1 -> {
                val self = fragment as QuestionsFragment
                self.viewModel.let { vm ->
                    vm.navigate(vm.questionsOutDestinations.getSignInScreen())
                    p0.dismiss()
                }
            }
            else -> {
                val self = fragment as CartFragment
                self.viewModel.let { vm ->
                    vm.navigate(vm.outDestinations.signIn())
                    p0.dismiss()
                }
            }
        }
    }
}
