/*
 * Hosts a horizontal row with a bonus icon and a value label, inflated from a layout into this
 * view itself. The init block checks that both child views exist and fails immediately if either
 * is missing. The text property and setTextColor then read and write the label through the
 * binding.
 */
package ru.belmevo.profile.presentation.rewards.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding2.ViewBonusesCountBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.TextViewNoClipping
import viewlookup.ViewFinder

public class BonusesCountView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    private val binding: ViewBonusesCountBinding

    init {
        // Attaches the inflated children to this view, so the lookups below search this view's own
        // children.
        LayoutInflater.from(this.context).inflate(R.layout.view_bonuses_count, this)
        // Looks up the required child views; the id of the first missing one is reported
        var missingViewId = R.id.imageViewBonusIcon
        var inflatedBinding: ViewBonusesCountBinding? = null
        if (ViewFinder.findChildViewById(R.id.imageViewBonusIcon, this) as ImageView? != null) {
            missingViewId = R.id.textViewBonusValue
            val textViewBonusValue = ViewFinder.findChildViewById(R.id.textViewBonusValue, this) as TextViewNoClipping?
            if (textViewBonusValue != null) {
                inflatedBinding = ViewBonusesCountBinding(this, textViewBonusValue)
            }
        }
        // This throws during construction, naming the resource, instead of returning a view whose
        // binding calls would fail later.
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingViewId))
        // These are set after inflation, so they override whatever the layout's root attributes
        // contain.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** The shown value. */
    public var text: CharSequence
        get() = binding.textViewBonusValue.text
        set(value) {
            binding.textViewBonusValue.text = value
        }

    public fun setTextColor(color: Int) {
        binding.textViewBonusValue.setTextColor(color)
    }
}
