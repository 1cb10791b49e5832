package ru.belmevo.profile.api.data.model

import app.events4.Event

/**
 * Emitted on the app's event bus when the user signs in or up, so screens that show the guest
 * state switch to the signed-in one.
 */
object AuthStateChangedEvent : Event
