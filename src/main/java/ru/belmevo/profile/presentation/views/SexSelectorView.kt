/*
 * A horizontal two-button selector mapping buttonFemale to FEMALE and buttonMale to MALE. Each
 * button gets a listener from bs0 for check changes, and a click only ever checks it. Because of
 * that, tapping an already checked button keeps it checked. selectedValue reads and writes the
 * choice through the buttons' checked state.
 */
package ru.belmevo.profile.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding2.TwoButtonBinding
import com.google.android.material.button.MaterialButton
import viewlookup.ViewLookup.findChildViewById
import kz.belmevo.android.app.R
import bs0.OtherSexButtonListener
import bs0.SexButtonListener
import ru.belmevo.profile.api.data.model.Welsarix

/**
 * Выбор пола из двух
 */
class SexSelectorView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * The binding is created by init() during construction, so the layout is inflated and the
     * listeners are attached before any property access.
     */
    private val binding: TwoButtonBinding = init()

    private fun init(): TwoButtonBinding {
        LayoutInflater.from(context).inflate(R.layout.view_sex_selector, this)

        val result = TwoButtonBinding(
            this,
            findChildViewById<MaterialButton>(R.id.buttonFemale, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.buttonFemale)
                ),
            findChildViewById<MaterialButton>(R.id.buttonMale, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.buttonMale)
                )
        )

        orientation = HORIZONTAL

        with(result) {
            secondButton.addOnCheckedChangeListener(SexButtonListener(result))
            // Clicking sets isChecked to true instead of toggling it, so the user cannot clear a
            // choice by tapping it again.
            secondButton.setOnClickListener { secondButton.isChecked = true }

            firstButton.addOnCheckedChangeListener(OtherSexButtonListener(result))
            firstButton.setOnClickListener { firstButton.isChecked = true }
        }

        return result
    }

    var selectedValue: Welsarix.Sex?
        get() {
            with(binding) {
                // Male is checked first, so if both buttons were ever checked the result would be
                // MALE; with neither checked it is null.
                return when {
                    secondButton.isChecked -> Welsarix.Sex.MALE
                    firstButton.isChecked -> Welsarix.Sex.FEMALE
                    else -> null
                }
            }
        }
        set(value) {
            // Passing null or any other value leaves the current buttons unchanged, so this setter
            // cannot clear a selection.
            when (value) {
                Welsarix.Sex.MALE -> binding.secondButton.isChecked = true
                Welsarix.Sex.FEMALE -> binding.firstButton.isChecked = true
                else -> Unit
            }
        }
}
