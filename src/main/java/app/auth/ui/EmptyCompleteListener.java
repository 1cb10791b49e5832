/*
 * Implements a_3 with an onComplete that does nothing when called.
 */
package app.auth.ui;

public final class EmptyCompleteListener implements com.vk.auth.main.a_2.a_3 {

    @Override
    public final void onComplete() {
    }

}
