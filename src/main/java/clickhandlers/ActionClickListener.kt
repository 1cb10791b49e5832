/*
 * Routes one View.OnClickListener to one of many click actions. The caseId fixed at construction
 * picks a branch of the when in onClick, and first and second are cast to the types that branch
 * expects. Most branches hand the second object to a callback held by the first, either a view
 * holder's lambda or a bare function. A few drive a fragment's view model to navigate, launch a
 * request, or validate and submit a review form. Nothing is kept between clicks: every value is
 * read from first, second or the screen objects they reference at the moment of the click.
 */
package clickhandlers

import android.net.Uri
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.analytics.events2.BannerClickEvent
import ru.belmevo.catalog.databinding.FragmentCreateReviewBinding
import app.catalog.Tap
import app.main.block.MainBannerWithButton
import app.models.ShopBase
import app.orders.ActionResult
import app.ordering.cart2.OrderingMainBanner
import app.ordering.model2.UiZenriDex
import app.profile.model.AppealTypeItem
import app.profile.model.WebViewParams
import app.reviews.AuthorDetailParam
import app.reviews.RatingDetailParam
import catalog.params.CreateReviewParams
import com.vk.auth.ui.VkOAuthContainerView
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.superapp.bridges.SuperappUiRouterBridge
import favorites.FavoriteProductViewHolder
import kotlin.jvm.internal.Ref
import kz.belmevo.android.app.R
import locale.LocaleItem
import prize.presentation.PrizeNavigator
import remoteconfig.model.ServiceItem
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.renlatra.presentation.finish.RenlatraFinishedTrackFragment
import ru.belmevo.bday.data.model.Task
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.domain.CreateReviewUseCase
import ru.belmevo.catalog.presentation.brands.viewholder.BrandViewHolder
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFacetItemViewHolder
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.product.adapters.ProductSetViewHolder
import ru.belmevo.catalog.presentation.products.guide.GuideRerunViewHolder
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadStatus
import ru.belmevo.catalog.presentation.reviews.createreview.CreateReviewFragment
import ru.belmevo.catalog.presentation.search.listing.viewholders.TapViewHolder
import ru.belmevo.catalog.presentation.sports.viewholder.SportTypeViewHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.presentation.views.InformationCheckboxView
import ru.belmevo.game.presentation.prizes.userprize.UserPrizeFragment
import ru.belmevo.locale.presentation.selectlocale.LocaleViewHolder
import ru.belmevo.main.presentation.services.header.BaseServiceGridViewHolder
import ru.belmevo.ordering.analytic.model.AnalyticBanner
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.presentation.cart.badge.BadgeViewHolder
import ru.belmevo.ordering.presentation.deliverymethods2.filter.ZenriDexFilterItemViewHolder
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem
import ru.belmevo.ordering.presentation.ordering.result.ThankYouForOrderFragment
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.profile.data.model.BonusCoupon
import ru.belmevo.profile.data.model.RewardContent
import ru.belmevo.profile.presentation.information.appeal.AppealViewHolder
import ru.belmevo.profile.presentation.promocodes.bonuses.detail.PromoBonusDialogFragment
import ru.belmevo.profile.presentation.rewards.dialogs.activate.ActivateRewardDialogFragment
import ru.belmevo.profile.presentation.views.SocialNetworksAuthView
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.presentation.catalog.quickfilters.QuickFilterTrainingViewHolder

/**
 * Click listener shared by several screens: [caseId] selects the action,
 * [first] and [second] carry the objects it works on.
 */
