/*
 * Produces an AssetManager by asking a DomainModule's provideAssetManager for one built from a
 * Context. get() pulls a Context from the provider on each call and hands both to the static
 * method. That method turns a null result into an exception via Preconditions.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DomainModule_ProvideAssetsManagerFactory implements Factory<AssetManager> {
    public final DomainModule module;

    // Queried once per get(), so the provider's own scoping decides whether the same Context is
    // reused.
    public final Provider<Context> contextProvider;

    public DomainModule_ProvideAssetsManagerFactory(DomainModule module,
                                                    Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AssetManager get() {
        return provideAssetsManager(module, contextProvider.get());
    }

    public static DomainModule_ProvideAssetsManagerFactory create(DomainModule module, Provider<Context> contextProvider) {
        return new DomainModule_ProvideAssetsManagerFactory(module, contextProvider);
    }

    // Static form for callers that already hold a Context. The module's result passes through
    // Preconditions.checkNotNullFromProvides.
    public static AssetManager provideAssetsManager(DomainModule instance, Context context) {
        // A null from the module throws a NullPointerException here instead of reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideAssetManager(context));
    }
}
