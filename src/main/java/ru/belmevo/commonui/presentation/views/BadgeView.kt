/*
 * Draws a badge: an icon and a text label from the inflated BadgeLayoutBinding, laid out in a
 * horizontal row over a filled, slanted four-sided shape in the badge color. The constructor reads
 * styled attributes and passes each value through the public setters, so XML and code configure
 * the badge the same way. The size mode picks the icon size, the corner radius and which of the
 * two text appearances applies. The stored text color is re-applied after any appearance change.
 * onMeasure rebuilds the shape path from the measured size, and onDraw fills it before the
 * children are drawn.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import databinding.BadgeLayoutBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import styleable.BadgeViewStyleable
import app.theme.getColorFromAttr

open class BadgeView(
    mContext: Context,
    mAttrs: AttributeSet?
) : LinearLayout(mContext, mAttrs) {

    /**
     * Passing this view as the parent adds the layout's views to the badge, where its padding and
     * horizontal orientation arrange them.
     */
    private val binding = BadgeLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * onMeasure and the setters fill in the paint and path, and onDraw uses them; the path holds
     * the badge shape in this view's coordinates.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /**
     * These defaults stay in use until XML or a setter replaces them; setBadgeSize chooses between
     * the two according to sizeBig.
     */
    private var smallTextAppearance = android.R.style.TextAppearance_Small
    private var bigTextAppearance = android.R.style.TextAppearance

    private var sizeBig = false
    /**
     * Stays null until a text color is set explicitly, and while it is null setBadgeSize falls
     * back to the theme's colorOnPrimary. Once set, it is re-applied after every text appearance
     * change, because applying an appearance can replace the text color.
     */
    private var badgeTextColor: Int? = null

    private var iconSize = 0
    /**
     * Radius for the CornerPathEffect used when onMeasure rebuilds the path. setBadgeSize sets it
     * from dimensions, and positive values from setBadgeCornerRadius override it.
     */
    private var cornerRadius = 0f

    @ColorInt
    private var badgeColor = 0

    init {
        orientation = HORIZONTAL

        // Theme defaults, used when the XML leaves the padding attributes unset.
        val paddingHorizontal = resources.getDimensionPixelOffset(R.dimen.sm_ui_badge_padding_horizontal)
        val paddingVertical = resources.getDimensionPixelOffset(R.dimen.sm_ui_badge_padding_vertical)

        if (mAttrs != null) {
            // The integer arguments below are indices into BadgeViewStyleable.ATTRS; the theme's
            // smUiBadgeViewStyle attribute supplies default values.
            with(
                mContext.theme.obtainStyledAttributes(
                    mAttrs,
                    BadgeViewStyleable.ATTRS,
                    R.attr.smUiBadgeViewStyle,
                    0
                )
            ) {
                try {
                    setBadgePaddingHorizontal(
                        getDimensionPixelSize(
                            5,
                            paddingHorizontal
                        )
                    )

                    setBadgePaddingVertical(
                        getDimensionPixelSize(
                            6,
                            paddingVertical
                        )
                    )

                    // The size is applied before the corner radius, so a positive radius from XML
                    // overrides the size-based radius that setBadgeSize writes.
                    setBadgeSize(getBoolean(4, false))
                    setBadgeCornerRadius(getDimension(2, 0f))
                    setBadgeColor(
                        getColor(
                            1,
                            0
                        )
                    )
                    // The color is stored before the text appearances are read, so the appearance
                    // setters below re-apply it on top of the appearance's own color.
                    setBadgeTextColor(
                        getColor(
                            9,
                            mContext.getColorFromAttr(R.attr.colorOnPrimary)
                        )
                    )

                    setBadgeText(getString(8).orEmpty())
                    // A resource id of 0 hides the icon.
                    setBadgeIcon(getResourceId(3, 0))

                    // setBadgeSize ran earlier with the default appearances; these setters apply
                    // whichever appearance matches the current size once the XML values are known.
                    setSmallTextAppearance(
                        getResourceId(
                            7,
                            smallTextAppearance
                        )
                    )

                    setBigTextAppearance(
                        getResourceId(
                            0,
                            bigTextAppearance
                        )
                    )
                } finally {
                    // recycle releases the TypedArray, so it must run even if one of the reads
                    // throws.
                    recycle()
                }
            }
        } else {
            // Without attributes the badge gets the small-size dimensions, the default small
            // appearance and the theme text color.
            setBadgeSize(false)
        }

        // ViewGroups skip onDraw by default; clearing this flag lets the badge shape be painted.
        setWillNotDraw(false)
    }

    /**
     * Limits the label to one line and cuts any overflow at the end with an ellipsis.
     */
    fun applySingleLine() {
        binding.textViewBadgeValue.maxLines = 1
        binding.textViewBadgeValue.ellipsize = TextUtils.TruncateAt.END
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Because it is drawn here, the shape lies beneath the icon and text, which dispatchDraw
        // paints afterwards.
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        // The left and right edges slant by one fifth of the height. For w = 100 and h = 50, x =
        // 10, so the top corners sit at 10 and 100 and the bottom corners at 0 and 90.
        val x = h / 5f
        val centerX = w / 2f

        // The paint is reset from the stored fields on every measure, so the shape always shows
        // the latest radius and color.
        paint.pathEffect = CornerPathEffect(cornerRadius)
        paint.color = badgeColor
        paint.style = Paint.Style.FILL
        path.reset()

        // The path starts and ends in the middle of the top edge, so all four corners are interior
        // vertices of the open path and the corner effect rounds each of them.
        path.moveTo(centerX, 0f)
        path.lineTo(w, 0f)
        path.lineTo(w - x, h)
        path.lineTo(0f, h)
        path.lineTo(x, 0f)
        path.lineTo(centerX, 0f)

        // The sizes stay as the LinearLayout pass measured them; only the path is derived here.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /*
      Setters
     */

    fun setBadgeColor(@ColorInt color: Int) {
        // The color is stored as well as set on the paint, because onMeasure reassigns paint.color
        // from this field.
        badgeColor = color
        paint.color = color
        invalidate()
    }

    fun setBadgeCornerRadius(value: Float) {
        // Zero or negative values are ignored, which keeps the radius chosen by setBadgeSize. A
        // new radius goes on the paint at once, but the path itself is rebuilt only at the next
        // measure.
        if (value > 0f) {
            cornerRadius = value
            paint.pathEffect = CornerPathEffect(value)
            invalidate()
        }
    }

    /**
     * An empty string hides the icon; any other string shows it and is handed to the load
     * extension.
     */
    fun setBadgeIcon(imageUri: String) {
        with(binding.imageViewBadgeIcon) {
            visibility = if (imageUri.isNotEmpty()) View.VISIBLE else View.GONE

            if (imageUri.isNotEmpty()) {
                load(imageUri)
            }
        }
    }

    fun setBadgePaddingHorizontal(value: Int) {
        // Sets horizontal padding on the badge itself and zeroes its vertical padding; vertical
        // padding goes on the text view instead.
        setPadding(value, 0, value, 0)
    }

    fun setBadgePaddingVertical(value: Int) {
        // Keeps the text view's existing left and right padding and changes only the top and
        // bottom.
        with(binding.textViewBadgeValue) {
            setPadding(
                paddingLeft,
                value,
                paddingRight,
                value
            )
        }
    }

    fun setBadgeSize(value: Boolean) {
        sizeBig = value

        // The icon size, corner radius and text appearance all switch together between the big and
        // small sets of values.
        iconSize =
            resources.getDimension(if (value) R.dimen.sm_ui_badge_icon_size_big else R.dimen.sm_ui_badge_icon_size_small)
                .toInt()

        // A new LayoutParams replaces the icon's params, so any size, gravity or margin set in the
        // layout file is overwritten.
        binding.imageViewBadgeIcon.layoutParams = LayoutParams(
            iconSize,
            iconSize
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginEnd = resources.getDimension(R.dimen.sm_ui_margin_4).toInt()
        }

        with(binding.textViewBadgeValue) {
            setTextAppearance(if (value) bigTextAppearance else smallTextAppearance)

            setTextColor(
                badgeTextColor ?: this@BadgeView.context.getColorFromAttr(R.attr.colorOnPrimary)
            )
        }

        // Only the field changes here; the paint gets this radius when onMeasure next builds the
        // path.
        cornerRadius = resources.getDimension(
            if (value) R.dimen.sm_ui_badge_corner_radius_big else R.dimen.sm_ui_badge_corner_radius_small
        )
    }

    fun setBadgeText(value: String) {
        binding.textViewBadgeValue.text = value
    }

    fun setBadgeTextColor(@ColorInt color: Int) {
        badgeTextColor = color
        binding.textViewBadgeValue.setTextColor(color)
    }

    fun setBigTextAppearance(@StyleRes resId: Int) {
        bigTextAppearance = resId

        // The appearance is applied only if it matches the current size; otherwise it is kept for
        // a later setBadgeSize call.
        if (sizeBig) {
            binding.textViewBadgeValue.setTextAppearance(bigTextAppearance)
        }

        badgeTextColor?.also(::setBadgeTextColor)
    }

    fun setSmallTextAppearance(@StyleRes resId: Int) {
        smallTextAppearance = resId

        if (!sizeBig) {
            binding.textViewBadgeValue.setTextAppearance(smallTextAppearance)
        }

        badgeTextColor?.also(::setBadgeTextColor)
    }

    /**
     * A resource id of 0 hides the icon; any other id is shown as the image.
     */
    fun setBadgeIcon(value: Int) {
        with(binding.imageViewBadgeIcon) {
            visibility = if (value != 0) View.VISIBLE else View.GONE
            if (value != 0) {
                setImageResource(value)
            }
        }
    }
}
