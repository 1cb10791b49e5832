/*
 * Reserves space above the list's first item and paints a header there with a contacts count. The
 * lazy binding is inflated in init, which measures it so getItemOffsets can read its height.
 * onDraw re-measures and redraws it on each pass, so changes in the shared ContactsData appear on
 * the next redraw.
 */
package ru.belmevo.profile.presentation.invitesportsman

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import contacts.ContactsData
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView
import app.binding2.SportsmanHeaderBinding

// рисует заголовок со счётчиком контактов над первым элементом списка
class InviteSportsmanDecorator(parent: EmptyRecyclerView, private val sportsmanContactsData: ContactsData) :
    RecyclerView.ItemDecoration() {

    private val binding: SportsmanHeaderBinding by lazy {
        SportsmanHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
    }

    init {
        updateCountText()
        binding.rootFrame.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only the view at adapter position 0 gets a top offset, equal to the header's measured
        // height.
        val isFirst = parent.getChildAdapterPosition(view) == 0
        if (isFirst) {
            outRect.top = binding.rootFrame.measuredHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        with(binding.rootFrame) {
            // The header gets bounds across the parent's width here, and its vertical placement
            // comes from the canvas translation below.
            layout(
                parent.left,
                0,
                parent.right,
                measuredHeight
            )
        }

        val lm = parent.layoutManager
        val itemCount = lm?.itemCount ?: parent.childCount
        for (i in 0 until itemCount) {
            val child = parent.getChildAt(i)
            val isFirst = parent.getChildAdapterPosition(child) == 0
            if (isFirst) {
                binding.headerText.setText(R.string.information_contacts_button)
                updateCountText()
                c.save()
                // A spec of 0 means UNSPECIFIED with size 0, as in init, so the height follows the
                // refreshed text.
                binding.rootFrame.measure(0, 0)
                val totalHeight = binding.rootFrame.measuredHeight
                // This places the header's bottom edge at the child's top. For example, a
                // child.top of 200 and a height of 80 draw it from 120 to 200.
                c.translate(0f, (child.top - totalHeight).toFloat())
                binding.rootFrame.draw(c)
                c.restore()
            }
        }
    }

    /**
     * Counts the contacts already on the card (linked or invited) against the card's limit.
     */
    fun updateCountText() {
        // The first argument counts contacts whose isMySportsman is non-null: 3 such contacts with
        // maxSubscribers 10 format as 3 and 10.
        binding.countText.text = binding.rootFrame.resources.getString(
            R.string.my_sportsman_list_total_count_template,
            sportsmanContactsData.contacts.count { it.isMySportsman != null },
            sportsmanContactsData.maxSubscribers
        )
    }
}
