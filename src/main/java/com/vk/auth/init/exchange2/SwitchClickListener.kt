/*
 * Routes view clicks from one listener class to many different screens and view holders. Each
 * instance holds an integer action code, plus a target and a payload typed as Any?. onClick
 * switches on the code, casts the target and payload to the types that branch expects, and calls
 * into them. Codes 0 through 14 each have their own branch, and any other code takes the
 * profile-edit branch. A wrong target or payload type is not caught when the listener is built; it
 * fails with a ClassCastException only when the view is clicked.
 */
package com.vk.auth.init.exchange2

import android.view.View
import android.view.ViewGroup
import app.cart.ui.UiCartBonusesInfo
import com.vk.core.extensions.l
import com.vk.core.extensions.v
import com.vk.superapp.api.dto.auth.UserItem
import com.vk.superapp.browser.ui.VkBrowserView
import app.deliveryaddress.ui.DeliveryAddressViewHolder
import ui.exchange.UserViewHolder
import game.model.GameInfo
import java.time.LocalDate
import kz.belmevo.android.app.R
import app.main.block.MediaArticleItem
import numberextensions.toProfileValue
import app.databinding.CheckoutScreenBinding
import profilebinding.SocialNetworkSignUpBinding
import ru.belmevo.renlatra.presentation.finish.RenlatraFinishedTrackFragment
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.presentation.sorting.SortViewHolder
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.main.presentation.services.media.MediaArticleViewHolder
import ru.belmevo.ordering.presentation.cart.product.SingleSwitchViewHolder
import ru.belmevo.ordering.presentation.deliverymethods2.self.addressdescription.AddressDescriptionDialogPlugin
import ru.belmevo.ordering.presentation.orders.order.ordercancel.SelectOrderCancelReasonFragment
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpFragment
import ru.belmevo.tracker.data.model.ProfileItemData
import ru.belmevo.tracker.domain.GetGoogleFitConnectionStateUseCase
import ru.belmevo.tracker.presentation.galvetra.GalveTraFragment
import ru.belmevo.tracker.presentation.googlefitconnection.GoogleFitConnectionFragment
import ru.belmevo.tracker.presentation.settings.changeprofile.ChangeProfileDialogFragment
import app.ordering.model2.UiZenriDex
import app.catalog.filter.ValviNixFilterShop
import app.catalog.filter.ValviNixFilterStoreViewHolder
import app.binding3.InputFormBinding
import app.theme.hideKeyboard

/**
 * The action code must match the types passed as target and payload, because nothing checks them
 * until onClick runs.
 */
