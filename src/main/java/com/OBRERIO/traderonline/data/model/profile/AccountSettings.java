/*
 * Binds an account-settings layout to the customer-account API. The constructor sets up
 * validation, disables Save and starts loading; when the response arrives on the main thread, the
 * form is filled and Save is enabled. Save validates, copies the form into the loaded
 * CustomerAccount and posts its parameters. Success shows a toast, and any failure goes to the
 * shared system error message.
 */
package com.OBRERIO.traderonline.data.model.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.CustomerAccount;
import com.OBRERIO.traderonline.data.model.State;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.ComponentAccountSettingsBinding;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.forms.FormValidator;
import com.OBRERIO.traderonline.util.forms.LengthValidation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the account settings form: loads the account and the states from customer-account,
 * fills the form, and on save validates it and posts the changes back.
 */
@SuppressLint("CheckResult")
public class AccountSettings {
    private final Activity activity;
    private final ComponentAccountSettingsBinding binding;
    private final NebulousApiService nebulousApiService;
    private final FormValidator formValidator;
    /**
     * Null until the load succeeds. saveChanges writes into it, which is why Save stays disabled
     * until then.
     */
    private CustomerAccount customerAccount;
    /**
     * Starts empty and is replaced by the loaded list. Spinner position p maps to states.get(p -
     * 1).
     */
    private List<State> states = new ArrayList<>();

    public AccountSettings(Activity activity, RelativeLayout accountSettingsForm) {
        this.activity = activity;
        this.binding = ComponentAccountSettingsBinding.bind(accountSettingsForm);
        this.nebulousApiService = TraderApp.get(activity).getNebulousApiService();

        formValidator = new FormValidator(activity);
        formValidator.addField(binding.firstName, FormValidator.REQUIRED(null));
        formValidator.addField(binding.lastName, FormValidator.REQUIRED(null));
        // The zip must be a number and pass LengthValidation(5). The address fields, city, state
        // and phone have no validation.
        formValidator.addField(binding.zip, FormValidator.NUMBER(), new LengthValidation(5));

        binding.saveChanges.setOnClickListener(v -> saveChanges());
        // Disabled until loadAccount succeeds. After a failed load it stays disabled, so nothing
        // is ever written into a null account.
        binding.saveChanges.setEnabled(false);
        loadAccount();
    }

    private void loadAccount() {
        // The request runs on the io scheduler, and results and errors come back on the main
        // thread, since both touch views.
        nebulousApiService.getCustomerAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    customerAccount = response.getCustomerAccount();
                    states = response.getStates();
                    fillForm();
                    binding.saveChanges.setEnabled(true);
                }, error -> OSUtilities.showSystemErrorMessage(error, activity));
    }

    private void fillForm() {
        // Email is only shown; saveChanges never writes it back.
        binding.email.setText(customerAccount.getEmail());
        binding.firstName.setText(customerAccount.getFirstName());
        binding.lastName.setText(customerAccount.getLastName());
        binding.address1.setText(customerAccount.getAddress1());
        binding.address2.setText(customerAccount.getAddress2());
        binding.city.setText(customerAccount.getCity());
        binding.zip.setText(customerAccount.getZip());
        binding.phoneNumber.setText(customerAccount.getPhone());
        // The phone row is hidden when the account has no phone. The number itself is not saved
        // back either.
        binding.phoneSection.setVisibility(customerAccount.getPhone() != null ? View.VISIBLE : View.GONE);
        binding.showPhone.setChecked(customerAccount.isShowPhone());
        binding.newsletters.setChecked(customerAccount.isNotifiable());

        // Position 0 is the placeholder, so state i sits at position i + 1.
        List<String> names = new ArrayList<>();
        names.add(activity.getString(R.string.select_a_state));
        int selected = 0;
        for (State state : states) {
            names.add(state.getName());
            // Example: states AL and AK with account code AK give names [placeholder, Alabama,
            // Alaska] and selected 2. With no match, selected stays 0, the placeholder.
            if (state.getCode().equals(customerAccount.getStateCode())) {
                selected = names.size() - 1;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.stateSpinner.setAdapter(adapter);
        binding.stateSpinner.setSelection(selected);
    }

    private void saveChanges() {
        // An invalid form stops here, before customerAccount is touched or any request is sent.
        if (!formValidator.validate()) {
            return;
        }
        // Position 0, the placeholder, clears the state code; position 2 saves the code of
        // states.get(1).
        int state = binding.stateSpinner.getSelectedItemPosition();
        // Trimmed text is written into the loaded account object itself, so its values change even
        // if the update request later fails.
        customerAccount.setFirstName(binding.firstName.getText().toString().trim());
        customerAccount.setLastName(binding.lastName.getText().toString().trim());
        customerAccount.setAddress1(binding.address1.getText().toString().trim());
        customerAccount.setAddress2(binding.address2.getText().toString().trim());
        customerAccount.setCity(binding.city.getText().toString().trim());
        customerAccount.setZip(binding.zip.getText().toString().trim());
        customerAccount.setStateCode(state > 0 ? states.get(state - 1).getCode() : null);
        customerAccount.setShowPhone(binding.showPhone.isChecked());
        customerAccount.setNotifiable(binding.newsletters.isChecked());

        // getParameters builds the request from the updated account. On success only a toast is
        // shown, and the form is not reloaded.
        nebulousApiService.updateCustomerAccountInfo(customerAccount.getParameters())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Toast.makeText(activity, R.string.account_updated, Toast.LENGTH_SHORT).show(),
                        error -> OSUtilities.showSystemErrorMessage(error, activity));
    }
}
