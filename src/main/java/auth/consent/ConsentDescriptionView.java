/*
 * Implemented by a view that accepts a consent description string.
 */
package auth.consent;

public interface ConsentDescriptionView {
    void setConsentDescription(String title);
}
