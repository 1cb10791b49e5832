/*
 * Holds shared sizes for modal surfaces, computed once through Screen.b when the object is
 * initialized. It also builds modal card and bottom-sheet drawables themed from the given context.
 */
package dimens

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import com.vk.core.extensions.h
import com.vk.core.util.Screen

import androidx.appcompat.content.res.AppCompatResources as DrawableResources

import kz.belmevo.android.app.R

public object ModalBackgrounds {

    public val hairlineWidth: Int = Screen.b(0.7f)

    public val cornerRadius: Float = Screen.b(12).toFloat()

    public val smallSpacing: Int = Screen.b(8)

    init {
        Screen.b(16)
    }

    public fun modalCardBackground(context: Context): Drawable? {
        return DrawableResources.getDrawable(context, R.drawable.vk_bg_modal_card)?.apply {
            // mutate() comes before the filter so that the filter stays on this drawable and does
            // not reach state shared with other drawables loaded from the same resource.
            mutate()
            setColorFilter(context.h(R.attr.vk_modal_card_background), PorterDuff.Mode.MULTIPLY)
        }
    }
	
	public fun tintedBottomSheetBackground(context: Context, tintColor: Int?): Drawable? {
        return DrawableResources.getDrawable(context, R.drawable.vk_bg_modal_bottom_sheet)?.apply {
            // With a null tintColor the drawable is returned as loaded, neither mutated nor
            // filtered. SRC_IN replaces its colour with tintColor but keeps its alpha.
            tintColor?.let {
                mutate()
                setColorFilter(PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN))
            }
        }
    }
}
