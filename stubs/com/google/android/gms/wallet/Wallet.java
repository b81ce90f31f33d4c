// Stand-in for com.google.android.gms.wallet.Wallet (play-services-wallet is not served): hands out the
// stand-in PaymentsClient, which finds no Google Pay on this machine.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options);
    }

    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(Builder builder) {
            this.environment = builder.environment;
        }

        public static final class Builder {
            private int environment = 1; // production unless set (3 = test)

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
