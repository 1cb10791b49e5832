/*
 * Styles an AppCompatEditText for a form field from a Design and forwards each text change to a
 * TextChangeListener. The constructor builds three rounded border drawables (normal, focused and
 * error) and groups them into borderStateDrawable and errorStateDrawable. Callers swap these in as
 * the view's background to show or clear an error. The constructor also sets line limits from the
 * field's mode, the text, hint and cursor colours, a touch listener and a done-action listener.
 */
package app.feedback.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import kz.belmevo.android.app.R
import xyz.dramenia.empty
import xyz.dramenia.setTextColorType
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.ModeType
import javax.inject.Inject

@SuppressLint("ClickableViewAccessibility")
class FormEditTextWrapper @Inject constructor(
    val view: AppCompatEditText,
    field: Field,
    design: Design,
    private val onEditTextChangeValueListener: TextChangeListener
) {
    /**
     * Falls back to String.empty() when the view's editable is null.
     */
    fun getText() = view.text?.toString() ?: String.empty()

    val borderStateDrawable: StateListDrawable
    val errorStateDrawable: StateListDrawable

    init {
        val backgroundDrawable = createBorderDrawable(
            design.inputBgColor.intValue,
            design.btnBorderRadius.floatValue,
            design.inputBorderColor.intValue,
            view.resources.getDimensionPixelSize(R.dimen.uxfb_form_stroke_thickness)
        )

        // Uses the same fill and corner radius as the normal border, but strokes it in the main
        // colour.
        val focusDrawable = createBorderDrawable(
            design.inputBgColor.intValue,
            design.btnBorderRadius.floatValue,
            design.mainColor.intValue,
            view.resources.getDimensionPixelSize(R.dimen.uxfb_form_stroke_thickness)
        )

        // Uses the error stroke thickness dimension instead of the normal one, with the secondary
        // error colour.
        val errorDrawable = createBorderDrawable(
            design.inputBgColor.intValue,
            design.btnBorderRadius.floatValue,
            design.errorColorSecondary.intValue,
            view.resources.getDimensionPixelSize(R.dimen.uxfb_form_error_stroke_thickness)
        )

        borderStateDrawable = StateListDrawable()
        // A StateListDrawable uses the first entry whose states match, and an empty state set
        // matches anything. The focused entry must therefore be added before the default one, or
        // it would never show.
        borderStateDrawable.addState(intArrayOf(android.R.attr.state_focused), focusDrawable)
        borderStateDrawable.addState(intArrayOf(), backgroundDrawable)

        errorStateDrawable = StateListDrawable()
        errorStateDrawable.addState(intArrayOf(), errorDrawable)

        // The view starts in the normal state. CommentFieldView swaps between the two lists when
        // its warning changes.
        view.background = borderStateDrawable

        // Modes other than SINGLE and MULTI keep the view's existing minimum line count.
        when (field.mode) {
            ModeType.SINGLE -> {
                view.minLines = 1
            }

            ModeType.MULTI -> {
                view.minLines = 2
            }

            else -> {}
        }
        // The upper bound is five lines in every mode. With horizontal scrolling off, long text
        // wraps instead.
        view.maxLines = 5

        view.setHorizontallyScrolling(false)
        view.setOnTouchListener(CommentTouchListener())
        view.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on each edit, including text set from code. It passes the whole current
                // text, not just the changed range.
                onEditTextChangeValueListener.onTextChanged(s.toString())
            }
        })


        view.setHintTextColor(design.text03Color.intValue)
        view.setTextColorType(design.text01Color)

        setCursorColors(design.mainColor.intValue, view)

        view.setOnEditorActionListener(DoneActionListener(this))
    }


    companion object {
        /**
         * The radius is truncated to whole pixels, so 8.7f becomes 8. The result is a rectangle
         * filled with bgColor and stroked width pixels wide in strokeColor.
         */
        private fun createBorderDrawable(bgColor: Int, radius: Float, strokeColor: Int, width: Int): Drawable {
            val bgDrawable = RoundedBackgroundBuilder()
            val properties = bgDrawable.properties
            properties.shape = GradientDrawable.RECTANGLE
            bgDrawable.cornersRadius(radius.toInt())
            properties.strokeWidth = width
            properties.strokeColor = strokeColor
            properties.color = bgColor

            return bgDrawable.build()
        }

        // Tints the text cursor; before API 29 this goes through the editor's private fields.
        private fun setCursorColors(color: Int, textView: TextView) {
            // Any exception from the lookups below is swallowed, so on failure the cursor keeps
            // its default look.
            try {
                // On API 29 and up, the cursor is a solid bar in the given colour, since both
                // gradient stops use that colour. Its width comes from the cursor dimension, and
                // its height is the text size truncated to whole pixels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val cursorDrawable = GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        intArrayOf(color, color)
                    )
                    cursorDrawable.setSize(
                        textView.resources.getDimensionPixelSize(R.dimen.uxfb_cursor_width),
                        textView.textSize.toInt()
                    )
                    textView.textCursorDrawable = cursorDrawable
                } else {
                    val editorField = try {
                        TextView::class.java.getDeclaredField("mEditor").apply { isAccessible = true }
                    } catch (e: Throwable) {
                        null
                    }
                    // When mEditor cannot be read, the TextView itself is used as the holder, and
                    // TextView's class is searched for the cursor fields.
                    val editor: Any = editorField?.get(textView) ?: textView
                    val editorClass: Class<*> =
                        if (editorField == null) TextView::class.java else editor.javaClass
                    val cursorRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                        .apply { isAccessible = true }
                        .getInt(textView)
                    val context: Context = textView.context
                    // Stops without any change when the cursor resource cannot be loaded.
                    val drawable = ContextCompat.getDrawable(context, cursorRes) ?: return
                    (drawable as? VectorDrawableCompat)?.setTintList(ColorStateList.valueOf(color))
                    (drawable as? VectorDrawable)?.setTintList(ColorStateList.valueOf(color))
                    // The drawable is tinted through both vector classes and DrawableCompat, so
                    // the colour applies whichever drawable type was loaded.
                    DrawableCompat.setTint(drawable, color)
                    // API 28 holds one cursor drawable. Older releases keep an array of two, which
                    // is filled here with the same tinted drawable twice.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        editorClass.getDeclaredField("mDrawableForCursor")
                            .apply { isAccessible = true }
                            .set(editor, drawable)
                    } else {
                        editorClass.getDeclaredField("mCursorDrawable")
                            .apply { isAccessible = true }
                            .set(editor, arrayOf(drawable, drawable))
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

}
