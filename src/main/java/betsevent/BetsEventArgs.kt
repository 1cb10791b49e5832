package betsevent

import android.os.Bundle
import androidx.navigation.NavArgs

/** The event screen's argument (bets_graph): the event id. */
data class BetsEventArgs(val id: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BetsEventArgs =
            BetsEventArgs(requireNotNull(bundle.getString("id")) { "Argument \"id\" is missing" })
    }
}
