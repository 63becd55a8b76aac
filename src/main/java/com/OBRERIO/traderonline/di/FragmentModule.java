/*
 * Dagger module built around a given fragment, supplying that fragment's child FragmentManager
 * under fragment scope.
 */
package com.OBRERIO.traderonline.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    Fragment fragment;

    public FragmentModule(Fragment fragment){
        this.fragment = fragment;
    }

    @Provides
    @FragmentScoped
    FragmentManager providesChildrenFragmentManager(){

        return fragment.getChildFragmentManager();

    }

}
