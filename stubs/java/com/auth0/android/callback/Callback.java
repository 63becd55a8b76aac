// Stand-in for Auth0 (a sign-in service): the result callback of a sign-in.
package com.auth0.android.callback;

public interface Callback<T, U extends Exception> {
    void onSuccess(T result);

    void onFailure(U error);
}
