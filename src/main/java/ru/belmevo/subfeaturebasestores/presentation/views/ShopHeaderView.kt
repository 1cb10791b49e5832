/*
 * Custom LinearLayout that shows a shop header made of an icon, a name and an optional
 * description, building an ImageTitleBinding from the inflated children during construction. Both
 * bind overloads take the name from the shop and the description and icon URL from its shopFormat.
 * They then converge on setHeader, so the two shop models render the same way. setTitleMargin is a
 * separate spacing adjustment.
 */
package ru.belmevo.subfeaturebasestores.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.bindings.ImageTitleBinding
import kz.belmevo.android.app.R
import app.models.ShopBase
import app.models.ShopDetail
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.extensions.setMargins
import viewlookup.ViewLookup

class ShopHeaderView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: ImageTitleBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shop_header, this)

        // A missing child throws a NullPointerException that names the absent resource.
        binding = ImageTitleBinding(
            this,
            ViewLookup.findChildViewById(R.id.imageViewShopIcon, this) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.imageViewShopIcon)
                ),
            ViewLookup.findChildViewById(R.id.linearLayoutTitle, this) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.linearLayoutTitle)
                ),
            ViewLookup.findChildViewById(R.id.textViewDescription, this) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.textViewDescription)
                ),
            ViewLookup.findChildViewById(R.id.textViewTitle, this) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.textViewTitle)
                )
        )
    }

    fun setHeader(title: String, description: String, icon: String) {
        // The shop name goes into subtitleText and the description into titleText, whatever the
        // field names suggest.
        binding.subtitleText.text = title
        binding.titleText.apply {
            // Inside apply, isVisible is the description view's own property, so it is set first
            // and then read back to decide whether to write the text. An empty description hides
            // the view and leaves its old text in place.
            isVisible = description.isNotEmpty()
            if (isVisible) {
                text = description
            }
        }
        // The icon URL is loaded with ic_store_default as the placeholder drawable.
        binding.image.load(
            url = icon,
            placeHolder = R.drawable.ic_store_default
        )
    }

    fun bind(shop: ShopBase) {
        with(shop.shopFormat) {
            setHeader(
                title = shop.name,
                description = onlineShopName,
                icon = image
            )
        }
    }

    fun bind(shop: ShopDetail) {
        with(shop.shopFormat) {
            setHeader(
                title = shop.name,
                description = onlineShopName,
                icon = image
            )
        }
    }

    fun setTitleMargin() {
        // The same top margin from shop_view_title_margin_top_in_list is applied to both the title
        // container and the icon.
        val margin = resources.getDimensionPixelSize(R.dimen.shop_view_title_margin_top_in_list)
        binding.container.setMargins(top = margin)
        binding.image.setMargins(top = margin)
    }
}
