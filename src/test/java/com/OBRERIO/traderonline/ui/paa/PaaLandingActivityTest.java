/*
 * Checks the keyword box on the sell tab's landing screen: which suggestions it offers, and how a
 * chosen keyword fills the listing form. offers scans whatever adapter the box holds, and the
 * tests wait with ProfileTab.waitFor because the suggestions and spinner values fill in after the
 * text is set.
 */
package com.OBRERIO.traderonline.ui.paa;

import static com.OBRERIO.traderonline.ui.paa.SellFlow.follow;
import static com.OBRERIO.traderonline.ui.paa.SellFlow.tapEnd;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.ComponentPaaFormElementsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaaLandingActivityTest {

    /**
     * Scans each adapter item with equals, so only an exact match counts; an empty adapter gives
     * false.
     */
    static boolean offers(AutoCompleteTextView box, String suggestion) {
        ListAdapter adapter = box.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) if (suggestion.equals(adapter.getItem(i))) return true;
        return false;
    }

    @Test
    public void aKeywordSuggestionFillsTheForm() {
        ComponentPaaFormElementsBinding fields = PaaFormActivityTest.formFor(SellFlow.sellTab()).paaFormElementsBinding;
        // Once the model spinner shows Cbr600rr, the other four spinners are read without any
        // further waiting.
        waitFor(() -> "Cbr600rr".equals(String.valueOf(fields.modelSpinner.getSelectedItem())));
        assertEquals("2019", fields.yearSpinner.getSelectedItem());
        assertEquals("Honda", fields.makeSpinner.getSelectedItem());
        assertEquals("Motorcycle", fields.classSpinner.getSelectedItem());
        assertEquals("Sport Bike", fields.categorySpinner.getSelectedItem());
    }

    @Test
    public void theOnlyListingOfAMakeOffersItsModelAndTrim() {
        AutoCompleteTextView box = SellFlow.sellTab().findViewById(R.id.year_make_model);
        box.setText("Vespa");
        // A make with a single listing must offer three levels at once: the make, make plus model,
        // and make plus model plus trim.
        waitFor(() -> offers(box, "Vespa") && offers(box, "Vespa LX 150") && offers(box, "Vespa LX 150 Base"));
    }

    @Test
    public void aYearTypedAfterTheKeywordIsTheFormsYear() {
        Activity landing = SellFlow.sellTab();
        AutoCompleteTextView box = landing.findViewById(R.id.year_make_model);

        box.setText("Honda 2019");
        // The year comes after the make in the typed text, and the form opened from it must still
        // select 2019 as the year.
        tapEnd(box);

        PaaFormActivity form = follow(PaaFormActivity.class);
        // More than one entry means the year list has loaded, so the selection read below is not
        // the placeholder.
        waitFor(() -> form.paaFormElementsBinding.yearSpinner.getCount() > 1);
        assertEquals("2019", form.paaFormElementsBinding.yearSpinner.getSelectedItem());
    }
}
