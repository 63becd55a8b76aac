/*
 * A screen with no state of its own: each bound button replaces the content of fragment_container
 * with another screen. Every change is added to the back stack, so Back returns here. The @OnClick
 * handlers only work after ButterKnife.bind runs in onViewCreated.
 */
package com.OBRERIO.traderonline.ui.profile.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.profile.signin.ForgotPasswordFragment;
import com.OBRERIO.traderonline.ui.profile.signin.email.EmailSigninFragment;
import com.OBRERIO.traderonline.ui.profile.signup.email.EmailSignupFragment;

/**
 * Offers sign-up with email, with links to sign in and to reset a forgotten password.
 */
public class SignupFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.action_signup_with_email)
    public void onSignupWithEmail() {
        // Builds a new EmailSignupFragment on every tap and passes it no arguments.
        open(new EmailSignupFragment());
    }

    @OnClick(R.id.action_signin)
    public void onSigninCLicked() {
        open(EmailSigninFragment.newInstance());
    }

    @OnClick(R.id.action_forgot_password)
    public void onForgotPasswordCLicked() {
        open(ForgotPasswordFragment.newInstance());
    }

    private void open(Fragment fragment) {
        // Same navigation as SigninFragment.open: replace in fragment_container and add to the
        // back stack, so each screen opened from here can be left with Back.
        getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
}
