/*
 * Provides one View.OnClickListener whose integer type picks the action to run on click. Both
 * owner and item are untyped and are cast inside each branch, so a caller must pass the pair that
 * matches its type, or the click throws ClassCastException. Any type outside 0 to 25 falls through
 * to the trainings profile parameter branch. Most branches forward the item to a holder or
 * callback. Branches 11, 22 and 25 read fragment arguments or view state, choose a path, and then
 * either start a view model load or navigate.
 */
package app.listing

import android.view.View
import app.catalog.GuideFacetGroup
import app.catalog.MiniatureItem
import app.catalog.Question2
import app.ordering.orderproduct.OrderProductViewHolder
import app.ordering.zenridex.ZenriDexActionsListener
import app.statistic.domain.DocumentConvertUrl
import app.stream.model2.StreamTag
import app.trainings.ui.TrainingProfileParam
import app.binding2.CheckboxFormBinding2
import app.statistic.model.Challenge
import app.ordering.model2.UiZenriDex
import delivery.ui.CheckoutState
import delivery.ui.UiProductsSection
import geo.GeoDataRepository
import ordering.cart.ui2.CartItemViewHolder
import kz.belmevo.android.app.R
import seldevo.ui.EgcOrderViewHolder
import ui.search.SearchLayoutBinding
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.renlatra.presentation.dashboard.listing.RenlatraDashboardViewHolder
import ru.belmevo.bday.presentation.quiz.AnswersType
import ru.belmevo.bday.presentation.quiz.QuizFragment
import ru.belmevo.catalog.data.model.ProductBreadCrumb
import ru.belmevo.catalog.data.model.ProductSeller
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.presentation.guide.GuideAnswerViewHolder
import ru.belmevo.catalog.presentation.guidelist.GuideViewHolder
import ru.belmevo.catalog.presentation.product.adapters.ProductBreadCrumbViewHolder
import ru.belmevo.catalog.presentation.productskuselector.ProductSkuViewHolder
import ru.belmevo.catalog.presentation.questions.listing.viewholders.QuestionViewHolder
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReportViewHolder
import ru.belmevo.catalog.presentation.search.listing.viewholders.HintViewHolder
import ru.belmevo.commonui.extensions.hideKeyboard
import ru.belmevo.cydero.presentation.egc.giftcarddesign.list.EgcColorViewHolder
import ru.belmevo.geo.presentation.checkcity.CheckCityBottomSheetFragment
import ru.belmevo.ordering.data.model.OrderProductItem
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem
import ru.belmevo.ordering.presentation.deliverymethods2.root.quickfilter.ZenriDexQuickFilterViewHolder
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.RemainingViewHolder
import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsView
import ru.belmevo.profile.data.model.AppealSubject
import ru.belmevo.profile.data.model.BonusCoupon
import ru.belmevo.profile.domain.SignUpBySmsUseCase
import ru.belmevo.profile.presentation.createappeal.selectsubject.SubjectViewHolder
import ru.belmevo.profile.presentation.signup.SignUpFragment
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup
import ru.belmevo.sbp.presentation.spb.SbpBottomSheetFragment
import ru.belmevo.stream.presentation.streams.listing.TagViewHolder
import ru.belmevo.tracker.data.model.TrackerDocumentUrl
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment
import ru.belmevo.trainings.presentation.profile.params.TrainingsProfileParamViewHolder
import geobinding.CheckCityBinding
import bonuscoupons.BonusCouponViewHolder

/**
 * Click listener shared by several screens; [type] selects the action performed with [owner] and [item].
 */
