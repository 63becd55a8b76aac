package com.OBRERIO.traderonline.ui.emailseller;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.type;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.Spinner;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/**
 * Opens a contact form the way the detail screen does (a listing from the search, the "vehicle"
 * extra) against fresh stand-in server data, fills it in and reads what the server received.
 */
final class ContactForm {
    private ContactForm() {
    }

    /** The cheapest priced listing of the search results ($4,630), as a result row holds it. */
    static ElasticVehicleModel cheapestListing() {
        StubServer.start();
        StubServer.reset();
        VehicleSearchQuery query = new VehicleSearchQuery.Builder()
                .priceRange(1, 1000000).orderByAscending(VehicleSearchQuery.SortParam.PRICE).build();
        query.setPageNumber(1);
        return new ElasticVehicleQuerySearchDataSource(
                TraderApp.get(RuntimeEnvironment.getApplication()).getElasticApiService(), query)
                .getData().blockingGet().getResult().get(0);
    }

    static Activity open(Class<? extends Activity> screen, VehicleModel vehicle, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("vehicle", (Parcelable) vehicle).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks the item once the list holds it, again if a later answer reloads the list. */
    static void pick(Activity form, int spinner, String item) {
        Spinner list = form.findViewById(spinner);
        waitFor(() -> {
            if (item.equals(String.valueOf(list.getSelectedItem()))) {
                settle();
                return item.equals(String.valueOf(list.getSelectedItem()));
            }
            for (int i = 0; i < list.getCount(); i++) {
                if (item.equals(String.valueOf(list.getItemAtPosition(i)))) list.setSelection(i);
            }
            idle();
            return false;
        });
    }

    private static void settle() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        idle();
    }

    static void fillIn(Activity form, String first, String last, String email) {
        type(form, R.id.firstName, first);
        type(form, R.id.lastName, last);
        type(form, R.id.email, email);
    }

    /** Taps send and waits for the dialog that answers it: its title. */
    static String send(Activity form) {
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.doneButton).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && title(ShadowDialog.getLatestDialog()) != null
                && !"Sending Message".equals(title(ShadowDialog.getLatestDialog())));
        return title(ShadowDialog.getLatestDialog());
    }

    static String title(Dialog dialog) {
        TextView thanks = dialog.findViewById(R.id.title_text);
        if (thanks != null) return thanks.getText().toString();
        CharSequence title = org.robolectric.Shadows.shadowOf(dialog).getTitle();
        return title == null ? null : title.toString();
    }

    static JsonObject lastLead() {
        List<JsonObject> leads = StubServer.leads();
        return leads.get(leads.size() - 1);
    }
}
