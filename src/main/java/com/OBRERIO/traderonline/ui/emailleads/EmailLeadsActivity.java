/*
 * Shows a header for one of the user's listings, built from extras the caller passes under
 * MyListingsFragment keys, and lists the email leads the API returns for that listing's id. The
 * list loads on create and again on every pull-to-refresh. One error view serves both a failed
 * request and an empty list. Opening a lead passes the lead id, a reply flag and the listing's
 * header extras on to EmailLeadsReplyActivity.
 */
package com.OBRERIO.traderonline.ui.emailleads;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.EmailLead;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.databinding.ActivityEmailLeadsBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaEditListingHeaderBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsFragment;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.IntentHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists the emails buyers sent about one of the user's listings (GET leads?adId=). A tap opens the
 * lead with its replies; "Reply" opens it with the reply form already open.
 */
public class EmailLeadsActivity extends BaseActivity {
    /**
     * Keys of the extras that openLead sends to EmailLeadsReplyActivity.
     */
    public static final String EMAIL_LEAD_ID = "emailLeadId";
    public static final String IS_REPLY = "isReply";

    private ActivityEmailLeadsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailLeadsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backArrow.setOnClickListener(v -> finish());
        // Pull-to-refresh reruns the same request, and both result paths turn the refresh
        // indicator off.
        binding.contentView.setOnRefreshListener(this::getLeads);
        setHeader();
        getLeads();
    }

    private void setHeader() {
        ComponentPaaEditListingHeaderBinding header = binding.editListingHeaderLayout;
        String imageHref = getIntent().getStringExtra(MyListingsFragment.THUMB_URL);
        // Without a thumbnail URL, the placeholder image is shown and no load is made.
        if (imageHref != null) {
            ImageLoader.with(this).load(header.thumbnail, imageHref);
        } else {
            header.thumbnail.setImageResource(R.drawable.imagecomingsoon);
        }
        header.adTitle.setText(getIntent().getStringExtra(MyListingsFragment.LISTING_TITLE));
        String adDetailUrl = getIntent().getStringExtra(MyListingsFragment.LISTING_AD_DETAIL_URL);
        // The link row appears only when a detail URL was passed. Its text is changed to "view
        // listing", and it opens that URL in the browser.
        header.editLink.setVisibility(adDetailUrl != null ? View.VISIBLE : View.GONE);
        header.editLinkText.setText(R.string.email_leads_view_listing);
        header.editLinkText.setOnClickListener(v -> IntentHelper.openBrowserWithUrl(this, v, adDetailUrl));
    }

    private void getLeads() {
        // Each attempt shows the loader and hides any earlier error or "none" message before the
        // request.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        TraderApp.get(this).getNebulousApiService()
                .getLeads(getIntent().getStringExtra(MyListingsFragment.MY_LISTING_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            binding.loadingView.setVisibility(View.GONE);
                            binding.contentView.setRefreshing(false);
                            // Any exception while showing the result, such as isEmpty on a null
                            // list, calls MyTraderUser.refreshLogin instead of showing the list.
                            try {
                                showLeads(result.getResult());
                            } catch (Exception e) {
                                MyTraderUser.refreshLogin(this);
                            }
                        },
                        throwable -> {
                            // A failed request is logged and shown in the error view; the earlier
                            // list, if any, stays in place.
                            DWSLog.e(MyTraderUser.TAG, "Error: " + throwable);
                            binding.loadingView.setVisibility(View.GONE);
                            binding.contentView.setRefreshing(false);
                            binding.errorView.setText(R.string.email_leads_error);
                            binding.errorView.setVisibility(View.VISIBLE);
                        });
    }

    private void showLeads(List<EmailLead> leads) {
        binding.emailLeadsSection.setAdapter(new LeadsAdapter(leads));
        // An empty list still gets its adapter, so the old rows are cleared, and the error view
        // shows the "none" message.
        if (leads.isEmpty()) {
            binding.errorView.setText(R.string.email_leads_none);
            binding.errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title and thumbnail URL are passed along with the lead id, so the next screen can show
     * the same listing header.
     */
    private void openLead(EmailLead lead, boolean isReply) {
        Intent intent = new Intent(this, EmailLeadsReplyActivity.class);
        intent.putExtra(EMAIL_LEAD_ID, lead.getId());
        intent.putExtra(IS_REPLY, isReply);
        intent.putExtra(MyListingsFragment.LISTING_TITLE, getIntent().getStringExtra(MyListingsFragment.LISTING_TITLE));
        intent.putExtra(MyListingsFragment.THUMB_URL, getIntent().getStringExtra(MyListingsFragment.THUMB_URL));
        startActivity(intent);
    }

    /**
     * One email_leads_list_item row per lead: sender, date (seconds since the epoch) and message.
     */
    private class LeadsAdapter extends BaseAdapter {
        private final List<EmailLead> leads;

        LeadsAdapter(List<EmailLead> leads) {
            this.leads = leads;
        }

        @Override
        public int getCount() {
            return leads.size();
        }

        @Override
        public Object getItem(int position) {
            return leads.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is just its position, since leads are not looked up by id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, so every field and both listeners are set again on each
            // call.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.email_leads_list_item, parent, false);
            // createDate is seconds, and ×1000 turns it into milliseconds for Date. Locale.US
            // keeps month names in English, while the time zone is the device default.
            EmailLead lead = leads.get(position);
            ((TextView) row.findViewById(R.id.lead_from)).setText(lead.getName());
            ((TextView) row.findViewById(R.id.lead_date)).setText(new SimpleDateFormat("MMM dd, yyyy 'at' hh:mm a", Locale.US)
                    .format(new Date(lead.getCreateDate() * 1000)));
            ((TextView) row.findViewById(R.id.lead_message)).setText(lead.getMessage());
            row.setOnClickListener(v -> openLead(lead, false));
            // The reply button opens the same lead with isReply set, so the reply form starts out
            // open.
            row.findViewById(R.id.lead_reply).setOnClickListener(v -> openLead(lead, true));
            return row;
        }
    }
}