class DispatchingClickListener(
    val type: Int,
    val owner: Any?,
    val item: Any?,
) : View.OnClickListener {

    /**
     * The clicked view v is never read; the outcome depends only on the three constructor values.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> (owner as RenlatraDashboardViewHolder).onItemClick(item as AudioEpisode)
            1 -> QuizFragment.submitAnswer(owner as QuizFragment, item as AnswersType)
            2 -> {
                // In this branch the roles are swapped: owner is the facet group and item is the
                // holder. The standalone casts smart-cast both names for the lines below.
                owner as GuideFacetGroup
                item as GuideAnswerViewHolder
                // The hint callback fires only when the group has a subtitle; otherwise the click
                // does nothing.
                if (owner.subtitle != null) {
                    item.onHintClick(owner)
                }
            }
            3 -> (owner as GuideViewHolder).onItemClick(item as MiniatureItem)
            4 -> (owner as ProductBreadCrumbViewHolder).onItemClick(item as ProductBreadCrumb)
            // Because of generic erasure, this cast checks only that owner is a one-argument
            // function. A lambda expecting another parameter type would fail later, when it is
            // invoked.
            5 -> (owner as ((ProductSeller?) -> Unit)).invoke(item as ProductSeller?)
            6 -> (owner as ProductSkuViewHolder).onItemClick(item as ProductSku)
            // Only the question's id is forwarded, not the whole question object.
            7 -> (owner as QuestionViewHolder).onReportClicked((item as Question2).questionId)
            8 -> (owner as ReportViewHolder).onReportClickListener(item as String)
            9 -> (owner as HintViewHolder).onHintClickListener(item as String)
            // The position is read when the click happens, not when the row was bound. For a
            // holder no longer attached to an adapter, RecyclerView reports NO_POSITION (-1).
            10 -> {
                val holder = item as EgcColorViewHolder
                (owner as ((Int) -> Unit)).invoke(holder.absoluteAdapterPosition)
            }
            11 -> {
                val binding = item as CheckCityBinding
                val fragment = owner as CheckCityBottomSheetFragment
                val viewModel = fragment.viewModel
                // If no radio button is checked, the id matches none of the three cases and the
                // click does nothing.
                when (binding.radioGroup.checkedRadioButtonId) {
                    R.id.radioButtonSelectNew -> {
                        // Loads city data for the newCity fragment argument with a null second
                        // location value, and publishes the result through mutableGeoData.
                        viewModel.launchLoadData(
                            actionEvents = viewModel.mutableGeoData,
                            action = viewModel.selectGeoUseCase.observeCityData(
                                GeoDataRepository.CityLocationParams(fragment.args.newCity, null)
                            ),
                        )
                    }
                    // Keeping the old city needs no load; the sheet just navigates back.
                    R.id.radioButtonSaveOld -> {
                        viewModel.navigateBack()
                    }
                    R.id.radioButtonSelectOther -> {
                        viewModel.navigate(viewModel.outEvents.selectOther)
                    }
                }
            }
            // The item may be null, and the holder receives it unchanged.
            12 -> (owner as CartItemViewHolder).onRecommendationClick(item as ExternalRecommendationGroup?)
            13 -> (owner as ZenriDexQuickFilterViewHolder).onItemClick(item as UiZenriDexFilterItem)
            14 -> {
                owner as ZenriDexActionsListener
                owner.onZenriDexChosen(item as UiZenriDex)
            }
            // Removes all cart items listed in the Remaining state in one call.
            15 -> (owner as RemainingViewHolder).actions.removeCartItems((item as CheckoutState.Remaining).cartItemIds)
            16 -> {
                owner as OrderingProductsView
                owner.productsActions.onDetailsShown(item as UiProductsSection)
            }
            17 -> (owner as OrderProductViewHolder).onItemClick(item as OrderProductItem)
            18 -> {
                item as String
                owner as EgcOrderViewHolder
                // A missing key counts as collapsed, so the value toggles. For example, the first
                // click stores true and expands the photos, and the next click stores false and
                // collapses them.
                val isExpandable = !(owner.itemsExpandState[item] ?: false)
                owner.itemsExpandState[item] = isExpandable
                owner.setPhotosExpanded(isExpandable)
            }
            19 -> {
                // As with branch 5, only the function arity is checked here.
                owner as ((String) -> Unit)
                owner.invoke(item as String)
            }
            20 -> (owner as SubjectViewHolder).onSubjectClickListener(item as AppealSubject)
            21 -> (owner as BonusCouponViewHolder).onItemClick(item as BonusCoupon)
            22 -> {
                val binding = item as CheckboxFormBinding2
                val fragment = owner as SignUpFragment
                val viewModel = fragment.viewModel
                val nameField = binding.textInputLayoutName
                val emailField = binding.textInputLayoutEmail
                val token = fragment.args.token
                val isConfirmed = binding.firstCheckbox.isChecked
                val phone = fragment.args.phone
                // The name must always be valid. The email field is checked only when
                // emailAvailableEvents currently holds true; a null or false value skips that
                // check.
                if (viewModel.isFieldValid(nameField) && (viewModel.emailAvailableEvents.value?.valueOrNull != true || viewModel.isFieldValid(emailField))) {
                    // Email is sent only when the availability flag is true, and null otherwise.
                    // The sign-up result is published through navigationEvents6.
                    viewModel.launchLoadData(
                        actionEvents = viewModel.navigationEvents6,
                        action = viewModel.signUpBySmsUseCase.executeFlow(
                            SignUpBySmsUseCase.SmsSignUpParams(
                                token = token,
                                name = nameField.text,
                                email = if (viewModel.emailAvailableEvents.value?.valueOrNull == true) emailField.text else null,
                                isConfirmed = isConfirmed,
                                phone = phone,
                            ),
                            null,
                        ),
                    )
                }
            }
            23 -> {
                // Here owner is the search binding and item is the fragment, the reverse of most
                // branches.
                val binding = owner as SearchLayoutBinding
                val fragment = item as SbpBottomSheetFragment
                // The keyboard is hidden before navigating back, while the edit text is still on
                // screen.
                binding.search.editText.hideKeyboard()
                fragment.viewModel.navigateBack()
            }
            24 -> (owner as TagViewHolder).onItemClick(item as StreamTag)
            25 -> {
                val challenge = owner as Challenge
                val fragment = item as ChallengeFragment
                val customRules = challenge.customRules
                when {
                    // Null or blank custom rules open the built-in challenge info document through
                    // a converted URL. Any other value is opened directly as an external URL.
                    customRules.isNullOrBlank() -> {
                        val viewModel = fragment.viewModel
                        viewModel.navigate(
                            viewModel.outEvents.toDocument(
                                viewModel.documentConvertUrl.buildConvertUrl(
                                    DocumentConvertUrl.ConvertParams(
                                        url = TrackerDocumentUrl.CHALLENGE_INFO,
                                    )
                                )
                            )
                        )
                    }
                    else -> {
                        val viewModel = fragment.viewModel
                        // customRules is non-blank here, so it is passed as the external URL
                        // unchanged.
                        viewModel.navigate(viewModel.outEvents.toExternalUrl(customRules))
                    }
                }
            }
            else -> (owner as TrainingsProfileParamViewHolder).onItemClick(item as TrainingProfileParam)
        }
    }
}
