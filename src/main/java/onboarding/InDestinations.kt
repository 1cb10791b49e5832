package onboarding

/** The tracker onboarding's in-destinations (OnBoardingViewModel2's inDestinations); its callers read nothing from it. */
class InDestinations
