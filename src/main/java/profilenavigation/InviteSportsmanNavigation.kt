package profilenavigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.ActionOnlyNavDirections
import app.profile.invite2.InviteSportsmanDestinations
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The invitation screens' ways out: the form for one sportsman (over the contacts), the app's
 * details in the system settings, and from the form back past the contacts to the sportsmen list.
 */
class InviteSportsmanNavigation(private val context: Context) : InviteSportsmanDestinations {

    override fun toAddSportsman(): NavigationCommand =
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_inviteSportsmanFragment_to_addSportsmanFragment))

    override fun toSettings(): NavigationCommand = NavigationCommand.Activity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    )

    override fun toSportsmanList(): NavigationCommand = NavigationCommand.Stack(listOf(NavigationCommand.Back, NavigationCommand.Back))
}
