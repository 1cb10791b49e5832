/*
 * A ViewFlipper that inflates a layout containing a refresh button and switches between its
 * children by request state. setResult shows child 1 while the Result is Loading and child 0 for
 * anything else. An optional boolean XML attribute picks a compact or regular icon and text style
 * for the button.
 */
package ru.belmevo.profile.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewFlipper
import app.binding2.ButtonBinding
import com.google.android.material.button.MaterialButton
import viewlookup.ViewLookup.findChildViewById
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import app.theme3.ThemeAttrs as Styleables
import app.theme.getColorFromAttr
import app.theme.setTextAppearanceAttr

/**
 * Обновление QR-кода
 */
class QrRefreshView(
    context: Context,
    attrs: AttributeSet?,
) : ViewFlipper(context, attrs) {
    private val binding: ButtonBinding

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_qr_refresh, this)

        // Inflation must produce buttonRefresh; if it is missing, construction fails with the
        // view's resource name in the message.
        val button = findChildViewById<MaterialButton>(R.id.buttonRefresh, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.buttonRefresh)
            )

        binding = ButtonBinding(this, button)
        // With no XML attributes, setupSize never runs, so the button keeps whatever icon and text
        // style the layout gives it.
        if (attrs != null) {
            val attributes = context.theme.obtainStyledAttributes(
                attrs, Styleables.ATTRS_LABEL, 0, 0
            )
            try {
                // Reads index 0 of ATTRS_LABEL; when it is absent the default false selects the 24
                // icon and Body2Medium text.
                setupSize(attributes.getBoolean(0, false))
            } finally {
                attributes.recycle()
            }
        }
    }

    private fun setupSize(sizeCompact: Boolean) {
        val button = binding.button

        button.setIconResource(
            when (sizeCompact) {
                true -> R.drawable.ic_qr_reload_18
                else -> R.drawable.ic_qr_reload_24
            }
        )

        button.setTextAppearanceAttr(
            when (sizeCompact) {
                true -> R.attr.smUiFontCaption1Regular
                else -> R.attr.smUiFontBody2Medium
            }
        )

        // The color is set after the text appearance, because applying an appearance can replace
        // the text color.
        button.setTextColor(getColorFromAttr(R.attr.colorOnPrimary, button.context))
    }

    fun setOnRefreshClickListener(listener: () -> Unit) {
        // Each call replaces the previous listener rather than adding another one.
        binding.button.setOnClickListener { listener() }
    }

    fun setResult(result: Result<*>) {
        displayedChild = when (result) {
            is Result.Loading -> 1
            else -> INITIAL_CHILD
        }
    }

    companion object {
        private const val INITIAL_CHILD = 0
    }
}
