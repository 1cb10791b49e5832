/*
 * Turns a single View.OnClickListener into many click handlers: each instance stores a target
 * object and an integer kind, and onClick picks the behaviour for that kind and casts the target
 * to the type that behaviour expects. Most kinds hand off at once to a fragment, dialog, presenter
 * or view model, for example to go back, dismiss or confirm. The longer branches check the state
 * first: the SKU selectors either send the chosen SKU or report that nothing is selected, and the
 * delivery address form is validated and turned into a DeliveryAddressInfo before it is saved. The
 * instance holds no state of its own beyond the pair it was built with.
 */
package com.ss.halykepay.ui.fragment

import app.zalrabex.ActionHost
import android.view.View
import authdialog.AuthDialog
import com.vk.auth.init.login.EnterLoginFragment
import com.vk.auth.ui.odnoklassniki.VkAccountMigrationUnavailableFragment
import com.vk.auth.ui.password.askpassword.VkAskPasswordView
import com.vk.auth.utils.AuthUtils
import com.vk.auth.verification.base.BaseCheckFragment
import com.vk.core.ui.bottomsheet.i_2
import com.vk.permission.dialog.VkSeparatePermissionDialog
import com.vk.registration.funnels.RegistrationFunnel
import kz.belmevo.android.app.R
import login.LoginPresenter
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment
import ru.belmevo.bday.presentation.prizes.potentialprize.PotentialPrizeFragment
import ru.belmevo.bday.presentation.setemail.SetEmailFragment
import ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFilterStoresFragment
import ru.belmevo.catalog.presentation.product.recommendations.ProductCartRecommendationsFragment
import ru.belmevo.catalog.presentation.product.views.ProductPersPriceInfoBottomSheet
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment
import ru.belmevo.catalog.presentation.questions.QuestionsFragment
import ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorFragment
import ru.belmevo.catalog.presentation.videoplayer.VideoPlayerFragment
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.deliveryaddresses.api.data.model.Elevator
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressParams
import ru.belmevo.deliveryaddresses.domain.CreateDeliveryAddressUseCase
import ru.belmevo.deliveryaddresses.domain.EditDeliveryAddressUseCase
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment
import ru.belmevo.game.presentation.quiz.QuizFragment
import ru.belmevo.game.presentation.spinsavailable.SpinsAvailableDialogFragment
import ru.belmevo.game.presentation.task.TaskFragment
import ru.belmevo.geo.presentation.selectlocality.addresses.DeliveryAddressesFragment
import skuselection.SelectionError
import skuselection.toProductSku
import skustate.unselectedAttributes
import userlist.UserItemHolder
import dialog.listeners.CheckPresenter

