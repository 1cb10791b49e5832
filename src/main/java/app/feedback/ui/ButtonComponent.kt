/*
 * Builds one form button as a text view for a page. The layout is inflated without attaching it to
 * the parent, labelled with the button's value and given the campaign design's text colour plus a
 * rounded background in its button colour and radius. Clicks go to touchHandler, and the view,
 * design and presenter are stored on the holder.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Button

class ButtonComponent(button: Button, val pagesComponent: PagesComponent) : ButtonViewHolder(button) {
    val layoutRes = R.layout.ux_form_button_layout
    val layoutResAlt = R.layout.ux_form_button_layout
    /**
     * Assigned only by inflateView, so calling setActive before inflation throws.
     */
    lateinit var mUxFormButton: AppCompatTextView

    val clickHandler = FieldsButtonsListener(this)

    val touchHandler = ButtonClickAction(this)
    override fun setActive(active: Boolean) = run { mUxFormButton.isEnabled = !active; Unit }

    /** The button's view for the page (the page's flow hears its clicks), coloured by the campaign's design. */
    fun inflateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val design = pagesComponent.campaignComponent.designProvider.get()
        mUxFormButton = inflater.inflate(layoutRes, parent, false) as AppCompatTextView
        view = mUxFormButton
        this.design = design
        presenter = pagesComponent.transformManagerProvider.get()
        mUxFormButton.text = button.value
        mUxFormButton.setTextColor(design.btnTextColor.intValue)
        mUxFormButton.background = RoundedBackgroundBuilder().apply {
            properties.color = design.btnBgColor.intValue
            // The radius is truncated, so 7.9 becomes 7.
            cornersRadius(design.btnBorderRadius.floatValue.toInt())
        }.build()
        mUxFormButton.setOnClickListener(touchHandler)
        return view
    }
}
