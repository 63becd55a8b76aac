package com.OBRERIO.traderonline.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the child FragmentManager from a FragmentModule, through either get
 * or the static helper.
 */
public final class FragmentModule_ProvidesChildrenFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final FragmentModule module;

  public FragmentModule_ProvidesChildrenFragmentManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // Delegating to the static helper means both paths share its null check.
    return providesChildrenFragmentManager(module);
  }

  public static FragmentModule_ProvidesChildrenFragmentManagerFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvidesChildrenFragmentManagerFactory(module);
  }

  public static FragmentManager providesChildrenFragmentManager(FragmentModule instance) {
    // A null from the module throws with this message, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.providesChildrenFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
