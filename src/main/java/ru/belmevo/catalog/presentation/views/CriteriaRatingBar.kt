/*
 * Draws a horizontal rating scale as a row of rounded tiles, with the first filledCount tiles in
 * the primary colour and the rest in colorControlNormal. A name is drawn above the tiles, and
 * optional minimum and maximum labels sit below them at the left and right edges. setData stores
 * the values and redraws. onMeasure derives tile width, tile top and text height from the measured
 * width and the text bounds, and onDraw paints using those fields. Until setData is called, the
 * view shows 5 tiles with 3 filled and no text.
 */
package ru.belmevo.catalog.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductRatingDetail
import app.theme.getColorFromAttr
import app.theme.getTextPaint

class CriteriaRatingBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Replaced by ProductRatingDetail.maxValue in setData; it divides the width in onMeasure.
     */
    private var tileCount = 5

    private val tileSpacing =
        resources.getDimensionPixelSize(R.dimen.criteria_rating_bar_tile_spacing).toFloat()

    private val tileHeight =
        resources.getDimensionPixelSize(R.dimen.criteria_rating_bar_tile_height).toFloat()

    private val tileMargin =
        resources.getDimensionPixelSize(R.dimen.criteria_rating_bar_tile_margin).toFloat()

    private val tileCornerRadius =
        resources.getDimensionPixelSize(R.dimen.criteria_rating_bar_tile_corner_radius).toFloat()

    private var filledCount = 3

    private val filledColor = getColorFromAttr(android.R.attr.colorPrimary, context)
    private val emptyColor = getColorFromAttr(R.attr.colorControlNormal, context)

    private val paint = Paint()

    /**
     * tileWidth and tileY are set in onMeasure; tileX is a drawing cursor moved across the row
     * during onDraw.
     */
    private var tileWidth = 0f
    private var tileX = 0f
    private var tileY = 0f

    private val bottomTextMargin =
        resources.getDimensionPixelSize(R.dimen.criteria_rating_bar_bottom_text_margin).toFloat()

    private val topTextBounds = Rect()
    private val bottomTextBounds = Rect()
    /**
     * Height of one text band, shared by the top and bottom text; set in onMeasure.
     */
    private var topTextHeight = 0f

    private var topText = ""
    private var bottomText = ""
    private var rightText = ""

    private val topTextPaint = getTextPaint(R.attr.smUiFontCaption1Medium, context)
    private val bottomTextPaint =
        getTextPaint(R.attr.smUiFontCaption1Regular, context).apply {
            color = getColorFromAttr(android.R.attr.textColorSecondary, context)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: tileCount 5 and filledCount 3 fill positions 0, 1 and 2 and leave positions 3
        // and 4 empty.
        repeat(tileCount) { position ->
            paint.color = if (position < filledCount) filledColor else emptyColor

            canvas.drawRoundRect(
                tileX,
                tileY,
                tileX + tileWidth,
                tileY + tileHeight,
                tileCornerRadius,
                tileCornerRadius,
                paint
            )

            tileX += tileWidth + tileSpacing
        }

        // tileX is a field, so it is reset to the left edge here or the next onDraw would start
        // past the last tile.
        tileX = 0f

        // The baseline at topTextHeight keeps the name inside the top text band.
        canvas.drawText(
            topText,
            0f,
            topTextHeight,
            topTextPaint
        )

        // The bottom labels share one baseline, bottomTextMargin above the view's bottom edge.
        canvas.drawText(
            bottomText,
            0f,
            measuredHeight - bottomTextMargin,
            bottomTextPaint
        )

        val textWidth = bottomTextPaint.measureText(rightText)

        // Right-aligned by starting the text its own measured width before the right edge.
        canvas.drawText(
            rightText,
            measuredWidth - textWidth,
            measuredHeight - bottomTextMargin,
            bottomTextPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        topTextPaint.getTextBounds(topText, 0, topText.length, topTextBounds)
        bottomTextPaint.getTextBounds(bottomText, 0, bottomText.length, bottomTextBounds)

        // Both bands use the taller of the two texts, so the tile row stays centred between them.
        topTextHeight = max(topTextBounds.height(), bottomTextBounds.height()).toFloat()

        // Example: width 300, 5 tiles and spacing 8 give (300 - 4 * 8) / 5 = 53.6 per tile.
        tileWidth = (measuredWidth.toFloat() - (tileCount - 1) * tileSpacing) / tileCount

        // Example: margin 4, text band 12 and tile 8 give 4 * 2 + 12 * 2 + 8 = 40, so tileY = 20 -
        // 4 = 16 centres the tiles.
        val desiredViewHeight = tileMargin * 2 + topTextHeight * 2 + tileHeight

        tileY = (desiredViewHeight / 2) - (tileHeight / 2)

        // Keeps the width the parent allowed but replaces the height with the computed one,
        // whatever the height spec asked.
        setMeasuredDimension(measuredWidth, desiredViewHeight.toInt())
    }

    fun setData(productDetails: ProductRatingDetail) {
        tileCount = productDetails.maxValue
        filledCount = productDetails.value.toInt()
        topText = productDetails.name
        bottomText = productDetails.minLabel.orEmpty()
        rightText = productDetails.maxLabel.orEmpty()

        // invalidate only redraws; tileWidth, tileY and topTextHeight change only on the next
        // onMeasure.
        invalidate()
    }
}
