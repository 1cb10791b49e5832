/*
 * Interface with a single read-only flag, isGranted, that implementations report.
 */
package app.injection.ui

interface GoogleFitPermissionManager {
    val isGranted : Boolean
}
