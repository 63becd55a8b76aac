package com.OBRERIO.traderonline.di;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

/**
 * Binding Application as Context makes every injected Context the application, never an activity.
 */
@Module
public abstract class ApplicationModule {

    // Binds the Application as the Context to inject.
    @Binds
    abstract Context bindContext(Application application);
}
