/*
 * Builds a tab pager inside the saved tab. The number of pages and their titles come from the
 * saved_tabs string array, and each page's fragment is created from its position.
 */
package com.OBRERIO.traderonline.ui.saved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.FragmentTabPagerBinding;
import com.OBRERIO.traderonline.di.FragmentModule;
import com.OBRERIO.traderonline.ui.saved.dealers.SavedDealersFragment;
import com.OBRERIO.traderonline.ui.saved.listings.SavedListingsFragment;
import com.OBRERIO.traderonline.ui.saved.recents.SavedRecentsFragment;
import com.OBRERIO.traderonline.ui.saved.searches.SavedSearchesFragment;

/**
 * The saved tab of MainActivity: saved listings, saved searches, saved dealers and recents, one
 * page each under a tab.
 */
public class SavedParentFragment extends Fragment {

    /**
     * Set in onCreateView and read in onViewCreated, which runs after it in the fragment
     * lifecycle.
     */
    private FragmentTabPagerBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before any view exists, so anything injected is ready by
        // onCreateView.
        DaggerSavedParentComponent.builder().fragmentModule(new FragmentModule(this)).build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTabPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.saved_tabs);
        // The child fragment manager is used because the pages are nested inside this fragment.
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the others
        // are held at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Positions must follow the order of saved_tabs. Any position from 3 upward falls
                // to the default case, so a fifth title would give a second recents page.
                switch (position) {
                    case 0: return SavedListingsFragment.newInstance();
                    case 1: return SavedSearchesFragment.newInstance();
                    case 2: return SavedDealersFragment.newInstance();
                    default: return SavedRecentsFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                // The count comes from the titles array, not from the switch, so the array's
                // length decides how many pages exist.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager builds one tab per page and labels it from getPageTitle.
        binding.tabHost.setupWithViewPager(binding.viewPager);
    }
}
