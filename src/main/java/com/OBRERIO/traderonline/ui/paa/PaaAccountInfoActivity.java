/*
 * Shows the seller's contact and address details, checks them, saves them to the customer account
 * through the API and then opens the photos step. onCreate fills the form from the CustomerAccount
 * and state list passed in the intent. The spinner listener keeps selectedStateId in step with the
 * chosen name through the stateList map. onClickNextButton copies each valid field into
 * customerAccount and then either shows a toast naming the missing fields or calls
 * updateAccountInfo. initStateSpinner has to run before setStates, because setStates refreshes the
 * adapter that initStateSpinner creates.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.CustomerAccount;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.State;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.ActivityPaaAccountInfoBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaAccountInfoElementsBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.StringUtils;
import com.OBRERIO.traderonline.util.forms.CustomAdapters;

import info.androidhive.fontawesome.FontDrawable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class PaaAccountInfoActivity extends BaseActivity {
    public static final String PAGE_NAME = "sell/paa/contact";
    public static final String CHANNEL = "sell";
    /**
     * Shared by every instance because it is static. It is assigned in updateAccountInfo just
     * before it is used.
     */
    static NebulousApiService nebulousApiService;
    /**
     * Taken from the "CustomerAccount" intent extra. onCreate calls its getters with no null
     * check, so the extra must be present.
     */
    private CustomerAccount customerAccount;

    /**
     * Maps each capitalized state name shown in the spinner to its state code. The placeholder has
     * no entry, so looking it up returns null.
     */
    private HashMap<String, String> stateList;
    /**
     * Backs the spinner adapter. Index 0 is the "Select a State" placeholder, so the n-th state
     * sits at position n.
     */
    private final ArrayList<String> stateSpinnerList = new ArrayList<>();
    /**
     * Passed to the adapter under the key "State"; the spinner listener stores the last chosen
     * position here.
     */
    private final HashMap<String, Integer> selectedPositions = new HashMap<>();
    /**
     * The state code that will be submitted. It starts as the account's code, and the spinner
     * changes it. When it is null, validation reports the state as missing.
     */
    private String selectedStateId;
    private ArrayAdapter<String> stateAdapter;

    private ActivityPaaAccountInfoBinding binding;
    private ComponentPaaAccountInfoElementsBinding paaAccountInfoElementsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaaAccountInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (!OSUtilities.isOnTabletLayout()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        paaAccountInfoElementsBinding = binding.paaAccountInfoLayout;

        binding.closeButton.setOnClickListener(view -> closeProcess());
        binding.nextButton.setOnClickListener(view -> onClickNextButton());

        paaAccountInfoElementsBinding.signedInAs.setText(MyTraderUser.getCurrentUser().getUserName());

        customerAccount = (CustomerAccount) getIntent().getSerializableExtra("CustomerAccount");

        paaAccountInfoElementsBinding.firstName.setText(customerAccount.getFirstName() != null ? customerAccount.getFirstName() : "");
        paaAccountInfoElementsBinding.lastName.setText(customerAccount.getLastName() != null ? customerAccount.getLastName() : "");
        paaAccountInfoElementsBinding.address1.setText(customerAccount.getAddress1());
        paaAccountInfoElementsBinding.address2.setText(customerAccount.getAddress2());
        paaAccountInfoElementsBinding.city.setText(customerAccount.getCity());

        // Set before setStates runs so that its loop can find the matching name and preselect it.
        selectedStateId = customerAccount.getStateCode();

        paaAccountInfoElementsBinding.zip.setText(customerAccount.getZip());

        // An existing phone number is shown read-only
        if (customerAccount.getPhone() != null) {
            paaAccountInfoElementsBinding.phone.setText(customerAccount.getPhone());
            paaAccountInfoElementsBinding.phone.setInputType(InputType.TYPE_NULL);
            paaAccountInfoElementsBinding.phone.setTextColor(ContextCompat.getColor(this, R.color.gray_50));
            paaAccountInfoElementsBinding.phone.setEnabled(false);
        }

        // The checkbox has the opposite meaning to the flag: checked means the phone is hidden.
        // onClickNextButton inverts it back.
        paaAccountInfoElementsBinding.showPhone.setChecked(!customerAccount.isShowPhone());

        // The list must not be null, because setStates iterates over it.
        ArrayList<State> stateArrayList = (ArrayList<State>) getIntent().getSerializableExtra("States");
        initStateSpinner();
        setStates(stateArrayList);

        setNextButton();

        Toast msg = Toast.makeText(this, getString(R.string.paa_additional_info_needed), Toast.LENGTH_SHORT);
        msg.setGravity(Gravity.CENTER, 0, 0);
        msg.show();

        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, null);
    }

    private void initStateSpinner() {
        paaAccountInfoElementsBinding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Choosing the placeholder makes the lookup return null, which clears
                // selectedStateId and makes the next validation report the state as missing.
                selectedPositions.put("State", pos);
                selectedStateId = stateList.get(paaAccountInfoElementsBinding.stateSpinner.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The adapter is built over stateSpinnerList, so later edits to that list appear once
        // notifyDataSetChanged is called.
        stateAdapter = CustomAdapters.setCustomSpinnerAdapter(this, R.layout.spinner_paa_form, stateSpinnerList, selectedPositions, "State");
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        paaAccountInfoElementsBinding.stateSpinner.setAdapter(stateAdapter);
    }

    private void setStates(ArrayList<State> stateArrayList) {
        stateList = new HashMap<>();
        // The list is cleared first so that calling this again does not add the states twice.
        stateSpinnerList.clear();
        stateSpinnerList.add("Select a State");

        String selectedVal = null;
        for (State state : stateArrayList) {
            String stateName = StringUtils.capitalizeString(state.getName());
            stateSpinnerList.add(stateName);
            // If two states capitalize to the same name, the map keeps the code of the later one
            // while the list shows the name twice.
            stateList.put(stateName, state.getCode());

            if (selectedStateId != null && selectedStateId.equals(state.getCode())) {
                selectedVal = stateName;
            }
        }

        stateAdapter.notifyDataSetChanged();

        if (selectedVal != null) {
            // indexOf returns the first matching name, and that position already counts the
            // placeholder. For example, the third state in the input list gives position 3.
            paaAccountInfoElementsBinding.stateSpinner.setSelection(stateSpinnerList.indexOf(selectedVal));
        }
    }

    private void setNextButton() {
        // Draws a white chevron icon on the right side of the Next button.
        FontDrawable fontDrawable = new FontDrawable(this, R.string.fa_icon_chevron_right, true, false);
        fontDrawable.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        binding.nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, fontDrawable, null);
    }

    /**
     * Each required field is checked in turn. A blank field adds its label to missingFields, and a
     * filled one is trimmed and written into customerAccount. Valid fields are therefore saved on
     * the account even when other fields are missing.
     */
    public void onClickNextButton() {
        String missingFields = "";

        if (paaAccountInfoElementsBinding.firstName.getText().toString().trim().length() == 0) {
            missingFields += "first name, ";
        } else {
            customerAccount.setFirstName(paaAccountInfoElementsBinding.firstName.getText().toString().trim());
        }

        if (paaAccountInfoElementsBinding.lastName.getText().toString().trim().length() == 0) {
            missingFields += "last name, ";
        } else {
            customerAccount.setLastName(paaAccountInfoElementsBinding.lastName.getText().toString().trim());
        }

        if (paaAccountInfoElementsBinding.address1.getText().toString().trim().length() == 0) {
            missingFields += "address1, ";
        } else {
            customerAccount.setAddress1(paaAccountInfoElementsBinding.address1.getText().toString().trim());
        }

        if (paaAccountInfoElementsBinding.address2.getText().toString().trim().length() != 0) {
            customerAccount.setAddress2(paaAccountInfoElementsBinding.address2.getText().toString().trim());
        } else {
            customerAccount.setAddress2(null);
        }

        if (paaAccountInfoElementsBinding.city.getText().toString().trim().length() == 0) {
            missingFields += "city, ";
        } else {
            customerAccount.setCity(paaAccountInfoElementsBinding.city.getText().toString().trim());
        }

        if (selectedStateId == null) {
            missingFields += "state, ";
        } else {
            customerAccount.setStateCode(selectedStateId);
        }

        // The zip must be exactly five characters after trimming; the characters themselves are
        // not checked. "1234" and "123456" are both reported as missing.
        if (paaAccountInfoElementsBinding.zip.getText().toString().trim().length() != 5) {
            missingFields += "zip, ";
        } else {
            customerAccount.setZip(paaAccountInfoElementsBinding.zip.getText().toString().trim());
        }

        // The phone is only read from the field when the account had none. A phone that was
        // prefilled is locked and kept as it is.
        if (customerAccount.getPhone() == null) {
            if (paaAccountInfoElementsBinding.phone.getText().toString().trim().length() == 0) {
                missingFields += "phone, ";
            } else {
                customerAccount.setPhone(paaAccountInfoElementsBinding.phone.getText().toString().trim());
            }
        }

        customerAccount.setShowPhone(!paaAccountInfoElementsBinding.showPhone.isChecked());

        if (missingFields.length() > 0) {
            // Removes the trailing separator. For example, "city, zip, " becomes "city, zip".
            missingFields = missingFields.replaceAll(", $", "");
            Toast msg = Toast.makeText(this, "Missing fields: " + missingFields, Toast.LENGTH_SHORT);
            msg.setGravity(Gravity.CENTER, 0, 0);
            msg.show();
        } else {
            updateAccountInfo();
        }
    }

    private void updateAccountInfo() {
        nebulousApiService = TraderApp.get(this).getNebulousApiService();

        // The request runs on the io scheduler, and its result is handled on the main thread.
        nebulousApiService.updateCustomerAccountInfo(customerAccount.getParameters())
                .subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(
                        response -> {
                            Toast.makeText(PaaAccountInfoActivity.this, "Account info has been updated.", Toast.LENGTH_SHORT).show();

                            // Passes the draft ad id this screen received on to the photos step.
                            final String adId = getIntent().getStringExtra(MainActivity.DRAFT_AD_ID);

                            final Intent intent = new Intent(PaaAccountInfoActivity.this, PaaPhotosActivity.class);
                            intent.putExtra(MainActivity.DRAFT_AD_ID, adId);

                            // Open the photos step after a short delay
                            Thread thread = new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(2000);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            };

                            thread.start();
                        }, error -> {
                            // Errors are only logged. The user stays on this form and can press
                            // Next again.
                            DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                        });
    }

    /**
     * Returns to MainActivity and finishes this screen, which leaves the flow.
     */
    public void closeProcess() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
