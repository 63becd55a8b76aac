/*
 * Sets the nebulousService field on a ContactSeller through Dagger's MembersInjector contract.
 * injectMembers takes one NebulousApiService from the provider on each call and hands it to the
 * static injectNebulousService.
 */
package com.OBRERIO.traderonline.util;

import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSeller_MembersInjector implements MembersInjector<ContactSeller> {
  private final Provider<NebulousApiService> nebulousServiceProvider;

  public ContactSeller_MembersInjector(Provider<NebulousApiService> nebulousServiceProvider) {
    this.nebulousServiceProvider = nebulousServiceProvider;
  }

  public static MembersInjector<ContactSeller> create(
      Provider<NebulousApiService> nebulousServiceProvider) {
    return new ContactSeller_MembersInjector(nebulousServiceProvider);
  }

  @Override
  public void injectMembers(ContactSeller instance) {
    injectNebulousService(instance, nebulousServiceProvider.get());
  }

  public static void injectNebulousService(ContactSeller instance,
      NebulousApiService nebulousService) {
    // Writes the package-visible field directly, which is why this class sits in ContactSeller's
    // package.
    instance.nebulousService = nebulousService;
  }
}
