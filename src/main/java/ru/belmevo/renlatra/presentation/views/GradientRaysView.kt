/*
 * Draws a fan of rays from the view's center out to half its smaller side, taking ray count, mode
 * and color from XML attributes. The paints depend on the measured size, so onMeasure builds them,
 * setRayColor rebuilds them once a size exists, and onDraw draws nothing until they exist. In
 * SIMPLE mode each ray uses only a radial gradient that is transparent near the center. In
 * HALF_ROUNDED mode each half of the rays is drawn a second time with a sweep gradient composited
 * in SRC_IN, so the color also fades around the circle.
 */
package ru.belmevo.renlatra.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import ui.attrs2.ThemeAttributes
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr

class GradientRaysView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    enum class Mode {
        SIMPLE,
        HALF_ROUNDED,
    }

    private val defaultColor: Int by lazy {
        getColorFromAttr(
            R.attr.renlatraGradientRayDefaultColor,
            ContextThemeWrapper(this.context, R.style.SmUiAppTheme_Renlatra))
    }

    /**
     * Setting it recomputes angleStep in degrees (80 rays gives 4.5) and redraws. onDraw derives
     * its own radian step from rayCount.
     */
    var rayCount: Int = 80
        set(value) {
            field = value
            angleStep = 360f / field
            invalidate()
        }

    private var mode = Mode.SIMPLE

    var angleStep: Float = 0f

    private var rayColor: Int = 0

    /**
     * Derived from rayColor by setRayColor: the same RGB with alpha 128 here and 96 for
     * dimRayColor.
     */
    private var fadedRayColor: Int = 0

    private var dimRayColor: Int = 0

    init {
        // rayCount defaults to 80 and the color falls back to a themed default. The mode integer
        // indexes Mode.values(), so it must be 0 or 1. At this point the size is still zero, so
        // setRayColor only stores the colors.
        context.theme.obtainStyledAttributes(attrs, ThemeAttributes.attrs, 0, 0).run {
            try {
                rayCount = getInteger(R.styleable.AttrGradientRaysView_rayCount, 80)
                mode =
                    Mode.values()[getInteger(R.styleable.AttrGradientRaysView_mode, mode.ordinal)]
                setRayColor(
                    getColor(
                        R.styleable.AttrGradientRaysView_rayColor,
                        defaultColor
                    )
                )
            } finally {
                recycle()
            }
        }
    }

    /**
     * All three paints stay null until the view is measured with a positive width and height.
     */
    private var sweepPaint: Paint? = null

    private var reversedSweepPaint: Paint? = null

    private var radialPaint: Paint? = null

    /**
     * Sweep gradient centered in the view: full rayColor at the start angle, dimRayColor halfway
     * round and transparent at a full turn, with the start rotated by angle degrees. SRC_IN keeps
     * the sweep color only where the layer already has pixels, scaled by their alpha, so it
     * recolors the radial line drawn just before it.
     */
    private fun createSweepPaint(angle: Float): Paint {
        return Paint().apply {
            strokeWidth = resources.getDimensionPixelSize(R.dimen.renlatra_gradient_ray_stroke_width)
                .toFloat()
            flags = Paint.ANTI_ALIAS_FLAG
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            shader = SweepGradient(
                measuredWidth / 2f,
                measuredHeight / 2f,
                intArrayOf(rayColor, dimRayColor, Color.TRANSPARENT),
                floatArrayOf(0f, 0.5f, 1f)
            ).also { shader ->
                shader.setLocalMatrix(
                    Matrix().apply {
                        preRotate(
                            angle,
                            measuredWidth / 2f,
                            measuredHeight / 2f
                        )
                    }
                )
            }
        }
    }

    /**
     * Transparent from the center out to 40% of the radius, then ramping to opaque rayColor in
     * HALF_ROUNDED mode or half-transparent fadedRayColor in SIMPLE mode at the edge. CLAMP keeps
     * the edge color beyond the radius.
     */
    private fun getRadialPaint(): Paint {
        return Paint().apply {
            strokeWidth = resources.getDimensionPixelSize(R.dimen.renlatra_gradient_ray_stroke_width)
                .toFloat()
            flags = Paint.ANTI_ALIAS_FLAG
            shader = RadialGradient(
                measuredWidth / 2f,
                measuredHeight / 2f,
                min(measuredWidth, measuredHeight) / 2f,
                intArrayOf(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    if (mode == Mode.HALF_ROUNDED) rayColor else fadedRayColor,
                ),
                floatArrayOf(0f, 0.4f, 1f),
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radialPaint = radialPaint ?: return
        val cX = measuredWidth / 2f
        val cY = measuredHeight / 2f
        val radius = min(measuredWidth, measuredHeight) / 2f
        // Radian step: 80 rays gives about 0.0785. sin gives x and cos gives y, so angle 0 would
        // point straight down; rays start slightly past it at 0.1.
        val defaultAngleStep = 2 * Math.PI / rayCount
        var angle = 0.1
        // A hardware layer makes the SRC_IN sweep paint composite against the rays just drawn in
        // this view rather than against whatever lies behind it.
        setLayerType(LAYER_TYPE_HARDWARE, radialPaint)

        // Draws half of the rays, each with the radial paint and then with the sweep paint;
        // the angle keeps advancing across calls
        fun drawRays(sweepPaint: Paint) {
            // rayCount / 2 rays at the full-circle step cover half a turn, so two calls complete
            // the circle; with 80 rays each call draws 40.
            for (i in 0 until rayCount / 2) {
                canvas.drawLine(
                    cX,
                    cY,
                    cX + (sin(angle) * radius).toFloat(),
                    cY + (cos(angle) * radius).toFloat(),
                    radialPaint
                )
                canvas.drawLine(
                    cX,
                    cY,
                    cX + (sin(angle) * radius).toFloat(),
                    cY + (cos(angle) * radius).toFloat(),
                    sweepPaint
                )
                angle += defaultAngleStep
            }
        }

        when (mode) {
            Mode.SIMPLE -> for (i in 0 until rayCount) {
                canvas.drawLine(
                    cX,
                    cY,
                    cX + (sin(angle) * radius).toFloat(),
                    cY + (cos(angle) * radius).toFloat(),
                    radialPaint
                )
                angle += defaultAngleStep
            }
            Mode.HALF_ROUNDED -> {
                // The first half is tinted by the sweep rotated 180 degrees and the second by the
                // unrotated one, so each half gets its own gradient start.
                val reversedSweepPaint = reversedSweepPaint ?: return
                drawRays(reversedSweepPaint)
                val sweepPaint = sweepPaint ?: return
                drawRays(sweepPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Rebuilds the paints on every measure so the gradient centers and radius follow the
        // current size.
        updatePaints()
    }

    private fun updatePaints() {
        // RadialGradient needs a positive radius, so paints are built only once both sides are
        // positive.
        if (measuredHeight > 0 && measuredWidth > 0) {
            radialPaint = getRadialPaint()
            reversedSweepPaint = createSweepPaint(180f)
            sweepPaint = createSweepPaint(0f)
        }
    }

    /**
     * Extracts the RGB bytes and drops the source alpha; for example, 0xFF3366CC gives r 0x33, g
     * 0x66, b 0xCC. Before the first measure only the colors are stored, and onMeasure builds the
     * paints later.
     */
    fun setRayColor(color: Int) {
        rayColor = color
        val r = color shr 16 and 0xff
        val g = color shr 8 and 0xff
        val b = color and 0xff
        fadedRayColor = Color.argb(128, r, g, b)
        dimRayColor = Color.argb(96, r, g, b)
        if (measuredHeight != 0 && measuredWidth != 0) {
            updatePaints()
            invalidate()
        }
    }

    /**
     * Scales both axes equally around the view's pivot. Only the drawn result changes; the
     * measured size and the paints stay as they are.
     */
    fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }

}
