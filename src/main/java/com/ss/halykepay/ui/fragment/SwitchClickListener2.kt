/*
 * Routes one View click to one of many screen-specific actions, picking the branch from an integer
 * code fixed at construction. The two untyped parameters carry the objects each branch needs,
 * usually a view holder, fragment, binding or callback together with the item it acts on. Each
 * branch casts them back to the types it expects. Most branches hand the item straight to a holder
 * or callback method; a few first read view or fragment state, update a view model, or navigate.
 * The caller must pair the code with parameters of matching types, because nothing checks them
 * before the click.
 */
package com.ss.halykepay.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.quiz.ui2.AnswerViewHolder2
import app.ui.binding.CheckoutOptionBinding
import app.cart.ui.UiCartBonusesInfo
import app.binding3.InputFormBinding
import com.vk.core.ui.bottomsheet.internal.ModalController
import com.ss.halykepay.data.model.PaymentResponseBody
import deliveryaddress.DeliveryAddressViewHolder
import app.theme.hideKeyboard
import game.model.GameInfo
import app.databinding.CatalogScreenBinding
import java.time.LocalDate
import locality.SelectLocalityAddressViewHolder
import ordering.orders.OrderViewHolder2
import productsnav.ActionToSort
import app.profile.model.RewardsData
import ru.belmevo.analytic.presentation.syrivo.SyriVoViewHolder
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.bday.presentation.prizes.listing.PrizeViewHolder
import ru.belmevo.bets.presentation.onboarding.page.BetsOnboardingPageFragment
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.presentation.filter.adapter.FilterListGroupViewHolder
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.game.data.model.Answer
import ru.belmevo.geo.presentation.selectlocality.model.UiDeliveryAddress
import ru.belmevo.main.presentation.services.section.ServiceSectionBribeliaViewHolder
import ru.belmevo.ordering.data.model.OrderItem
import ru.belmevo.ordering.presentation.cart.product.SingleSwitchViewHolder
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupTabFragment
import ru.belmevo.ordering.presentation.ordering2.views.datetime.time.CourierTimeViewHolder
import ru.belmevo.profile.presentation.rewards.RewardsFragment
import ru.belmevo.stream.data.model.Stream
import ru.belmevo.tracker.data.model.ProfileItemData
import ru.belmevo.tracker.presentation.galvetra.GalveTraFragment
import ru.belmevo.tracker.presentation.settings.changeprofile.ChangeProfileDialogFragment
import app.main.block.ServiceSection
import app.models.ShopBase2
import app.di.providers3.StreamViewHolder
import util.normalizeProfileValue

/**
 * Click listener shared by several screens; [switchNum] selects the handler,
 * [p1] and [p2] are the values that handler works with.
 */
