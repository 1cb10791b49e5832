package app.address

import android.os.Bundle
import androidx.navigation.NavArgs

/** The address suggestions' arguments: the text the search starts with (geo_graph, "oldValue"). */
data class AddressSuggestsBottomSheetDialogArgs(val oldValue: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressSuggestsBottomSheetDialogArgs =
            AddressSuggestsBottomSheetDialogArgs(bundle.getString("oldValue").orEmpty())
    }
}
