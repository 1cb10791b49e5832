/*
 * Routes clicks from many screens through one View.OnClickListener. kind picks a branch. Each
 * branch casts self to the view, holder, binding, fragment or callback that handles the click, and
 * casts switchField to the item the click concerns. Most branches then forward the click to a
 * method or listener on self. The casts are unchecked, so the constructor arguments must match the
 * kind they are given with. The debug endpoint branch, kind 10, is the only one that checks input
 * before acting.
 */
package app.browser.orders

import android.view.View
import android.view.ViewGroup
import app.address.suggest.UiAddressSuggest
import app.binding4.SearchListBinding
import app.binding5.SettingsFormBinding
import app.cart.ui.UiCartItemMiddle
import app.main.block.MainProductsRecommendationWithTimer
import app.main.block.ServiceSection
import app.models.ShopBase2
import app.theme.dialPhone
import app.trainings.ui.TrainingCompilation
import bday2.Game
import bets.model.Market
import bonus.ClubCard
import com.vk.core.extensions.l
import com.vk.core.extensions.v
import com.vk.superapp.browser.ui.VkBrowserView
import favoritetrainings.ActionFavoriteTrainingListFragmentToTrainingCompilationFragment
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment
import ru.belmevo.catalog.presentation.product.views.ProductQuestionsView
import ru.belmevo.catalog.presentation.products.quickfilter.list.QuickFilterViewHolder
import ru.belmevo.commoncore.data.model.EndpointEnvironment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.UserPrize
import ru.belmevo.game.presentation.prizes.listing.UserPrizeViewHolder
import ru.belmevo.game.presentation.quiz.AnswersType
import ru.belmevo.game.presentation.quiz.QuizFragment
import ru.belmevo.geo.presentation.selectlocality.addressessuggests.AddressSuggestViewHolder
import ru.belmevo.main.domain.ChangeEnvironmentUseCase
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionProductsRecoWithTimerViewHolder
import ru.belmevo.main.presentation.debug.DebugFragment
import ru.belmevo.main.presentation.services.section.ServiceSectionTrainingNativeViewHolder
import ru.belmevo.ordering.data.model.FaqData
import ru.belmevo.ordering.data.model.PaymentObjectModel
import ru.belmevo.ordering.presentation.cart.product.SoldOutViewHolder
import ru.belmevo.ordering.presentation.orderingpayment.list.PaymentViewHolder
import ru.belmevo.ordering.presentation.orders.order.faq.FaqDialogFragment
import ru.belmevo.ordering.presentation.selsaria.SelsaRiaFragment
import ru.belmevo.profile.data.model.PromoCode
import ru.belmevo.profile.presentation.bonusescard.BonusesCardView
import ru.belmevo.profile.presentation.promocodes.promocodes.PromoCodeViewHolder
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment
import ru.belmevo.trainings.presentation.favoritelist.FavoriteTrainingListFragment

