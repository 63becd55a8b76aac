package com.OBRERIO.traderonline.ui;

import dagger.Module;

/**
 * The module of MainActivity's subcomponent. MainActivity takes nothing from the graph but its
 * AndroidInjector, so it binds nothing.
 */
@Module
public abstract class MainActivityModule {
}
