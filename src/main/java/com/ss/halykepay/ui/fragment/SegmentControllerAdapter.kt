/*
 * Shows credit conditions as a row of equal-width segment buttons labelled with their month count,
 * with one of them selected. loadList replaces the data and rebinds every row. chosenItem holds
 * the selected index. A click updates chosenItem, passes the item to onItemClicked and rebinds all
 * rows, so the previous segment is redrawn unselected. The caller sets buttonColor and textColor,
 * which drive the outline, the fill and the label colours.
 */
package com.ss.halykepay.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ss.halykepay.R
import android.widget.TextView
import android.widget.LinearLayout
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import java.util.ArrayList

class SegmentControllerAdapter(
    private val context: Context,
    private val onItemClicked: ((item: CreditConditionsResponseBody) -> Unit)
) : androidx.recyclerview.widget.RecyclerView.Adapter<SegmentControllerAdapter.ViewHolder>() {
    private var list = ArrayList<CreditConditionsResponseBody>()
    /**
     * Starts at the first position and is not reset by loadList, so after a shorter list is loaded
     * it may match no row.
     */
    private var chosenItem: Int = 0

    /**
     * These are strings for Color.parseColor. buttonColor is parsed in bind without a null check,
     * so it must be set before rows bind.
     */
    var buttonColor: String? = null
    var textColor: String? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: CreditConditionsResponseBody, i: Int, onItemClicked: ((item: CreditConditionsResponseBody) -> Unit)) {
            val isChosen = chosenItem == i


            // The selected label takes textColor and unselected labels take buttonColor, so
            // unselected labels match their outline.
            if(chosenItem == i) {
                textColor?.let {
                    itemView.findViewById<TextView>(R.id.text_item_segment_control).setTextColor(Color.parseColor(it))
                }
            } else {
                buttonColor?.let {
                    itemView.findViewById<TextView>(R.id.text_item_segment_control).setTextColor(Color.parseColor(it))
                }
            }

            // Both states use the same drawable resource; isChosen only decides the fill.
            customizeSegmentedButton(
                Color.parseColor(buttonColor),
                itemView.findViewById<LinearLayout>(R.id.layoutRoot),

                R.drawable.hb_bg_seg_con_item_selected,
                isChosen)


            val displayMetrics = DisplayMetrics()
            (context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)


            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                (context as AppCompatActivity).resources.displayMetrics)

            // Each segment takes an equal share of the screen width minus the horizontal padding
            val width = ((displayMetrics.widthPixels - padding) / list.size).toInt()

            itemView.findViewById<TextView>(R.id.text_item_segment_control).layoutParams.width = width

            itemView.findViewById<TextView>(R.id.text_item_segment_control).text = item.monthCount.toString()

            // The listener captures i at bind time, and notifyDataSetChanged is what redraws the
            // previously chosen segment.
            itemView.setOnClickListener {
                chosenItem = i
                onItemClicked.invoke(item)
                notifyDataSetChanged()
            }
        }
    }

    private fun customizeSegmentedButton(
        color: Int,
        view: View,
        resId: Int,
        isChosen: Boolean) {
        view.setBackgroundResource(resId)
        // The cast requires the resource to inflate to a GradientDrawable.
        val background = view.background as GradientDrawable
        // mutate keeps the stroke and colours set here from changing other views that use the same
        // resource.
        background.mutate()
        background.setStroke(2, color)
        if (isChosen){
            background.colors = intArrayOf(color,color)
        }
        else{
            // Unselected segments get a fixed fill instead of the button colour, keeping only the
            // stroke in buttonColor.
            background.colors = intArrayOf(Color.parseColor("#00000000"),Color.parseColor("#00000000"))
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The items are copied into the adapter's own list, so later changes to productList don't
     * reach it.
     */
    internal fun loadList(productList: List<CreditConditionsResponseBody>) {
        list.clear()
        list.addAll(productList)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if(list.isNotEmpty()) {
            val item = list[position]

            holder.bind(item, position, onItemClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.hb_segment_control_item,
            parent, false)

        return ViewHolder(itemView)
    }
}
