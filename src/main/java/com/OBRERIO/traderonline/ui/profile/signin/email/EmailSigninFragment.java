/*
 * Shows the email sign-in screen as a Mosby MVP fragment. It binds its views with ButterKnife,
 * registers validation rules for the email and password boxes, and on a valid submit hands control
 * to the presenter. It exposes the entered credentials through getEmail and getPassword, and
 * offers callbacks the presenter can use for messages, token storage and navigation. Binding and
 * validator setup happen in onViewCreated, so every click handler relies on that step having run
 * first.
 */
package com.OBRERIO.traderonline.ui.profile.signin.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.AccessTokenPref;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyTraderFragment;
import com.OBRERIO.traderonline.util.forms.FormValidator;
import com.google.android.material.textfield.TextInputLayout;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class EmailSigninFragment extends MvpFragment<EmailSigninMvpView, EmailSigninPresenter> implements EmailSigninMvpView {
    public static final String TAG = "EmailSigninFragment";


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.emailLayout)
    TextInputLayout emailLayout;

    @BindView(R.id.email)
    EditText emailView;

    @BindView(R.id.passwordLayout)
    TextInputLayout passwordLayout;

    @BindView(R.id.password)
    EditText passwordView;

    private FormValidator formValidator;

    public EmailSigninFragment() {
        // Required empty public constructor
    }

    public static EmailSigninFragment newInstance() {
        return new EmailSigninFragment();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public EmailSigninPresenter createPresenter() {
        // A new presenter is built on each call, using the API service taken from the application
        // object; Mosby calls this when the fragment needs its presenter.
        return new EmailSigninPresenter(TraderApp.get(getContext()).getNebulousApiService());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_email_signin, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first: the validator and the prefill below read the injected views,
        // which stay null until this call.
        ButterKnife.bind(this, view);

        formValidator = new FormValidator(getContext());
        // Rules are attached on each view creation, so validate() in onSigninClicked only works
        // once onViewCreated has run.
        formValidator.addField(emailView, emailLayout, FormValidator.REQUIRED(null), FormValidator.EMAIL(null));
        formValidator.addField(passwordView, passwordLayout, FormValidator.REQUIRED(null), FormValidator.MIN_LENGTH(6));

        // Prefills the email box with the current user's stored user name when there is one; a
        // null name leaves the field empty.
        if(MyTraderUser.getCurrentUser().getUserName() != null){
            emailView.setText(MyTraderUser.getCurrentUser().getUserName());
        }

        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without this the options callbacks do not fire, and the home arrow enabled above would
        // do nothing.
        setHasOptionsMenu(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //the back button
        switch (item.getItemId()) {
            // The toolbar's up arrow reports android.R.id.home; it is turned into a back press and
            // consumed by returning true.
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.action_signin_with_email)
    public  void onSigninClicked() {
        // The presenter is asked to sign in only when every registered rule passes.
        if(formValidator.validate()) {
            presenter.onSignIn();
        }
    }





    @Override
    public String getEmail() {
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

        // Any error, whatever its text, is shown as the fixed invalid_login string through the
        // short toast in showMessage.
        showMessage(getString(R.string.invalid_login));
    }

    @Override
    public void openMyTraderFragment() {
        // Replaces the container's current fragment without adding a back-stack entry;
        // commitAllowingStateLoss lets this run even after the activity has saved its state, where
        // commit would throw.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MyTraderFragment()).commitAllowingStateLoss();
    }

    @Override
    public void clearStack() {
        // Needs at least one back-stack entry, or getBackStackEntryAt(0) throws. Flag 1 equals
        // FragmentManager.POP_BACK_STACK_INCLUSIVE, so the bottom entry and everything above it
        // are popped, emptying the stack.
        int entry = getFragmentManager().getBackStackEntryAt(0).getId();
        getFragmentManager().popBackStack(entry, 1);
    }

    @Override
    public void saveUserToken(String token) {
        new AccessTokenPref(getContext().getApplicationContext()).getUserTokenPref().set(token);

    }
}
