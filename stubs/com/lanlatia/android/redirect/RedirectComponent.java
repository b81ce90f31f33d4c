// Stand-in for com.lanlatia.android.redirect.RedirectComponent of the card-payment SDK (not served): only its provider,
// which the application registers at start; it takes no payment.
package com.lanlatia.android.redirect;

import com.lanlatia.android.core.ComponentProvider;

public final class RedirectComponent {
    public static final Companion Companion = new Companion();

    private static final ComponentProvider PROVIDER = () -> "redirect";

    private RedirectComponent() {
    }

    public static final class Companion {
        private Companion() {
        }

        public ComponentProvider getPROVIDER() {
            return PROVIDER;
        }
    }
}
