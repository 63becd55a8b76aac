/*
 * Password-reset screen on Mosby's MvpFragment: it prefills the current user's username as the
 * email, checks the address, and sends a reset request through the Nebulous API service, reporting
 * the outcome by toast. The layout's toolbar becomes the action bar, whose up arrow pops the back
 * stack, so the host must be an AppCompatActivity. Customer-service hours, email and phone
 * contacts come from a JSON config string.
 */
package com.OBRERIO.traderonline.ui.profile.signin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.CustomerServiceInfo;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.FragmentForgotPasswordBinding;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.StringUtils;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordFragment extends MvpFragment<ForgotPasswordMvpView, ForgotPasswordPresenter> implements ForgotPasswordMvpView {
    private FragmentForgotPasswordBinding binding;
    private CustomerServiceInfo customerServiceInfo;
    /**
     * Static, so it is shared by all instances and reassigned each time a view is created;
     * requestPassword depends on onViewCreated having set it.
     */
    static NebulousApiService nebulousApiService;

    @Override
    public ForgotPasswordPresenter createPresenter() {
        return new ForgotPasswordPresenter();
    }

    public static ForgotPasswordFragment newInstance() {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nebulousApiService = TraderApp.get(getContext()).getNebulousApiService();
        // When the username is null the field keeps its layout default.
        if (MyTraderUser.getCurrentUser().getUserName() != null) {
            binding.emailAddress.setText(MyTraderUser.getCurrentUser().getUserName());
        }

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Without this the fragment would not receive the up-arrow selection in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);

        // The JSON text from FirebaseConfig is parsed by CustomerServiceInfo and kept in a field
        // because the call-support handler reads its phone number later.
        String jsonString = new FirebaseConfig().fetchCustomerServiceInfo(getContext());
        customerServiceInfo = new CustomerServiceInfo(jsonString);

        binding.customerServiceHours.setText(customerServiceInfo.getHours());

        binding.submitButton.setOnClickListener(v -> onForgotPasswordClicked());
        binding.supportEmail.setOnClickListener(v -> onClickEmailSupportButton());
        binding.supportPhone.setOnClickListener(v -> onClickCallSupportButton());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow pops the top back-stack entry of the activity rather than finishing it.
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void onForgotPasswordClicked() {
        // An invalid address only shows a toast; no request is made.
        if (!StringUtils.isEmailValid(binding.emailAddress.getText().toString())) {
            Toast.makeText(getActivity(), "Please enter your email to proceed", Toast.LENGTH_SHORT).show();
        } else {
            requestPassword();
        }
    }

    private void requestPassword() {
        String email = binding.emailAddress.getText().toString();

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the toasts can be shown.
        nebulousApiService.resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    // The fragment may be detached by the time a response arrives, so both
                    // callbacks check for an activity before making a toast.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Request submitted. Please check your email.", Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Requesting password failed. Please contact us or use our website.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /*
     * Opens an email client for login help request
     */
    public void onClickEmailSupportButton() {
        String email = getString(R.string.customerservice_email);
        String[] emailList = new String[]{email};
        // SENDTO with a bare mailto URI limits the choice to email apps; the address goes in
        // EXTRA_EMAIL.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailList);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Help with login");
        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }

    public void onClickCallSupportButton() {
        // If building or starting the phone-call intent throws anything, the number is offered
        // through a share-text intent instead.
        try {
            startActivity(IntentHelper.createPhoneCallIntent(customerServiceInfo.getPhoneNumber()));
        } catch (Throwable t) {
            startActivity(IntentHelper.createShareTextIntent(customerServiceInfo.getPhoneNumber()));
        }
    }
}
