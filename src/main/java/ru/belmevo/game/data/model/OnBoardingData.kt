package ru.belmevo.game.data.model

/** The game's onboarding as the backend gives it (v1/game/onboarding): its pages, the rules text and the button texts. */
data class OnBoardingData(
    val pages: List<OnBoardingPage>,
    val rules: String,
    val buttonText: String?,
    val agreementErrorText: String?,
)
