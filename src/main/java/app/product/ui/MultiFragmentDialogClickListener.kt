/*
 * Dialog button handler shared by four screens: the action code picks which fragment type the
 * stored fragment is cast to and what its view model does. 0 sends the product screen to sign-in
 * and dismisses the dialog; 1 resumes a pending address step on the ordering screen; 2 starts the
 * logout flow on the sportsman screen; any other code ends challenge participation. The action
 * must match the fragment's real type, or the cast throws ClassCastException.
 */
package app.product.ui

import android.content.DialogInterface
import app.media.metadata.InstanceHolder
import app.statistic.domain.GetChallengeUseCase.Params as ChallengeIdParams
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment

class MultiFragmentDialogClickListener(private val fragment: BaseFragment, private val action: Int) :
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
                val self = fragment as Ordering2Fragment
                self.viewModel.let { vm ->
                    if (vm.fallbackScreenIsList) {
                        // Runs only when pending params exist; inside run, the unqualified
                        // obtainPointIds and fallbackScreenIsList are the params' own members.
                        vm.pendingSetAddressParams?.run {
                            vm.obtainPointIds = obtainPointIds
                            if (fallbackScreenIsList)
                                // The `?: return` leaves onClick entirely when outDestinations is
                                // null, so nothing is navigated and the pending params are kept.
                                vm.navigate((vm.outDestinations ?: return).openAddressListDialog(addressInfo))
                            else
                                vm.navigate((vm.outDestinations ?: return).openAddressEditor(addressId, addressInfo))
                            // Cleared only after a navigation was issued, so the pending step is
                            // used once.
                            vm.pendingSetAddressParams = null
                        }
                    }
                }
            }
            2 -> {
                val self = fragment as SportsmanWelsarixFragment
                self.viewModel.also { vm ->
                    vm.launchLoadData(vm.mutableDismiss, vm.logoutUseCase.executeFlow(InstanceHolder, null))
                }
            }
            else -> {
                val self = fragment as ChallengeFragment
                self.viewModel.also { vm ->
                    vm.launchLoadData(
                        vm.participateState,
                        vm.finishParticipatingInChallengeUseCase.executeFlow(ChallengeIdParams(self.challengeId), null)
                    )
                }
            }
        }
    }
}
