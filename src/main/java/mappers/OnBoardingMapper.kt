package mappers

/** The onboarding repository's mapper (the repository maps the pages itself). */
class OnBoardingMapper
