/*
 * Routes one click callback to one of many screen- or view-specific actions, chosen by the integer
 * index fixed at construction. The owner is cast to the type its index expects, so the pair must
 * match; a mismatch throws ClassCastException only when the button is clicked. Every branch reads
 * its state (presenter, view model, adapter, binding) from the owner at click time, not when the
 * listener is built. Any index outside 0 to 28, negatives included, reaches the final branch,
 * which treats the owner as a NotificationRationaleFragment.
 */
package com.ss.halykepay.ui.fragment

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import authcallbacks.AuthCallbacks
import bdaydocuments.GetBdayDocumentUrlUseCase
import com.vk.auth.init.login.EnterLoginFragment
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.main.LegalInfoOpenerDelegate
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.ui.consent.ConsentScopeAdapter
import com.vk.auth.ui.odnoklassniki.VkAccountMigrationUnavailableFragment
import com.vk.auth.ui.password.askpassword.VkAskPasswordView
import com.vk.auth.utils.AuthUtils
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.ModalBottomSheetDialog
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.dto.auth.UserItem
import com.vk.superapp.api.states.VkAuthState
import com.vk.superapp.browser.internal.ui.sheet.VkOrderResultSheetDialog
import app.existingprofile.AbstractExistingProfileFragment
import app.existingprofile.ExistingProfilePresenter
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.BdayDocumentUrl
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment
import ru.belmevo.bday.presentation.dashboard.BdayDashboardViewModel
import ru.belmevo.bday.presentation.games.selvibex.SelviBexFragment
import ru.belmevo.bday.presentation.setemail.SetEmailFragment
import ru.belmevo.catalog.presentation.categorynlevel.CategoryNLevelFragment
import ru.belmevo.catalog.presentation.product.views.ProductCartFooterView
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.catalog.presentation.products.adapter.BaseProductViewHolder
import ru.belmevo.catalog.presentation.questions.QuestionsFragment
import ru.belmevo.catalog.presentation.reviews.createreview.CreateReviewFragment
import ru.belmevo.catalog.presentation.sports.SportsFragment
import ru.belmevo.commonui.presentation.views.RadioButtonView
import ru.belmevo.commonui.presentation.views.SafeWebView
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeViewHolder
import ru.belmevo.deliveryaddresses.presentation.selectmetro.SelectMetroFragment
import ru.belmevo.documents.presentation.document.DocumentFragment
import ru.belmevo.wellator.api.models.Sport
import ru.belmevo.wellator.presentation.selectsport.SelectSportFragment
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.notificationrationale.NotificationRationaleFragment
import swipeable.SwipeableItemViewHolder
import useritem.UserItemViewHolder

/**
 * Keeps no state besides owner and index, so each instance is tied to exactly one action on one
 * owner.
 */
