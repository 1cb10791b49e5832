/*
 * Dispatches a single `View.OnClickListener` implementation to one of many click actions chosen by
 * `caseId`, acting on `target` with `argument`. Cases 0 to 24 each have their own branch, and any
 * other value takes the `else` branch. Every branch casts `target` and `argument` to the types it
 * expects, so whoever builds the listener must pair each `caseId` with matching objects or the
 * click throws `ClassCastException`. Most branches forward to a callback on the target. Cases 8,
 * 17, 19, 20 and 21 instead read the target's view model and navigate or send a request.
 */
package com.ss.halykepay.ui.components

import android.view.View
import app.profile.params.CreateAppealParams
import bets.model.BetsEvent
import catalognavigation.ToFilterDirections
import app.statistic.model.ChallengeListItem
import com.vk.auth.loginconfirmation.VkLoginConfirmationStatusType
import app.trainings.ui.TrainingCompilation
import delivery.UiCourierOptionItem as CourierOptionItem
import app.deliveryaddress.ui.DeliveryAddressViewHolder
import locale.LocaleItem
import auth.loginconfirmation.LoginConfirmationFragment
import auth.loginconfirmation.LoginConfirmationPresenter
import app.main.block.MainProductsRecommendation
import app.main.block.ServiceSection
import metro.MetroStationItem
import app.binding2.PromoCodeBinding
import app.binding2.RegistrationFormBinding
import app.profile.model.RewardsData
import app.profile.model.WebViewParams
import ru.belmevo.analytic.presentation.syrivo.SyriVoViewHolder
import ru.belmevo.bets.presentation.dashboard.listing.EventViewHolder
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.ProductDocument
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.presentation.externalrecomendations.EmbeddedRecGroupViewHolder
import ru.belmevo.catalog.presentation.filter.FilterFragment
import ru.belmevo.catalog.presentation.filter.adapter.FilterListGroupViewHolder
import ru.belmevo.catalog.presentation.product.information.documents.DocumentsTabViewHolder
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.presentation.selectmetro.MetroStationViewHolder
import ru.belmevo.locale.presentation.selectstartlocale.list.SelectLocaleViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.ProductsRecommendationSectionViewHolder
import ru.belmevo.main.presentation.services.section.ServiceSectionMediaViewHolder
import ru.belmevo.ordering.data.model.CartItemService
import ru.belmevo.ordering.data.model.OrderService
import ru.belmevo.ordering.presentation.ordering.obtainpoint.services.CartItemServiceViewHolder
import ru.belmevo.ordering.presentation.ordering2.views.option.courier.CourierObtainPointOptionItemView
import ru.belmevo.ordering.presentation.orders.order.services.OrderServicesViewHolder
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.data.model.RewardContent
import ru.belmevo.profile.presentation.createappeal.CreateAppealFragment
import ru.belmevo.profile.presentation.information.CallCenterView
import ru.belmevo.profile.presentation.promocodes.promocode.PromoCodeFragment
import ru.belmevo.profile.presentation.rewards.RewardsFragment
import ru.belmevo.profile.presentation.rewards.dialogs.purchaseandnotavailable.RewardNotPurchasedAndNotAvailableDialogFragment
import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopWorkTimeView
import ru.belmevo.tracker.data.model.ProfileItemData
import ru.belmevo.tracker.presentation.dashboard.challengecard.ChallengeViewHolder
import ru.belmevo.tracker.presentation.settings.changeprofile.ChangeProfileDialogFragment
import ru.belmevo.trainings.presentation.dashboard.listing.TrainingsDashboardCompilationViewHolder
import shop.schedule.ShopSchedule
import subject.SubjectFormatter
import app.binding3.InputFormBinding

/**
 * Click listener shared by many views: [caseId] selects the action,
 * [target] and [argument] are the values the action works on.
 */
class DispatchingClickListener(val caseId: Int, val target: Any?, val argument: Any?):View.OnClickListener {

