/*
 * Routes one View click to one of many unrelated handlers, picking the branch by the integer
 * actionType and casting the untyped host and extra to the types that branch expects. Each branch
 * calls into its host, which may be a fragment, a view holder, a view, a binding layout or a plain
 * function, and passes extra as the argument or as a binding to read. No state is kept between
 * clicks. Whoever builds the listener must pair each actionType with matching host and extra
 * types, since a mismatch throws ClassCastException only when the click happens.
 */
package com.ss.halykepay.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.binding4.FormWithValidationBinding
import app.ordering.cart2.CartItemInternalAvailability
import app.binding.MainScreenBinding
import checks.TypeChecks
import com.google.android.material.button.MaterialButton
import com.ss.halykepay.data.model.PaymentResponseBody
import com.vk.auth.ui.VkOAuthContainerView
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.superapp.api.dto.auth.UserItem
import app.bday.DashboardController
import drawables.DrawableResources
import ui.exchange.ExchangeLoginFragment2
import ui.exchange.UserViewHolder
import favorites.FavoriteProductViewHolder
import java.time.LocalDate
import kz.belmevo.android.app.R
import ui.binding.FormScreenBinding
import app.dashboard.orders.DashboardOrderViewHolder
import app.main.block.MainPopularService
import recovery.RecoveryType
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.renlatra.presentation.finish.RenlatraFinishedTrackFragment
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.GuideQuestion
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.domain.models.PersonalPriceType
import ru.belmevo.catalog.presentation.brands.viewholder.PopularBrandViewHolder
import ru.belmevo.catalog.presentation.filter.adapter.FilterInputValueGroupViewHolder
import ru.belmevo.catalog.presentation.guide.GuideFragment
import ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView
import ru.belmevo.catalog.presentation.questions.askquestion.AskQuestionFragment
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.SortViewHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.media.presentation.debug.MediaDebugFragment
import ru.belmevo.ordering.data.model.OrderItem
import ru.belmevo.profile.presentation.information.social.SocialViewHolder
import ru.belmevo.subscriptions.api.data.model.Subscription
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment
import ru.belmevo.tracker.presentation.galvetra.GalveTraFragment
import ru.belmevo.trainings.data.model.Gender
import ru.belmevo.trainings.presentation.profileparams.gender.TrainingsProfileGenderFragment
import app.binding5.ServiceScreenLayout
import social.Social
import app.catalog.Sort
import app.ui.binding3.TrainingCirclesBinding

/**
 * Click listener that runs one of several actions, chosen by [actionType],
 * on the given [host] and [extra] objects.
 */
