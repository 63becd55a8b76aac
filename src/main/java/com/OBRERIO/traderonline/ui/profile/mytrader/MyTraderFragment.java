/*
 * Shows the signed-in account screen: the user name, the listing count and buttons for sign-out,
 * about, data management, account settings and the listings list. When the activity was started by
 * the ad form's sign-in request, the fragment sends the user straight back to the form and
 * finishes instead of building the screen. Otherwise it wires the buttons and requests the
 * listings only to count them. setLayout fills in the name and count and shows the listings button
 * once that request succeeds. Sign-out swaps in a sign-in fragment, chosen by remote config, and
 * clears the stored login, password and token.
 */
package com.OBRERIO.traderonline.ui.profile.mytrader;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.FragmentMyTraderBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.paa.PaaFormActivity;
import com.OBRERIO.traderonline.ui.paa.PaaLandingActivity;
import com.OBRERIO.traderonline.ui.profile.AccountSettingsActivity;
import com.OBRERIO.traderonline.ui.profile.signin.SigninFragment;
import com.OBRERIO.traderonline.ui.profile.signin.SocialSigninFragment;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.google.firebase.auth.FirebaseAuth;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyTraderFragment extends Fragment {
    private FragmentMyTraderBinding binding;
    /**
     * Static, so every instance shares it, and each getListingCount call reassigns it.
     */
    static NebulousApiService nebulousApiService;
    private int listingCount;

    public static final String CHANNEL = "myt";
    public static final String PAGE_NAME = "myt/account";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMyTraderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A sign-in the ad form asked for goes back to the form, which resumes its saved draft.
        if (getActivity().getIntent().getBooleanExtra(PaaLandingActivity.FROM_PAA, false)) {
            // Sets "From Login" to true for the form, and finishing the activity keeps this
            // account screen from staying behind it.
            startActivity(new Intent(getContext(), PaaFormActivity.class).putExtra("From Login", true));
            getActivity().finish();
            return;
        }

        // The feedback link is shown only on the phone layout.
        if (!OSUtilities.isOnTabletLayout()) {
            ((MainActivity) getActivity()).showFeedbackLink();
        }

        binding.actionSignout.setOnClickListener(v -> onClickSignout());
        binding.about.setOnClickListener(v -> onClickSettings());
        binding.manageMyData.setOnClickListener(v -> onClickManageData());
        binding.accountAction.setOnClickListener(v -> openAccountSettings());
        // setLayout makes this button visible once the count has loaded.
        binding.listingsAction.setOnClickListener(v -> openMyListingsFragment());

        getListingCount();

        DWSTracker.trackPageView(getActivity(), CHANNEL, PAGE_NAME, null);
    }

    private void getListingCount() {
        nebulousApiService = TraderApp.get(this.getContext()).getNebulousApiService();

        nebulousApiService.getMyListings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    // The loading view is hidden on any response but stays visible when the
                    // request itself fails.
                    binding.loadingView.setVisibility(View.GONE);

                    try {
                        // A null list throws here. The catch then checks loggedIn and refreshes
                        // the login only when it is false.
                        listingCount = result.getResult().size();
                        setLayout();
                    }
                    catch (Exception e) {
                        DWSLog.v("DBG","Error: "+e);
                        if (result.getLoggedIn() != null && ! result.getLoggedIn() ) {
                            MyTraderUser.refreshLogin(getContext());
                        }
                    }
                }, (error) -> {
                    error.printStackTrace();
                    // Network failures show a system error message and leave the name and count
                    // unset.
                    OSUtilities.showSystemErrorMessage(error, getContext());
                });
    }

    private void setLayout() {
        binding.signedInAs.setText(MyTraderUser.getCurrentUser().getUserName());
        binding.numberOfListings.setText(String.valueOf(listingCount));
        binding.listingsAction.setVisibility(View.VISIBLE);
    }

    public void onClickSignout() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        // Defaults to the plain sign-in fragment and uses the social one only when the config
        // value equals "show_login_btns".
        MvpFragment newFragment = SigninFragment.newInstance();
        FirebaseConfig config = new FirebaseConfig();
        if (config.fetchSocialSiginButtonsEnabled(getContext()).equals("show_login_btns")) {
            newFragment = SocialSigninFragment.newInstance();
        }
        // commitAllowingStateLoss lets the swap go through even if the activity state has already
        // been saved.
        getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, newFragment).commitAllowingStateLoss();
        // The user state is cleared after the fragment swap: login flag off, password null, stored
        // token null.
        MyTraderUser.getCurrentUser().setLogin(false);
        MyTraderUser.getCurrentUser().setPassword(null);
        OSUtilities.saveUserToken(getContext(), null);
    }

    public void onClickSettings() {
        MainActivity parentActivity = (MainActivity) getActivity();
        parentActivity.navigateToAbout();
    }

    public void onClickManageData() {
        startActivity(IntentHelper.createWebsiteIntent(getString(R.string.url_managedata)));
    }

    public void openMyListingsFragment() {
        MvpFragment newFragment = new MyListingsFragment();
        // Added to the back stack so that Back returns here from the listings screen.
        getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, newFragment).addToBackStack(null).commit();
    }

    public void openAccountSettings() {
        startActivity(AccountSettingsActivity.getLaunchIntent(getContext()));
    }
}
