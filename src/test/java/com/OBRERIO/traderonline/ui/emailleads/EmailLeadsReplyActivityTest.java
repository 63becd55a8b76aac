/*
 * Tests replies to a buyer's email lead. openLead goes from the first My Listings row to that
 * listing's leads and checks the seeded lead's sender. It then opens the lead thread, either from
 * the row or from its reply link, and waits until the thread shows the sender. One test sends a
 * reply and confirms it on the server through api(thread) and again in a rebuilt activity. The
 * other sends a blocked word and confirms the toast and that no reply was stored.
 */
package com.OBRERIO.traderonline.ui.emailleads;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.api;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.LeadReplyInfo;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmailLeadsReplyActivityTest {

    /** The seeded lead, opened from the listing's emails; "Reply" opens it with the form open. */
    private static EmailLeadsReplyActivity openLead(boolean reply) {
        Activity listings = MyListingsScreen.open();
        row(listings, 0).findViewById(R.id.leads).performClick();
        EmailLeadsActivity leads = next(listings, EmailLeadsActivity.class);
        ListView list = leads.findViewById(R.id.emailLeadsSection);
        // The adapter is set only once the leads have loaded.
        waitFor(() -> list.getAdapter() != null);
        // Builds the first row's view straight from the adapter, independent of the list's layout.
        View lead = list.getAdapter().getView(0, null, list);
        assertEquals("Chris Buyer", ((TextView) lead.findViewById(R.id.lead_from)).getText().toString());
        (reply ? lead.findViewById(R.id.lead_reply) : lead).performClick();
        EmailLeadsReplyActivity thread = next(leads, EmailLeadsReplyActivity.class);
        waitFor(() -> "From: Chris Buyer".equals(text(thread, R.id.from)));
        return thread;
    }

    private static String leadId(Activity thread) {
        // The lead's id travels in the launch intent; the tests use it to ask the server for
        // replies.
        return thread.getIntent().getStringExtra(EmailLeadsActivity.EMAIL_LEAD_ID);
    }

    @Test
    public void replyReachesTheServerAndShowsUnderTheLead() {
        EmailLeadsReplyActivity thread = openLead(false);
        assertEquals("Is the Ninja still available? Could I see it on Saturday?", text(thread, R.id.message));
        click(thread, R.id.reply_button);
        waitFor(() -> thread.findViewById(R.id.replySection).getVisibility() == View.VISIBLE);
        type(thread, R.id.replyText, "Yes, Saturday at 10 works.");
        click(thread, R.id.send_button);

        // The toast confirms the send before the server is queried.
        waitFor(() -> "Reply Has Been Sent.".equals(ShadowToast.getTextOfLatestToast()));
        List<LeadReplyInfo> replies = api(thread).getLeadReplies(leadId(thread)).blockingGet().getReplies();
        assertEquals(1, replies.size());
        assertEquals("Yes, Saturday at 10 works.", replies.get(0).getMessage());

        // A new activity from the same intent has to load the replies itself, so the list below
        // does not come from the first screen's memory.
        EmailLeadsReplyActivity reopened = Robolectric.buildActivity(EmailLeadsReplyActivity.class, thread.getIntent()).setup().get();
        ViewGroup replyList = reopened.findViewById(R.id.reply_list);
        waitFor(() -> replyList.getChildCount() == 1);
        assertEquals("Yes, Saturday at 10 works.", ((TextView) replyList.getChildAt(0).findViewById(R.id.reply_message)).getText().toString());
    }

    @Test
    public void replyWithABadWordIsStopped() {
        EmailLeadsReplyActivity thread = openLead(true);
        waitFor(() -> thread.findViewById(R.id.replySection).getVisibility() == View.VISIBLE);
        type(thread, R.id.replyText, "Is this a scam?");
        click(thread, R.id.send_button);

        // Waits for any toast, then asserts its text, so a different message fails with that text
        // instead of timing out.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please remove offensive words.", ShadowToast.getTextOfLatestToast());
        // An empty reply list shows the message never reached the server.
        assertTrue(api(thread).getLeadReplies(leadId(thread)).blockingGet().getReplies().isEmpty());
    }
}
