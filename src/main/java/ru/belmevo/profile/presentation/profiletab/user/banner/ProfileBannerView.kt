/*
 * Custom banner view that inflates its own layout and draws a rounded background with a ripple on
 * top. On bind it sets up clicks and loads the banner image.
 */
package ru.belmevo.profile.presentation.profiletab.user.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kz.belmevo.android.app.R
import app.profile.model.ProfileBanner
import ru.belmevo.commonui.extensions.load
import ru.belmevo.profile.databinding.ViewProfileBannerBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import app.theme.getDrawable

class ProfileBannerView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: ViewProfileBannerBinding

    init {
        // attachToRoot set to true makes the inflated children children of this layout, which the
        // binding then wraps.
        LayoutInflater.from(context).inflate(R.layout.view_profile_banner, this, true)
        binding = ViewProfileBannerBinding.bind(this)
        setBackgroundResource(R.drawable.bg_profile_banner)
        foreground = getDrawable(R.drawable.bg_ripple_rounded, context)
    }

    fun bind(item: ProfileBanner, clickListener: () -> Unit) {
        // Only banners with a link react to clicks
        if (!item.url.isNullOrBlank()) {
            binding.root.setOnClickListener { clickListener() }
        } else {
            binding.root.setOnClickListener(null)
            // setOnClickListener marks the view clickable even when given null, so clickability is
            // cleared afterward to stop banners without a link from reacting to touches.
            binding.root.isClickable = false
        }
        // The background drawable also serves as the image placeholder, and the corners are
        // rounded by a pixel radius read from resources.
        binding.imageView.load(
            item.image,
            R.drawable.bg_profile_banner,
            null,
            loadOriginalSize = false,
            transformations = listOf(RoundedCornersTransformation(context.resources.getDimensionPixelSize(R.dimen.profile_banner_corner)))
        )
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}
