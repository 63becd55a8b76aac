/*
 * Exposes the module's provideGson method as an injectable factory. Each get call invokes it
 * through the static provideGson helper.
 */
package com.OBRERIO.traderonline.data.nebulous;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NebulousModule_ProvideGsonFactory implements Factory<Gson> {
  private final NebulousModule module;

  public NebulousModule_ProvideGsonFactory(NebulousModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NebulousModule_ProvideGsonFactory create(NebulousModule module) {
    return new NebulousModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NebulousModule instance) {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
