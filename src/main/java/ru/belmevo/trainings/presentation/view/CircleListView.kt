/*
 * Lays out circular labelled buttons, one per TrainingsTag, in two staggered columns, with
 * diameters growing from a minimum to a maximum. setItems stores the tags and creates one
 * CircleWithTextView per tag. The next measure pass runs setupLayoutParams, which first shrinks
 * the size range until the two largest circles fit side by side. It then gives each circle its
 * label, colors, selection state, size and margins, and sets this view's own measured height. Taps
 * reach onSelectCircle with the tapped tag and the requested selection state.
 */
package ru.belmevo.trainings.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding3.PlainViewBinding
import app.trainings.deeplink.DurationFormatter
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsTag

public class CircleListView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * Holds one circle per entry of tags, in the same order; circle i reads tags[i], so setItems
     * keeps both lists the same length.
     */
    private val circleViews: MutableList<CircleWithTextView> = mutableListOf()
    private val binding: PlainViewBinding
    lateinit var onSelectCircle: (TrainingsTag, Boolean) -> Unit

    private val tags = mutableListOf<TrainingsTag>()
    /**
     * While this is null, every circle gets an empty label.
     */
    var contextHolder: DurationFormatter? = null

    private val defaultMinWidth: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.training_onboarding_duration_min_width).toFloat()
    }

    private val defaultMaxWidth: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.training_onboarding_duration_max_width).toFloat()
    }

    private val margin16InPixels: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.training_onboarding_duration_margin_16)
            .toFloat()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_training_circle_list, this)
        binding = PlainViewBinding(this)

        setWillNotDraw(false)
    }

    private inner class CircleClickListener(
        private val position: Int,
        private val circleView: View
    ) : View.OnClickListener {
        /**
         * Each listener is bound at layout time to its circle's zero-based position in tags. A
         * selected circle is deselected at once and reported with false. An unselected one is only
         * reported with true and is not marked here; it shows as selected once its tag's
         * isSelectedByUser is true at a later measure pass.
         */
        override fun onClick(view: View) {
            if (circleView.isSelected) {
                circleView.isSelected = false
                onSelectCircle?.invoke(tags[position], false)
            } else {
                onSelectCircle?.invoke(tags[position], true)
            }
        }
    }

    private fun setupLayoutParams(parentWidth: Int) {
        with(this@CircleListView) {
            // Учитываем отступы по бокам

            var totalMargin = 0
            totalMargin += paddingLeft // Отступ слева

            // The width left after paddingLeft and paddingEnd becomes totalSpacing, e.g. 360 − 16
            // − 16 = 328 px.
            val effectiveWidth = parentWidth - totalMargin
            // Рассчитываем доступное пространство для отображения кружков
            val availableHeight =
                effectiveWidth - paddingEnd

            // Рассчитываем минимальную и максимальную ширину кружков
            val minWidth = defaultMinWidth
            val maxWidth = defaultMaxWidth


            // Доступное пространство в пикселях
            val totalSpacing = availableHeight.toFloat()


            val count = circleViews.count()
            // The pair sized below is the last two circles. With 5 circles this gives 4, so the
            // pair sits at indices 3 and 4.
            val totalCircles = (count - 1).coerceAtLeast(0)

            val widthCircle =
                interpolateWidth(
                    minWidth - 0f,
                    maxWidth - 0f,
                    totalCircles - 1
                )

            val widthCircle2 = interpolateWidth(
                minWidth - 0f,
                maxWidth - 0f,
                totalCircles
            )

            var finalMinWidth = minWidth
            var finalMaxWidth = maxWidth
            var finalWidthCircle: Float = widthCircle
            var finalWidthCircle2: Float = widthCircle2

            // Уменьшаем размеры, пока два кружка с отступом не поместятся по ширине
            val max = 1f
            // Lowering both bounds by 1 px keeps their difference, so each interpolated diameter
            // drops by exactly 1 px and their sum by 2 px per pass. With 5 circles, min 80, max
            // 120, a 16 px margin and 328 px of space, 110 + 120 + 16 = 246 already fits and no
            // pass runs.
            while (true) {
                if (!(finalWidthCircle + finalWidthCircle2 + margin16InPixels > totalSpacing)) {
                    break
                } else {
                    finalMinWidth -= max
                    finalMaxWidth -= max
                }
                finalWidthCircle = interpolateWidth(
                    finalMinWidth,
                    finalMaxWidth,
                    totalCircles - 1
                )
                finalWidthCircle2 = interpolateWidth(
                    finalMinWidth,
                    finalMaxWidth,
                    totalCircles
                )
            }

            // Рассчитываем шаг между кружками
            val step = (totalSpacing - finalWidthCircle - finalWidthCircle2) / count * 2
            // By operator order, step is ((totalSpacing − both largest diameters) / count) × 2;
            // with the numbers above, (328 − 230) / 5 × 2 = 39.2 px. The content height starts at
            // paddingTop plus one step.
            var overallHeightForCenterCircles = paddingTop + step

            // Задаем начальные координаты для первых двух кружков
            var topY = 0f
            var leftX = 0f
            var bottomY = 0f
            var rightX = 0f

            // Позиционируем кружки в две колонки со сдвигом
            var index: Int = 0
            circleViews.forEach { circle ->
                index += 1
                circle.setOnClickListener(
                    CircleClickListener(
                        index - 1,
                        circle
                    )
                )

                // The label is null when contextHolder is null and empty when the tag has no
                // range. With only max set, it uses the to-prefix form; with max missing, the
                // from-prefix form with min; with both, from min to max. Each form ends with the
                // duration unit string.
                var number: String? = null
                if (contextHolder != null) {
                    val range = tags[index - 1].range
                    number = buildString {
                        if (range != null) {
                            val context = contextHolder!!.context
                            val min = range.min
                            val max = range.max
                            if (min == null && max != null) {
                                append(context.getString(R.string.training_onboarding_duration_to_prefix))
                                append(" ")
                                append(max)
                                append(" ")
                                append(context.getString(R.string.training_onboarding_duration_type))
                            } else if (max == null) {
                                append(context.getString(R.string.training_onboarding_duration_from_prefix))
                                append(" ")
                                append(min)
                                append(" ")
                                append(context.getString(R.string.training_onboarding_duration_type))
                            } else {
                                append(context.getString(R.string.training_onboarding_duration_from_prefix))
                                append(" ")
                                append(min)
                                append(" ")
                                append(context.getString(R.string.training_onboarding_duration_to_prefix))
                                append(" ")
                                append(max)
                                append(" ")
                                append(context.getString(R.string.training_onboarding_duration_type))
                            }
                        }
                    }
                }
                circle.applyLabelAndColors(
                    number ?: "",
                    tags[index - 1].textColor,
                    tags[index - 1].backgroundColor
                )

                // Selection is reapplied from the tag on every measure, replacing any state a
                // click left behind.
                circle.isSelected = tags[index - 1].isSelectedByUser
                // For example, with no shrinking, index 2 of 5 gets 80 + 2 × 40 / 4 = 100 px.
                val width = interpolateWidth(finalMinWidth, finalMaxWidth, index - 1)
                val params =
                    FrameLayout.LayoutParams(
                        width.toInt(),
                        width.toInt()
                    )
                // The first circle sits at the top-left corner and seeds both columns. The right
                // column starts at x = width + step, y = step. The next left-column circle moves
                // down by width + step and right by step.
                when (index - 1) {
                    0 -> {
                        params.leftMargin = leftX.toInt()
                        params.topMargin = topY.toInt()
                        rightX += width + step
                        bottomY += step
                        topY += width + step
                        leftX += step
                    }

                    else -> {
                        // Odd positions fill the right column downward, and each adds its diameter
                        // plus step to the height.
                        when ((index - 1) % 2 == 1) {
                            true -> {
                                params.leftMargin = rightX.toInt()
                                params.topMargin = bottomY.toInt()
                                bottomY += width + step
                                overallHeightForCenterCircles =
                                    overallHeightForCenterCircles + (width + step)
                            }

                            else -> {
                                // Even positions fill the left column, each later one shifted
                                // right by a further step. The right column's next x becomes this
                                // circle's right edge plus step.
                                params.leftMargin = leftX.toInt()
                                params.topMargin = topY.toInt()
                                leftX += step
                                rightX = leftX + width
                                topY += width + step

                                // A left-column circle adds height only when it is last; otherwise
                                // the right-column circle that follows accounts for that row.
                                if (index - 1 == circleViews.lastIndex) {
                                    overallHeightForCenterCircles =
                                        overallHeightForCenterCircles + (width + step)
                                }
                            }
                        }
                    }
                }
                circle.setLayoutParams(params)
                circle.setCustomSize(width.toInt())
            }

            val totalHeight =
                paddingBottom + overallHeightForCenterCircles.toInt()

            setMeasuredDimension(parentWidth, totalHeight)
        }
    }

    /**
     * Replaces all tags and circles. Children on binding.root are removed and the new circles
     * added. Their sizes, positions, labels and colors are applied in the measure pass that
     * requestLayout schedules.
     */
    fun setItems(items: List<TrainingsTag>) {
        binding.root.run {
            this@CircleListView.tags.clear()
            this@CircleListView.tags.addAll(items)
            circleViews.clear()
            items.indices.forEach { _ -> circleViews.add(CircleWithTextView(context)) }
            requestLayout()
            removeAllViews()
            circleViews.forEach { circle -> addView(circle) }
        }
    }

    /**
     * Returns minWidth plus index/(n − 1) of the span to maxWidth, where n is the tag count, so
     * index 0 gives minWidth and index n − 1 gives maxWidth.
     */
    fun interpolateWidth(
        minWidth: Float,
        maxWidth: Float,
        index: Int
    ): Float {
        // With a single tag the divisor stays 1 instead of 0.
        return minWidth + (index * (maxWidth - minWidth)) / (if (tags.size > 1) tags.size - 1 else tags.size)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setupLayoutParams(MeasureSpec.getSize(widthMeasureSpec))
    }

    private companion object {
        val INITIAL_VALUE = 0
    }

}
