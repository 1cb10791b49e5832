/*
 * Routes a tap on a suggestion row to one of two host screens. The host fragment must match
 * clickAction, or the cast throws ClassCastException. A row whose item is not of the expected
 * street type is ignored.
 */
package deliveryaddress.ui

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.MutableLiveData
import address.Street
import profile.StreetEntity
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment

// clickAction: 0 — выбор улицы в адресе доставки, иначе — выбор улицы в анкете профиля
internal class ListItemClickListener(
    private val fragment: BaseFragment,
    private val clickAction: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (clickAction) {
            0 -> {
                // With 0 the host must be a DeliveryAddressFragment.
                with(fragment as DeliveryAddressFragment) {
                    parent.getItemAtPosition(position)
                        .takeIf { it is Street }
                        ?.let { it as Street }
                        ?.also { clickedStreet ->
                            viewModel.selectedSuggestion = clickedStreet
                            // The house draft loses its id, so a save is not confirmed until a
                            // house is picked again; a null draft stays null.
                            viewModel.addressDraft = viewModel.addressDraft?.copyWithoutId()
                        }
                }
            }

            else -> {
                // Any value other than 0 needs a WelcomeWelsarixFragment host, and the tapped
                // StreetEntity is handed to its streetLiveState.
                with(fragment as WelcomeWelsarixFragment) {
                    parent.getItemAtPosition(position)
                        ?.takeIf { it is StreetEntity }
                        ?.let { selectedStreet ->
                            (viewModel.streetLiveState as MutableLiveData<StreetEntity>).i(selectedStreet as StreetEntity)
                        }
                }
            }
        }
    }
}