class SwitchClickListener(
    val kind: Int,
    val self: Any,
    val switchField: Any,
) : View.OnClickListener {

    /**
     * A self or switchField whose type does not match the chosen kind throws ClassCastException
     * when the view is clicked, not when the listener is built.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // The calls run in the written order: l on n when n is non-null, l on switchField as a
            // ViewGroup, v on m when m is non-null, then j0 on d.
            0 -> (self as VkBrowserView).run {
                n?.l()
                (switchField as ViewGroup).l()
                m?.v()
                d.j0()
            }

            // Here self is itself the callback, and it receives only the game's prizes, not the
            // whole Game; kind 2 likewise passes only the market id.
            1 -> (self as Function1<Any?, Unit>)((switchField as Game).prizes)
            2 -> (self as Function1<Any?, Unit>)((switchField as Market).id)

            3 -> (self as SearchListBinding).run {
                val fragment = switchField as BarcodeScannerFragment
                // The barcode helper status is set only while the included filters row is visible.
                if (includedFilters.root.visibility == View.VISIBLE) {
                    fragment.setBarcodeHelperStatusShown()
                }
                // When d() returns non-null, its negation is passed to i; a null result skips the
                // call.
                fragment.viewModel.toggleLiveData.run { d()?.let { i(!it) } }
            }

            4 -> (self as ProductQuestionsView).run {
                onCreateQuestionClick(
                    (switchField as Product).id
                )
            }

            5 -> (self as QuickFilterViewHolder).run {
                onResetClick(
                    (switchField as FacetGroup)
                )
            }

            6 -> (self as UserPrizeViewHolder).run {
                onUserPrizeClickListener(
                    switchField as UserPrize
                )
            }

            7 -> QuizFragment.onAnswersTypeClick(self as QuizFragment, switchField as AnswersType)

            8 -> (self as AddressSuggestViewHolder).run {
                onItemClick(
                    switchField as UiAddressSuggest
                )
            }

            9 -> (self as MainSectionProductsRecoWithTimerViewHolder).run {
                val item = switchField as MainProductsRecommendationWithTimer
                bannerClickListener.onBannerClick(
                    item.banner,
                    absoluteAdapterPosition
                )
            }

            10 -> (self as SettingsFormBinding).run {
                val fragment = switchField as DebugFragment
                // The checks run in order, so an earlier button wins: radioFour gives PRODUCTION
                // even if radioOne is also checked, and no checked button falls through to
                // DEVELOP.
                val endpointName = if (radioFour.isChecked) EndpointEnvironment.PRODUCTION
                else if (radioThree.isChecked) EndpointEnvironment.ETALON
                else if (radioOne.isChecked) EndpointEnvironment.CUSTOM else EndpointEnvironment.DEVELOP
                with(fragment.viewModel) {
                    // customUrl stays null for every environment except CUSTOM, so the typed text
                    // is ignored otherwise.
                    val customUrl = input.text.toString()
                        .takeIf { endpointName == EndpointEnvironment.CUSTOM }

                    // A custom text must start with "http" and contain "/api/". An address
                    // starting with https and containing /api/ passes; one with no /api/ part
                    // fails.
                    if (endpointName == EndpointEnvironment.CUSTOM &&
                        (customUrl == null || !(customUrl.startsWith("http") && "/api/" in customUrl))
                    ) {
                        // The error string resource id is posted, and return@with leaves only the
                        // with block, so no environment change is launched.
                        mutableCounter.i(R.string.debug_custom_endpoint_error)
                        return@with
                    }
                    val params = ChangeEnvironmentUseCase.Params(
                        endpointName,
                        customUrl
                    )
                    // The use case gets the chosen environment and the custom text, or null, and
                    // its result is handed to launchLoadData with mutableRequestResult.
                    val result = changeEnvironmentUseCase.execute(params, null)
                    launchLoadData(mutableRequestResult, result)
                }
            }

            11 -> (self as ServiceSectionTrainingNativeViewHolder).run {
                onServiceClick(
                    switchField as ServiceSection.NativeTrainingSection
                )
            }

            12 -> (self as SoldOutViewHolder).run {
                actionListener.onItemClick(
                    switchField as UiCartItemMiddle
                )
            }

            13 -> (self as PaymentViewHolder).run {
                actionListener.onPaymentClick(
                    switchField as PaymentObjectModel
                )
            }

            14 -> (self as FaqDialogFragment).run {
                val data = switchField as FaqData
                with(viewModel) {
                    // createDeepLinkCommand may return null for the button deep link; then no
                    // navigation happens.
                    outDestinations.createDeepLinkCommand(data.buttonDeeplink)?.let { command ->
                        navigate(command)
                    }
                }
            }

            15 -> (self as SelsaRiaFragment).run {
                val phone = switchField as String
                this.dialPhone(phone)
            }

            16 -> (self as BonusesCardView).run {
                val barcode = switchField as ClubCard
                // A null qrCode is passed as an empty string, and a null listener makes the click
                // do nothing.
                listener?.onCardClick(
                    barcode.qrCode.orEmpty(),
                    null
                )
            }

            17 -> (self as PromoCodeViewHolder).run {
                onItemClick(
                    switchField as PromoCode
                )
            }

            // Unlike kinds 1 and 2, the callback here receives the whole ShopBase2 item.
            18 -> (self as Function1<Any?, Unit>)(switchField as ShopBase2)

            // The work is passed to a static helper on DashboardFragment along with the bottom
            // sheet given as switchField.
            19 -> DashboardFragment.openGoogleFitSettings(
                self as DashboardFragment,
                switchField as com.google.android.material.bottomsheet.b_2
            )

            else -> (self as FavoriteTrainingListFragment).run {
                // Any kind other than 0 through 19 lands here and navigates from the favorites
                // list to the compilation's screen, identified by its id.
                val compilation = switchField as TrainingCompilation
                val action = ActionFavoriteTrainingListFragmentToTrainingCompilationFragment(compilation.id)
                viewModel.navigate(NavigationCommand.ToDirection(action))
            }
        }
    }
}
