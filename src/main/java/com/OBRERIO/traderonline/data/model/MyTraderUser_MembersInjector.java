/*
 * Dagger members injector that sets the authPreference field of a MyTraderUser from an
 * AccessTokenPref provider. create wraps the provider, and injectMembers asks the provider for a
 * value on every call, then assigns it through the static injectAuthPreference.
 */
package com.OBRERIO.traderonline.data.model;

import com.OBRERIO.traderonline.data.prefs.AuthKeyPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTraderUser_MembersInjector implements MembersInjector<MyTraderUser> {
  private final Provider<AccessTokenPref> authPreferenceProvider;

  public MyTraderUser_MembersInjector(Provider<AccessTokenPref> authPreferenceProvider) {
    this.authPreferenceProvider = authPreferenceProvider;
  }

  public static MembersInjector<MyTraderUser> create(
      Provider<AccessTokenPref> authPreferenceProvider) {
    return new MyTraderUser_MembersInjector(authPreferenceProvider);
  }

  @Override
  public void injectMembers(MyTraderUser instance) {
    injectAuthPreference(instance, authPreferenceProvider.get());
  }

  @AuthKeyPref
  public static void injectAuthPreference(MyTraderUser instance, AccessTokenPref authPreference) {
    // Assigns the field directly, so authPreference must stay visible to this package.
    instance.authPreference = authPreference;
  }
}
