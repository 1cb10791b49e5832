/*
 * Binds each AuthorRatingDetail into an AuthorDetailViewHolder, showing the label in plain text,
 * then a colon, then the value in medium weight and the theme text colour. onCreateViewHolder
 * returns the same holder type for every viewType. onBindViewHolder casts both the item and the
 * holder, so any other type in the list throws ClassCastException at bind time.
 */
package product.reviews.adapters

import ui.adapter.BaseListAdapter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fonts.loadTypeface
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.AuthorRatingDetail
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.AuthorDetailViewHolder
import app.slider.TypefaceSpan
import app.theme.getColorFromAttr
import java.util.Locale

class AuthorDetailAdapter : BaseListAdapter<AuthorRatingDetail, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AuthorDetailViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = getItem(position) as AuthorRatingDetail
        (holder as AuthorDetailViewHolder).binding.apply {
            // Only the first character is capitalized, using the device locale, so "leather"
            // becomes "Leather"; an empty value stays empty.
            val detailValueUC = detail.value.replaceFirstChar { it.titlecase(Locale.getDefault()) }
            // Both spans run from 0 to length, so they style the whole value but never the label.
            val detailValueBold = SpannableString(detailValueUC).apply {
                setSpan(
                    TypefaceSpan(loadTypeface(R.font.sm_ui_gotham_medium, holder.itemView.context)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(getColorFromAttr(android.R.attr.textColor, holder.itemView.context)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The three pieces join into text such as "Material: Leather", where only "Leather"
            // carries the spans.
            secondTextView.text = SpannedString(SpannableStringBuilder().apply {
                append(detail.label, ": ", detailValueBold)
            })
        }
    }
}
