package app.feedback.ui

/** The base of the SDK's style holders (ButtonStyle): T is the holder itself. */
abstract class StyleBuilder<T : StyleBuilder<T>>
