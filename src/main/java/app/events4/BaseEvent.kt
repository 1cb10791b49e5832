package app.events4

/** The base of the app-wide events that are classes (the SberPay return's OrderPaymentData). */
abstract class BaseEvent : Event
