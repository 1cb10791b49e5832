/*
 * Base holder for prize rows: subclasses supply the image view, bindPrize loads the prize image
 * into it, and getPrizeColor gives a color for the prize.
 */
package app.bday

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonui.extensions.load

abstract class PrizeViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract val imageView: ImageView

    // Falls back to the theme's primary color when the prize has none
    fun getPrizeColor(prize: Prize): Int =
        prize.color ?: getColorFromAttr(R.attr.colorPrimary, itemView.context)

    /**
     * An override that skips super leaves the image unloaded.
     */
    open fun bindPrize(prize: Prize) {
        imageView.load(prize.image)
    }
}
