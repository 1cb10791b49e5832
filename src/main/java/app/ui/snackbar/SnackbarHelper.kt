/*
 * Builds a Material snackbar on a view, tints it from a theme attribute, sets how long it stays by
 * word count, and optionally adds an action and lifts it above a container. It then restyles the
 * message and action text views in place. showLimited is show with a cap of four message lines,
 * and a null view does nothing.
 */
package app.ui.snackbar

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import app.theme.getColor
import app.theme.getColorFromAttr
import app.theme.resolveAttributeResourceId
import kotlin.math.max
import kz.belmevo.android.app.R

/**
 * Shows the app's snackbars; the injectors hand each screen one (support.FragmentSupportHelper).
 */
open class SnackbarHelper {
    /**
     * Same as show with the message limited to four lines.
     */
    fun showLimited(
        view: View?,
        message: String,
        actionText: String?,
        container: Int,
        background: Int,
        action: () -> Unit,
    ) {
        show(
            view = view,
            message = message,
            actionText = actionText,
            container = container,
            background = background,
            maxLines = 4,
            action = action,
        )
    }

    fun show(
        view: View?,
        message: String,
        actionText: String?,
        container: Int,
        background: Int,
        maxLines: Int,
        action: () -> Unit,
    ) {
        // With no view nothing is shown and the action is never attached.
        if (view == null) {
            return
        }

        val viewContext = view.context
        // background is a theme attribute; it is resolved to a resource id here and to a color
        // below.
        val attributeValue = viewContext.resolveAttributeResourceId(background)

        // LENGTH_INDEFINITE is replaced by the computed duration a few lines down.
        val snackbar = Snackbar.make(
            view,
            message,
            Snackbar.LENGTH_INDEFINITE,
        )

        val snackbarColor = snackbar.context.getColor(attributeValue)
        val colorStateList = ColorStateList.valueOf(snackbarColor)
        snackbar.view.backgroundTintList = colorStateList

        // Longer messages stay visible longer: 300 ms per word on top of one second, at least two seconds
        val wordCount = message.split("\\s+|\\r|\\n".toRegex()).size
        val minDuration = 2000
        val durationPerWord = 300
        // Four words give 4 × 300 + 1000 = 2200 ms; one word gives 1300, raised to 2000; an empty
        // message still splits into one element.
        snackbar.setDuration(max(wordCount * durationPerWord + 1000, minDuration))

        // Without action text the action lambda is never used.
        if (actionText != null) {
            val clickListener = View.OnClickListener {
                action.invoke()
            }
            snackbar.setAction(
                actionText,
                clickListener,
            )
        }

        val snackbarLayout2 = snackbar.view
        snackbarLayout2?.let {
            // container is added to a padding dimension in pixels and the bar is moved up by the
            // sum: with 32 px padding and a container of 100, translationY becomes -132.
            if (container != 0) {
                val translationTarget =
                    snackbarLayout2.context.resources.getDimension(
                        R.dimen.sm_ui_padding_16,
                    ) + container
                snackbarLayout2.translationY = -translationTarget
            }
        }

        (snackbarLayout2.findViewById<View>(R.id.snackbar_text) as TextView).apply {
            // The size is set first; setTextAppearance below replaces it if the appearance defines
            // a text size.
            val textSizeValue = resources.getDimension(
                R.dimen.sm_ui_text_14,
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeValue)
            val textAppearanceAttr = R.attr.smUiSnackbarMessageTextAppearance
            val textAppearanceValue =
                context.resolveAttributeResourceId(textAppearanceAttr)
            setTextAppearance(textAppearanceValue)
            // this is needed because the parameter has the same name as the TextView property.
            this.maxLines = maxLines

            // Only the left and right padding change; top and bottom keep their current values.
            val horizontalPaddingOffset = resources.getDimensionPixelSize(
                R.dimen.sm_ui_padding_4,
            )

            setPadding(
                horizontalPaddingOffset, // left
                paddingTop,
                horizontalPaddingOffset, // right
                paddingBottom,
            )

            text = message
        }

        (snackbarLayout2.findViewById<View>(R.id.snackbar_action) as TextView)
            .apply {
                val textSizeValue = view.resources.getDimension(
                    R.dimen.sm_ui_text_14,
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeValue)
                val textAppearanceAttr = R.attr.smUiSnackbarActionTextAppearance
                val textAppearanceValue =
                    view.context.resolveAttributeResourceId(textAppearanceAttr)
                setTextAppearance(textAppearanceValue)
                // Both the message and the action text take colorOnPrimary, even though this block
                // styles the action view.
                val textColor = view.context.getColorFromAttr(R.attr.colorOnPrimary)
                snackbar.setTextColor(textColor)
                val textColorWhite = view.context.getColorFromAttr(R.attr.colorOnPrimary)
                snackbar.setActionTextColor(textColorWhite)
            }
        // The snackbar is shown only after all styling, so it never appears unstyled.
        snackbar.show()
    }
}
