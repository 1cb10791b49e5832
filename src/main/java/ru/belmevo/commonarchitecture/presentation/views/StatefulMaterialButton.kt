/*
 * Turns a MaterialButton into one that can swap its label and icon for a spinning progress
 * indicator while loading. `setLoading` (or `bindResult`, which is loading only for
 * `Result.Loading`) saves the text, icon and click listener and then restores them afterwards.
 * Text, icon and listener setters made while loading are remembered and applied on exit. Styled
 * attributes set the spinner colour and the background tint.
 */
package ru.belmevo.commonarchitecture.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import com.google.android.material.color.MaterialColors as ThemeColors
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import kz.belmevo.android.app.R
import androidx.swiperefreshlayout.widget.CircularProgressDrawable as ProgressDrawable
import app.result.Result2 as Result
import styleable.StyleableAttrs
import app.theme.getColor
import app.views.ButtonDrawableCallback
import app.views.DrawableImageSpan

class StatefulMaterialButton(
    context: Context,
    attrs: AttributeSet?,
) : MaterialButton(context, attrs) {

    /**
     * These fields are the values restored when loading ends.
     */
    private var iconDrawable: Drawable? = null
    private var clickListener: OnClickListener? = null
    private var defaultText: CharSequence = ""
    /**
     * The spinner is drawn inside the text through an image span rather than as the button icon.
     */
    private val progressDrawable = ProgressDrawable(context).apply {
        setStyle(1)
        setColorSchemeColors(context.getColor(android.R.color.white))
        invalidateSelf()
    }

    private var loading: Boolean = false

    /** Whether the button shows its progress instead of its text (setLoading). */
    val isLoading: Boolean
        get() = loading

    /**
     * Attribute 1 is the spinner colour, falling back to `colorOnPrimary` and then white.
     * Attribute 0 is the background.
     */
    init {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, StyleableAttrs.statefulMaterialButton, 0, 0)
                .run {
                    try {
                        setProgressColor(
                            getColor(
                                1,
                                ThemeColors.getColor(
                                    context,
                                    R.attr.colorOnPrimary,
                                    context.getColor(android.R.color.white)
                                )
                            )
                        )
                        // Attribute 0 is first tried as a resource id, then as an inline colour
                        // state list.
                        val backgroundId = getResourceId(0, -1)
                        setBackgroundColorStateList(
                            if (backgroundId >= 0) ContextCompat.getColorStateList(
                                context,
                                backgroundId
                            ) ?: getColorStateList(0)
                            else getColorStateList(0)
                        )
                    } finally {
                        recycle()
                    }
                }
        }
        // Captures any icon set from XML so it can be restored after loading.
        iconDrawable = icon
    }

    /**
     * Without the early return, a second `setLoading(true)` would save the spinner span as
     * `defaultText`.
     */
    fun setLoading(isLoading: Boolean) {
        if (loading == isLoading) return
        loading = isLoading
        icon = if (loading) null else iconDrawable
        progressDrawable.apply {
            if (loading) {
                // Calls `super` so the stored `clickListener` is kept while clicks are disabled.
                super.setOnClickListener(null)
                defaultText = text
                // The single space gives the span one character to replace with the progress
                // drawable.
                text = SpannableString(" ").apply {
                    setSpan(DrawableImageSpan(progressDrawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Hands the drawable's redraw requests to `ButtonDrawableCallback` for this button
                // so the spinning frames appear.
                callback = ButtonDrawableCallback(this@StatefulMaterialButton)
                start()
            } else {
                super.setOnClickListener(clickListener)
                stop()
                text = defaultText
            }
        }
    }

    fun bindResult(result: Result<*>) {
        setLoading(result is Result.Loading)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Records the label present at attach time, unless the spinner text is currently shown.
        if (!loading) defaultText = text
    }

    /**
     * While loading, the listener is only stored and is attached when loading ends.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
        if (!loading) super.setOnClickListener(clickListener)
    }

    /**
     * Falls back to the current tint, then to `colorPrimary`, then to black.
     */
    fun setBackgroundColorStateList(colorList: ColorStateList?) {
        val defaultColor = ThemeColors.getColor(
            context,
            R.attr.colorPrimary,
            context.getColor(android.R.color.black)
        )
        ViewCompat.setBackgroundTintList(
            this,
            colorList
                ?: backgroundTintList
                ?: ColorStateList.valueOf(defaultColor)
        )
    }

    /**
     * While loading, the icon takes effect only when loading ends.
     */
    fun setIconDrawable(drawable: Drawable?) {
        iconDrawable = drawable
        if (!loading) icon = iconDrawable
    }

    /**
     * As with the icon, text set during loading appears only after loading ends.
     */
    fun setDefaultText(text: String) {
        defaultText = text
        if (!loading) setText(defaultText)
    }

    fun setProgressColor(color: Int) {
        progressDrawable.apply {
            setColorSchemeColors(color)
            invalidateSelf()
        }
    }
}
