/*
 * Shows fast-login accounts in a RecyclerView, one AuthExchangeUserControlView per
 * VkJalsaVelUiInfo held in pair. setUsers replaces the whole list and rebinds, and
 * updatePlaceholder swaps a single PLACEHOLDER item in or out. Selection is drawn only when
 * selectedPosition matches and more than one item exists. A SelectionChangedPayload lets callers
 * refresh just that state. Bottom icons are redrawn into a padded bitmap with shadow, rounded clip
 * and border before display.
 */
package com.vk.auth.ui.fastlogin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vk.auth.ui.AuthImageHelper
import com.vk.auth.ui.AuthExchangeUserControlView
import com.vk.auth.utils.AuthUtils
import com.vk.core.extensions.setGone
import com.vk.core.extensions.setVisible
import com.vk.dto.common.id.UserId
import com.vk.jalsavel.JalsaVelInfo
import kz.belmevo.android.app.R
import app.theme2.ThemeUtils

internal class FastLoginUsersAdapter(
    private val borderColor: Int,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed as a change payload so the three-argument onBindViewHolder toggles only the
     * selection, skipping avatar reload and icon redraw.
     */
    sealed class SelectionPayload {
        object SelectionChangedPayload : SelectionPayload()
    }

    /**
     * Backing list for every position; getItemCount and both bind methods read it directly.
     */
    val pair = ArrayList<VkJalsaVelUiInfo>()

    override fun getItemCount() = pair.size
    /**
     * Index of the selected item; it has a visible effect only while pair holds at least two
     * items.
     */
    var selectedPosition = 0

    /**
     * Enabling inserts PLACEHOLDER only into an empty list. Disabling clears the list only when
     * its first item is that same instance (===), so a list of real users is left alone.
     */
    fun updatePlaceholder(isEnable: Boolean): Unit = with(pair) {

        if (isEnable) {
            if (isEmpty()) setUsers(listOf(PLACEHOLDER))
        } else {
            if (getOrNull(0) === PLACEHOLDER) {
                setUsers(emptyList())
            }
        }
    }

    /**
     * Clears and refills in place, then rebinds everything through notifyDataSetChanged.
     */
    fun setUsers(users: List<VkJalsaVelUiInfo>) = with(pair) {

        clear()
        addAll(users)
        notifyDataSetChanged()
    }

    companion object {

        /**
         * Shared instance recognised by identity in updatePlaceholder. Its borderSelectionColor of
         * 0 selects the adapter default, and its null bottomIcon hides the icon.
         */
        val PLACEHOLDER = VkJalsaVelUiInfo(
            JalsaVelInfo(
                UserId.DEFAULT,
                "",
                "",
                0L,
                "fake",
                null,
                null,
                null,
                "fake",
                null,
                null
            ), null, 0, null)
    }

    /**
     * Each holder is bound to the adapter's default border color; bind falls back to it.
     */
    class UserViewHolder(parent: ViewGroup, val borderColor: Int, onPositionClick: (Int) -> Unit) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.vk_fast_login_item, parent, false)
    ) {
        val controlView: AuthExchangeUserControlView = itemView.findViewById(R.id.control_view)

        /**
         * Removes tint and background from the selected icon so the prepared bitmap shows as
         * drawn, centered and unscaled. It also turns off clipping so children may draw past the
         * view's bounds.
         */
        init {
            controlView.setBorderSelectionColor(borderColor)
            controlView.selectedIcon.imageTintList = null
            controlView.selectedIcon.background = null
            controlView.selectedIcon.setScaleType(ImageView.ScaleType.CENTER)
            controlView.setClipChildren(false)
            controlView.setClipToPadding(false)
            controlView.setSelectedIconBorderEnabled(false)
            // The position is read at click time, so it follows the item's current place in the
            // adapter.
            itemView.setOnClickListener { onPositionClick(adapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as UserViewHolder

        val user = pair[position]
        // For example, with one item at position 0 and selectedPosition 0 this is false, since
        // pair.size is 1.
        val isSelected = position == selectedPosition && pair.size > 1

        // phone resolves to the modified user's photo URL, else the base info's photo URL, and is
        // loaded as the avatar.
        val urlAvatar = user.phone

        holder.controlView.apply {
            // A placeholder image is passed so the avatar slot has content while the URL loads or
            // when it is null.
            val imageModel = AuthImageHelper.createPlaceholderImage(context, 6)
            imageController.load(urlAvatar, imageModel)
        }

        holder.controlView.setSelectionVisible(isSelected)
        // A 0 color means none was given, so the holder's default is used instead.
        holder.controlView.setBorderSelectionColor(user.borderSelectionColor.takeIf { it != 0 } ?: holder.borderColor)
        val bottomIcon = user.bottomIcon
        if (bottomIcon != null) {
            holder.controlView.selectedIcon.setImageBitmap(wrapBottomIcon(bottomIcon, holder.itemView.context))
            holder.controlView.selectedIcon.setVisible()
        } else {
            holder.controlView.selectedIcon.setGone()
        }
    }

    /**
     * Pads the icon by shadowSize on every side so the shadow fits. If 12dp were 36px, a 48×48
     * icon gives a 120×120 bitmap with the icon drawn at (36, 36).
     */
    private fun wrapBottomIcon(icon: Bitmap, context: Context): Bitmap {
        val borderRadius = AuthUtils.dpToPx(12f).toFloat()
        val borderSize = AuthUtils.dpToPx(0.5f).toFloat()
        val shadowSize = AuthUtils.dpToPx(12f).toFloat()
        val drawBitmap = Bitmap.createBitmap((icon.width + shadowSize * 2).toInt(), (icon.height + shadowSize * 2).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(drawBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // The first draw paints the rounded rect with its shadow. The second, without shadow,
        // repaints the same shape as the mask the icon is clipped to.
        paint.setShadowLayer(shadowSize, 0f, 0f, ContextCompat.getColor(context, R.color.vk_black_alpha8))
        canvas.drawRoundRect(shadowSize, shadowSize, shadowSize + icon.width, shadowSize + icon.height, borderRadius, borderRadius, paint)
        paint.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        canvas.drawRoundRect(shadowSize, shadowSize, shadowSize + icon.width, shadowSize + icon.height, borderRadius, borderRadius, paint)
        // SRC_IN keeps the icon's pixels only where the rounded rect was painted, giving it
        // rounded corners.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(icon, shadowSize, shadowSize, paint)
        // A thin themed stroke is drawn last so the border sits on top of the clipped icon.
        paint.style = Paint.Style.STROKE
        paint.color = ThemeUtils.resolveThemeColor(R.attr.vk_image_border, context)
        paint.strokeWidth = borderSize
        canvas.drawRoundRect(shadowSize, shadowSize, shadowSize + icon.width, shadowSize + icon.height, borderRadius, borderRadius, paint)

        return drawBitmap
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return UserViewHolder(parent, borderColor, { clickListener(it) })
    }

    /**
     * Only the first payload is checked. Any other payload, or none, falls through to super, which
     * performs the full two-argument bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val holder = holder as UserViewHolder

        if (payloads.getOrNull(0) is SelectionPayload.SelectionChangedPayload) {
            val isSelected = position == selectedPosition && pair.size > 1
            holder.controlView.setSelectionVisible(isSelected)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
