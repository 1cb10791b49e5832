/*
 * Clickable span for agreement text: a tap asks the fragment's view model for a converted URL of
 * the activity agreement document and navigates to the screen built from it.
 */
package tracker.googlefit

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.statistic.domain.DocumentConvertUrl
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.InformationCheckboxView
import ru.belmevo.tracker.data.model.TrackerDocumentUrl
import ru.belmevo.tracker.presentation.googlefitconnection.GoogleFitConnectionFragment

class ConnectionAgreementSpan(
    private val checkbox: InformationCheckboxView,
    private val fragment: GoogleFitConnectionFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Opens the activity agreement document screen
        with(fragment.viewModel) {
            val url = getDocumentRequestUseCase.buildConvertUrl(
                DocumentConvertUrl.Params(TrackerDocumentUrl.ACTIVITY_AGREEMENT)
            )
            navigate(outDestinations.createScreen(url))
        }
    }

    /**
     * The checkbox only supplies the Context for resolving the color.
     */
    override fun updateDrawState(ds: TextPaint) {
        // Super is not called, so the text takes the theme's colorPrimary and gets no underline.
        ds.color = checkbox.context.getColorFromAttr(R.attr.colorPrimary)
    }
}
