/*
 * Creates an account from a validated form, then signs the new user in with the same credentials.
 * onSignupClicked builds a MyTraderUser.Customer, serializes it with Gson and posts it to signup.
 * On success it calls presenter.onSignIn, which reads getEmail and getPassword back from this
 * fragment. The presenter then goes through saveUserToken, clearStack and openMyTraderFragment,
 * just as on the sign-in screen. The fragment also installs its toolbar as the activity's action
 * bar with an up arrow that acts as Back.
 */
package com.OBRERIO.traderonline.ui.profile.signup.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.ErrorResponse;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyTraderFragment;
import com.OBRERIO.traderonline.ui.profile.signin.email.EmailSigninMvpView;
import com.OBRERIO.traderonline.ui.profile.signin.email.EmailSigninPresenter;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.forms.FormValidator;
import com.OBRERIO.traderonline.util.forms.LengthValidation;
import com.OBRERIO.traderonline.util.forms.MatchesFieldValidation;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Creates an account from the form (create-customer), then signs the new user in.
 */
public class EmailSignupFragment extends MvpFragment<EmailSigninMvpView, EmailSigninPresenter> implements EmailSigninMvpView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.firstNameLayout)
    TextInputLayout firstNameLayout;
    @BindView(R.id.firstName)
    EditText firstNameView;
    @BindView(R.id.lastNameLayout)
    TextInputLayout lastNameLayout;
    @BindView(R.id.lastName)
    EditText lastNameView;
    @BindView(R.id.emailLayout)
    TextInputLayout emailLayout;
    @BindView(R.id.email)
    EditText emailView;
    @BindView(R.id.passwordLayout)
    TextInputLayout passwordLayout;
    @BindView(R.id.password)
    EditText passwordView;
    @BindView(R.id.passwordInfo)
    TextView passwordInfo;
    @BindView(R.id.confirmPasswordLayout)
    TextInputLayout passwordConfirmLayout;
    @BindView(R.id.confirmPassword)
    EditText passwordConfirmView;
    @BindView(R.id.zipcodeLayout)
    TextInputLayout zipcodeLayout;
    @BindView(R.id.zipcode)
    EditText zipcodeView;

    /**
     * Built in onViewCreated; onSignupClicked relies on it being set before any tap.
     */
    private FormValidator formValidator;

    @Override
    public EmailSigninPresenter createPresenter() {
        // The presenter is used only after a successful signup, to sign in with the fields just
        // entered.
        return new EmailSigninPresenter(TraderApp.get(getContext()).getNebulousApiService());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_signup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the fields that the validator and getEmail/getPassword read, so it must run first.
        ButterKnife.bind(this, view);

        formValidator = new FormValidator(getContext());
        formValidator.addField(firstNameView, firstNameLayout, FormValidator.REQUIRED(null));
        formValidator.addField(lastNameView, lastNameLayout, FormValidator.REQUIRED(null));
        formValidator.addField(emailView, emailLayout, FormValidator.REQUIRED(null), FormValidator.EMAIL(null));
        formValidator.addField(passwordView, passwordLayout, FormValidator.REQUIRED(null), FormValidator.MIN_LENGTH(6));
        // The confirm field only has to match the password field; length and presence are checked
        // on the password itself.
        formValidator.addField(passwordConfirmView, passwordConfirmLayout,
                new MatchesFieldValidation(passwordView, getString(R.string.passwords_do_not_match)));
        // The zip code must be numeric and pass LengthValidation(5); unlike the other fields it
        // has no REQUIRED rule.
        formValidator.addField(zipcodeView, zipcodeLayout, FormValidator.NUMBER(), new LengthValidation(5));

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Without this the fragment is not given onOptionsItemSelected, and the up arrow set above
        // would do nothing here.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is treated as a Back press.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.action_signup_with_email)
    public void onSignupClicked() {
        // On any failed rule nothing is sent.
        if (!formValidator.validate()) {
            return;
        }
        MyTraderUser.Customer customer = new MyTraderUser.Customer();
        // Names are trimmed, the email goes through getEmail (trimmed and lowercased), and the
        // password is sent exactly as typed.
        customer.setFirstName(firstNameView.getText().toString().trim());
        customer.setLastName(lastNameView.getText().toString().trim());
        customer.setEmail(getEmail());
        customer.setPassword(getPassword());
        // The zip code is sent untrimmed.
        customer.setZipCode(zipcodeView.getText().toString());

        Gson gson = new Gson();
        // Gson turns the customer into a JsonObject, so the request carries its fields as JSON
        // properties.
        TraderApp.get(getContext()).getNebulousApiService().signup(gson.toJsonTree(customer).getAsJsonObject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        // Signup returns no token here, so the new account is signed in with a
                        // second request through the presenter.
                        presenter.onSignIn();
                    } else {
                        // A rejected signup carries an ErrorResponse JSON body; its message is
                        // shown as a toast.
                        showMessage(gson.fromJson(response.errorBody().string(), ErrorResponse.class).getError().getMessage());
                    }
                }, error -> showMessage(getString(R.string.signup_failed)));
    }

    @OnClick(R.id.passwordInfo)
    public void showPasswordInfo() {
        // Shows the password rules as a toast when the info icon is tapped.
        showMessage(getString(R.string.password_info));
    }

    @OnClick(R.id.agree_link)
    public void showTerms() {
        IntentHelper.openBrowserWithUrl(getContext(), getView(), getString(R.string.url_termsofuse));
    }

    @Override
    public String getEmail() {
        // Trimmed and lowercased, so the signup and the sign-in that follows both use the same
        // normalized email.
        return emailView.getText().toString().trim().toLowerCase();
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
        // Reached only from the presenter's sign-in step, so a failure there always shows
        // invalid_login.
        showMessage(getString(R.string.invalid_login));
    }

    @Override
    public void openMyTraderFragment() {
        // Allows state loss for the same reason as on the sign-in screen: the call may land after
        // the state is saved.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MyTraderFragment()).commitAllowingStateLoss();
    }

    @Override
    public void clearStack() {
        // Pops every entry, so after signing up Back cannot return to the sign-up chooser or this
        // form.
        getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void saveUserToken(String token) {
        OSUtilities.saveUserToken(getContext(), token);
    }
}