class SwitchClickListener(val action: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // The target is the connection state and the payload is the fragment, so one button
            // can start, install, disconnect or go back depending on that state.
            14 -> with(target as GetGoogleFitConnectionStateUseCase.Result) {
                (payload as GoogleFitConnectionFragment).apply {
                    when (this@with) {
                        GetGoogleFitConnectionStateUseCase.Result.GOOGLE_SERVICES_NOT_FOUND -> handleBackPressed()
                        GetGoogleFitConnectionStateUseCase.Result.GOOGLE_FIT_NOT_FOUND -> viewModel.installGoogleFit()
                        GetGoogleFitConnectionStateUseCase.Result.TRACKER_DISCONNECTED -> {
                            val content = binding.content
                            if (content.agreementConfirmation.isConfirmed) {
                                // The button is put into its loading state before sign-in starts.
                                // If the agreement is not confirmed, sign-in does not start and
                                // only an error message is shown.
                                content.loginViaGoogleFitButton.setLoading(true)
                                startGoogleFitSignIn()
                            } else {
                                showMessage(getString(R.string.google_fit_agreement_error))
                            }
                        }
                        GetGoogleFitConnectionStateUseCase.Result.TRACKER_CONNECTED -> viewModel.disconnectTracker()
                        else -> Unit
                    }
                }
            }
            13 -> {
                (target as GalveTraFragment).viewModel.selectDate((payload as LocalDate).minusMonths(1), true)
            }
            12 -> {
                (target as (GeoPoint) -> Unit).invoke(payload as GeoPoint)
            }
            11 -> {
                val fragment = target as SocialNetworkSignUpFragment
                val binding = payload as SocialNetworkSignUpBinding

                if (fragment.isVkontakteSignUp) {
                    // The phone and social type come from the fragment arguments rather than the
                    // form. The state of the first checkbox is read at the moment of the click.
                    fragment.viewModel.performExchangeSignin(
                            binding.phoneSection.textInputLayoutPhone,
                            binding.textInputLayoutName,
                            fragment.args.data.phone,
                            fragment.args.data.socialType,
                            null,
                            binding.textInputLayoutName,
                            binding.firstCheckbox.isConfirmed
                    )
                } else {
                    // Validates phone and name, then requests a code for the phone in the RU region
                    fragment.viewModel.validateAndRequestCode(
                            binding.phoneSection.textInputLayoutPhone,
                            binding.textInputLayoutName
                    )
                }
            }
            10 -> {
                val checkoutScreenBinding = payload as CheckoutScreenBinding
                val editText = checkoutScreenBinding.inputEdit
                val fragment = target as SelectOrderCancelReasonFragment
                val adapter = fragment.cancelOrderReasonAdapter
                fragment.viewModel.cancelOrder(
                        orderNumber = fragment.args.order.orderNumber,
                        cancelReason = adapter.getItem(adapter.selectedPosition),
                        comment = editText.text.toString()
                )
            }
            9 -> {
                val point = payload as UiZenriDex
                (target as AddressDescriptionDialogPlugin).viewModel.onMakeRouteClick(point.geoPoint)
            }
            8 -> {
                (target as SingleSwitchViewHolder).onInfoClickAction(
                        (payload as UiCartBonusesInfo).bonusInfoDocumentId.orEmpty()
                )
            }
            7 -> {
                (target as MediaArticleViewHolder).onArticleClick(payload as MediaArticleItem)
            }
            6 -> {
                (target as (Any?) -> Unit).invoke((payload as GameInfo).prizes)
            }
            5 -> {
                (target as DeliveryAddressViewHolder).onEditAddressClick(payload as DeliveryAddress)
            }
            4 -> {
                (target as SortViewHolder).onItemClick(payload as FacetItem)
            }

            3 -> {
                (target as ValviNixFilterStoreViewHolder).onItemClick(payload as ValviNixFilterShop)
            }
            2 -> {
                (target as RenlatraFinishedTrackFragment).bindSharing(payload as String)
            }
            1 -> {
                val loadingView = target as ViewGroup
                val browserView = payload as VkBrowserView
                loadingView.l()
                // The calls on o and m use safe calls, so each is skipped when that member is
                // null. The call on d always runs.
                browserView.o?.l()
                browserView.m?.v()
                browserView.d.j0()
            }
            0 -> {
                (target as UserViewHolder).listener.onDeleteUser(payload as UserItem)
            }
            else -> {

                // Every action code not matched above lands here, so any new code added without
                // its own branch must come with a ChangeProfileDialogFragment and an
                // InputFormBinding.
                val fragment = target as ChangeProfileDialogFragment
                val binding = payload as InputFormBinding
                val editText = binding.inputField
                // The keyboard is hidden before parsing, so it is hidden even when the input is
                // rejected.
                fragment.hideKeyboard()
                val dataType = fragment.args.dataType
                val raw = editText.getText().toString()
                // Empty input becomes null, e.g. "1.5" or "1,5" gives 1.5f and "" gives null;
                // other non-numeric text is not submitted.
                val value = raw.ifEmpty { null }?.replace(',', '.')
                val parsed = value?.toFloatOrNull()
                // For example, "abc" stays non-null as text but fails to parse, so the listener
                // returns without submitting. The field also keeps focus, because clearFocus below
                // is skipped.
                if (value != null && parsed == null) return
                // parsed is null when the field was empty, so toProfileValue can receive null.
                fragment.viewModel.onProfileDataSubmitted(ProfileItemData(toProfileValue(parsed), dataType))
                editText.clearFocus()

            }
        }
    }
}
