/*
 * Dispatches a view click to one of many screens, chosen by an integer action id that is fixed at
 * construction together with a target object. onClick switches on actionId, casts target to the
 * single type that id expects, and then calls into that object's view model, listener or own
 * methods. Each id must therefore be paired with the right target type, or the click throws
 * ClassCastException. Most branches delegate a single call. The cart branch builds a confirmation
 * dialog, the obtain-point branch flips and records expansion state, and the screenshot branch
 * decodes, encodes and hands back images before closing its dialog.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import app.feedback.ui.AttachScreenshotDialog
import app.feedback.ui.CheckOptionHolder
import app.feedback.ui.ImageData
import app.feedback.ui.ViewUtilsKt
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialog.AlertDialogBuilder
import java.io.ByteArrayOutputStream
import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import ordering.orders.navigation.ActionOrderFragmentToFaqDialogFragment
import owner.ObviBexListener
import ordering.parking.SelsaRiaViewModel
import ru.belmevo.catalog.presentation.productoperations.TrackSetCartUseCase
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment
import ru.belmevo.ordering.presentation.carnumber.CarNumberFragment
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.cart.product.BankProductsViewHolder
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointViewHolder
import ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.ordering.presentation.orders.order.shop.DeliveryShopInfoView
import ru.belmevo.profile.presentation.information.InformationFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.profile.presentation.rewards.RewardsFragment
import ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithlink.RewardPurchasedWithLinkDialogFragment
import ru.belmevo.profile.presentation.signin.SignInFragment
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment
import ru.belmevo.stores.presentation.filter.StoreFilterFragment
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment
import ru.belmevo.tracker.presentation.onboarding.TrackerOnBoardingFragment
import ru.belmevo.trainings.presentation.player.PlayerFragment
import ru.belmevo.trainings.presentation.player.PlayerParamType
import ru.belmevo.trainings.presentation.profileparams.duration.TrainingsProfileDurationFragment
import ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightFragment
import vk.auth.dialogs.DialogClickDispatcher
import xyz.dramenia.ImageType

/**
 * target is typed Any because its required type depends on actionId, and nothing checks the
 * pairing until the first click.
 */
