package ru.belmevo.catalog.presentation.products.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding4.BadgePairBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.commonui.presentation.views.BadgeView
import app.theme.getColorFromAttr
import app.glue.UrlHelper

class ProductBadgesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding = BadgePairBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Binds Product.markersForList: the first slot (discount badge) and the second (first marker);
     * a missing or null slot hides its badge.
     */
    fun bindBadges(badges: List<ProductBadge?>) {
        bindBadge(binding.badgeFirst, badges.getOrNull(0))
        bindBadge(binding.badgeSecond, badges.getOrNull(1))
    }

    companion object {
        // Shows the badge on the view, or hides the view when there is no badge.
        fun bindBadge(badgeView: BadgeView, badge: ProductBadge?): Unit = with(badgeView) {
            // Visibility is set before the early return, so a reused view that showed a badge is
            // hidden when the new badge is null.
            visibility = if (badge == null) View.GONE else View.VISIBLE
            if (badge == null) return

            applySingleLine()
            setBadgeText(badge.title)
            // Simple badges use their own background, falling back to the theme primary color;
            // Discount badges always use the theme badge color.
            setBadgeColor(
                color = when (badge) {
                    is ProductBadge.Simple -> badge.backgroundColor
                        ?: getColorFromAttr(android.R.attr.colorPrimary, context)
                    is ProductBadge.Discount -> getColorFromAttr(R.attr.smUiPrimaryBadgeColor, context)
                },
            )
            setBadgeTextColor(
                color = badge.textColor
                    ?: getColorFromAttr(R.attr.colorOnPrimary, context),
            )
            // A null or empty icon URL hides the icon; otherwise the URL is encoded first.
            setBadgeIcon(badge.icon?.takeIf { it.isNotEmpty() }?.let { iconUrl ->
                UrlHelper.encodeUrl(iconUrl)
            }.orEmpty())
        }
    }
}
