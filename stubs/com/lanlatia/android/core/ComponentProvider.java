// Stand-in for the card-payment SDK's component provider type (the SDK is not served): what the card,
// redirect and Google Pay components register with the configuration.
package com.lanlatia.android.core;

public interface ComponentProvider {
    String getType();
}