/** Routes a click to the handler selected by [kind] on the given [target]. */
class FragmentClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The kind given to the constructor must match the runtime type of target, because each
        // branch casts without checking, and a mismatch throws ClassCastException. Any kind
        // outside 0 to 28, negatives included, goes to the final else branch, which expects a
        // DeliveryAddressesFragment.
        when (kind) {
            0 -> BaseP2PFragment.onPayClick(target as BaseP2PFragment, v)
            1 -> ErrorFragment.finishWithErrorResult(target as ErrorFragment, v)
            2 -> PaymentSuccessFragment.onInfoToggleClick(target as PaymentSuccessFragment, v)
            3 -> WaitingResultFragment.onDoneClick(target as WaitingResultFragment, v)
            // The cast happens twice: the target's owner.value must itself be an ActionHost, and
            // the onAction of that inner host is the callback that runs, not the target's own.
            4 -> ((target as ActionHost).owner.value as ActionHost).onAction.invoke()
            5 -> ((target as EnterLoginFragment).D3() as LoginPresenter).onContinueClick()
            6 -> {
                val holder = target as UserItemHolder
                // The holder passes its own user to its callback, so the listener gets the item
                // that is bound at the time of the click.
                holder.onUserClick.invoke(holder.user)
            }
            7 -> {
                // AuthUtils.b runs with the clicked view's context before the screen is left, so
                // it runs while the activity is still being used.
                AuthUtils.b(v.context)
                (target as VkAccountMigrationUnavailableFragment).requireActivity().onBackPressed()
            }
            8 -> {
                val presenter = (target as VkAskPasswordView).v
                // RegistrationFunnel.s(null) is called before the presenter step, so that call
                // comes first whenever this button is pressed.
                RegistrationFunnel.s(null)
                presenter.c.e()
            }
            9 -> ((target as BaseCheckFragment).D3() as CheckPresenter).onActionClick()
            10 -> {
                AuthUtils.b(v.context)
                (target as AuthDialog).dialog?.dismiss()
            }
            11 -> {
                val sheet = target as i_2
                // cancel() runs only when the elvis sees null, which happens when A0 is null or
                // its invoke returns null.
                sheet.A0?.invoke() ?: sheet.cancel()
            }
            12 -> (target as VkSeparatePermissionDialog.b_2.a_2).a.toggle()
            13 -> (target as AnimationDebugFragment).updateAnimationState(false)
            14 -> (target as BdayDashboardFragment).viewModel.navigateBack()
            15 -> (target as PotentialPrizeFragment).viewModel.value.navigateBack()
            16 -> (target as SetEmailFragment).viewModel.value.navigateBack()
            17 -> (target as BarcodeScannerFragment).handleButtonClick()
            18 -> {
                val viewModel = (target as ValviNixFilterStoresFragment).viewModel
                // A back press first restores the earlier filter when the current one has been
                // cleared but an earlier one still exists. Only when nothing can be restored does
                // it leave the screen, so one press either undoes the clear or navigates back,
                // never both.
                if (viewModel.currentFilter == null && viewModel.previousFilter != null) {
                    viewModel.restorePreviousFilter()
                } else {
                    viewModel.navigateBack()
                }
            }
            19 -> (target as ProductCartRecommendationsFragment).viewModel.navigateBack()
            20 -> (target as ProductPersPriceInfoBottomSheet).dismiss()
            21 -> {
                val fragment = target as ProductZenbeTecFragment
                val sku = fragment.selectedSku
                // With a selected SKU the choice is sent through selectSkuEvent. Without one, a
                // snackbar asks the user to choose a size.
                if (sku != null) {
                    fragment.viewModel.selectSkuEvent.i(sku)
                } else {
                    val string = fragment.getString(R.string.product_sku_selector_choose_size)
                    val height = fragment.binding.root.height
                    // The snackbar offset is twice the 16 margin dimension plus the height of the
                    // fragment's root. For example, if the dimension resolved to 48 px and the
                    // root were 600 px tall, the offset would be 48 * 2 + 600 = 696.
                    SnackBarHandler.Defaults.showSnackBar(
                        fragment.resources.getDimension(R.dimen.sm_ui_margin_16).toInt() * 2 + height,
                        60,
                        null,
                        string,
                        fragment
                    )
                }
            }
            22 -> (target as QuestionsFragment).viewModel.navigateBack()
            23 -> {
                val viewModel = (target as ProductTormeLorFragment).viewModel
                val stateLiveData = viewModel.state
                // The SKU is built from the selected SKU in the current state. When either the
                // state or the selection is null, sku stays null and the error path runs.
                val sku = stateLiveData.value?.selectedSku?.let { toProductSku(it) }
                if (sku != null) {
                    viewModel.selectSkuEvent.i(sku)
                } else {
                    val state = stateLiveData.value
                    // With no state at all, the click does nothing: no event is sent, not even an
                    // error.
                    if (state != null) {
                        viewModel.errorEvent.i(SelectionError(unselectedAttributes(state)))
                    }
                }
            }
            24 -> (target as VideoPlayerFragment).closeFragment()
            25 -> {
                val fragment = target as DeliveryAddressFragment
                val binding = fragment.binding
                val viewModel = fragment.viewModel
                val params = fragment.params
                val cityValidator = binding.textInputLayoutCity
                val metroStationValidator = binding.textInputLayoutMetro
                val streetValidator = binding.textInputLayoutStreet
                val houseValidator = binding.textInputLayoutHouse
                val entranceValidator = binding.textInputLayoutEntrance
                val floorValidator = binding.textInputLayoutFloor
                val apartmentValidator = binding.textInputLayoutApartment
                val doorPhoneValidator = binding.textInputLayoutDoorPhone

                val elevatorBinding = fragment.binding
                // The elevator type is ABSENT when the switch is off, and also when it is on but
                // no known radio button is checked.
                val elevatorType = if (elevatorBinding.switchElevator.isChecked) {
                    when (elevatorBinding.radioGroupElevator.checkedRadioButtonId) {
                        R.id.radioButtonPassenger -> Elevator.Type.PASSENGER.text
                        R.id.radioButtonCargo -> Elevator.Type.CARGO.text
                        else -> Elevator.Type.ABSENT.text
                    }
                } else {
                    Elevator.Type.ABSENT.text
                }

                // Only authorized users can give the address a name.
                val nameBinding = fragment.binding
                // An authorized user who has picked no chip gets the free text as the name. An
                // empty text becomes null, so no name is sent.
                val name = if (fragment.authorizedManager.isAuthorized()) {
                    when (nameBinding.chipGroupName.checkedChipId) {
                        R.id.chipNameHome -> nameBinding.chipNameHome.text.toString()
                        R.id.chipNameOffice -> nameBinding.chipNameOffice.text.toString()
                        else -> nameBinding.editTextName.text.toString().takeIf { it.isNotEmpty() }
                    }
                } else {
                    null
                }

                // The metro field is validated only where the city has metro and it is required.
                val validators = listOfNotNull(
                    cityValidator,
                    if (viewModel.cityHasMetro() && viewModel.uiState.e().settings.isMetroRequired) metroStationValidator else null,
                    streetValidator,
                    houseValidator,
                    entranceValidator,
                    apartmentValidator,
                    doorPhoneValidator
                )
                // The floor field is never validated. A null name counts as length 0, so only
                // names longer than 25 characters block the save.
                if (validators.all { viewModel.isValid(it) } && (name?.length ?: 0) <= 25) {
                    // Without a selected city the click does nothing and shows no message.
                    val city = viewModel.selectedCity
                    if (city != null) {
                        val streetText = streetValidator.text
                        var houseText = houseValidator.text
                        // The street and house chosen in the view model are used only while the
                        // typed text still matches them. If the user edited a field after picking,
                        // that field falls back to plain text without an id.
                        val streetMatches = streetText == viewModel.street?.name
                        val house = viewModel.house
                        // houseMatches is true only when the formatted house equals the typed text
                        // exactly. For example, a formatter result of "12 bld 3" does not match a
                        // typed "12".
                        val houseMatches = if (house != null) {
                            viewModel.houseFormatter.format(house) == houseText
                        } else {
                            false
                        }
                        val addressName = name?.takeIf { it.isNotEmpty() }
                        val cityId = city.id
                        val cityName = city.name
                        val hasMetro = viewModel.cityHasMetro()
                        val metro = viewModel.metroStation
                        // The metro id and name are sent only when the station's name equals the
                        // metro field's text. Otherwise both are null.
                        val metroId = metro?.id?.takeIf { metro.name == metroStationValidator.text }
                        val metroName = viewModel.metroStation?.name?.takeIf { it == metroStationValidator.text }
                        val streetId = if (streetMatches) viewModel.street?.id?.takeIf { it.isNotEmpty() } else null
                        // On a match, the formatted house text is replaced by the house's raw
                        // number, and building, block and postcode are taken from the same house
                        // object below.
                        if (houseMatches) {
                            viewModel.house?.number?.let { houseText = it }
                        }
                        val entrance = entranceValidator.text
                        val doorPhone = doorPhoneValidator.text
                        val elevator = Elevator(elevatorType, "")
                        // The floor goes through toIntOrNull and back to a string: "03" becomes
                        // "3", while "3a" or an empty field becomes null.
                        val floor = floorValidator.text.toIntOrNull()?.toString()
                        val apartment = apartmentValidator.text
                        val building = if (houseMatches) viewModel.house?.building else null
                        val block = if (houseMatches) viewModel.house?.block else null
                        val postcode = if (houseMatches) viewModel.house?.postcode else null
                        // hasAddressIds needs non-blank ids for both the street and the house in
                        // the view model. It does not check whether the typed text still matches
                        // them.
                        val hasAddressIds = if (!viewModel.street?.id.isNullOrBlank()) {
                            !viewModel.house?.id.isNullOrBlank()
                        } else {
                            false
                        }
                        val info = DeliveryAddressInfo(
                            addressName, cityId, cityName, postcode, hasMetro, metroId, metroName, streetId,
                            streetText, houseText, block, building, entrance, doorPhone, elevator, floor,
                            apartment, hasAddressIds
                        )
                        if (viewModel.authorizedManager.isAuthorized()) {
                            // Edit params update the existing address by its id. Any other params
                            // create a new address.
                            val request = if (params is DeliveryAddressParams.Edit) {
                                viewModel.editDeliveryAddressUseCase.execute(
                                    EditDeliveryAddressUseCase.EditDeliveryAddressParams(params.address.id, info),
                                    null
                                )
                            } else {
                                viewModel.createDeliveryAddressUseCase.execute(
                                    CreateDeliveryAddressUseCase.CreateDeliveryAddressParams(info),
                                    null
                                )
                            }
                            // The request is not started here: it is passed to launchRequest along
                            // with saveAddressEvent, which is the event the result goes to.
                            viewModel.launchRequest(viewModel.saveAddressEvent, request)
                        } else if (params.canSaveWithoutAuth) {
                            // A guest whose params do not allow saving without auth gets no save
                            // and no feedback.
                            viewModel.saveGuestAddress(params, info)
                        }
                    }
                }
            }
            // This branch and the ones below each make a single call on the target or on its view
            // model.
            26 -> (target as QuizFragment).submitAnswer()
            27 -> (target as SpinsAvailableDialogFragment).viewModel.value.navigateBack()
            28 -> (target as TaskFragment).viewModel.navigateBack()
            else -> (target as DeliveryAddressesFragment).viewModel.value.navigateBack()
        }
    }
}
