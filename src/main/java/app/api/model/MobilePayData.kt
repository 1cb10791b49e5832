package app.api.model

/** The answer to a mobile (Google/Samsung Pay) payment; the app reads nothing from it. */
class MobilePayData
