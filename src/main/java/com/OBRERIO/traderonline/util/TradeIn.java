/*
 * Adds a trade-in section to the contact-seller form, built from four spinners whose choices are
 * written into trade fields the base class declares. Picking a vehicle class requests the trade-in
 * makes list and fills the make spinner with the makes of that class; picking a make requests its
 * models and fills the model spinner, while picking a model or a year only stores values. Requests
 * run on an io thread, results are handled on the main thread, and failures are only logged.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.TradeInMakesResponse;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.refine.Make;
import com.OBRERIO.traderonline.data.model.refine.Model;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class TradeIn extends ContactSeller {
    public static final String TAG = "TradeIn";
    private TradeInMakesResponse allMakes;
    /**
     * Read when the makes response arrives, not when the request is made, so a newer class
     * selection changes how an earlier pending response is filtered.
     */
    private String classId;
    /**
     * Indexed by the class spinner's position, so its order must line up with
     * R.array.TradeClassNames.
     */
    private String[] classIds;
    private  Spinner classesSpinner;
    private  Spinner makesSpinner;
    private  Spinner modelsSpinner;
    private  Spinner yearsSpinner;
    private ArrayAdapter<String> yearAdapter;
    private ArrayAdapter<Make> makesAdapter;
    private ArrayAdapter<Model> modelsAdapter;
    private boolean isLoading;

    public TradeIn(Context context, RelativeLayout layout,  String makeModelLabel, VehicleModel vehicle, RemoteDealerModel dealer, boolean showDealerDetails){
        super(context, layout, makeModelLabel, vehicle, dealer, showDealerDetails);
    }

    @Override
    protected void setUpForm(){
        super.setUpForm();
        classesSpinner = contactSellerForm.findViewById(R.id.classes_spinner);
        makesSpinner = contactSellerForm.findViewById(R.id.makes_spinner);
        modelsSpinner = contactSellerForm.findViewById(R.id.models_spinner);
        yearsSpinner = contactSellerForm.findViewById(R.id.years_spinner);
        tradeInSection.setVisibility(View.VISIBLE);
        classIds = context.getResources().getStringArray(R.array.TradeClassIds);

        // With current year Y, the list holds Y+1-1989 entries, running newest first from Y+1 down
        // to 1990.
        int year = Calendar.getInstance().get(Calendar.YEAR)+1;

        String[] yearsArray = new String[year-1989];

        for(int i=0; i<yearsArray.length; i++){
            yearsArray[i] = String.valueOf(year-i);
        }
        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, yearsArray);
        yearsSpinner.setAdapter(yearsAdapter);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.TradeClassNames, android.R.layout.simple_spinner_dropdown_item);

        classesSpinner.setAdapter(adapter);
        classesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // tradeType keeps the displayed class name, while the position picks the id used
                // for filtering.
                tradeType = (String) classesSpinner.getItemAtPosition(i);
                getMakes(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        yearsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against a position past the end of the year list.
                if(i < yearsArray.length) {
                    tradeYear = yearsArray[i];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * An index outside classIds throws before any request; otherwise each call fetches the whole
     * makes list again and replaces the make adapter and its listener, while stored trade make
     * values stay until a new make is reported.
     */
    public void getMakes(int index) {
        classId = classIds[index];
        // The service field is refreshed from the application before each request.
        nebulousService = TraderApp.get(context).getNebulousApiService();
        nebulousService.getTradeInMakes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {

                    makesAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, res.getByType(context, classId));
                    makesSpinner.setAdapter(makesAdapter);

                    makesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                            // Reads the adapter field, which the latest response replaced, so the
                            // position refers to the list now shown.
                            Make selectedMake = makesAdapter.getItem(i);

                            tradeMake = selectedMake.getName();
                            tradeMakeId = selectedMake.getId();
                            getModels(selectedMake.getId());
                        }


                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }, error -> {
                    // On failure the spinners and the stored trade values keep whatever they held
                    // before.
                    DWSLog.e(TAG, "Error - trade in makes");
                });
    }

    /**
     * Called from the make listener with the chosen make's id.
     */
    public void getModels(String makeId) {

        nebulousService = TraderApp.get(context).getNebulousApiService();
        nebulousService.getTradeInModels(makeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A new model list replaces the old one, but tradeModel and tradeModelId
                    // change only when a model selection is reported.
                    modelsAdapter = new ArrayAdapter<Model>(context, android.R.layout.simple_spinner_dropdown_item, res.getModels());
                    modelsSpinner.setAdapter(modelsAdapter);
                    modelsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            tradeModel = modelsAdapter.getItem(i).getName();
                            tradeModelId = modelsAdapter.getItem(i).getId();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }, error -> {
                    DWSLog.e(TAG, "Error - trade in models");
                });
    }
}
