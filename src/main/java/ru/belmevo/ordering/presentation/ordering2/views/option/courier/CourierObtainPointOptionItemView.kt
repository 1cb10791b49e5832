/*
 * Renders one courier option as a Material card. The constructor inflates the layout and binds an
 * image and three text views. bind then paints them from the item, picking theme attributes by
 * isEnabled and isSelected, with isExpress showing the icon and blank strings hiding the subtitle
 * and date. setup stores the callback that clicks forward the item to, and bind can run again to
 * repaint the same view for another item.
 */
package ru.belmevo.ordering.presentation.ordering2.views.option.courier

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import callback.AuthResultCallback
import com.google.android.material.card.MaterialCardView
import app.databinding.CourierObtainPointOptionItemBinding
import delivery.UiCourierOptionItem as CourierOptionItem
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr
import app.theme.resolveAttributeResourceId
import viewlookup.ViewFinder

internal class CourierObtainPointOptionItemView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {
    val binding: CourierObtainPointOptionItemBinding
    /**
     * Null until setup runs; until then, clicks do nothing because the listener uses a safe call.
     */
    private var optionActions: AuthResultCallback? = null

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_courier_obtain_point_option_item, this)
        val imageViewExpress = ViewFinder.findChildViewById<ImageView>(R.id.imageViewExpress, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.imageViewExpress))
        val textViewDate = ViewFinder.findChildViewById<TextView>(R.id.textViewDate, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textViewDate))
        val textViewSubTitle = ViewFinder.findChildViewById<TextView>(R.id.textViewSubTitle, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textViewSubTitle))
        val textViewTitle = ViewFinder.findChildViewById<TextView>(R.id.textViewTitle, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textViewTitle))
        binding = CourierObtainPointOptionItemBinding(this, imageViewExpress, textViewDate, textViewSubTitle, textViewTitle)
        // Elevation starts at 0 through DEFAULT_STATE; the stroke colour is set only here, while
        // bind changes only the stroke width.
        elevation = DEFAULT_STATE.toFloat()
        strokeColor = getColorFromAttr(R.attr.smUiColorAdditional, getContext())
    }

    fun bind(
        item: CourierOptionItem
    ) {
        binding.apply {
            textViewTitle.text = item.title
            // Enabled and selected gives colorOnPrimary, enabled and unselected gives
            // colorOnSurface, and a disabled item gets smUiReplyDividerColor whatever its
            // selection.
            val textColor = when {
                item.isEnabled -> when {
                    item.isSelected -> R.attr.colorOnPrimary
                    else -> R.attr.colorOnSurface
                }
                else -> R.attr.smUiReplyDividerColor
            }
            textViewTitle.setTextColor(getColorFromAttr(textColor, context))
            imageViewExpress.isVisible = item.isExpress
            if (item.isExpress) {
                // The tint is applied only when the icon is shown, and a hidden icon keeps its
                // earlier tint; for example, an enabled, unselected express item gets
                // smUiWarningColor.
                imageViewExpress.imageTintList = getColorFromAttr(
                    when {
                        item.isEnabled -> when {
                            item.isSelected -> R.attr.colorOnPrimary
                            else -> R.attr.smUiWarningColor
                        }
                        else -> R.attr.smUiReplyDividerColor
                    },
                    context
                ).let { ColorStateList.valueOf(it) }
            }
            item.subTitle.run {
                val isSubtitleVisible = this.isNotBlank()
                textViewSubTitle.isVisible = isSubtitleVisible
                // isNotBlank treats whitespace-only text as empty, so "  " hides the subtitle, and
                // this return leaves its text and colour as they were.
                if (!isSubtitleVisible) return@run
                textViewSubTitle.text = this
                textViewSubTitle.setTextColor(
                    getColorFromAttr(
                        when {
                            item.isEnabled -> {
                                when {
                                    item.isSelected -> R.attr.colorOnPrimary
                                    else -> android.R.attr.textColorSecondary
                                }
                            }
                            else -> R.attr.smUiReplyDividerColor
                        },
                        context
                    )
                )
            }
            item.dateFormatted.run {
                // A disabled item never shows its date, even when dateFormatted has text, which is
                // why the colour choice below has no disabled branch.
                val isDateVisible = isNotBlank() && item.isEnabled
                textViewDate.isVisible = isDateVisible
                if (!isDateVisible) return@run
                textViewDate.text = this
                textViewDate.alpha = when {
                    item.isSelected -> 0.5f
                    else -> 1.0f
                }
                textViewDate.setTextColor(
                    getColorFromAttr(
                        when {
                            item.isSelected -> R.attr.colorOnPrimary
                            else -> R.attr.smUiColorAdditional
                        },
                        context
                    )
                )
            }
            // The background depends only on selection, so a disabled item differs from an enabled
            // one only by its text colours and ripple.
            setCardBackgroundColor(
                getColorFromAttr(
                    when {
                        item.isSelected -> R.attr.colorPrimary
                        else -> R.attr.colorOnPrimary
                    },
                    context
                )
            )
            // setRippleColorResource takes a colour resource ID, so the attribute is resolved to
            // an ID here rather than to a colour value; a disabled item gets a transparent ripple.
            setRippleColorResource(
                when {
                    item.isEnabled -> {
                        resolveAttributeResourceId(
                            when {
                                item.isSelected -> R.attr.colorOnPrimary
                                else -> R.attr.colorPrimary
                            },
                            context
                        )
                    }
                    else -> android.R.color.transparent
                }
            )
            // The listener is set even for disabled items and captures this item; it reads
            // optionActions at click time, so setup may be called before or after bind.
            setOnClickListener { optionActions?.setCallback(item) }
            // A selected card has no stroke; other cards use the obtain_point_option_stroke_width
            // dimension in pixels.
            strokeWidth = when {
                item.isSelected -> 0
                else -> resources.getDimensionPixelSize(R.dimen.obtain_point_option_stroke_width)
            }
        }
    }

    fun setup(
        optionActions: AuthResultCallback
    ) {
        this.optionActions = optionActions
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
