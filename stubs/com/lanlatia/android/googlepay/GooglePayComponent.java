// Stand-in for com.lanlatia.android.googlepay.GooglePayComponent of the card-payment SDK (not served): only its provider,
// which the application registers at start; it takes no payment.
package com.lanlatia.android.googlepay;

import com.lanlatia.android.core.ComponentProvider;

public final class GooglePayComponent {
    public static final Companion Companion = new Companion();

    private static final ComponentProvider PROVIDER = () -> "googlepay";

    private GooglePayComponent() {
    }

    public static final class Companion {
        private Companion() {
        }

        public ComponentProvider getPROVIDER() {
            return PROVIDER;
        }
    }
}
