/*
 * A one-line list row that can show a tinted done icon at its right edge. init sets the theme
 * colour, divider background, padding, text size and a full-width, fixed-height RecyclerView
 * layout. setChecked then only swaps the compound drawable.
 */
package app.ui.vk

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.theme2.ThemeUtils
import com.vk.core.util.Screen
import kz.belmevo.android.app.R

class DoneIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        // All three single-line settings are applied, so wrapped or multi-line text never changes
        // the row height.
        setSingleLine()
        setMaxLines(1)
        setLines(1)
        with(ThemeUtils) { setTextColorFromTheme(R.attr.vk_text_primary) }
        setBackgroundResource(R.drawable.vk_bottom_divider_bg)
        setPadding(Screen.b(16f), 0, Screen.b(16f), Screen.b(1))
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        compoundDrawablePadding = Screen.b(16f)
        gravity = android.view.Gravity.CENTER_VERTICAL
        // RecyclerView.LayoutParams are set here, so the row gets its full width and fixed height
        // even before an adapter supplies others.
        layoutParams =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Screen.b(48))
    }

    fun setChecked(checked: Boolean?) {
        // Only true shows the icon; both false and null clear every compound drawable.
        if (checked == true) {
            // The icon goes in the right slot with its intrinsic bounds, separated from the text
            // by compoundDrawablePadding.
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ThemeUtils.createTintedDrawable(context, R.drawable.vk_icon_done_24, R.attr.vk_accent),
                null
            )
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

}