class ActionClickListener(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The creator must pair each caseId with objects of exactly the types its branch casts to.
        // A mismatch fails with ClassCastException at click time, not when the listener is built.
        // Any caseId outside 0 to 27, negative ones included, falls into the final else branch.
        when (caseId) {
            0 -> {
                // The service of the clicked info is passed to the container's e only when e is
                // non-null, so if e is unset the click does nothing.
                val containerView = first as VkOAuthContainerView
                val serviceInfo = second as VkOAuthServiceInfo
                containerView.e?.invoke(serviceInfo.oAuthService)
            }

            1 -> {
                val callback = first as SuperappUiRouterBridge.e_2
                val dialog = second as AlertDialog
                // The callback runs before the dialog is dismissed.
                callback.a()
                dialog.dismiss()
            }

            2 -> {
                val fragment = first as RenlatraFinishedTrackFragment
                val episode = second as AudioEpisode
                // Only the episode id reaches the view model, not the episode object.
                fragment.viewModel.onEpisodeClick(episode.id)
            }

            3 -> {
                // Function-type casts check only that the object is a function, not its parameter
                // type, so a callback with another parameter type fails only when it is invoked.
                val onItemClick = first as (Task) -> Unit
                val task = second as Task
                onItemClick.invoke(task)
            }

            // This case and cases 6, 8, 9, 11, 12, 15, 16, 18, 19 and 24 all pass second to a
            // lambda held by the view holder in first.
            4 -> {
                (first as BrandViewHolder).onItemClick.invoke(second as Brand)
            }

            5 -> {
                val product = first as Product
                val holder = second as FavoriteProductViewHolder
                // With no external recommendation group, the click is ignored.
                val group = product.externalRecommendationGroup
                if (group != null) {
                    holder.recClickListener.invoke(group)
                }
            }

            6 -> {
                (first as ValviNixFacetItemViewHolder).onItemClick.invoke(second as FacetItem)
            }

            7 -> {
                // The Ref may still hold null. A present dialog is dismissed first, then the view
                // model navigates to the best-price destination.
                val bestPriceDialog = first as Ref.ObjectRef<*>
                val fragment = second as ProductFragment
                (bestPriceDialog.element as AlertDialog?)?.dismiss()
                val viewModel = fragment.viewModel
                viewModel.navigate(viewModel.destinations.toBestPrice())
            }

            8 -> {
                (first as ProductSetViewHolder).onSelectProductSet.invoke(second as ProductSet)
            }

            9 -> {
                (first as GuideRerunViewHolder).onGuideRerunClick.invoke(second as String)
            }

            10 -> {
                val fragment = first as CreateReviewFragment
                val binding = second as FragmentCreateReviewBinding
                val viewModel = fragment.viewModel
                // toInt truncates, so a partial rating such as 0.5 becomes 0 and ends in the
                // zero-rating message at the bottom of this case.
                val rating = binding.ratingBar.rating.toInt()
                // The selection lists are indexed by the same positions as the adapters' items, so
                // each must have at least as many entries as its item list.
                val productDetailItems = fragment.productDetailsAdapter.items
                val productSelections = fragment.productDetailsAdapter.selectedPositions.value.toList()
                val bodyField = binding.textInputLayoutReviewBody
                val procField = binding.textInputLayoutReviewProc
                val consField = binding.textInputLayoutReviewCons
                val recommended = binding.checkBoxRecommend.isChecked
                val photos = fragment.photoUploadAdapter.uploadedPhotos()
                val authorDetailItems = fragment.authorDetailsAdapter.items
                val authorSelections = fragment.authorDetailsAdapter.selectedPositions.value.toList()
                val nameField = binding.textInputLayoutReviewerName
                val cityField = binding.textInputLayoutReviewerCity
                val policyAccepted = binding.checkBoxAgreement.isChecked
                val notify = binding.checkBoxNotify.isChecked
                // Without a loaded product the click does nothing, and no field is validated.
                val product = viewModel.productState.d()?.valueOrNull()?.product ?: return
                // All fields are validated up front so each one shows its own error state
                val bodyValid = viewModel.validateField(bodyField)
                val procValid = viewModel.validateField(procField)
                val consValid = viewModel.validateField(consField)
                val nameValid = viewModel.validateField(nameField)
                val cityValid = viewModel.validateField(cityField)
                val messageEvent = viewModel.ratingEvent
                // Checks run in a fixed order, and the first failure posts a message or a field id
                // and returns. The order is product details, then body, pros and cons fields, then
                // photo uploads, then author details, then name and city, then the policy
                // checkbox.
                if (rating != 0) {
                    val ratingParams = ArrayList<RatingDetailParam>()
                    // Each selected detail is collected as it is met. The first required item
                    // without a selection stops the whole submit, so anything already collected is
                    // dropped.
                    productDetailItems.forEachIndexed { index, item ->
                        val selection = productSelections[index]
                        if (selection != null) {
                            ratingParams.add(RatingDetailParam(item.itemId, selection))
                        }
                        if (item.required && selection == null) {
                            messageEvent.i(R.string.create_review_empty_product_details)
                            return
                        }
                    }
                    // Id of the first invalid field, used to scroll to it
                    var fieldErrorId: Int? = if (!bodyValid) R.id.textInputLayoutReviewBody else null
                    // Priority is body, then proc, then cons. If proc and cons are both invalid
                    // and body is valid, only proc's id is posted.
                    if (!procValid && fieldErrorId == null) {
                        fieldErrorId = R.id.textInputLayoutReviewProc
                    }
                    if (!consValid && fieldErrorId == null) {
                        fieldErrorId = R.id.textInputLayoutReviewCons
                    }
                    // Both groups of field-error ids are posted through photoEvent, while text
                    // messages go through ratingEvent.
                    val fieldErrorEvent = viewModel.photoEvent
                    if (fieldErrorId != null) {
                        fieldErrorEvent.i(fieldErrorId)
                        return
                    }
                    // A failed upload is checked before one still uploading. With both present,
                    // closeEvent receives Unit and the uploading message is never posted.
                    if (photos.any { it.status == PhotoUploadStatus.FAILURE }) {
                        viewModel.closeEvent.i(Unit)
                        return
                    }
                    if (photos.any { it.status == PhotoUploadStatus.UPLOADING }) {
                        messageEvent.i(R.string.wait_for_uploading_error)
                        return
                    }
                    val authorParams = ArrayList<AuthorDetailParam>()
                    authorDetailItems.forEachIndexed { index, item ->
                        val selection = authorSelections[index]
                        if (selection != null) {
                            // The selection is an index into item.values, so the value sent is the
                            // chosen entry, not its position.
                            authorParams.add(AuthorDetailParam(item.itemId, item.values[selection]))
                        }
                        if (item.required && selection == null) {
                            messageEvent.i(R.string.create_review_empty_author_details)
                            return
                        }
                    }
                    // fieldErrorId is null here, because a non-null id already returned above.
                    // Name takes priority over city.
                    if (!nameValid) {
                        fieldErrorId = R.id.textInputLayoutReviewerName
                    }
                    if (!cityValid && fieldErrorId == null) {
                        fieldErrorId = R.id.textInputLayoutReviewerCity
                    }
                    if (fieldErrorId != null) {
                        fieldErrorEvent.i(fieldErrorId)
                        return
                    }
                    if (!policyAccepted) {
                        messageEvent.i(R.string.create_review_policy_agreement_error)
                        return
                    }
                    // Photos are sent as their server ids, and text fields are read from the
                    // layouts at this moment.
                    val reviewParams = CreateReviewParams(
                        product.id,
                        rating,
                        ratingParams,
                        bodyField.text,
                        procField.text,
                        consField.text,
                        recommended,
                        photos.map { it.serverId },
                        authorParams,
                        nameField.text,
                        cityField.text,
                        notify
                    )
                    val useCaseParams = CreateReviewUseCase.Params(product, reviewParams)
                    // The use case receives both the product and the built params, and
                    // launchRequest routes the outcome into createReviewResult.
                    val request = viewModel.createReviewUseCase.execute(useCaseParams, null)
                    viewModel.launchRequest(viewModel.createReviewResult, request)
                    return
                }
                // Reached only when rating is 0, since every path inside the if returns.
                messageEvent.i(R.string.create_review_zero_rating_error)
            }

            11 -> {
                (first as TapViewHolder).onTapClickListener.invoke((second as Tap).tap)
            }

            12 -> {
                (first as SportTypeViewHolder).onItemClick.invoke(second as Category)
            }

            13 -> {
                val onAction = first as (Boolean) -> Unit
                val checkboxView = second as InformationCheckboxView
                // The checkbox state is read at click time and passed on.
                onAction.invoke(checkboxView.isChecked)
            }

            14 -> {
                val command = first as NavigationCommand?
                val fragment = second as UserPrizeFragment
                // A null command is ignored. Otherwise the fragment's view model delegate value
                // must be a PrizeNavigator.
                if (command != null) {
                    (fragment.viewModelDelegate.value as PrizeNavigator).navigate(command)
                }
            }

            15 -> {
                (first as LocaleViewHolder).onItemClick.invoke(second as LocaleItem)
            }

            16 -> {
                (first as BaseServiceGridViewHolder).onServiceClick.invoke(second as ServiceItem)
            }

            17 -> {
                // Cases 17, 20 and 23 likewise invoke a bare function held in first with the
                // object in second.
                val onBannerClick = first as (MainBannerWithButton) -> Unit
                onBannerClick.invoke(second as MainBannerWithButton)
            }

            18 -> {
                (first as BadgeViewHolder).onItemClick.invoke(second as CartItemBadge)
            }

            19 -> {
                (first as ZenriDexFilterItemViewHolder).onItemClick.invoke(second as UiZenriDexFilterItem)
            }

            20 -> {
                val onProductToggleClick = first as (UiZenriDex) -> Unit
                onProductToggleClick.invoke(second as UiZenriDex)
            }

            21 -> {
                val fragment = first as ThankYouForOrderFragment
                val banner = second as OrderingMainBanner
                val viewModel = fragment.viewModel
                // The banner click is tracked before any navigation, whether or not the url leads
                // anywhere.
                viewModel.analyticHelper.analyticTracker.track(BannerClickEvent(AnalyticBanner.OrderingMain(banner)))
                var url = banner.url
                // A deep link that the factory recognises takes precedence over any web handling.
                val command = viewModel.deepLinkScreenFactory.createCommand(url)
                if (command != null) {
                    viewModel.navigate(command)
                } else if (!url.isNullOrEmpty()) {
                    var uri = Uri.parse(url)
                    if (uri.scheme == null) {
                        url = "https://$url"
                        uri = Uri.parse(url)
                    }
                    // Plain http links are opened inside the app only for allowed hosts
                    val isAllowedHost = viewModel.remoteConfig.allowedHosts().any { domain ->
                        val host = uri.host
                        // Matching uses endsWith, so any host ending in an allowed domain,
                        // subdomains included, counts as allowed.
                        host != null && host.endsWith(domain)
                    }
                    val isHttps = uri.scheme == "https"
                    val destinations = viewModel.destinations
                    // https opens in the web view, and http does so only for an allowed host. Any
                    // other scheme, or http with another host, goes to the external browser, but
                    // only if the whole url matches Patterns.WEB_URL; otherwise nothing happens.
                    if (!isHttps && (uri.scheme != "http" || !isAllowedHost)) {
                        if (Patterns.WEB_URL.matcher(url).matches()) {
                            viewModel.navigate(destinations.toExternalBrowser(url))
                        }
                    } else {
                        viewModel.navigate(destinations.toWebView(url))
                    }
                }
            }

            22 -> {
                val fragment = first as OrderFragment
                val order = second as Order
                val viewModel = fragment.viewModel
                // Only the order number is sent to the prolongation use case, and its outcome
                // arrives through intEvent via launchRequest.
                val orderNumber = order.number
                val params = ActionResult.Params(orderNumber)
                val request = viewModel.prolongateOrderUseCase.execute(params, null)
                viewModel.launchRequest(viewModel.intEvent, request)
            }

            23 -> {
                val onStoreClick = first as (ShopBase) -> Unit
                onStoreClick.invoke(second as ShopBase)
            }

            24 -> {
                (first as AppealViewHolder).onAppealTypeClickListener.invoke(second as AppealTypeItem)
            }

            25 -> {
                val fragment = first as PromoBonusDialogFragment
                val bonusCoupon = second as BonusCoupon
                val viewModel = fragment.viewModel
                // A missing refDetail is replaced by an empty string, so the web view is still
                // opened with the action name and period.
                val refDetail = bonusCoupon.refDetail ?: ""
                val dateEnd = bonusCoupon.dateEnd
                // The period shown is formatted from the coupon's begin and end dates by the view
                // model's date formatter.
                val period = viewModel.dateFormatter.formatPeriod(bonusCoupon.dateBegin, dateEnd)
                val actionName = bonusCoupon.actionName
                val params = WebViewParams(refDetail, actionName, period)
                viewModel.navigate(viewModel.destinations.toWebView(params))
            }

            26 -> {
                val fragment = first as ActivateRewardDialogFragment
                val rewardContent = second as RewardContent
                val viewModel = fragment.viewModel
                val url = rewardContent.url ?: ""
                // A missing url is replaced by an empty string before the lookup. When no command
                // results, the click does nothing.
                val command = viewModel.deepLinkNavigationManager.createCommand(url)
                if (command != null) {
                    viewModel.navigate(command)
                }
            }

            27 -> {
                val buttonVk = first as View
                val authView = second as SocialNetworksAuthView
                // The VK button's own click handling runs first, then the auth view's onVkClick
                // callback.
                buttonVk.performClick()
                authView.onVkClick.invoke()
            }

            else -> {
                (first as QuickFilterTrainingViewHolder).onResetClick.invoke(second as TrainingsTagsGroup)
            }
        }
    }
}
