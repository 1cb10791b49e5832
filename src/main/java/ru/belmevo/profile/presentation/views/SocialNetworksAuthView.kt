/*
 * A social sign-in block that inflates one layout holding an old-style row and a new-design
 * layout, both with network buttons. Construction binds every required child and fails fast if any
 * is missing. It also routes all clicks to the screen-supplied lambdas. setupVisibility then shows
 * the whole block only while sign-in is allowed, and shows exactly one of the two layouts.
 */
package ru.belmevo.profile.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import profile.ProfileFeatureToggle
import ru.belmevo.profile.databinding.ViewSocialNetworksAuthBinding as CardButtonsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import viewlookup.ViewLookup.findChildViewById
import kz.belmevo.android.app.R

/**
 * Авторизация через соцсети
 */
class SocialNetworksAuthView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    // region Listeners
    lateinit var onFbClick: () -> Unit
    /**
     * These are lateinit, so a tap before the screen assigns the matching lambda throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onVkClick: () -> Unit
    lateinit var onOkClick: () -> Unit
    // endregion

    private val binding: CardButtonsBinding = init()

    private fun init(): CardButtonsBinding {
        LayoutInflater.from(context).inflate(R.layout.view_social_networks_auth, this)

        // The lookups are positional constructor arguments, so their order has to match the
        // binding's parameters: row OK, FB, OK, VK, old layout, new layout, VK card.
        val result = CardButtonsBinding(
            this,
            findChildViewById<MaterialButton>(R.id.buttonRowOk, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.buttonRowOk)
                ),
            findChildViewById<MaterialButton>(R.id.buttonSocialFb, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.buttonSocialFb)
                ),
            findChildViewById<MaterialButton>(R.id.buttonSocialOk, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.buttonSocialOk)
                ),
            findChildViewById<MaterialButton>(R.id.buttonSocialVk, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.buttonSocialVk)
                ),
            findChildViewById<ConstraintLayout>(R.id.constraintLayoutOld, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.constraintLayoutOld)
                ),
            findChildViewById<LinearLayout>(R.id.linearLayoutNewDesign, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.linearLayoutNewDesign)
                ),
            findChildViewById<MaterialCardView>(R.id.vkButtonCardView, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.vkButtonCardView)
                )
        )

        // Each button calls the callback the screen set for its network.
        result.vkButton.setOnClickListener { onVkClick() }
        // Both the VK button and its surrounding card run onVkClick, so a tap anywhere on the card
        // counts.
        result.vkButtonCardView.setOnClickListener { onVkClick() }
        result.fbButton.setOnClickListener { onFbClick() }
        result.okButton.setOnClickListener { onOkClick() }
        // The OK button in the old row and the other OK button share one callback, so either
        // layout reaches onOkClick.
        result.rowOkButton.setOnClickListener { onOkClick() }

        return result
    }

    /**
     * Shows the new-design buttons or the old row, the whole block only while sign-in is allowed.
     */
    fun setupVisibility(hasNewButtons: Boolean, profileFeatureToggle: ProfileFeatureToggle) {
        // Hiding the whole view does not stop the two lines below from running, so the inner
        // layout choice is kept for when sign-in becomes allowed.
        isVisible = profileFeatureToggle.isSignInAllowed()
        // The two layouts always get opposite visibility, so exactly one button style is shown.
        binding.newDesignButtonsLayout.isVisible = hasNewButtons
        binding.oldDesignButtonsLayout.isVisible = !hasNewButtons
    }
}
