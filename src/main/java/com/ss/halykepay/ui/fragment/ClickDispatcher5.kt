/*
 * Routes one click callback to one of 30 branches chosen by the integer kind, casting target to
 * the type that branch expects. Each kind pairs with one target type, and a mismatch throws
 * ClassCastException at the cast. Most branches forward to a presenter, a view model or a static
 * fragment method, often navigateBack or navigate with a built destination. A few do the work
 * inline, such as the existing-profile sign-up choice, the identity result Intent and a test
 * notification. Only kinds 0 to 2 pass the clicked view on, and the dispatcher keeps no state
 * beyond target and kind.
 */
package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import bday.usecase.BdayDocumentUrls
import com.vk.auth.init.login.EnterLoginFragment
import com.vk.auth.init.loginpass.EnterLoginPasswordFragment
import com.vk.auth.main.SignUpRouter
import com.vk.auth.ui.checkaccess.BasePasswordCheckFragment
import com.vk.auth.ui.password.askpassword.VkAskPasswordView
import com.vk.core.extensions.ContextExtKt
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.i_2
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.browser.internal.ui.friends.a_2
import com.vk.superapp.browser.internal.ui.sheet.VkOrderRetryPurchaseSheetDialog
import com.vk.superapp.core.errors.VkAppsErrors
import enterlogin.EnterLoginPresenter
import app.existingprofile.AbstractExistingProfileFragment
import app.existingprofile.ExistingProfilePresenter
import app.binding4.SliderRangeBinding
import app.identity.IdentityListView
import kz.belmevo.android.app.R
import app.dialogs.LoginPasswordPresenter
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import catalog.product.ui.ProductHeaderListener
import app.browser.orders.RetryPurchaseListener
import ru.belmevo.analytic.presentation.syrivo.edittag.EditNorvaBexTagBottomSheetFragment
import ru.belmevo.renlatra.presentation.dashboard.RenlatraDashboardFragment
import ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment
import ru.belmevo.bday.data.model.BdayDocumentUrl
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment
import ru.belmevo.bets.presentation.event.BetsEventFragment
import ru.belmevo.catalog.presentation.product.information.properties.ProductTabPropertiesFragment
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.catalog.presentation.products.adapter.BaseProductViewHolder
import ru.belmevo.catalog.presentation.questions.QuestionsFragment
import ru.belmevo.catalog.presentation.questions.askquestion.listing.viewholders.AddPhotoViewHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.wellator.presentation.selectsport.SelectSportFragment
import ru.belmevo.game.presentation.dashboard.MiraVanFragment
import ru.belmevo.game.presentation.spinsnotavailable.SpinsNotAvailableDialogFragment
import ru.belmevo.main.data.model.PushData
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment
import ru.belmevo.main.presentation.services.ServicesFragment
import sheettheme.BottomSheetThemes
import app.auth.events.SignUpPhoneDialogListener
import spins.SpinsNotAvailableViewModel
import app.di.switching.TagEditViewModel

/**
 * Shared click listener: [kind] selects which handler runs for [target].
 */
