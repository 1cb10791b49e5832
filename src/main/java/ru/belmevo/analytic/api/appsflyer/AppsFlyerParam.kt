/*
 * Marker type for AppsFlyer event parameters that are both analytics items and Java-serializable.
 */
package ru.belmevo.analytic.api.appsflyer

import java.io.Serializable
import price.rules.AnalyticsEventItem

interface AppsFlyerParam : AnalyticsEventItem, Serializable
