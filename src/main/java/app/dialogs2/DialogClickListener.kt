/*
 * Handles a dialog button click in one of two ways, chosen by kind. With 0, it casts target and
 * payload to a phone validation view and its dialog meta info, then passes the meta info to
 * view.b.M. Any other value dismisses the dialog and selects the payload city on the fragment's
 * view model, using the fragment's selection params.
 */
package app.dialogs2

import android.content.DialogInterface
import android.os.Parcelable
import com.vk.auth.validation.internal.PhoneValidationContract
import com.vk.auth.validation.internal.PhoneValidationView
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.presentation.selectcity.SelectCityFragment

class DialogClickListener(
    val target: Any,
    val payload: Parcelable,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The which button index is not used; a target or payload of the wrong type for kind
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val view = target as PhoneValidationView
                val meta = payload as PhoneValidationContract.ValidationDialogMetaInfo
                view.b.M(meta)
            }
            else -> {
                val fragment = target as SelectCityFragment
                val city = payload as City
                dialog.dismiss()
                fragment.getViewModel().selectCity(city, fragment.getSelectionParams())
            }
        }
    }

}
