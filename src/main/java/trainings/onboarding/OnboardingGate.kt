/*
 * A single check telling callers whether onboarding should be shown.
 */
package trainings.onboarding

interface OnboardingGate {

    fun shouldShowOnboarding(): Boolean

}