class ClickDispatcher5(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind above 28, and any negative kind, falls to the else branch and needs a
        // ServicesFragment target.
        when (kind) {
            0 -> GooglePayFragment.handlePayClick(target as GooglePayFragment, view)
            1 -> P2PPhoneNumberFragment.onScanCardClick(target as P2PPhoneNumberFragment, view)
            2 -> WaitingResultFragment.onInfoToggleClick(target as WaitingResultFragment, view)
            3 -> {
                // The fragment's D3 result must be an ExistingProfilePresenter; its strategy,
                // profile info, phone and auth delegate drive everything below.
                val presenter = (target as AbstractExistingProfileFragment).D3() as ExistingProfilePresenter
                // The funnel call runs first and unconditionally, before the branch on the
                // strategy's data holder.
                RegistrationFunnelsTracker.a(
                    SchemeStatSak.TypeRegistrationItem.EventType.NO_USER_ACCOUNT_TAP,
                    null,
                    14
                )
                val strategy = presenter.signUpStrategy
                val profileInfo = presenter.vkAuthProfileInfo
                val phone = presenter.phone
                val authDelegate = presenter.authDelegate
                val dataHolder = strategy.b
                // There are three outcomes: e set and f clear calls c.g, e set and f set routes to
                // the PHONE data screen, and e clear builds the confirmation sheet.
                if (dataHolder.e) {
                    if (!profileInfo.f) {
                        // A null s is replaced by an empty string, so g never receives null in
                        // that argument.
                        strategy.c.g(profileInfo, phone, dataHolder.s ?: "")
                    } else {
                        strategy.g(SignUpRouter.DataScreen.PHONE, authDelegate)
                    }
                } else {
                    // Ask whether the found profile belongs to the user
                    val context = strategy.a
                    var icon: Drawable? = null
                    // The icon is optional: if this lookup returns null, the sheet is built with a
                    // null icon.
                    val drawable = ContextExtKt.c(R.drawable.vk_icon_user_circle_outline_56, context)
                    if (drawable != null) {
                        // mutate() gives this drawable its own state, so the tint does not spread
                        // to other drawables that share the same resource.
                        drawable.mutate()
                        drawable.setTint(ContextExtKt.h(R.attr.vk_landing_primary_button_background, context))
                        icon = drawable
                    }
                    // A single listener instance is given to both the yes button and the no
                    // button.
                    val dialogListener = SignUpPhoneDialogListener(strategy, profileInfo, phone, authDelegate)
                    val builder = ModalBottomSheet.b_2(context)
                    BottomSheetThemes.applyAccentTheme(builder)
                    builder.i(icon).x(R.string.vk_connect_profile_exists_question_vkid)
                        .u(R.string.vk_connect_profile_exists_yes, dialogListener)
                        .m(R.string.vk_connect_profile_exists_no, dialogListener).A("NotMyAccount")
                }
            }
            // Kinds 4 and 5 forward to the presenter from the fragment's D3 result, and the cast
            // fails if that result is another presenter type.
            4 -> ((target as EnterLoginFragment).D3() as EnterLoginPresenter).onContinueClick()
            5 -> ((target as EnterLoginPasswordFragment).D3() as LoginPasswordPresenter).onLoginClick()
            6 -> BasePasswordCheckFragment.H3(target as BasePasswordCheckFragment)
            7 -> {
                val askPasswordView = target as VkAskPasswordView
                // The password is read at click time, so the value passed on is whatever is
                // entered when the button is pressed.
                askPasswordView.v.b(askPasswordView.t.password)
            }
            8 -> {
                val sheet = target as i_2
                // t0 is set before the button callback runs, so any code reached from
                // onButtonClick already sees it as true.
                sheet.t0 = true
                // When D is null the callback is skipped, but the sheet still closes if m is true.
                sheet.D?.onButtonClick(-2)
                if (sheet.m) {
                    sheet.dismiss()
                }
            }
            9 -> {
                val item = target as a_2.a_3
                val user = item.f
                // The callback runs only when a user is bound, but the checkbox flips on every
                // click even without one; two clicks restore its state.
                if (user != null) {
                    item.a.invoke(user)
                }
                val checkBox = item.c
                checkBox.isChecked = !checkBox.isChecked
            }
            10 -> {
                val identityView = target as IdentityListView
                val intent = Intent()
                val identityContext = identityView.identityContext
                // The context extra is added only when it is non-null, while the card extra is
                // written on every click.
                if (identityContext != null) {
                    intent.putExtra("arg_identity_context", identityContext)
                }
                intent.putExtra("arg_identity_card", identityView.identityCard)
                // The Intent is handed to the onResult callback and not started here.
                identityView.onResult.invoke(intent)
            }
            11 -> {
                val dialog = target as VkOrderRetryPurchaseSheetDialog
                // The USER_DENIED error for the listener's method is sent through the bridge
                // before c is dismissed; if c is null, only the error is sent.
                val listener = dialog.b as RetryPurchaseListener
                listener.host.bridge.sendError(listener.method, VkAppsErrors.Client.USER_DENIED, null)
                dialog.c?.dismiss()
            }
            // The delegate's value must be a TagEditViewModel, or the cast throws.
            12 -> ((target as EditNorvaBexTagBottomSheetFragment).viewModelDelegate.value as TagEditViewModel).navigateBack()
            // Kinds 13, 14, 16 and 24 do nothing but call navigateBack on the fragment's view
            // model.
            13 -> (target as RenlatraDashboardFragment).viewModel.navigateBack()
            14 -> (target as RenlatraPlayerFragment).viewModel.navigateBack()
            15 -> {
                val viewModel = (target as BdayDashboardFragment).viewModel
                // The URL is resolved from the game module conditions document and then wrapped in
                // the view model's web view destination.
                val url = BdayDocumentUrls.getUrl(BdayDocumentUrls.Params(BdayDocumentUrl.GAME_MODULE_CONDITIONS))
                viewModel.navigate(viewModel.destinations.webView(url))
            }
            16 -> (target as BetsEventFragment).viewModel.navigateBack()
            // onBackgroundClick is a function value, so invoke runs whatever function the slider
            // view holds at click time.
            17 -> (target as SliderRangeBinding).sliderView.onBackgroundClick.invoke()
            18 -> {
                val adapter = (target as ProductTabPropertiesFragment).propertiesAdapter
                // The adapter's current items are read at click time and passed to that same
                // adapter's listener.
                val items = adapter.items
                adapter.listener.onShowAll(items)
            }
            19 -> (target as ProductHeaderListener).hideBadge()
            20 -> {
                val viewModel = (target as ProductsFragment).viewModel
                // An action-only direction carries no arguments, so the comparison screen is
                // opened with nothing passed to it.
                viewModel.navigate(
                    NavigationCommand.ToDirection(
                        NavigationAction(R.id.action_productsFragment_to_comparisonFragment)
                    )
                )
            }
            21 -> (target as BaseProductViewHolder).onProductClick()
            22 -> QuestionsFragment.onAskQuestionClick(target as QuestionsFragment)
            23 -> (target as AddPhotoViewHolder).onAddPhotoClick.invoke()
            24 -> (target as SelectSportFragment).viewModel.navigateBack()
            // If the fragment has no dialog, the null-safe call makes this click do nothing.
            25 -> (target as MiraVanFragment).dialog?.dismiss()
            26 -> ((target as SpinsNotAvailableDialogFragment).viewModelDelegate.value as SpinsNotAvailableViewModel).navigateBack()
            27 -> {
                val viewModel = (target as DebugWebViewDialogFragment).viewModel
                // Unlike kind 15, the destination is built from a fixed key string, not from a
                // resolved URL.
                viewModel.navigate(viewModel.webViewNavigation.destinations.webView("conditions_fav_sport"))
            }
            28 -> {
                val viewModel = (target as PushCommandTestFragment).viewModel
                // PushData reuses the notification's title literal, and it repeats the same share
                // link twice; its other fields are null.
                val data = PushData(
                    "test_share_push_id",
                    "\u0422\u0435\u0441\u0442\u043e\u0432\u044b\u0439 \u043f\u0443\u0448 \u0448\u0430\u0440\u0438\u043d\u0433\u0430",
                    null, "https://www.shop.example/promo/34134137/&share", null, null, null,
                    "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f",
                    "https://www.shop.example/promo/34134137/&share", null, null, null, null, null, null
                )
                // The notification goes out through the view model's notificationHelper, with the
                // PushData above attached to it.
                viewModel.notificationHelper.showNotification(
                    "\u0422\u0435\u0441\u0442\u043e\u0432\u044b\u0439 \u043f\u0443\u0448 \u0448\u0430\u0440\u0438\u043d\u0433\u0430",
                    "\u0422\u0435\u0441\u0442\u043e\u0432\u043e\u0435 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0443 \u043f\u0443\u0448\u0430 \u0448\u0430\u0440\u0438\u043d\u0433\u0430",
                    data
                )
            }
            else -> {
                // The else branch opens the services screen through the view model's destinations.
                val viewModel = (target as ServicesFragment).viewModel
                viewModel.navigate(viewModel.destinations.servicesScreen())
            }
        }
    }
}
