/*
 * Builds a search bar from an inflated layout: an edit text with a clear button, a search icon and
 * an optional toolbar whose menu comes from XML. During init the attributes are read first, then
 * the background and minimum height are set, then a SearchTextWatcher built from the binding and
 * this view is attached to the edit text. Each menu item's action view is wired to run its own
 * item, and callers receive item clicks through the toolbar listener. setOnSearchClickListener
 * turns the whole bar into one clickable target instead of a text field.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import bindings.SearchViewBinding
import com.google.android.material.appbar.MaterialToolbar
import kz.belmevo.android.app.R
import app.slider.SearchTextWatcher
import styleable.BadgeViewStyleable
import app.theme.getDrawable

class SearchView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: SearchViewBinding
    val editText: EditText
    val toolbar: MaterialToolbar
    val imageViewSearchIcon: ImageView
    val menu: Menu
    /**
     * Set from the XML attributes; false when no attributes are given.
     */
    var expandOnFocus: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.sm_ui_view_search, this, true)
        binding = SearchViewBinding.bind(this)

        editText = binding.editText
        toolbar = binding.toolbar
        menu = binding.toolbar.menu
        imageViewSearchIcon = binding.imageViewSearchIcon

        // Must run after binding and menu are assigned, because it fills the bound views and
        // iterates the menu.
        updateAttributes(attrs)
        updateDefaultBackground()
        updateMinimumHeight()

        binding.editText.addTextChangedListener(SearchTextWatcher(binding, this))

        // Clearing goes through the editable, so the attached text watcher sees the change.
        binding.imageViewClear.setOnClickListener {
            binding.editText.text?.clear()
        }
    }

    fun setOnMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener) {
        toolbar.setOnMenuItemClickListener(listener)
    }

    fun setOnMenuItemClickListener(listener: (MenuItem) -> Boolean) {
        // Adapts a Kotlin lambda to the toolbar's listener interface; the lambda's Boolean becomes
        // the handled result.
        toolbar.setOnMenuItemClickListener { listener(it) }
    }

    fun setOnSearchClickListener(action: () -> Unit) {
        with(binding.editText) {
            // With focus disabled the edit text takes no typing, and its taps go to the click
            // listener instead.
            isFocusable = false
            setOnClickListener { action() }
        }
        with(binding.toolbar) {
            visibility = VISIBLE
            setOnClickListener { action() }
        }
        // The same action is set on the edit text, the toolbar and this view, so a tap on any of
        // them triggers it.
        setOnClickListener { action() }
    }

    private fun updateMinimumHeight() {
        minimumHeight = resources.getDimensionPixelSize(R.dimen.sm_ui_search_view_min_height)
    }

    private fun updateAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, BadgeViewStyleable.SearchView, defaultValue, defaultValue
            )
            try {
                // A missing hint becomes an empty string instead of null.
                binding.editText.hint = typedArray.getString(2).orEmpty()
                expandOnFocus = typedArray.getBoolean(16, false)

                // Index 11 holds the menu resource shown in the toolbar
                if (typedArray.hasValue(11)) {
                    // The toolbar is made visible only when a menu resource is given.
                    binding.toolbar.visibility = VISIBLE
                    val menuResId = typedArray.getResourceId(11, 0)
                    binding.toolbar.inflateMenu(menuResId)
                    for (i in 0 until menu.size()) {
                        val menuItem: MenuItem = menu.getItem(i)
                        // Every menu item must declare a SearchActionButton as its action view;
                        // any other view, or none, makes this cast throw.
                        val searchButton = menuItem.actionView as SearchActionButton
                        val menuItemId = menuItem.itemId
                        searchButton.menu = menu
                        searchButton.menuItem = menu.findItem(menuItemId)
                        // Gives the button the item id, so its click runs this item through
                        // performIdentifierAction.
                        searchButton.id = menuItemId
                        searchButton.menuItem?.let {
                            // The item's icon and title become the button's image and its content
                            // description.
                            searchButton.setImageDrawable(it.icon)
                            searchButton.contentDescription = it.title
                        }
                    }
                }
            } finally {
                // Recycled in finally, so the typed array is released even if menu inflation or
                // the cast throws.
                typedArray.recycle()
            }
        }
    }

    private fun updateDefaultBackground() {
        val drawable = getDrawable(R.drawable.sm_ui_bg_search_view, context)
        setBackground(drawable)
    }

    companion object {
        private const val defaultValue = 0
    }
}
