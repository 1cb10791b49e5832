/*
 * An image button for a toolbar menu item: a tap runs the menu action whose identifier equals this
 * view's id. It takes a borderless selectable background from the theme and its padding from
 * dimension resources.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatImageView
import kz.belmevo.android.app.R
import app.theme.resolveAttributeResourceId

class SearchActionButton @JvmOverloads constructor(
    context: Context
) : AppCompatImageView(context) {

    var menu: Menu? = null
    var menuItem: MenuItem? = null

    init {
        // Does nothing until menu is set, and the view id must match a menu item id; SearchView
        // assigns both. The flags passed are 0.
        setOnClickListener { menu?.performIdentifierAction(id, defaultValue) }
        // Clears the minimum width so only the icon and the padding set the width.
        minimumWidth = 0
        setBackgroundResource(context.resolveAttributeResourceId(android.R.attr.selectableItemBackgroundBorderless))

        val paddingVertical = resources.getDimensionPixelOffset(R.dimen.sm_ui_search_view_action_button_vertical_padding)
        val paddingHorizontal = resources.getDimensionPixelOffset(R.dimen.sm_ui_search_view_action_button_horizontal_padding)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    companion object {
        private const val defaultValue = 0
    }

}
