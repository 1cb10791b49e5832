/*
 * Open base class that the section banner holders extend.
 */
package app.main.sectionbanner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