class ButtonClickListener(
    val owner: Any,
    val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The clicked view is passed on only by branches 0 to 2, and branch 4 uses just its
        // context; all other branches ignore it.
        when (index) {
            0 -> BaseP2PFragment.onCancelClick(owner as BaseP2PFragment<*>, view)
            1 -> P2PPhoneNumberFragment.onCvvInfoClick(owner as P2PPhoneNumberFragment, view)
            2 -> WaitingResultFragment.onRestartClick(owner as WaitingResultFragment, view)
            3 -> {
                val fragment = owner as AbstractExistingProfileFragment<*>
                // The presenter must be an ExistingProfilePresenter or this cast throws before
                // anything is tracked.
                val presenter = fragment.presenter as ExistingProfilePresenter
                // The funnel event is recorded before auth starts, so it is logged even if
                // authentication later fails.
                RegistrationFunnelsTracker.trackEvent(SchemeStatSak.TypeRegistrationItem.EventType.OPEN_ACCOUNT)
                val sid = presenter.signUpState().sid
                val isLoginBlank = presenter.login.isBlank()
                val password = presenter.password
                val state: VkAuthState
                val source: JalsaVelSource
                // Phone auth needs both a blank login and canAuthByPhone; a blank login with
                // canAuthByPhone false still goes through byLogin, with that blank login.
                if (isLoginBlank && presenter.canAuthByPhone) {
                    state = VkAuthState.byPhone(sid, password, true)
                    source = JalsaVelSource.BY_PHONE
                } else {
                    state = VkAuthState.byLogin(true, password, presenter.login, sid)
                    source = JalsaVelSource.BY_LOGIN
                }
                // copy() builds new meta info that differs only in jalsaVelSource, leaving the
                // sign-up state's own value untouched.
                presenter.startAuth(
                    state,
                    presenter.BasePasswordPresenterAuthObserver(),
                    presenter.signUpState().authMetaInfo.copy(jalsaVelSource = source),
                    AuthCallbacks(onCompleted = com.google.firebase.messaging.s0_2(presenter, 3)),
                )
            }
            4 -> {
                val fragment: Fragment = owner as EnterLoginFragment
                val context: Context = view.context
                // The keyboard is hidden first, then the activity's normal back handling runs,
                // just as a system back press would.
                AuthUtils.hideKeyboard(context)
                fragment.requireActivity().onBackPressed()
            }
            5 -> {
                val passwordView = owner as VkAuthPasswordView
                // The toggle flips first, so the checkedState read by the listeners below is
                // already the new state.
                passwordView.passwordToggle.toggle()
                val editText: EditText = passwordView.passwordEditText
                // The cursor position is saved before the transformation is swapped and restored
                // after it; a negative value means no selection and is skipped.
                val selectionEnd = editText.selectionEnd
                // Masked text becomes plain (null transformation), and anything else becomes
                // masked.
                if (editText.transformationMethod is PasswordTransformationMethod) {
                    editText.transformationMethod = null
                } else {
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                if (selectionEnd >= 0) {
                    editText.setSelection(selectionEnd)
                }
                for (listener in passwordView.visibilityListeners) {
                    listener.invoke(passwordView.passwordToggle.checkedState)
                }
            }
            6 -> {
                val holder = owner as UserItemViewHolder
                val onUserClick: (UserItem) -> Unit = holder.onUserClick
                onUserClick.invoke(holder.user)
            }
            7 -> {
                val holder = owner as ConsentScopeAdapter.ScopeViewHolder
                val scope = holder.scope
                // A holder that has no bound scope ignores the click.
                if (scope != null) {
                    holder.onScopeClick.invoke(scope)
                }
            }
            8 -> {
                val fragment = owner as VkAccountMigrationUnavailableFragment
                val supportLink = VkClientAuthLib.getLegalInfo().clientSupportServiceLink
                    ?: throw IllegalStateException("init VkClientLegalInfo with clientSupportServiceLink")
                LegalInfoOpenerDelegate(fragment.requireContext()).open(supportLink)
            }
            9 -> {
                val askPasswordView = owner as VkAskPasswordView
                askPasswordView.presenter.router.openPasswordRestore()
            }
            10 -> {
                val dialog = owner as ModalBottomSheetDialog
                // -1 is DialogInterface.BUTTON_POSITIVE; with no positive listener set, only the
                // dismiss logic below runs.
                dialog.positiveButtonListener?.onClick(-1)
                if (dialog.dismissOnAction) {
                    // actionPerformed is set before dismiss() so it is already true while
                    // dismissal runs.
                    dialog.actionPerformed = true
                    dialog.dismiss()
                }
            }
            11 -> {
                val dialog = owner as VkOrderResultSheetDialog
                val sheet: ModalBottomSheet? = dialog.sheet
                sheet?.dismiss()
                // Clearing the reference after dismissing makes a second click a no-op.
                dialog.sheet = null
            }
            12 -> {
                val fragment = owner as BdayDashboardFragment
                val viewModel: BdayDashboardViewModel = fragment.viewModel
                val params = GetBdayDocumentUrlUseCase.Params(BdayDocumentUrl.HOW_TO_PLAY)
                // The how-to-play document URL is built from the fixed HOW_TO_PLAY key and opened
                // as a web-page destination.
                val url = GetBdayDocumentUrlUseCase.buildUrl(params)
                viewModel.navigate(viewModel.destinations.toWebPage(url))
            }
            // Branch 27 casts to a different SelviBexFragment class from another package; the two
            // indexes are not interchangeable.
            13 -> (owner as SelviBexFragment).viewModel.navigateBack()
            14 -> (owner as SetEmailFragment).saveEmail()
            15 -> (owner as CategoryNLevelFragment).viewModel.navigateBack()
            16 -> (owner as ProductCartFooterView).onAddToCartClick.invoke()
            17 -> (owner as ProductsFragment).viewModel.navigateBack()
            18 -> (owner as BaseProductViewHolder).openProduct()
            19 -> {
                val fragment = owner as QuestionsFragment
                // The product id comes from the fragment's navigation arguments, not from the view
                // model.
                fragment.viewModel.openAskQuestion(fragment.args.params.productId)
            }
            20 -> {
                val viewModel = (owner as CreateReviewFragment).viewModel
                viewModel.navigate(viewModel.destinations.toReviewRules())
            }
            21 -> (owner as SportsFragment).viewModel.navigateBack()
            22 -> (owner as RadioButtonView).onSelectListener.invoke()
            23 -> {
                val holder = owner as SwipeViewHolder
                // The holder must be both a SwipeViewHolder and a SwipeableItemViewHolder, or one
                // of the two casts throws.
                val swipeLayout: SwipeLayout = (holder as SwipeableItemViewHolder).itemBinding().swipeLayout
                var isOpened = true
                // The holder's isOpened flag, not the layout, decides the direction: closed opens,
                // opened closes, and the flag is then set to match.
                if (!holder.isOpened) {
                    swipeLayout.open()
                } else {
                    isOpened = false
                    swipeLayout.close(0)
                }
                holder.isOpened = isOpened
            }
            24 -> (owner as SelectMetroFragment).viewModel.navigateBack()
            25 -> {
                val fragment = owner as DocumentFragment
                val webView: SafeWebView = fragment.binding.webView
                // Web history is walked back first; only when there is no page to return to does
                // the whole screen close.
                if (webView.canGoBackSafely()) {
                    webView.goBackSafely()
                } else {
                    fragment.viewModel.navigateBack()
                }
            }
            26 -> {
                val fragment = owner as SelectSportFragment
                val selectedPosition = fragment.sportAdapter.selectedPosition
                // A negative selectedPosition means nothing is chosen and shows a snackbar. An
                // index past the list, such as position 3 in a two-item list, yields null from
                // getOrNull and the click does nothing.
                if (selectedPosition >= 0) {
                    val currentList: List<Sport> = fragment.sportAdapter.currentList
                    val sport = currentList.getOrNull(selectedPosition)
                    if (sport != null) {
                        fragment.viewModel.selectWellaTorKind(sport)
                    }
                } else {
                    val message = fragment.getString(R.string.select_fav_sport_no_selection)
                    fragment.showSnackbar(fragment.snackbarAnchor, message)
                }
            }
            27 -> (owner as ru.belmevo.game.presentation.games.selvibex.SelviBexFragment).viewModel.navigateBack()
            28 -> {
                val viewModel = (owner as DebugWebViewDialogFragment).viewModel
                // The debug web view destination comes from the app-level destinations rather than
                // the feature's own.
                viewModel.navigate(viewModel.destinations.appDestinations.toDebugWebView())
            }
            else -> {
                val fragment = owner as NotificationRationaleFragment
                // The runtime POST_NOTIFICATIONS request is made only when the permission manager
                // says it may be asked; otherwise the click has no effect.
                if (fragment.notificationPermissionManager.canRequestPermission(true)) {
                    fragment.permissionRequester.request("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
    }
}
