/*
 * A form field that lets the user attach screenshots or gallery images and reports them as an
 * array of Base64 strings. inflateView must run first. It inflates the layout, checks that each
 * required child view exists, builds a FeedbackComponent from the views, and fills the lateinit
 * collaborators from its providers. Until then, reading the options or calling updateButtons
 * throws an uninitialized-property exception. The adapter's items are the images held:
 * updateButtons re-encodes them into fieldResult, notifies the buttons listener and dims both
 * buttons once three images are held.
 */
package app.feedback.ui

import android.app.Activity
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.dramenia.BlurUtils
import xyz.dramenia.ScreenshotItemActions
import xyz.dramenia.ScreenshotStore

class ScreenshotFormField(
    field: Field,
    val pagesComponent: PagesComponent
) : FormFieldBase(field) {

    lateinit var preview: ScreenshotDialogHolder

    lateinit var attachButtonWrapper: ScreenshotFieldButton

    lateinit var takeButtonWrapper: ScreenshotFieldButton

    lateinit var screenshotListAdapter: ScreenshotListAdapter

    /**
     * Built at construction from this field alone, so it exists before inflateView supplies the
     * lateinit dependencies.
     */
    val screenshotCallbacks = ScreenshotItemActions(this)

    lateinit var screenshotStore: ScreenshotStore

    val screenshotPicker = ScreenshotAttachment(this)

    lateinit var screenshotPresenter: AttachScreenshotDialog

    lateinit var messageScreenshotDialog: javax.inject.Provider<ScreenshotMessageDialog>

    lateinit var activity: Activity

    /**
     * Keyed by the field's id. getResult returns this same instance, so the values that
     * updateButtons sets later are seen by anyone already holding it.
     */
    val fieldResult = FieldResult<Array<String>>(field.id, FieldType.SCREENSHOT)

    override fun getResult(): BaseResult {
        return fieldResult
    }

    override val intOptions: Array<Int> get() {
        // Each option is the hash code of the item's source enum, not of the image itself, so
        // items from the same source give the same value.
        return screenshotListAdapter.items.map { (it.from.hashCode()) }.toTypedArray()
    }

    override val stringOptions: Array<String> get() {
        return screenshotListAdapter.items.map { it.from.hashCode().toString() }.toTypedArray()
    }

    override fun inflateView(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        // Inflated with no parent, so the root's XML layout params are not applied until the
        // caller adds the returned view to a parent.
        val layout = layoutInflater.inflate(R.layout.ux_form_screenshot_layout, null, false)
        // Each lookup throws through missingView when its id is absent, so a layout lacking any of
        // these views fails at inflation rather than later. The button icons, the take-button
        // text, the buttons layout and the error text are looked up only for this check.
        val attachButton = layout.findViewById<ConstraintLayout>(R.id.uxFormScreenshotAttachButton)
            ?: throw missingView(layout, R.id.uxFormScreenshotAttachButton)
        val buttonsLayout = layout.findViewById<LinearLayout>(R.id.uxFormScreenshotButtonsLayout)
            ?: throw missingView(layout, R.id.uxFormScreenshotButtonsLayout)
        // The root must be a LinearLayout; any other root type throws ClassCastException here.
        val layout2 = layout as LinearLayout
        val previewHint = layout.findViewById<TextView>(R.id.uxFormScreenshotPreviewHintTextView)
            ?: throw missingView(layout, R.id.uxFormScreenshotPreviewHintTextView)
        val previewLayout = layout.findViewById<ConstraintLayout>(R.id.uxFormScreenshotPreviewLayout)
            ?: throw missingView(layout, R.id.uxFormScreenshotPreviewLayout)
        val previewList = layout.findViewById<LinearLayout>(R.id.uxFormScreenshotPreviewListView)
            ?: throw missingView(layout, R.id.uxFormScreenshotPreviewListView)
        val takeButton = layout.findViewById<ConstraintLayout>(R.id.uxFormScreenshotTakeButton)
            ?: throw missingView(layout, R.id.uxFormScreenshotTakeButton)
        val takeIcon = layout.findViewById<AppCompatImageView>(R.id.uxFormScreenshotTakeButtonIcon)
            ?: throw missingView(layout, R.id.uxFormScreenshotTakeButtonIcon)
        val takeText = layout.findViewById<TextView>(R.id.uxFormScreenshotTakeButtonTextView)
            ?: throw missingView(layout, R.id.uxFormScreenshotTakeButtonTextView)
        val screenshotText = layout.findViewById<AppCompatTextView>(R.id.uxFormScreenshotTextView)
            ?: throw missingView(layout, R.id.uxFormScreenshotTextView)
        val attachIcon = layout.findViewById<AppCompatImageView>(R.id.uxFormSmilesAttachButtonIcon)
            ?: throw missingView(layout, R.id.uxFormSmilesAttachButtonIcon)
        val attachText = layout.findViewById<TextView>(R.id.uxFormSmilesAttachButtonTextView)
            ?: throw missingView(layout, R.id.uxFormSmilesAttachButtonTextView)
        val errorText = layout.findViewById<AppCompatTextView>(R.id.uxFormSmilesErrorTextView)
            ?: throw missingView(layout, R.id.uxFormSmilesErrorTextView)
        FeedbackComponent(
            pagesComponent.appComponent, pagesComponent.campaignComponent, pagesComponent, field,
            ResultBinding(
                layout2,
                attachButton,
                previewHint,
                previewLayout,
                previewList,
                takeButton,
                screenshotText
            ),
            screenshotCallbacks,
            screenshotPicker
        ).also { feedbackComponent ->
            fieldsButtonsListener = pagesComponent.transformManagerProvider.get()
            // Base-class properties and this field's collaborators come from the component's
            // providers, each called once per inflation, so inflating again replaces all of them.
            baseBinding = (feedbackComponent.baseBindingProvider.get())
            prefApi = pagesComponent.appComponent.prefApiProvider.get()
            design = pagesComponent.campaignComponent.designProvider.get()
            preview = (feedbackComponent.previewProvider.get())
            attachButtonWrapper = (feedbackComponent.attachButtonWrapperProvider.get())
            takeButtonWrapper = (feedbackComponent.takeButtonWrapperProvider.get())
            screenshotListAdapter = (feedbackComponent.screenshotListViewFlatAdapterProvider.get())
            screenshotStore = (feedbackComponent.screenshotStoreProvider.get())
            screenshotPresenter = (feedbackComponent.screenshotPresenterProvider.get())
            // Keeps the provider itself, so the dialog is fetched only when get is called later.
            messageScreenshotDialog = feedbackComponent.screenshotJob
            activity = feedbackComponent.activityProvider.get()
        }
        BlurUtils.setTextColorType(screenshotText, design.text01Color)
        // A null or empty field value hides the text view; any other value is shown.
        screenshotText.visibility = if (field.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        screenshotText.text = field.value
        return layout2
    }

    private fun missingView(view: View, id: Int): NullPointerException {
        // Only builds the exception, for the callers to throw; the message holds the full resource
        // name of the missing id.
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun updateButtons() {
        // 11 = URL_SAFE | NO_PADDING | NO_WRAP
        fieldResult.setFieldValue(screenshotListAdapter.items.map {
            // Every call re-encodes all items in adapter order, so the result always mirrors the
            // current list; an empty list gives an empty array.
            String(Base64.encode(it.image, 11))
        }.toTypedArray())
        // Called after fieldResult is updated, so the listener sees the new value.
        fieldsButtonsListener.onFieldChanged(this)
        val view = attachButtonWrapper.buttonLayout
        val alpha =
            if (screenshotListAdapter.items.size < 3) 1.0f else 0.6f
        view.alpha = alpha
        val view2 = takeButtonWrapper.buttonLayout
        view2.alpha = alpha
    }
}
