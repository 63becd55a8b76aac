/*
 * Sets the nebulousService field of an already-built NewContactSeller from a Provider, which
 * fulfils the Dagger MembersInjector contract for that class.
 */
package com.OBRERIO.traderonline.util;

import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewContactSeller_MembersInjector implements MembersInjector<NewContactSeller> {
    private final Provider<NebulousApiService> nebulousServiceProvider;

    public NewContactSeller_MembersInjector(Provider<NebulousApiService> nebulousServiceProvider) {
        this.nebulousServiceProvider = nebulousServiceProvider;
    }

    public static MembersInjector<NewContactSeller> create(Provider<NebulousApiService> nebulousServiceProvider) {
        return new NewContactSeller_MembersInjector(nebulousServiceProvider);
    }

    @Override
    public void injectMembers(NewContactSeller instance) {
        // Each call asks the provider again, so whether two injected instances share one service
        // depends on how the provider was bound.
        injectNebulousService(instance, nebulousServiceProvider.get());
    }

    /**
     * This is static so a caller holding a service can assign it without a Provider, and it needs
     * nebulousService to be reachable from this package.
     */
    public static void injectNebulousService(NewContactSeller instance, NebulousApiService nebulousService) {
        instance.nebulousService = nebulousService;
    }
}
