/*
 * Answers the Fit permission check by asking GoogleFitManager each time isGranted is read.
 */
package app.repository

import app.injection.ui.GoogleFitPermissionManager
import ru.belmevo.tracker.managers.GoogleFitManager

class GoogleFitConnectionChecker(
    private val googleFitManager: GoogleFitManager
) : GoogleFitPermissionManager {

    override val isGranted: Boolean
        get() = googleFitManager.hasFitPermissions()
}
