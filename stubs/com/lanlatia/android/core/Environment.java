// Stand-in for com.lanlatia.android.core.Environment of the card-payment SDK (not served): the environment
// the configuration names.
package com.lanlatia.android.core;

public enum Environment {
    PRODUCTION
}
