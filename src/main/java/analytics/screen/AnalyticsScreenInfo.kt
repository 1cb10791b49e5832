/*
 * Screen metadata contract: nullable name and page type, and a required deep link.
 */
package analytics.screen

public interface AnalyticsScreenInfo {
    public val screenName: String?
    public val deepLink: String
    public val pageType: String?
}
