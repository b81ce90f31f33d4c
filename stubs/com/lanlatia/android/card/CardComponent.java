// Stand-in for com.lanlatia.android.card.CardComponent of the card-payment SDK (not served): only its provider,
// which the application registers at start; it takes no payment.
package com.lanlatia.android.card;

import com.lanlatia.android.core.ComponentProvider;

public final class CardComponent {
    public static final Companion Companion = new Companion();

    private static final ComponentProvider PROVIDER = () -> "card";

    private CardComponent() {
    }

    public static final class Companion {
        private Companion() {
        }

        public ComponentProvider getPROVIDER() {
            return PROVIDER;
        }
    }
}
