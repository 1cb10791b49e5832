package locality

import android.view.ViewStub
import ru.belmevo.geo.presentation.views.LocalitySelectView

/**
 * Inflates the locality card into a screen's view stub.
 */
interface LocalitySelectViewFactory {
    fun create(viewStub: ViewStub): LocalitySelectView
}
