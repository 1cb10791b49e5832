/*
 * Marker view type extending the auth VerificationView without adding any members.
 */
package verification;

public interface VerificationBaseView extends com.vk.auth.verification.base.VerificationView {
}
