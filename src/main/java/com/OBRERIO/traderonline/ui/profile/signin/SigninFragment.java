/*
 * Signs a user in with email and password and hands the outcome to the account screen.
 * onSigninClicked validates the form, shows the spinner, disables the button and calls
 * EmailSigninPresenter.onSignIn. The presenter reads getEmail and getPassword back from this
 * fragment and answers through showError, saveUserToken, clearStack and openMyTraderFragment. The
 * spinner and button stay in their busy state until showError resets them or the fragment is
 * replaced. Sign-up and forgot-password links replace this fragment inside fragment_container and
 * add the change to the back stack, so Back returns here.
 */
package com.OBRERIO.traderonline.ui.profile.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyTraderFragment;
import com.OBRERIO.traderonline.ui.profile.signin.email.EmailSigninMvpView;
import com.OBRERIO.traderonline.ui.profile.signin.email.EmailSigninPresenter;
import com.OBRERIO.traderonline.ui.profile.signup.SignupFragment;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.forms.FormValidator;
import com.google.android.material.textfield.TextInputLayout;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

/**
 * The profile tab for a signed-out user: email sign-in, with links to sign up, forgot password
 * and the dealer app.
 */
public class SigninFragment extends MvpFragment<EmailSigninMvpView, EmailSigninPresenter> implements EmailSigninMvpView {
    public static final String TAG = "SigninFragment";

    @BindView(R.id.emailLayout)
    TextInputLayout emailLayout;

    @BindView(R.id.email)
    EditText emailView;

    @BindView(R.id.passwordLayout)
    TextInputLayout passwordLayout;

    @BindView(R.id.password)
    EditText passwordView;

    @BindView(R.id.action_signin_with_email)
    Button signInButton;

    @BindView(R.id.loadingIcon)
    ProgressBar loadingIcon;

    private FormValidator formValidator;

    public static SigninFragment newInstance() {
        return new SigninFragment();
    }

    @Override
    public EmailSigninPresenter createPresenter() {
        // Each screen gets its own presenter, built on the app-wide API service that TraderApp
        // holds.
        return new EmailSigninPresenter(TraderApp.get(getContext()).getNebulousApiService());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signin, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the validator is built, because addField takes the bound views
        // and their layouts.
        ButterKnife.bind(this, view);

        formValidator = new FormValidator(getContext());
        // Email must be present and email-shaped, and the password must have at least 6
        // characters, before any request is sent.
        formValidator.addField(emailView, emailLayout, FormValidator.REQUIRED(null), FormValidator.EMAIL(null));
        formValidator.addField(passwordView, passwordLayout, FormValidator.REQUIRED(null), FormValidator.MIN_LENGTH(6));

        // Prefills the email with the stored user name, so a returning user only has to type the
        // password.
        if (MyTraderUser.getCurrentUser().getUserName() != null) {
            emailView.setText(MyTraderUser.getCurrentUser().getUserName());
        }
    }

    @OnClick(R.id.action_signin_with_email)
    public void onSigninClicked() {
        // When validation fails, nothing is sent and the button stays enabled.
        if (formValidator.validate()) {
            loadingIcon.setVisibility(View.VISIBLE);
            // The button stays disabled while the request runs, so a second tap cannot start a
            // second sign-in; only showError enables it again.
            signInButton.setEnabled(false);
            presenter.onSignIn();
        }
    }

    @OnClick(R.id.signUpLink)
    public void onSignup() {
        open(new SignupFragment());
    }

    @OnClick(R.id.dealerAppLink)
    public void onDealerAppLink() {
        startActivity(IntentHelper.createWebsiteIntent(getString(R.string.url_dealer_app)));
    }

    @OnClick(R.id.action_forgot_password)
    public void onForgotPasswordCLicked() {
        open(ForgotPasswordFragment.newInstance());
    }

    public void onClickSettings() {
        ((MainActivity) getActivity()).navigateToAbout();
    }

    public void onClickCloseSettings() {
        // Clicks the activity's own closeSettings view, so whatever handler the activity set on it
        // runs.
        getActivity().findViewById(R.id.closeSettings).performClick();
    }

    public void onClickMobileWebsite() {
        IntentHelper.openBrowserWithUrl(getContext(), getView(), getString(R.string.mobile_website));
    }

    public void onClickTermsOfUse() {
        IntentHelper.openBrowserWithUrl(getContext(), getView(), getString(R.string.url_termsofuse));
    }

    public void onClickPrivacyPolicy() {
        IntentHelper.openBrowserWithUrl(getContext(), getView(), getString(R.string.url_privacypolicy));
    }

    private void open(Fragment fragment) {
        // Replaces the current fragment in fragment_container and records the change on the back
        // stack, so Back brings this screen back.
        getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public String getEmail() {
        // Lowercased but not trimmed, so trailing spaces reach the request. Mixed case such as
        // "ABC" becomes "abc" before it is sent and stored.
        return emailView.getText().toString().toLowerCase();
    }

    @Override
    public String getPassword() {
        return passwordView.getText().toString();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        // Undoes the busy state set in onSigninClicked. The toast is always invalid_login,
        // whatever text was passed in.
        loadingIcon.setVisibility(View.GONE);
        signInButton.setEnabled(true);
        showMessage(getString(R.string.invalid_login));
    }

    @Override
    public void openMyTraderFragment() {
        // The call comes from a network callback that may finish after the state is saved;
        // allowing state loss keeps the commit from throwing then. Nothing is added to the back
        // stack.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MyTraderFragment()).commitAllowingStateLoss();
    }

    @Override
    public void clearStack() {
        // Pops every back-stack entry, so after sign-in Back cannot lead to the sign-in or sign-up
        // screens.
        getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void saveUserToken(String token) {
        OSUtilities.saveUserToken(getContext(), token);
    }
}
