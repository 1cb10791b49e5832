/*
 * Marks screen info types as analytics event items, adding no members.
 */
package analytics.screen

import price.rules.AnalyticsEventItem

public interface ExtendedAnalyticsScreenInfo : AnalyticsEventItem
