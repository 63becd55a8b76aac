/*
 * Shows one email lead with its earlier replies and lets the seller write and submit a new reply
 * through the Nebulous API service. onCreate fills the listing header from intent extras, then
 * getLead fetches the lead and its replies and showDetails renders them. Tapping reply, or the
 * IS_REPLY extra, fetches reply info that later supplies subject, from and to. Sending chains
 * network calls: a bad-word check that stops and highlights matches, then fraud-word and
 * sender-email checks that set status FAILED or PENDING, then submission. Each call runs on the io
 * scheduler and reports on the main thread, with fields carrying state between steps.
 */
package com.OBRERIO.traderonline.ui.emailleads;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.BadWordResult;
import com.OBRERIO.traderonline.data.model.EmailLead;
import com.OBRERIO.traderonline.data.model.LeadReplyInfo;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.ActivityEmailLeadReplyBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaEditListingHeaderBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsFragment;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.ImageLoader;

import info.androidhive.fontawesome.FontDrawable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class EmailLeadsReplyActivity extends BaseActivity {
    private ActivityEmailLeadReplyBinding binding;
    private ComponentPaaEditListingHeaderBinding editListingHeaderBinding;
    /**
     * Set by getLead; showDetails, createReplyList and sendReply read it, so they only work after
     * that load has succeeded.
     */
    private EmailLead currentLead;
    /**
     * Set by OnClickReply; checkEmailForFraud and sendReply take the sender, recipient and subject
     * from it, so sending depends on reply info having loaded.
     */
    private LeadReplyInfo leadReplyResponseInfo;

    /**
     * Static and reassigned from TraderApp before every request, so each call takes the service
     * from the application object.
     */
    static NebulousApiService nebulousApiService;

    private String emailLeadId;
    private String replyToLead;
    /**
     * Request fields for one send: OnClickSend replaces it with an empty map, the fraud checks add
     * status, and sendReply adds the rest.
     */
    private HashMap<String, String> leadReply;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailLeadReplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        editListingHeaderBinding = binding.editListingHeaderLayout;
        binding.backArrow.setOnClickListener((View v) -> finish());
        binding.replyButton.setOnClickListener((View v) -> OnClickReply());
        binding.sendButton.setOnClickListener((View v) -> OnClickSend());
        // The header comes only from intent extras, so it is filled before the lead request
        // starts.
        setHeader();
        getLead();
    }

    private void setHeader() {
        // A missing thumbnail extra falls back to the placeholder image.
        String imageHref = getIntent().getStringExtra(MyListingsFragment.THUMB_URL);
        if (imageHref != null) {
            ImageLoader.with(this).load(editListingHeaderBinding.thumbnail, imageHref);
        } else {
            editListingHeaderBinding.thumbnail.setImageResource(R.drawable.imagecomingsoon);
        }
        editListingHeaderBinding.adTitle.setText(getIntent().getStringExtra(MyListingsFragment.LISTING_TITLE));
    }

    private void getLead() {
        emailLeadId = getIntent().getStringExtra(EmailLeadsActivity.EMAIL_LEAD_ID);
        // The loading view stays up until a successful response hides it.
        binding.loadingView.setVisibility(View.VISIBLE);

        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        nebulousApiService.getLeadReplies(emailLeadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leadRepliesResponse -> {
                            // Any exception thrown while rendering the response, such as from a
                            // null lead or reply list, leads to MyTraderUser.refreshLogin rather
                            // than an error message.
                            try {
                                binding.loadingView.setVisibility(View.GONE);
                                currentLead = leadRepliesResponse.getLead();
                                createReplyList(leadRepliesResponse.getReplies());
                                showDetails();
                            } catch (Exception EX) {
                                MyTraderUser.refreshLogin(this);
                            }
                        },
                        throwable -> {
                            // Failures here are only logged.
                            DWSLog.e(MyTraderUser.TAG, "Error: " + throwable);
                        });
    }

    private void showDetails() {
        // createDate is in seconds; multiplying by 1000 gives the milliseconds Date needs, e.g.
        // 1,700,000,000 becomes 1,700,000,000,000.
        long timestamp = currentLead.getCreateDate();
        Date date = new Date(timestamp * 1000);
        // The pattern gives an abbreviated month, day, four-digit year, then a 12-hour time with
        // an AM/PM marker; Locale.US keeps the month names and marker in English whatever the
        // device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy 'at' hh:mm a", Locale.US);
        String formatedDate = sdf.format(date);
        binding.date.setText(formatedDate);

        String labelFrom = "From: " + currentLead.getName();
        binding.from.setText(labelFrom);
        binding.message.setText(currentLead.getMessage());
        binding.replyButton.setVisibility(View.VISIBLE);
        // A right-pointing chevron icon, tinted white, is placed at the end of the send button.
        FontDrawable chevron = new FontDrawable(this, R.string.fa_icon_chevron_right, true, false);
        chevron.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        binding.sendButton.setCompoundDrawablesWithIntrinsicBounds(null, null, chevron, null);
        // Opening with the IS_REPLY extra skips the manual tap and loads reply info straight away.
        if (getIntent().getBooleanExtra(EmailLeadsActivity.IS_REPLY, false)) {
            OnClickReply();
        }
        // Posted so the scroll runs after the new text and reply rows are laid out; scrolling at
        // once would use the old content height.
        binding.scrollview.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollview.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Hides the reply button so it cannot start a second request, then fetches reply info for
     * emailLeadId.
     */
    public void OnClickReply() {
        binding.replyButton.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);

        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        nebulousApiService.getLeadReplyInfo(emailLeadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leadReplyResponseInfo -> {
                            try {
                                this.leadReplyResponseInfo = leadReplyResponseInfo;
                                binding.loadingView.setVisibility(View.GONE);
                                // The reply section is revealed only once the reply info has
                                // arrived and been stored.
                                showReplyButton();
                            } catch (Exception EX) {
                                MyTraderUser.refreshLogin(this);
                            }
                        },
                        throwable -> {
                            DWSLog.e(MyTraderUser.TAG, "Error: " + throwable);
                        });
    }

    private void showReplyButton() {
        binding.replySection.setVisibility(View.VISIBLE);
        // Posted for the same reason as in showDetails, so the scroll sees the newly visible
        // section.
        binding.scrollview.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollview.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    public void OnClickSend() {
        // Trimmed so a reply of only spaces or newlines counts as empty and is rejected with a
        // toast.
        replyToLead = binding.replyText.getText().toString().trim();
        if (replyToLead.length() == 0) {
            Toast.makeText(getApplicationContext(), "No text entered for reply.", Toast.LENGTH_SHORT).show();
        } else {
            // A fresh map per attempt means no status from an earlier attempt carries into this
            // one.
            leadReply = new HashMap<>();
            checkForBadWords();
        }
    }

    private void checkForBadWords() {
        binding.loadingView.setVisibility(View.VISIBLE);
        HashMap<String, Object> body = new HashMap<>();
        // The server check gets the trimmed reply as the text field.
        body.put("text", replyToLead);

        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        nebulousApiService.checkForBadWords(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(badWordResult -> {
                            try {
                                // Any match stops the send and highlights the words; an empty
                                // result list moves on to the fraud-word check.
                                if (badWordResult.getResult().size() > 0) {
                                    processBadWords(badWordResult.getResult());
                                } else {
                                    checkForFraudWords();
                                }
                            } catch (Exception EX) {
                                MyTraderUser.refreshLogin(this);
                            }
                        },
                        throwable -> {
                            DWSLog.e(MyTraderUser.TAG, "Error: " + throwable);
                            // On a network failure the loading view is hidden so the user can try
                            // again.
                            binding.loadingView.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "Reply could not be sent.", Toast.LENGTH_SHORT).show();
                        });
    }

    private void processBadWords(List<BadWordResult.BadWord> badWords) {
        binding.loadingView.setVisibility(View.GONE);
        // Works on the untrimmed editor text; each bad word is wrapped in a red font tag, e.g.
        // with bad word foo the text "foo bar" becomes <font color='red'>foo</font> bar.
        String text = binding.replyText.getText().toString();
        for (BadWordResult.BadWord badWord : badWords) {
            String replace = "<font color='red'>" + badWord.getWord() + "</font>";
            text = text.replaceAll(badWord.getWord(), replace);
        }
        // The HTML becomes styled text so the words show red in the input; nothing is sent, so the
        // user must edit and send again.
        binding.replyText.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        Toast.makeText(getApplicationContext(), "Please remove offensive words.", Toast.LENGTH_SHORT).show();
    }

    private void checkForFraudWords() {
        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        nebulousApiService.getFraudWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fraudWordList -> {
                            try {
                                processFraudWords(fraudWordList.getFraudWords());
                            } catch (Exception EX) {
                                MyTraderUser.refreshLogin(this);
                            }
                        },
                        throwable -> {
                            DWSLog.e(MyTraderUser.TAG, "Error: " + throwable);
                            binding.loadingView.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "Reply could not be sent.", Toast.LENGTH_SHORT).show();
                        });
    }

    private void processFraudWords(List<String> fraudWords) {
        // Stops at the first fraud word found as a case-sensitive substring of the editor text,
        // e.g. list [wire] and text "Please wire funds" gives true.
        boolean isWordFound = false;
        String text = binding.replyText.getText().toString();
        for (String word : fraudWords) {
            if (text.contains(word)) {
                isWordFound = true;
                break;
            }
        }
        // A fraud word does not block sending: the reply is still submitted with status FAILED and
        // the email check is skipped.
        if (isWordFound) {
            leadReply.put("status", "FAILED");
            sendReply();
        } else {
            checkEmailForFraud();
        }
    }

    private void checkEmailForFraud() {

        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        // Checks the reply info's from address; a non-empty result marks the reply FAILED,
        // otherwise PENDING, and either way it is submitted.
        nebulousApiService.checkEmailForFraud(leadReplyResponseInfo.getFrom())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkEmailResult -> {
                            try {
                                if (checkEmailResult.getResult().size() > 0) {
                                    leadReply.put("status", "FAILED");
                                } else {
                                    leadReply.put("status", "PENDING");
                                }
                                sendReply();
                            } catch (Exception EX) {
                                MyTraderUser.refreshLogin(this);
                            }
                        },
                        throwable -> {
                            DWSLog.e(MyTraderUser.TAG, "Error: " + throwable);
                            binding.loadingView.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "Reply could not be sent.", Toast.LENGTH_SHORT).show();
                        });
    }

    private void sendReply() {
        // The reply fields are nested under a single leadReply key in the request body.
        HashMap<String, Object> bodyMap = new HashMap<>();
        leadReply.put("leadId", currentLead.getId());
        leadReply.put("subject", leadReplyResponseInfo.getSubject());
        leadReply.put("from", leadReplyResponseInfo.getFrom());
        leadReply.put("to", leadReplyResponseInfo.getTo());
        leadReply.put("message", replyToLead);
        // externalId uses whole seconds since the epoch, e.g. 1,700,000,000,500 ms gives
        // mytrader-1700000000.
        long unixTime = System.currentTimeMillis() / 1000L;
        leadReply.put("externalId", "mytrader-" + unixTime);
        bodyMap.put("leadReply", leadReply);

        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        nebulousApiService.submitLeadReply(bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leadReplyResponse -> {
                            binding.loadingView.setVisibility(View.GONE);
                            try {
                                Toast.makeText(getApplicationContext(), "Reply Has Been Sent.", Toast.LENGTH_SHORT).show();
                                // The subscriber runs on the main thread, so this Handler posts
                                // there and closes the screen after 2000 ms, letting the
                                // confirmation toast show first.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            } catch (Exception EX) {
                                MyTraderUser.refreshLogin(this);
                            }
                        },
                        throwable -> {
                            DWSLog.e(MyTraderUser.TAG, "Error: " + throwable);
                            binding.loadingView.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "Reply could not be sent.", Toast.LENGTH_SHORT).show();
                        });
    }

    private void createReplyList(ArrayList<LeadReplyInfo> replies) {
        // One row per earlier reply, appended in list order to replyList; an empty list adds
        // nothing, and every row is addressed to the lead's own name.
        for (LeadReplyInfo reply : replies) {
            View reply_row = getLayoutInflater().inflate(R.layout.email_reply_list_item, null);
            TextView replyTo = reply_row.findViewById(R.id.reply_to);
            replyTo.setText("To: " + currentLead.getName());

            // Seconds are converted to milliseconds and formatted exactly as in showDetails.
            long timestamp = reply.getCreateDate();
            Date date = new Date(timestamp * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy 'at' hh:mm a", Locale.US);
            String formatedDate = sdf.format(date);

            TextView replyDate = reply_row.findViewById(R.id.reply_date);
            replyDate.setText(formatedDate);

            TextView replyMessage = reply_row.findViewById(R.id.reply_message);
            replyMessage.setText(reply.getMessage());
            binding.replyList.addView(reply_row);
        }
    }
}
