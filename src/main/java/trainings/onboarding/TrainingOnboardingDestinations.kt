/*
 * Empty class taken by the onboarding view model's constructor.
 */
package trainings.onboarding

class TrainingOnboardingDestinations
