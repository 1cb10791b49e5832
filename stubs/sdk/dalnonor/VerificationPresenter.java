// Stands in for the VK auth kit's verification presenter (dalnonor.VerificationPresenter, R8-renamed, not served):
// starts the verification of the user's code. dalnonor.VerificationPresenterStub implements it.
package dalnonor;

public interface VerificationPresenter {
    void startVerification();
}
