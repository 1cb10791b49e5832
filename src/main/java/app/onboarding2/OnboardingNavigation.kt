/*
 * Callback contract that is told when onboarding finishes.
 */
package app.onboarding2

public interface OnboardingNavigation {

    fun onOnboardingFinished()
}
