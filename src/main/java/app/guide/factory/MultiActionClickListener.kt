/*
 * Routes clicks from six unrelated screens through one listener. The kind value picks the branch,
 * and the branch decides how target, payload and extra are cast. The branches handle guide answer
 * toggles, a video speed reset, animation debug loading, a pickup point choice, opening the
 * payment screen and notification tab toggles. Each argument must have the type its branch casts
 * to, or the click throws ClassCastException.
 */
package app.guide.factory

import android.view.View
import android.widget.ImageButton
import com.google.android.material.chip.Chip
import delivery.ui.UiOrderingPayment
import app.binding4.CheckableItemBinding
import app.catalog.GuideFacetGroup
import app.profile.model.NotificationTab
import ru.belmevo.catalog.presentation.guide.SeveralGuideAnswerViewHolder
import ru.belmevo.catalog.presentation.videoplayer.VideoPlayerFragment
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.presentation.delivery.products.delivery.ProductPickupViewHolder
import ru.belmevo.ordering.presentation.ordering2.views.payment.ObtainPointPaymentsView
import ru.belmevo.profile.presentation.notifications.NotificationTabViewHolder

// kind selects which screen's click is handled; target, payload and extra depend on it
class MultiActionClickListener(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
    private val extra: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Reports the facet group and then flips the row's check box, so the check state
            // changes on each click.
            0 -> with(target as SeveralGuideAnswerViewHolder) {
                onItemClick(payload as GuideFacetGroup)
                with(extra as CheckableItemBinding) {
                    checkBox.isChecked = !checkBox.isChecked
                }
            }
            // Resets playback to normal speed and swaps the two buttons' visibility; payload may
            // be null, but extra may not.
            1 -> {
                (target as VideoPlayerFragment).viewModel.player.setPlaybackSpeed(1f)
                (payload as ImageButton?)?.visibility = View.VISIBLE
                (extra as ImageButton).visibility = View.GONE
            }
            2 -> {
                (target as AnimationDebugFragment).apply {
                    // The extra prefix is joined directly to the file name, so it must already end
                    // with any separator the path needs.
                    fun getAnimationPath(fileName: String) = "${(extra as String)}${fileName}"
                    loadAnimations(payload as String, getAnimationPath("Bonus_60_part2-3_768x768.json"))
                }
            }
            3 -> with(target as ProductPickupViewHolder) {
                deliveryActionsListener.onObtainPointChanged(payload as String, extra as CartItemFull)
            }
            4 -> with(target as ObtainPointPaymentsView) {
                paymentsActions.openPaymentScreen(
                    payload as String,
                    (extra as List<UiOrderingPayment>).find { it.isSelected }?.paymentMethod
                )
            }
            else -> with(target as NotificationTabViewHolder) {
                onItemClick(payload as NotificationTab)
                with(extra as Chip) {
                    isChecked = !isChecked
                }
            }
        }
    }
}
