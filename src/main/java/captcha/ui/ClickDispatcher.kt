/*
 * Serves several unrelated click handlers through one View.OnClickListener class, in which kind
 * picks the action. Each branch casts target, payload and extra to the types it expects, so a
 * caller must build the dispatcher with values matching its kind, or the cast throws
 * ClassCastException on click. Kinds 0 to 3 each have their own branch, and any other value, such
 * as 4, falls to the promo-code chip branch.
 */
package captcha.ui

import android.view.View

import app.cart.ui.UiCartItemFull

import com.google.android.material.chip.Chip
import com.vk.core.extensions.f
import com.vk.core.ui.image.VKImageController
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak

import image.glide.GlideImageController

import kz.belmevo.android.app.R

import ru.belmevo.profile.presentation.promocodes.models.PromoCodeTabItem

import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.data.mappers.ProductMapper
import ru.belmevo.catalog.presentation.comparison.listing.viewholders.ComparisonProductViewHolder
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.ordering.presentation.cart.operations.SetCountState
import ru.belmevo.profile.presentation.promocodes.tab.PromoCodesTabViewHolder

class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
    val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Refreshes the captcha: a refresh event is logged, then the image is reloaded from
            // the sheet's current url with "&refresh=1" appended, for example
            // "…&width=1024&refresh=1".
            0 -> {
                val controller = target as VKImageController<*>
                val fragment = payload as CaptchaBottomSheet
                val imageLabel = extra as View
                val tracker = RegistrationFunnelsTracker

                tracker.a(SchemeStatSak.TypeRegistrationItem.EventType.CAPTCHA_REFRESH, null, 14)
                val baseUrl = fragment.arguments?.getString("url")
                val refreshUrl = baseUrl + "&refresh=1"
                val contextView = imageLabel.context
                val corner = VKImageController.b_2(12.0f, 12.0f, 12.0f, 12.0f)
                val borderColor = f(R.attr.vk_image_border, contextView)
                // The built config has the same values as the one CaptchaBottomSheet uses, so the
                // reloaded image keeps its corners and border.
                val imageConfig = VKImageController.a_2(0.0f, corner, false, 0, null, null, null, 2.0f, borderColor, null, true)
                (controller as GlideImageController).loadUrl(refreshUrl, imageConfig)
            }
            1 -> {
                val fragment = target as AnimationDebugFragment
                val whiteBallUrl = payload as String
                val imagePrefix = extra as String
                // The second animation path is built from the prefix plus a fixed file name.
                fragment.loadAnimations(whiteBallUrl, imagePrefix + "Club_Cards_part2-3_768x768.json")
            }
            2 -> {
                val viewHolder = target as ComparisonProductViewHolder
                val product = payload as ProductFull
                val productState = extra as ProductState
                // ProductFull is mapped to the product model before being passed on together with
                // its current state.
                viewHolder.productOperationsClickListener.onAddToFavourites(ProductMapper.toProduct(product), productState)
            }
            3 -> {
                val state = target as SetCountState
                val onCounterClick = payload as (UiCartItemFull) -> Unit
                val item = extra as UiCartItemFull
                // Clicks are ignored while a count update is in progress, so repeated taps do not
                // start overlapping updates.
                if (!state.inProgress) {
                    onCounterClick(item)
                }
            }
            else -> {
                val chip = target as Chip
                val holder = payload as PromoCodesTabViewHolder
                val item = extra as PromoCodeTabItem
                // The chip is toggled before the callback runs, so onItemClick already sees the
                // new checked state.
                chip.setChecked(chip.isChecked().not())
                holder.onItemClick.invoke(item)
            }
        }
    }
}
