package ru.belmevo.profile.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.CardButtonsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import glue.findChildViewById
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
     * These callbacks are lateinit. Invoking one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onVkClick: () -> Unit
    lateinit var onOkClick: () -> Unit
    // endregion

    private val binding: CardButtonsBinding = init()

    /**
     * Called from the binding initializer, so it runs during construction. At that point the
     * lateinit callbacks hold no value yet.
     */
    private fun init(): CardButtonsBinding {
        // Inflates into this FrameLayout, so the lookups below search the children just added.
        LayoutInflater.from(context).inflate(R.layout.view_social_networks_auth, this)

        // Every view is required. A layout missing one of these IDs fails at construction with an
        // NPE naming the resource, not later on first use.
        val result = CardButtonsBinding(
            view = this,
            rowOkButton = findChildViewById<MaterialButton>(R.id.buttonRowOk, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.buttonRowOk)
                ),
            fbButton = findChildViewById<MaterialButton>(R.id.buttonSocialFb, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.buttonSocialFb)
                ),
            okButton = findChildViewById<MaterialButton>(R.id.buttonSocialOk, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.buttonSocialOk)
                ),
            vkButton = findChildViewById<MaterialButton>(R.id.buttonSocialVk, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.buttonSocialVk)
                ),
            oldDesignButtonsLayout = findChildViewById<ConstraintLayout>(R.id.constraintLayoutOld, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.constraintLayoutOld)
                ),
            newDesignButtonsLayout = findChildViewById<LinearLayout>(R.id.linearLayoutNewDesign, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.linearLayoutNewDesign)
                ),
            vkButtonCardView = findChildViewById<MaterialCardView>(R.id.vkButtonCardView, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.vkButtonCardView)
                )
        )

        return result
    }
}
