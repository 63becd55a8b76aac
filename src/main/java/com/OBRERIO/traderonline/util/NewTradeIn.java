/*
 * Extends the contact-seller form with a trade-in section of four spinners: vehicle class, make,
 * model and year. setUpForm fills the year and class spinners from local data. Picking a class
 * calls getMakes, which loads every trade-in make on an io thread and, back on the main thread,
 * fills the make spinner with the makes for that class. Picking a make calls getModels, which
 * loads and fills the model spinner in the same way. Each selection writes into inherited trade
 * fields (tradeType, tradeYear, tradeMake, tradeMakeId, tradeModel, tradeModelId) that the parent
 * form holds.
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
import com.OBRERIO.traderonline.data.model.TradeInModelsResponse;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.refine.Make;
import com.OBRERIO.traderonline.data.model.refine.Model;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class NewTradeIn extends NewContactSeller {
  public static final String TAG = "TradeIn";
  /**
   * These adapters are replaced on every response, and the selection listeners read items from
   * whichever adapter is current.
   */
  private ArrayAdapter<Make> makesAdapter;
  private ArrayAdapter<Model> modelsAdapter;
  private ArrayAdapter<String> yearAdapter;
  private boolean isLoading;
  private TradeInMakesResponse allMakes;
  /**
   * The makes response lambda reads this field when the response arrives, not when the request
   * starts, so a response that arrives late filters by the most recently chosen class.
   */
  private String classId;
  /**
   * This array is indexed by class spinner position, so it must match R.array.TradeClassNames in
   * order and be at least as long.
   */
  private String[] classIds;
  private Spinner classesSpinner,makesSpinner,modelsSpinner,yearsSpinner;
  public NewTradeIn(final Context context, RelativeLayout contactSellerForm, String sellerName, final VehicleModel vehicle, RemoteDealerModel sellerModel, boolean isDealer) {
    super(context,contactSellerForm,sellerName,vehicle,sellerModel,isDealer);
  }
  @Override
  protected void setUpForm() {
    // The parent setup runs first, and tradeInSection, shown below, is an inherited field.
    super.setUpForm();
    classesSpinner = contactSellerForm.findViewById(R.id.classes_spinner);
    makesSpinner = contactSellerForm.findViewById(R.id.makes_spinner);
    modelsSpinner = contactSellerForm.findViewById(R.id.models_spinner);
    yearsSpinner = contactSellerForm.findViewById(R.id.years_spinner);
    tradeInSection.setVisibility(View.VISIBLE);
    classIds = context.getResources().getStringArray(R.array.TradeClassIds);
    Calendar calendar = Calendar.getInstance();
    // The years run newest first, from next year down to 1990. For a current year N there are N -
    // 1988 entries, and index 0 holds N + 1.
    int maxYear = calendar.get(Calendar.YEAR) + 1;
    int minYear = 1990;
    int numYears = maxYear - minYear + 1;
    String[] yearsArray = new String[numYears];
    for (int i = 0; i < numYears; i++) {
      yearsArray[i] = String.valueOf(maxYear - i);
    }
    ArrayAdapter yearsSpinnerAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, yearsArray);
    yearsSpinner.setAdapter(yearsSpinnerAdapter);
    ArrayAdapter classesAdapter = ArrayAdapter.createFromResource(context, R.array.TradeClassNames,
      android.R.layout.simple_spinner_dropdown_item);
    classesSpinner.setAdapter(classesAdapter);
    classesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // tradeType stores the displayed class name, while the matching id goes to getMakes
        // through the position.
        tradeType = (String) classesSpinner.getItemAtPosition(position);
        // This runs on every selection, including the first one the Spinner reports after its
        // adapter is set, so makes load without any user action.
        getMakes(position);
      }
      @Override public void onNothingSelected(AdapterView<?> parent) { }
    });
    yearsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This guards the index against the same array the year adapter was built from.
        if (position < yearsArray.length) {
          tradeYear = yearsArray[position];
        }
      }
      @Override public void onNothingSelected(AdapterView<?> parent) { }
    });
  }
  public void getMakes(final int position) {
    // This throws ArrayIndexOutOfBoundsException if TradeClassIds is shorter than TradeClassNames.
    classId = classIds[position];
    // The service is fetched again from the application, which overwrites whatever was injected
    // into the field.
    nebulousService = TraderApp.get(context).getNebulousApiService();
    // The network call runs on Schedulers.io(), and the result is delivered on the main thread
    // because the spinner and adapter must be changed there.
    nebulousService.getTradeInMakes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<TradeInMakesResponse>) tradeInMakesResponse -> {
        // getByType narrows the full make list to the entries for classId.
        makesAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, tradeInMakesResponse.getByType(context, classId));
        makesSpinner.setAdapter(makesAdapter);
        makesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              Make item = makesAdapter.getItem(position);
              tradeMake = item.getName();
              tradeMakeId = item.getId();
              // Every make selection starts a new model request, and the model spinner keeps its
              // previous list until that request answers.
              getModels(item.getId());
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
          });
      }, (Consumer<Throwable>) throwable -> {
        // On failure the error is only logged, and the make spinner keeps whatever it showed
        // before.
        DWSLog.e(TAG, "Error - trade in makes");
      });
  }
  public void getModels(String makeId) {
    nebulousService = TraderApp.get(context).getNebulousApiService();
    nebulousService.getTradeInModels(makeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<TradeInModelsResponse>) tradeInModelsResponse -> {
        modelsAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, tradeInModelsResponse.getModels());
        modelsSpinner.setAdapter(modelsAdapter);
        modelsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Both the name and the id come from the same Model item at the selected position.
            tradeModel = modelsAdapter.getItem(position).getName();
            tradeModelId = modelsAdapter.getItem(position).getId();
          }
          @Override public void onNothingSelected(AdapterView<?> parent) { }
        });
      }, (Consumer<Throwable>) throwable -> {
        // On failure the error is only logged, and the model spinner keeps its earlier contents.
        DWSLog.e(TAG, "Error - trade in models");
      });
  }
}
