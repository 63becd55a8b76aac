/*
 * Dagger factory for ExploreFragment: create() hands back one shared factory, and each get()
 * builds a new fragment through the no-arg constructor.
 */
package com.OBRERIO.traderonline.ui.explore;

import dagger.internal.Factory;

public final class ExploreFragment_Factory implements Factory<ExploreFragment> {
  @Override
  public ExploreFragment get() {
    return newInstance();
  }

  public static ExploreFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreFragment newInstance() {
    return new ExploreFragment();
  }

  /**
   * Holder class makes the shared factory only on first use of create().
   */
  private static final class InstanceHolder {
    private static final ExploreFragment_Factory INSTANCE = new ExploreFragment_Factory();
  }
}