    /**
     * The clicked view `v` is only passed on in case 0; every other branch ignores it, so a null
     * `v` can only matter there.
     */
    override fun onClick(v: View?) {
        when(caseId) {
            0 -> DropDownAdapter.DropDownViewHolder.onItemClick(target as DropDownAdapter, argument as DropDownAdapter.DropDownViewHolder, v)
            1 -> ((target as LoginConfirmationFragment).D3() as LoginConfirmationPresenter).onStatusTypeSelected(argument as VkLoginConfirmationStatusType)
            2 -> (target as SyriVoViewHolder).onItemDelete(argument as String)
            // Type erasure means this cast only checks that `target` is a one-argument function,
            // not its parameter type, so a mismatch shows up only when the function uses its
            // argument.
            3 -> (target as (NavigationCommand?) -> Unit).invoke(argument as NavigationCommand?)
            4 -> (target as EventViewHolder).onEventClickListener(argument as BetsEvent)
            5 -> (target as EmbeddedRecGroupViewHolder).onAllClick(argument as String?)
            6 -> (target as FilterListGroupViewHolder).onItemClick(argument as FacetGroup)
            7 -> (target as DocumentsTabViewHolder).onItemClick(argument as ProductDocument)
            8 -> {
                val fragment = target as ProductsFragment
                val meta = argument as ProductsMeta
                val viewModel = fragment.viewModel
                // A missing `guideParams` yields an empty facet list, so the filter screen then
                // opens with only the products meta.
                val guideFacetList = fragment.args.guideParams?.facetList ?: emptyList()
                val params = FilterFragment.Params(meta, guideFacetList)
                viewModel.navigate(NavigationCommand.ToDirection(ToFilterDirections(params)))
            }
            9 -> (target as DeliveryAddressViewHolder).onSelectAddress(argument as DeliveryAddress)
            10 -> (target as MetroStationViewHolder).onStationClick(argument as MetroStationItem)
            11 -> (target as SelectLocaleViewHolder).onItemSelect(argument as LocaleItem)
            // The position is read when the click happens, not when the item was bound, so it
            // follows later list changes; a holder no longer bound reports
            // `RecyclerView.NO_POSITION` (-1).
            12 -> (target as ProductsRecommendationSectionViewHolder).bannerClickListener.onBannerClick((argument as MainProductsRecommendation).banner,(target as ProductsRecommendationSectionViewHolder).getAbsoluteAdapterPosition())
            13 -> (target as ServiceSectionMediaViewHolder).serviceClickListener((argument as ServiceSection.MediaArticleSection))
            14 -> (target as CartItemServiceViewHolder).itemListener.onServiceClick(argument as CartItemService)
            15 -> {
                val item = target as CourierOptionItem
                val optionView = argument as CourierObtainPointOptionItemView
                // A tap on a disabled option or on the option already selected does nothing; only
                // an enabled, unselected option fires the callback.
                if (item.isEnabled && !item.isSelected) {
                    optionView.optionActions.setCallback(item)
                }
            }
            16 -> (target as OrderServicesViewHolder).serviceInfoClickListener.invoke(argument as OrderService)
            17 -> {
                val fragment = target as CreateAppealFragment
                val binding = argument as RegistrationFormBinding
                val viewModel = fragment.viewModel
                val appealCode = fragment.navArgs.appealCode
                val appealSubject = binding.textInputLayoutAppealSubject
                val name = binding.textInputLayoutName
                val phone = binding.textInputLayoutPhone
                val email = binding.textInputLayoutEmail
                val orderNumber = binding.textInputLayoutOrderNumber
                val message = binding.textInputLayoutMessage
                val savePersonally = binding.checkBox.isChecked
                // The profile type is only checked when the box is unticked and the remote config does not allow skipping it
                val skipProfileCheck = binding.infoCheckbox.isChecked() ||
                        fragment.profileRemoteConfigManager.configuration.isAppealWithoutAuthEnabled()
                // Every field is validated; the first invalid one is reported
                var invalidLayoutId: Int? = null
                // The loop never breaks, so `isFieldValid` runs on all six layouts even after one
                // fails, while `invalidLayoutId` keeps the first failure in list order; for
                // example, if name and email both fail, name's `layoutId` is reported.
                for (layout in listOf(appealSubject, name, phone, email, orderNumber, message)) {
                    if (!viewModel.isFieldValid(layout) && invalidLayoutId == null) {
                        invalidLayoutId = layout.layoutId
                    }
                }
                // Posting the invalid id ends the click here, so neither the profile check nor the
                // request happens.
                if (invalidLayoutId != null) {
                    viewModel.invalidFieldEvent.value = invalidLayoutId
                } else {
                    if (!skipProfileCheck) {
                        // If the profile state, its data or its profile is null, the type is null,
                        // which is not `REGISTERED`, so such a user is sent down the auth-required
                        // path.
                        val profileType = viewModel.profileState.value?.data?.profile?.type
                        if (profileType != Profile.Type.REGISTERED) {
                            viewModel.authRequiredEvent.value = Unit
                            // Leaving `onClick` here skips building and sending the appeal
                            // request.
                            return
                        }
                    }
                    // Only the order number turns an empty text into null; the other texts are
                    // passed on as they are, even if empty.
                    val params = CreateAppealParams(
                        appealCode,
                        SubjectFormatter.format(viewModel.selectedSubject),
                        name.text,
                        phone.text,
                        email.text,
                        orderNumber.text.ifEmpty { null },
                        message.text,
                        savePersonally
                    )
                    // The use case gets a null second argument, and `launchRequest` then ties the
                    // request to `sendResult` so the outcome lands there.
                    val request = viewModel.createAppealUseCase.execute(params, null)
                    viewModel.launchRequest(viewModel.sendResult, request)
                }
            }
            18 -> (target as CallCenterView).onPhoneClickListener.invoke(argument as String)
            19 -> {
                val fragment = target as PromoCodeFragment
                val binding = argument as PromoCodeBinding
                val viewModel = fragment.viewModel
                // The code shown on screen is read when the click happens, so the web view gets
                // the text as currently displayed rather than a stored value.
                val webViewParams = WebViewParams(fragment.promoCode.url, fragment.promoCode.title, binding.textViewCode.text.toString())
                viewModel.navigate(viewModel.destinations.toWebView(webViewParams))
            }
            20 -> {
                val fragment = target as RewardsFragment
                val rewardsData = argument as RewardsData
                val viewModel = fragment.viewModel
                val url = rewardsData.url
                viewModel.navigate(viewModel.destinations.toWebView(url))
            }
            21 -> {
                val fragment = target as RewardNotPurchasedAndNotAvailableDialogFragment
                // A null url becomes an empty string before it is resolved, and when
                // `fromDeepLink` returns null the click silently does nothing.
                val url = (argument as RewardContent).url ?: ""
                val viewModel = fragment.viewModel
                val command = viewModel.destinations.fromDeepLink(url)
                if (command != null) {
                    viewModel.navigate(command)
                }
            }
            22 -> (target as ShopWorkTimeView).onToggleClick(argument as ShopSchedule)
            23 -> (target as ChallengeViewHolder).onItemClick(argument as ChallengeListItem)
            // The picker's value is converted to `Float` and paired with the data type taken from
            // the dialog's arguments to form the updated item.
            24 -> (target as ChangeProfileDialogFragment).viewModel.updateProfileItem(
                ProfileItemData(
                    (argument as InputFormBinding).picker.value.toFloat(),
                    (target as ChangeProfileDialogFragment).args.dataType
                )
            )
            else -> (target as TrainingsDashboardCompilationViewHolder).onCompilationClick((argument as TrainingCompilation))
        } }}
