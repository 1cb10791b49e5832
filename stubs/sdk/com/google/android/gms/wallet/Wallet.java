// Stand-in for com.google.android.gms.wallet.Wallet (play-services-wallet, not served by a registry here).
package com.google.android.gms.wallet;

import android.content.Context;

/**
 * setTheme ignores its argument here, while the real builder keeps the theme; only the environment
 * reaches the PaymentsClient.
 */
public final class Wallet {
    private Wallet() {}

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(options.environment);
    }

    public static final class WalletOptions {
        final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setTheme(int theme) {
                return this;
            }

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
