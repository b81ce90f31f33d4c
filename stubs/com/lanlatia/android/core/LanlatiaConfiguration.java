// Stand-in for com.lanlatia.android.core.LanlatiaConfiguration of the card-payment SDK (not served): the
// settings the application starts the SDK with.
package com.lanlatia.android.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LanlatiaConfiguration {
    private final boolean enableLogging;
    private final boolean saveLogToLocal;
    private final Environment environment;
    private final List<ComponentProvider> supportComponentProviders;

    private LanlatiaConfiguration(Builder builder) {
        this.enableLogging = builder.enableLogging;
        this.saveLogToLocal = builder.saveLogToLocal;
        this.environment = builder.environment;
        this.supportComponentProviders = Collections.unmodifiableList(new ArrayList<>(builder.supportComponentProviders));
    }

    public static final class Builder {
        private boolean enableLogging;
        private boolean saveLogToLocal;
        private Environment environment = Environment.PRODUCTION;
        private List<ComponentProvider> supportComponentProviders = new ArrayList<>();

        public Builder enableLogging(boolean enableLogging) {
            this.enableLogging = enableLogging;
            return this;
        }

        public Builder saveLogToLocal(boolean saveLogToLocal) {
            this.saveLogToLocal = saveLogToLocal;
            return this;
        }

        public Builder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public Builder setSupportComponentProviders(List<ComponentProvider> providers) {
            this.supportComponentProviders = providers;
            return this;
        }

        public LanlatiaConfiguration build() {
            return new LanlatiaConfiguration(this);
        }
    }
}
