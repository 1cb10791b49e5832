/*
 * Shows an image field. inflateView wires the field's listener, binding, preferences and design
 * from the PagesComponent providers and displays the bitmap found at field.set?.x3, and getResult
 * always returns the same EmptyResult.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.EmptyResult
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldType

class ImageFieldHolder(field: Field, val pagesComponent: PagesComponent) :
    FormFieldBase(field) {

    val emptyResult = EmptyResult(field.id, FieldType.IMAGE)

    override fun inflateView(
        campaignType: CampaignType,
        layoutInflater: LayoutInflater
    ): View {

        val binding = FrameBinding.inflate(layoutInflater)

        fieldsButtonsListener = pagesComponent.transformManagerProvider.get()
        baseBinding = binding
        prefApi = pagesComponent.appComponent.prefApiProvider.get()
        design = pagesComponent.campaignComponent.designProvider.get()

        // If set, x3 or its bitmap is null, setImageBitmap receives null and no image is shown.
        val setImage = field.set?.x3?.bitmap
        binding.fieldIcon.setImageBitmap(setImage)

        return binding.root
    }

    override fun getResult(): BaseResult = emptyResult
}
