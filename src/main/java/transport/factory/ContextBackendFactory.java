/*
 * A Dagger Factory that builds a ContextBackend from a Context, a String and an int, each taken
 * from its own Provider. create only stores the three providers, and get pulls a fresh value from
 * each on every call, so each get returns a new ContextBackend.
 */
package transport.factory;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import inject.Provider;

public final class ContextBackendFactory implements Factory<ContextBackend> {
    public final Provider<Context> contextProvider;
    public final Provider<String> stringProvider;
    public final Provider<Integer> integerProvider;

    public ContextBackendFactory(
            Provider<Context> contextProvider,
            Provider<String> stringProvider,
            Provider<Integer> integerProvider
    ) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.integerProvider = integerProvider;
    }

    public static ContextBackendFactory create(
            Provider<Context> contextProvider,
            Provider<String> stringProvider,
            Provider<Integer> integerProvider
    ) {
        return new ContextBackendFactory(contextProvider, stringProvider, integerProvider);
    }

    public static ContextBackend newInstance(Context context, String stringProvider, int integerProvider) {
        return new ContextBackend(context, stringProvider, integerProvider);
    }

    @Override
    public ContextBackend get() {
        // The Integer from integerProvider is unboxed to int here, so a null value would throw
        // NullPointerException.
        return newInstance(
                contextProvider.get(),
                stringProvider.get(),
                integerProvider.get()
        );
    }
}
