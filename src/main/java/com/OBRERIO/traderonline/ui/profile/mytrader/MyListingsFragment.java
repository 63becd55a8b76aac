/*
 * Lists the signed-in user's ads in a pull-to-refresh list and runs the actions on each row.
 * Loading goes through MyListingsPresenter, which calls back setData, saveToken, sendUserToLogin,
 * showErrorMessage and showContent on this fragment. The list passed to setData is kept in
 * myListings, so upgrade and delete can find a listing by its adapter position. Row actions either
 * start another activity or, for delete, call the API directly. Customer service hours, phone
 * number and text number come from a remote config JSON that is read each time the view is
 * created.
 */
package com.OBRERIO.traderonline.ui.profile.mytrader;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.CustomerServiceInfo;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.databinding.ComponentCustomerServiceButtonsBinding;
import com.OBRERIO.traderonline.databinding.FragmentMyListingsBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.emailleads.EmailLeadsActivity;
import com.OBRERIO.traderonline.ui.paa.PaaEditListingActivity;
import com.OBRERIO.traderonline.ui.paa.PaaFormActivity;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;
import com.OBRERIO.traderonline.util.AdPackageUpgradeUtils;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MyListingsFragment extends MvpLceFragment<SwipeRefreshLayout, List<MyListing>, MyListingsMvpView, MyListingsPresenter> implements MyListingsMvpView, MyListingsAdapter.MyListingsListener {
    /**
     * Intent extra keys shared with the activities this screen starts. They are not final, so
     * reassigning one changes the key for every use of it.
     */
    public static String LISTING_TITLE = "listingTitle";
    public static String LISTING_AD_DETAIL_URL = "listingAdDetailUrl";
    public static String MY_LISTING_ID = "myListingId";
    public static String THUMB_URL = "thumbUrl";
    public static String LISTING_UPGRADE = "listingUpgrade";
    public static String RESUME_EDIT = "resumeEdit";

    private final HashMap<String, String> upgradePackageOptions = new HashMap<>();

    private MyListingsAdapter adapter;
    /**
     * Null until the first load reaches setData, so upgradeListing and deleteThisListing depend on
     * a load having completed.
     */
    private List<MyListing> myListings;
    /**
     * Holds only the latest delete request. A second delete replaces the reference, and
     * onDestroyView disposes whichever one is current.
     */
    private Disposable disposable;
    private FragmentMyListingsBinding binding;
    /**
     * Built in onViewCreated. The call and text handlers read its numbers.
     */
    private CustomerServiceInfo customerServiceInfo;
    private ComponentCustomerServiceButtonsBinding customerServiceInfoBinding;

    public static final String CHANNEL = "myt";
    public static final String PAGE_NAME = "myt/listings";

    @Override
    public MyListingsPresenter createPresenter() {
        return new MyListingsPresenter(TraderApp.get(this.getContext()).getNebulousApiService());
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Supplies the text the LCE base class shows for an error. It is null when the throwable
        // carries no message.
        return e.getLocalizedMessage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DWSLog.v("DBG", "in MyListingsFragment");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        binding = FragmentMyListingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hours, phone number and text number all come from this one remote config JSON
        // string.
        String callServiceJson = new FirebaseConfig().fetchCustomerServiceInfo(getContext());
        customerServiceInfo = new CustomerServiceInfo(callServiceJson);

        customerServiceInfoBinding = binding.customerServiceInfoLayout;

        customerServiceInfoBinding.customerServiceHours.setText(customerServiceInfo.getHours());

        // A swipe reloads with pullToRefresh true. The spinner is cleared again in showContent or
        // showError.
        binding.contentView.setOnRefreshListener(() -> loadData(true));

        // UI listeners
        binding.backArrow.setOnClickListener(v -> onClickBackArrow());
        customerServiceInfoBinding.callCustomerService.setOnClickListener(v -> onClickCallCustomerService());
        customerServiceInfoBinding.textCustomerService.setOnClickListener(v -> onClickTextCustomerService());

        // Runs on every view creation, so it also runs when the fragment returns from the back
        // stack.
        loadData(false);

        // Assumes the host is MainActivity. Any other host makes this cast throw
        // ClassCastException.
        MainActivity parentActivity = (MainActivity) getActivity();
        parentActivity.hideTopNavBar();

        DWSTracker.trackPageView(getActivity(), CHANNEL, PAGE_NAME, null);
    }

    /**
     * Builds a new adapter on each load instead of updating the existing one, so every refresh
     * replaces the list's adapter.
     */
    public void setData(List<MyListing> data) {
        this.myListings = data;
        adapter = new MyListingsAdapter(this,data);
        binding.listings.setAdapter(adapter);
    }

    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh);
    }

    @Override
    public void showContent() {
        super.showContent();
        // The presenter calls showContent after success and after failure alike, so this is what
        // ends a swipe refresh.
        binding.contentView.setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        binding.contentView.setRefreshing(false);
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void saveToken(String token) {
        // Stores the auth token that came back with the listings response.
        OSUtilities.saveUserToken(getContext(),token);
    }

    public void loadMyListing(MyListing listing) {
        startActivity(VehicleDetailActivity.getLaunchIntent(getContext(), listing));
    }

    public void onClickBackArrow() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        // Reopens MainActivity on the profile tab instead of popping the back stack.
        intent.putExtra("FragmentToLoad", R.id.navigation_profile);
        startActivity(intent);
    }

    public void onClickCallCustomerService() {
        try {
            // Any Throwable from building or starting the dial intent, such as no app that can
            // handle it, is caught, and the tap then does nothing.
            startActivity(IntentHelper.createPhoneCallIntent(customerServiceInfo.getPhoneNumber()));
        } catch(Throwable t) {}
    }

    public void onClickTextCustomerService() {
        try {
            // Failures are swallowed the same way as for the call button.
            startActivity(IntentHelper.createShareTextIntent(customerServiceInfo.getTextNumber()));
        } catch (Throwable t) {}
    }

    public void showMessage(String message) {
        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // From API 30, Toast.getView returns null for text toasts, so the gray background and the
        // large white text are applied only below that level.
        if ( Build.VERSION.SDK_INT < 30) {
            View toastView = toast.getView();
            toastView.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.gray_80), PorterDuff.Mode.SRC_IN);
            TextView toastMessage = toastView.findViewById(android.R.id.message);
            toastMessage.setTextColor(Color.WHITE);
            toastMessage.setTextSize(18);
        }
        toast.show();
    }

    public void editListing(MyListing listing) {
        // if status M go to form
        if (listing.getStatus().equals("M")) {
            // Reopens the ad form with the listing id passed as the draft id and RESUME_EDIT set
            // to "yes".
            Intent intent = new Intent(getContext(), PaaFormActivity.class);
            intent.putExtra(MainActivity.DRAFT_AD_ID, listing.getId());
            intent.putExtra(RESUME_EDIT, "yes");
            this.startActivity(intent);
        } else {
            // Any other status opens the edit screen, keyed by MY_LISTING_ID.
            Intent intent = new Intent(getContext(), PaaEditListingActivity.class);
            intent.putExtra(MY_LISTING_ID, listing.getId());
            this.startActivity(intent);
        }
    }

    public void upgradeListing(int position) {
        // The position indexes myListings. A position outside the list throws
        // IndexOutOfBoundsException.
        MyListing listing = myListings.get(position);
        new AdPackageUpgradeUtils(getActivity()).upgradeAdPackage(listing);
    }

    public void deleteListing(int position,MyListing listing) {
        // Only the Delete button calls deleteThisListing. Cancel just dismisses the dialog.
        new AlertDialog.Builder(this.getContext())
                .setTitle("Delete My Listing")
                .setMessage("Are you sure you want to delete this listing?")

                .setPositiveButton("Delete", (dialog, whichButton) -> this.deleteThisListing(listing,position))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }

    private void deleteThisListing(MyListing listing, int position) {
        // Sends the delete on an IO thread and handles the reply on the main thread. On error the
        // failure is only logged, so the row stays and no message is shown.
        disposable = TraderApp.get(getContext()).getNebulousApiService()
                .deleteMyListing(listing.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> {
                            // Removes the entry at the position passed in when the dialog was
                            // built, then redraws the whole list.
                            myListings.remove(position);
                            adapter.notifyDataSetChanged();
                            showMessage("Listing Deleted.");
                        },
                        (error) -> DWSLog.e(MyTraderUser.TAG,"Error: "+error)
                );
    }

    public void showEmails(MyListing listing) {
        // Passes the id, title, thumbnail URL and detail URL to the email leads screen under the
        // keys declared above.
        Intent intent = new Intent(this.getContext(), EmailLeadsActivity.class);
        intent.putExtra(MY_LISTING_ID,listing.getId());
        intent.putExtra(LISTING_TITLE,listing.getYearMakeModel());
        intent.putExtra(THUMB_URL,listing.getPhotoUrl());
        intent.putExtra(LISTING_AD_DETAIL_URL,listing.getAdDetailUrl());
        this.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            // Disposing here keeps a late delete reply from touching the binding or adapter after
            // the view is gone.
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void sendUserToLogin() {
        MyTraderUser.refreshLogin(getContext());
    }

    @Override
    public void showVinReport(String url) {
        IntentHelper.openBrowserWithUrl(getActivity(), getActivity().findViewById(android.R.id.content), url);
    }
}
