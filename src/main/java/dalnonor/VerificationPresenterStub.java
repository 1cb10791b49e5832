package dalnonor;

/**
 * Implements VerificationPresenter with a method that can never complete normally.
 */
public class VerificationPresenterStub implements VerificationPresenter {
    // Always throws a NullPointerException.
    public final void startVerification() {
        throw null;
    }
}
