package ru.belmevo.analytic.api.sentry

import java.io.Serializable
import price.rules.AnalyticsEventItem

/**
 * Also Serializable, so every implementing parameter class must keep all its fields serializable.
 */
interface SentryParam : AnalyticsEventItem, Serializable
