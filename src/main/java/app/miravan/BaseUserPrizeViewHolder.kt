/*
 * Base for RecyclerView holders that show a UserPrize: subclasses supply the image view, and
 * bindPrize loads the prize's list image into it.
 */
package app.miravan

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.UserPrize

@Suppress("unused")
abstract class BaseUserPrizeViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun getPrizeImageView(): ImageView

    open fun bindPrize(userPrize: UserPrize) {
        getPrizeImageView().load(userPrize.prize.listImage)
    }

    /**
     * Uses the prize's own background colour, falling back to the theme's colorPrimary when the
     * prize has none.
     */
    fun resolvePrizeColor(userPrize: UserPrize): Int {
        return userPrize.prize.backgroundColor ?: getColorFromAttr(R.attr.colorPrimary, itemView.context)
    }

}
