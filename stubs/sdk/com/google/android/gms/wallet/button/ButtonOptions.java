// Stand-in for com.google.android.gms.wallet.button.ButtonOptions (play-services-wallet, not served by a registry here).
package com.google.android.gms.wallet.button;

/**
 * Keeps only the allowed payment methods; build() hands back the builder's single instance each
 * call.
 */
public final class ButtonOptions {
    String allowedPaymentMethods;

    private ButtonOptions() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            options.allowedPaymentMethods = allowedPaymentMethods;
            return this;
        }

        public ButtonOptions build() {
            return options;
        }
    }
}
