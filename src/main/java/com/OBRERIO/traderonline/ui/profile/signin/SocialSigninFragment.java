/*
 * Adds Auth0 web logins to the inherited email sign-in screen. Each button starts a browser login
 * for one Auth0 connection, and the ID token from a successful login is posted to postLoginToken.
 * Email and password sign-in keep working because super.onViewCreated still binds the parent's
 * fields and builds its validator on this layout.
 */
package com.OBRERIO.traderonline.ui.profile.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.databinding.FragmentSocialSigninBinding;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.Callback;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The sign-in screen when remote config "auth0_logins" shows the social buttons: Facebook, Google
 * and an emailed link go through Auth0 and hand its token to social-auth; email and password
 * sign-in works as on SigninFragment.
 */
public class SocialSigninFragment extends SigninFragment {
    /**
     * View binding for the social layout; it is set in onCreateView before onViewCreated reads the
     * buttons from it.
     */
    private FragmentSocialSigninBinding binding;

    public static SocialSigninFragment newInstance() {
        return new SocialSigninFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's onViewCreated runs ButterKnife on this same root, so this layout must also
        // contain every view id that SigninFragment binds.
        binding = FragmentSocialSigninBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each string is the Auth0 connection passed to withConnection, which picks the provider
        // the browser login uses.
        binding.socialSigninLayout.socialSignOnFB.setOnClickListener(v -> socialSignin("facebook"));
        binding.socialSigninLayout.socialSignOnGoogle.setOnClickListener(v -> socialSignin("google-oauth2"));
        binding.actionPwlessEmail.setOnClickListener(v -> socialSignin("email"));
    }

    private void socialSignin(String connection) {
        // Client id and domain come from string resources, and a new Auth0 account object is built
        // for every tap.
        Auth0 account = new Auth0(getString(R.string.com_auth0_client_id), getString(R.string.com_auth0_domain));
        WebAuthProvider.login(account).withConnection(connection).start(getContext(), new Callback<Credentials, AuthenticationException>() {
            @Override
            public void onSuccess(Credentials credentials) {
                // The request body is the single entry "token" mapped to the Auth0 ID token.
                HashMap<String, String> token = new HashMap<>();
                token.put("token", credentials.getIdToken());
                TraderApp.get(getContext()).getNebulousApiService().postLoginToken(token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Only an error carried in the response body is shown, as a toast with
                            // its message. A failed call goes to showError instead, which resets
                            // the spinner and button.
                            if (response.getError() != null) showMessage(response.getError().getMessage());
                        }, error -> showError(error.getMessage()));
            }

            @Override
            public void onFailure(AuthenticationException error) {
                // Closing the browser is no error.
                if (!error.isCanceled()) showError(error.getMessage());
            }
        });
    }
}
