package trainings.mapper

/** The trainings onboarding repository's mapper; the repository maps the processing phases itself. */
class OnboardingMapper