class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Ids 0 to 25 each have their own branch; every other value, including negative ones,
        // falls to the CheckOptionHolder branch.
        when(actionId) {
            0 -> {
                val t = target as TrainingsDebugFragment
                // Passes a fixed in-app scheme URL, and the view model decides how it is resolved.
                t.viewModel.openUrl("belmevo://trainings/search")
            }
            1 -> {
                // Besides the fragment cast, the view model is cast again to SelsaRiaViewModel, so
                // both types must match.
                val t = target as CarNumberFragment
                (t.viewModel as SelsaRiaViewModel).onButtonClick()
            }
            2 -> {
                val t = target as CartFragment
                val context = t.requireContext()
                // A new dialog is built on every click; the positive button routes back to the
                // cart fragment through DialogClickDispatcher with code 4, and the negative one
                // goes to a TrackSetCartUseCase created with 2.
                val builder = AlertDialogBuilder(context)
                builder.setTitle(R.string.city_change_title)
                builder.setMessage(R.string.city_change_description)
                builder.setPositiveButton(R.string.city_change_positive_button, DialogClickDispatcher(t, 4))
                builder.setNegativeButton(R.string.product_favorite_dialog_button_cancel, TrackSetCartUseCase(2))
                builder.show()
            }
            3 -> {
                val t = target as BankProductsViewHolder
                t.listener.onBankProductsClick()
            }
            4 -> {
                val t = target as DeliveryMethodFragment
                t.viewModel.onButtonClick()
            }
            5 -> {
                val t = target as GiftCardInputFragment
                t.viewModel.onButtonClick()
            }
            6 -> {
                val t = target as ObtainPointViewHolder
                // Flips the flag first so that the saved value and the UI update below both see
                // the new state; for example, false becomes true, is stored under the holder's
                // text, and the products are then shown expanded.
                t.expanded = !t.expanded
                t.orderingSaveState[t.text] = t.expanded
                t.setProductsExpanded(t.expanded)
            }
            7 -> {
                val t = target as ObviBexListener
                t.onActionClick()
            }
            8 -> {
                val t = target as Ordering2Fragment
                t.viewModel.onButtonClick()
            }
            9 -> {
                val t = target as OrderFragment
                // The order number from the fragment's navigation arguments is carried into the
                // FAQ dialog direction.
                t.viewModel.navigate(
                    NavigationCommand.ToDirection(ActionOrderFragmentToFaqDialogFragment(t.navArgs.orderNumber))
                )
            }
            10 -> {
                val t = target as DeliveryShopInfoView
                t.onInfoClickListener.invoke()
            }
            11 -> {
                val t = target as BottomSheetDialog
                t.dismiss()
            }
            12 -> {
                val t = target as InformationFragment
                t.viewModel.onButtonClick()
            }
            13 -> {
                val t = target as UserProfileFragment
                // Uses an argument-free navigation action identified only by its resource id.
                t.viewModel.navigate(
                    NavigationCommand.ToDirection(NavigationAction(R.id.action_profileTabFragmentFragment_to_mySportsmanListFragment))
                )
            }
            14 -> {
                val t = target as RewardsFragment
                t.viewModel.onButtonClick()
            }
            15 -> {
                val t = target as RewardPurchasedWithLinkDialogFragment
                t.viewModel.onButtonClick()
            }
            16 -> {
                val t = target as SignInFragment
                t.onPhoneContinueClick()
            }
            17 -> {
                val t = target as WelcomeWelsarixFragment
                val viewModel = t.viewModel
                // The destination is computed from the view model's own outDestinations at click
                // time rather than fixed here.
                viewModel.navigate(viewModel.outDestinations.destination())
            }
            18 -> {
                val t = target as StoreFilterFragment
                val viewModel = t.filterViewModel
                // Same pattern as above: filterSource decides the destination when the button is
                // pressed.
                viewModel.navigate(viewModel.filterSource.destination())
            }
            19 -> {
                val t = target as ProductCheckSubscriptionFragment
                val viewModel = t.viewModel
                // Set before navigate so the flag is already true by the time navigation runs.
                viewModel.subscribeClicked = true
                viewModel.navigate(viewModel.destinations.next())
            }
            20 -> {
                val t = target as ChallengeFragment
                t.viewModel.onActionButtonClick()
            }
            21 -> {
                val t = target as TrackerOnBoardingFragment
                t.viewModel.resolveOnBoardingNavigation()
            }
            22 -> {
                val t = target as PlayerFragment
                t.openParamSelection(paramType = PlayerParamType.AUDIO)
            }
            23 -> {
                val t = target as TrainingsProfileDurationFragment
                t.viewModel.updateProfile()
            }
            24 -> {
                val t = target as TrainingsProfileWeightFragment
                t.viewModel.onButtonClick()
            }
            25 -> {
                val t = target as AttachScreenshotDialog
                val adapter = t.adapter
                // Decode the selected images; ones that fail to load are skipped
                val bitmaps = ArrayList<Bitmap>()
                // Positions are visited in the order selectedPositions yields them, so the output
                // order follows that collection, and an empty selection yields an empty list.
                for (position in adapter.selectedPositions) {
                    val uri = adapter.uris[position]
                    try {
                        // A stream or decode failure throws and is caught below. A null decode
                        // result also throws, because it cannot be assigned to the non-null
                        // Bitmap, so that image is simply left out.
                        val bitmap: Bitmap = adapter.context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                        bitmaps.add(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Images are delivered and the dialog is closed only when the adapter has a
                // listener; otherwise the dialog stays open and the decoded bitmaps are discarded.
                if (adapter.listener != null) {
                    // Hand the images over as WebP-encoded attachments
                    val images = ArrayList<ImageData>()
                    for (bitmap in bitmaps) {
                        val stream = ByteArrayOutputStream()
                        // The bitmap returned by prepareBitmap is compressed as WebP at quality
                        // 100, while ImageData keeps the original bitmap next to those bytes.
                        ViewUtilsKt.prepareBitmap(bitmap).compress(Bitmap.CompressFormat.WEBP, 100, stream)
                        images.add(ImageData(ImageType.ATTACH, bitmap, stream.toByteArray()))
                    }
                    // The callback receives the whole list before the dialog is dismissed.
                    t.callback.invoke(images)
                    t.dismiss()
                }
            }
            else -> {
                // Toggles the holder's checked state through applyChecked rather than assigning
                // the field directly.
                val t = target as CheckOptionHolder
                t.applyChecked(!t.checked)
            }
        }
    }
}
