/*
 * Form field that shows static text: it inflates a text layout, takes its listener, preferences
 * API and design from the injected component providers, then shows the header or the body text
 * view according to the field type. Its result is a fixed empty result, so the field adds no user
 * input.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.EmptyResult
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.dramenia.setTextColorType

class TextFieldView(
    field: Field,
    private val pagesComponent: PagesComponent
) : FormFieldBase(field) {

    /**
     * Built once and returned on every getResult call, always typed TEXT whatever the field's own
     * type.
     */
    private val emptyResult = EmptyResult(field.id, FieldType.TEXT)
    override fun getResult(): BaseResult = emptyResult

    override fun inflateView(campaignType: CampaignType, layoutInflater: LayoutInflater): View {

            // Inflating with a null parent means layout params from the layout's root tag are not
            // applied.
            val binding = SimpleTextBinding.bind(
                    layoutInflater.inflate(R.layout.ux_form_text_layout, null, false)
            )

            fieldsButtonsListener = pagesComponent.transformManagerProvider.get()
            baseBinding = binding
            prefApi = pagesComponent.appComponent.prefApiProvider.get()
            design = pagesComponent.campaignComponent.designProvider.get()

            // design is assigned above before this runs because both branches read its colors;
            // other field types leave both text views as the layout defines them.
            when (field.type) {

                FieldType.HEADER -> {
                    binding.uxFormHeaderTextView.setTextColorType(design.text01Color)
                    binding.uxFormHeaderTextView.visibility = View.VISIBLE
                    binding.uxFormHeaderTextView.text = field.value
                }
                FieldType.TEXT -> {
                    binding.uxFormTextTextView.setTextColorType(design.text02Color)
                    binding.uxFormTextTextView.visibility = View.VISIBLE
                    binding.uxFormTextTextView.text = field.value
                }

                else -> Unit
            }


            return binding.root
    }

}
