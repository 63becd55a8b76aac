/*
 * Injects a NebulousApiService into a ForgotPasswordFragment through Dagger's members injection.
 * injectMembers takes a value from the provider on each call and passes it to the static setter.
 * That setter writes the fragment's field directly, so the field must stay accessible from this
 * package.
 */
package com.OBRERIO.traderonline.ui.profile.signin;

import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<NebulousApiService> nebulousServiceProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<NebulousApiService> nebulousServiceProvider) {
    this.nebulousServiceProvider = nebulousServiceProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<NebulousApiService> nebulousServiceProvider) {
    return new ForgotPasswordFragment_MembersInjector(nebulousServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // The provider is asked at injection time, so each fragment gets whatever the provider returns
    // at that moment.
    injectNebulousService(instance, nebulousServiceProvider.get());
  }

  public static void injectNebulousService(ForgotPasswordFragment instance,
      NebulousApiService nebulousService) {
    instance.nebulousService = nebulousService;
  }
}