class SwitchClickListener2(
    val switchNum: Int,
    val p1: Any?,
    val p2: Any?
) : View.OnClickListener {
    /**
     * The casts to Function1 types are unchecked because generic arguments are erased at runtime,
     * so a callback with the wrong parameter type passes the cast and fails only when it is
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Each branch casts with as, so a parameter of the wrong type throws ClassCastException on
        // click. Any code outside 0 to 20, including a negative one, falls to the profile-editing
        // branch.
        when (switchNum) {
            // The item here is the second parameter and the fragment the first, the reverse of the
            // argument order of the called function.
            0 -> PaymentSuccessFragment.onSubscribeClick(p2 as PaymentResponseBody, p1 as PaymentSuccessFragment, v)
            1 -> {
                val controller = p1 as ModalController
                val dialog = p2 as DialogFragment
                // The clicked view is compared with the controller's three buttons, and a view
                // that matches none of them does nothing.
                if (v == controller.btnPositive) {
                    val tag = controller.btnPositive.tag
                    if (tag == -1) {
                        controller.u?.onClick(-1)
                        if (controller.I) {
                            dialog.dismissAllowingStateLoss()
                        }
                    } else if (tag == -4 && controller.I) {
                        dialog.dismiss()
                    }
                } else if (v == controller.btnNegative) {
                    val tag = controller.btnNegative.tag
                    if (tag == -2) {
                        controller.x?.onClick(-2)
                        if (controller.I) {
                            dialog.dismiss()
                        }
                    } else if (tag == -5 && controller.I) {
                        dialog.dismiss()
                    }
                } else if (v == controller.btnMore) {
                    // This button's tag is not read; it always reports -3 to n before the optional
                    // dismiss.
                    controller.n?.onClick(-3)
                    if (controller.I) {
                        dialog.dismiss()
                    }
                }
            }
            2 -> {
                val holder = p1 as SyriVoViewHolder
                val item = p2 as String
                holder.onTagClick(item)
            }
            3 -> {
                val holder = p1 as PrizeViewHolder
                val prize = p2 as Prize
                holder.onPrizeClick(prize)
            }
            4 -> {
                val binding = p1 as CheckoutOptionBinding
                val fragment = p2 as BetsOnboardingPageFragment
                // Moving on requires the agreement box to be ticked; if the page listener is null,
                // the click has no effect.
                if (binding.checkBox.isChecked) {
                    fragment.listener?.onNextClick()
                } else {
                    // The agreement is not accepted yet: explain why the user can't go on
                    fragment.showSnackBar(fragment.args.page.errorMessage)
                }
            }
            5 -> {
                val group = p1 as FacetGroup
                val holder = p2 as FilterListGroupViewHolder
                val hint = group.hint
                // A group with a null or empty hint ignores the click, so the holder never
                // receives a blank hint.
                if (!hint.isNullOrEmpty()) {
                    holder.onHintClick(group.name, hint)
                }
            }
            6 -> {
                val fragment = p1 as ProductsFragment
                val meta = p2 as ProductsMeta
                val model = fragment.viewModel
                val sorts = meta.sorts
                // The sort options are copied into an array because the sort action takes an array
                // argument.
                model.navigate(NavigationCommand.To(ActionToSort(sorts.toTypedArray())))
            }
            7 -> (p1 as Function1<ShopBase2, Unit>).invoke(p2 as ShopBase2)
            8 -> {
                val holder = p1 as DeliveryAddressViewHolder
                val address = p2 as DeliveryAddress
                holder.onAddressClick(address)
            }
            9 -> {
                val holder = p1 as AnswerViewHolder2
                val answer = p2 as Answer
                holder.onAnswerClick(answer)
            }
            10 -> {
                val action = p1 as Function1<Any?, Unit>
                val game = p2 as GameInfo
                // The callback receives the game's action value, not the GameInfo itself.
                action.invoke(game.action)
            }
            11 -> {
                val holder = p1 as SelectLocalityAddressViewHolder
                val address = p2 as UiDeliveryAddress
                holder.onAddressClick(address)
            }
            12 -> {
                val holder = p1 as ServiceSectionBribeliaViewHolder
                val section = p2 as ServiceSection.BribeliaEventSection
                holder.onSectionClick(section)
            }
            13 -> {
                val holder = p1 as SingleSwitchViewHolder
                val item = p2 as UiCartBonusesInfo
                // The holder is asked for the opposite of the current bonus state, so a click on
                // enabled bonuses requests switching them off.
                holder.onCheckedChange(!item.isEnabled)
            }
            14 -> {
                val binding = p1 as CatalogScreenBinding
                val fragment = p2 as InternalPickupTabFragment
                val checkBox = binding.checkBox
                // The click toggles the checkbox by hand. The new state is then copied to the view
                // model before the filters are reapplied, so the filter matches what the box
                // shows.
                checkBox.isChecked = !checkBox.isChecked
                val model = fragment.viewModel
                model.showOnlyAvailable = binding.checkBox.isChecked
                model.applyFilters()
            }
            15 -> {
                val itemSelected = p1 as Function1<Int, Unit>
                val holder = p2 as CourierTimeViewHolder
                // The position is read at click time, so it reflects any moves since binding. A
                // detached holder reports RecyclerView.NO_POSITION, which is -1.
                itemSelected.invoke(holder.absoluteAdapterPosition)
            }
            16 -> {
                val holder = p1 as OrderViewHolder2
                val item = p2 as OrderItem
                holder.onItemClick(item)
            }
            17 -> {
                val fragment = p1 as RewardsFragment
                val rewardsData = p2 as RewardsData
                val model = fragment.viewModel
                val url = rewardsData.url
                // The rewards URL is passed unchanged to the web view destination.
                model.navigate(model.destinations.toWebView(url))
            }
            18 -> {
                val holder = p1 as StreamViewHolder
                val stream = p2 as Stream
                holder.onStreamClick(stream)
            }
            19 -> {
                val onPhoneClick = p1 as Function1<String, Unit>
                val textView = p2 as TextView
                // The number sent is whatever text the view shows at the moment of the click.
                onPhoneClick.invoke(textView.text.toString())
            }
            20 -> {
                val fragment = p1 as GalveTraFragment
                val date = p2 as LocalDate
                // Loads the month after the given date and passes true as the second argument.
                // plusMonths clamps the day, so the 31st of a month followed by a 30-day month
                // becomes the 30th.
                fragment.viewModel.loadMonth(date.plusMonths(1L), true)
            }
            else -> {
                val fragment = p1 as ChangeProfileDialogFragment
                val binding = p2 as InputFormBinding
                // The keyboard is hidden before parsing, so it closes even when invalid input
                // makes the handler return early.
                fragment.hideKeyboard()
                val model = fragment.viewModel
                // Empty input becomes null before normalizing. Non-empty input that doesn't parse
                // as a Float is ignored and nothing is saved. For example,
                // "1.5" becomes 1.5f.
                val text = binding.editText.text.toString().takeIf { it.isNotEmpty() }
                val parsed = text?.toFloatOrNull()
                // Returning early here also leaves the field focused and saves nothing.
                if (text != null && parsed == null) return
                val value = normalizeProfileValue(parsed)
                val dataType = fragment.args.dataType
                // The saved item pairs the normalized value with the data type taken from the
                // fragment's arguments.
                model.saveProfileItem(ProfileItemData(value, dataType))
                // Focus is cleared only after the save call has been made.
                binding.editText.clearFocus()
            }
        }
    }
}
