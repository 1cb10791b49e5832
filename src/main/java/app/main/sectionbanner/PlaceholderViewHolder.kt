/*
 * Supplies an empty section holder backed by a blank View from the parent's context.
 */
package app.main.sectionbanner

import android.view.View
import android.view.ViewGroup

internal class PlaceholderViewHolder(parent: ViewGroup) : SectionViewHolder(View(parent.context))