class MultiActionClickListener(
    val actionType: Int,
    val host: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * The view parameter may be null; only branches 0 and 15 use it, and branch 15 force-unwraps
     * it, so a null view throws there.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            // The clicked view is passed on as it is, next to the response body and fragment, to a
            // handler on the fragment's companion.
            0 -> PaymentSuccessFragment.onCloseClick(
                host as PaymentResponseBody,
                extra as PaymentSuccessFragment,
                view
            )
            1 -> (host as UserViewHolder).run {
                // A non-null cast, so a null extra throws here before the callback is reached; the
                // host's callback must also implement the exchange login callbacks interface.
                val user = extra as UserItem
                (callback as ExchangeLoginFragment2.ExchangeLoginCallbacks).onUserClicked(user)
            }
            2 -> (host as VkOAuthContainerView).run {
                val info = extra as VkOAuthServiceInfo
                // The safe call skips the call when the property is null; otherwise it receives
                // only the service taken from the info object, not the whole info.
                e?.invoke(info.oAuthService)
            }
            3 -> {
                TypeChecks.verify(host)
                extra as RecoveryType.VerificationType
            }
            4 -> (host as RenlatraFinishedTrackFragment).run {
                val episode = extra as AudioEpisode
                // Only the episode id goes to the view model, so selection depends on the id and
                // not on the object.
                viewModel.selectEpisode(episode.id)
            }
            5 -> (host as BdayDashboardFragment).run {
                val binding = extra as MainScreenBinding
                // Every child fragment that implements DashboardController is notified before the
                // navigation bar refresh; other child fragments are skipped.
                childFragmentManager.fragments.forEach {
                    if (it is DashboardController) {
                        it.notifyDataChanged()
                    }
                }
                binding.navigationBinding.navigationBar.refresh(true, false, true)
            }
            6 -> (host as PopularBrandViewHolder).run {
                val brand = extra as Brand
                onItemClick(brand)
            }
            7 -> (host as FavoriteProductViewHolder).run {
                // Unlike most branches, this cast allows null, so a null extra reaches the size
                // listener as null instead of throwing.
                val sku = extra as ProductSku?
                attributedSizeClickListener(sku)
            }
            8 -> (host as FilterInputValueGroupViewHolder).run {
                val group = extra as FacetGroup
                applyInputValue(group)
            }
            9 -> (host as GuideFragment).run {
                val question = extra as GuideQuestion
                showInfoBottomSheet(question.text, question.hint)
            }
            10 -> (host as ProductHeaderContentView).run {
                val type = extra as PersonalPriceType
                // The flag is flipped first so the label and icon chosen below show the new state,
                // e.g. collapsed (false) becomes true and TWO_PRICES then shows the hide label and
                // the up arrow.
                personalPriceExpanded = !personalPriceExpanded
                // Runs for every price type whenever discountList is present, before the
                // type-specific changes below.
                discountList?.let { it.isVisible = !it.isVisible }
                when (type) {
                    PersonalPriceType.TWO_PRICES -> {
                        val textResId = if (personalPriceExpanded) {
                            R.string.product_personal_price_hide_discounts_new_label
                        } else {
                            R.string.product_personal_price_show_discounts_new_label
                        }
                        val iconResId = if (personalPriceExpanded) {
                            R.drawable.ic_arrow_up
                        } else {
                            R.drawable.ic_arrow_down
                        }
                        val icon = DrawableResources.getDrawable(context, iconResId)
                        (toggleDiscountButton as? TextView)?.apply {
                            setText(textResId)
                            // The arrow is set only in the end position; passing null for the
                            // other three drawables clears any start, top or bottom drawable.
                            setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                        }
                    }
                    PersonalPriceType.ORIGINAL -> {
                        val textResId = if (personalPriceExpanded) {
                            R.string.product_personal_price_hide_discounts_label
                        } else {
                            R.string.product_personal_price_show_discounts_label
                        }
                        (toggleDiscountButton as? MaterialButton)
                            ?.setText(textResId)
                    }
                    else -> Unit
                }
                // TWO_PRICES also toggles a second list inside personalPriceBlock, so two views
                // change visibility for that type.
                if (type == PersonalPriceType.TWO_PRICES)
                    binding.personalPriceBlock.layoutDiscountList.let { it.isVisible = !it.isVisible }
            }
            11 -> (host as AskQuestionFragment).run {
                val binding = extra as FormWithValidationBinding
                // The input layouts themselves are passed, not their text, together with the
                // photos current at click time and the states of both toggles.
                viewModel.sendQuestion(
                    args.productId,
                    binding.textInputLayoutQuestion,
                    binding.textInputLayoutEmail,
                    binding.textInputLayoutName,
                    photoUploadAdapter.currentPhotos(),
                    binding.checkBox.isChecked,
                    binding.switchView.isChecked
                )
            }
            12 -> (host as SortViewHolder).run {
                val sort = extra as Sort
                onSortClickListener(sort)
            }
            // Because of generic erasure, this cast checks only that host is a one-argument
            // function; a wrong parameter type shows up only inside that function.
            13 -> (host as (Any?) -> Unit).run {
                // The cast allows null, so a null command is passed on to the function as null.
                val command = extra as NavigationCommand?
                invoke(command)
            }
            14 -> (host as DashboardOrderViewHolder).run {
                val orderItem = extra as OrderItem
                onItemClick(orderItem)
            }
            15 -> (host as ServiceScreenLayout).run {
                val fragment = extra as ServicesFragment
                // Hides the clicked view itself; throws if onClick received a null view.
                view!!.visibility = View.GONE
                // The non-release services container is shown only when the app info repository
                // reports a non-release build.
                linearLayoutNotReleaseServices.isVisible = !fragment.appInfoRepository.isReleaseBuild()
            }
            16 -> (host as (Any?) -> Unit).run {
                val service = extra as MainPopularService
                invoke(service)
            }
            17 -> (host as MediaDebugFragment).run {
                val binding = extra as FormScreenBinding
                // The URL is saved before navigation so the media screen is opened after the new
                // value has been stored.
                viewModel.saveMediaUrl(binding.input.text.toString())
                viewModel.navigateToMedia()
            }
            18 -> (host as (Any?) -> Unit).run {
                // Same unchecked function cast as branch 13, here with a non-null cast of extra,
                // so a null store throws.
                val store = extra as CartItemInternalAvailability
                invoke(store)
            }
            19 -> (host as SocialViewHolder).run {
                val social = extra as Social
                onSocialClick(social)
            }
            20 -> (host as ProductCheckSubscriptionFragment).run {
                val subscription = extra as Subscription
                viewModel.openNotificationSettings(subscription)
            }
            21 -> (host as GalveTraFragment).run {
                // Month changes go to the view model as a LocalDate taken unchanged from extra.
                val date = extra as LocalDate
                viewModel.onMonthSet(date)
            }
            else -> (host as TrainingsProfileGenderFragment).run {
                val binding = extra as TrainingCirclesBinding
                // This click always selects MALE; nothing from the view or extra chooses the
                // gender.
                viewModel.selectGender(Gender.MALE)
                // The comparison with true hides the save button when the value is false or null.
                binding.buttonSave.isVisible = viewModel.saveButtonVisible.value == true
            }
        }
    }

}
