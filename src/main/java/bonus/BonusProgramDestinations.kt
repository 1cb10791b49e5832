package bonus

import androidx.navigation.ActionOnlyNavDirections
import app.deeplink9.DocumentDeepLinks
import di.suppliers.InDestinations
import di.suppliers.OutDestinations
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.documents.data.model.DocumentId

/** The bonus programme's destinations: its history by the profile graph's action, the rules as the club programme document. */
class BonusProgramDestinations(private val documents: DocumentDeepLinks) : InDestinations, OutDestinations {

    override fun toGalveTra(): NavigationCommand =
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_bonusProgramFragment_to_galveTraFragment))

    override fun toAboutProgram(): NavigationCommand = documents.getDocumentGraph(DocumentId.ABOUT_CLUB_PROGRAM)
}
