/*
 * Shows a form for adding one loading line item to the batch held in AddItemFragment.BatchList,
 * and the selected product type value decides which inputs are visible. On creation it starts
 * asynchronous requests for product types, species, categories and consignments. Each response
 * fills a spinner, and the spinner listeners copy the chosen id into a field that validateValue
 * reads later. For product type 2, a barcode lookup fills the length, diameter, hollow, mark, camp
 * and species inputs from the server's log or gate record. validateValue checks the required
 * inputs, builds a JSON object and hands it to AddLineItem, whose success either clears the form
 * for the next item or pops the back stack.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.brilenex.slidingswitch.SlideListener;
import com.github.brilenex.slidingswitch.SlidingSwitch;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.DecimalDigitsInputFilter;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.LoadingConsignmentAdapter;
import com.belretor.app.adapter.LoadingConsignmentNonTallyAdapter;
import com.belretor.app.adapter.ProductListAdapter;
import com.belretor.app.adapter.SpeciesSpinnerAdapter;
import com.belretor.app.adapter.SpinnerAdapter;
import com.belretor.app.admin.DashboardActivity;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.model.AddEditLineItemResponse;
import com.belretor.app.model.Consignment;
import com.belretor.app.model.GetConsignmentResponse;
import com.belretor.app.model.GetLoadingLogBase;
import com.belretor.app.model.GetLoadingLogDataResponse;
import com.belretor.app.model.GetLoadingLogDatum;
import com.belretor.app.model.MachineList;
import com.belretor.app.model.get_category.CategoryList;
import com.belretor.app.model.get_category.GetCategoryResponse;
import com.belretor.app.model.get_product_category_response.GetProductCategory;
import com.belretor.app.model.get_product_type_api.GetProductTypeResponse;
import com.belretor.app.model.get_product_type_api.ProductTypeItem;
import com.belretor.app.model.get_species.GetSpeciesResponse;
import com.belretor.app.model.get_species.SpeciesList;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State is kept in fields shared by the view listeners and the Retrofit callbacks. Retrofit
 * delivers its Android callbacks on the main thread, so those callbacks update views directly.
 * Many listeners are replaced at run time: the consignment spinner in particular gets a different
 * listener depending on whether its list came from getMasterList or from a barcode lookup.
 */
public class AddLoadingDetailFragment extends BackStackFragment {
    private LinearLayout okBtn;
    /**
     * getSpecies replaces this list wholesale and inserts a placeholder with id "0" at index 0.
     * Spinner positions therefore map one to one onto list indexes, and the placeholder id is
     * filtered out when the request is built.
     */
    ArrayList<SpeciesList> speciesList = new ArrayList<>();
    /**
     * Filled by getCategory in the same way, with a placeholder with id "0" at index 0.
     * getProductCategory also searches it to preselect the category the server returns.
     */
    ArrayList<CategoryList> categoryList = new ArrayList<>();
    /**
     * Consignments from getMasterList, with an unnamed placeholder inserted at index 0. Every
     * listener reading this list skips position 0, so the placeholder's id is not read. The list
     * stays null until the first successful response.
     */
    private List<Consignment> masterLists;
    private Context context;
    /**
     * Value of the selected ProductTypeItem. The product spinner listener uses the values 0 to 4
     * to choose the visible inputs, and validateValue uses them to choose its checks. It stays 0
     * until the spinner reports a selection.
     */
    private int productType;
    private String productName;
    private EditText width_et, height_et, sed_et, length_et, weight_et, quantity_et;
    private RelativeLayout rl;
    private Spinner product_spinner;
    private Spinner machine_spinner;
    private Spinner consignment_spinner;
    private LinearLayout barcode_ll, consignment_ll;
    private TextInputLayout input_layout_weight, input_layout_length, input_layout_sed,
            input_layout_width, input_layout_height, input_layout_quantity, input_layout_bundle, input_layout_barcode;
    private EditText notes_et;
    private EditText bundle_et;
    private TextInputEditText hollow_et;
    private EditText barcode_et;
    private LinearLayout btn_add_close;
    SlidingSwitch toggle_btn;
    SlidingSwitch measurement_toggle_btn;
    private RelativeLayout measurement_ll;
    private LinearLayout consignment_type_ll,toggle_btn_lyt;
    MenuItem menuItem;
    private Dialog progressDialog;
    /**
     * Ids copied from spinner selections. Each is null until its spinner reports an item, and
     * validateValue leaves out any that is null, empty or the placeholder "0".
     */
    private String machine_id, species_id, consignment_id, category_id;
    /**
     * Static list copied by reference from AddItemFragment.machineLists in onCreateView, before
     * initializeViews decides whether the machine spinner is shown.
     */
    public static ArrayList<MachineList> machineLists = new ArrayList<>();
    private ArrayList<ProductTypeItem> productLists = new ArrayList<>();
    private BaseDataDao baseDataDao;
    private TextView message_tv;
    private ImageView barcode_iv;
    private LinearLayout machine_ll;
    private TextInputEditText mark_et, camp_et;
    private Spinner species1_spinner, consignment_type_spinner;
    private LinearLayout category_ll, species1_ll, species_ll, hollow_ll, mark_ll, camp_ll;
    private Spinner species_spinner, category_spinner;
    private GetLoadingLogDataResponse getLoadingLogDataResponse;
    /**
     * Entries returned by the last barcode lookup. When there are several, a placeholder entry
     * sits at index 0. The list is null until the first lookup responds.
     */
    private List<GetLoadingLogDatum> getLoadingLogDatumList;
    /**
     * Set to true by a barcode lookup that filled the consignment row. It is cleared when the
     * barcode text is emptied in barcode mode and after a successful submit. onFirstOptionSelected
     * reads it to decide whether to rebuild the lookup adapter.
     */
    private boolean isConsingmentSpinerVisiable;
    /**
     * These first hold the values saved by the previous submit, which are restored into the inputs
     * when retain is on. validateValue resets them to zero and reloads them from the visible
     * inputs. Hidden inputs are therefore sent as zero and not as stale values.
     */
    private float length, width, height, sed, weight, hollow;
    private int bundle_size;
    private boolean isRetainValue;

    /**
     * 1 for the measurement switch's first option and 0 for its second. It is sent as "mill" for 1
     * and "purchase" for 0. During a lookup it also decides which record fills the length and
     * diameter inputs.
     */
    private int measurement_selected = 1;
    /**
     * 0 while the main switch is on its first option, which is barcode entry, and 1 on its second,
     * which is picking from the consignment list. validateValue and the barcode text watcher both
     * branch on it.
     */
    private int toggle_selction_pos = 0;
    /**
     * Overwritten from the "loading_type" preference in onCreateView, and possibly again in
     * initializeViews. The value 0 or 1 is sent with the species, consignment and barcode requests
     * and in the item JSON.
     */
    private int loading_type = AppConstants.PINEWOOD;
    private List<String> gradeData;

    /**
     * Makes the root view focusable and focused so that it receives key events. A Back key-down
     * pops the fragment back stack immediately and consumes the event. Every other key, and the
     * key-up of Back, is left to the default handling.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Back press pops once instead of once for the
                // down event and once for the up event.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (getFragmentManager() != null)
                            getFragmentManager().popBackStackImmediate();
                        return true;
                    }
                }
                return false;

            }
        });

    }

    /**
     * Keeps the attaching context for toasts, dialogs and preference access, and opens the DAO
     * from the app database.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        baseDataDao = AppDatabase.getDatabase(context).baseDataDao();
    }

    /**
     * Dismisses the dialog held in the field and drops the reference, so a later onResume finds
     * null and does nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * The four requests are only enqueued here. Their callbacks run after this method returns, so
     * the spinners they fill are already bound by initializeViews. loading_type is read first
     * because getSpecies and getMasterList send it. initializeViews may overwrite it when the
     * package type is fixed, and getSpecies runs after that so it sends the final value.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.add_item_dialog_layout, container, false);
        // getMasterList builds its progress Dialog from this context, so the context must be set
        // before getMasterList is called below.
        context = getActivity();
        loading_type = Util.getInt(context, "loading_type");
        machineLists = AddItemFragment.machineLists;
        isConsingmentSpinerVisiable = false;
        // productLists is still empty at this point in a new instance, so it is normally the
        // response callback that binds the product spinner, not initializeViews.
        getProductType();
        initializeViews(view);
        getSpecies();
        getCategory();
        getMasterList();
        ((DashboardActivity) getActivity()).getSupportActionBar().setTitle("Add Loading Item");

        return view;
    }

    /**
     * Loads the species for the current loading_type. When the list is non-empty, one adapter is
     * bound to both species spinners. Both spinner listeners write species_id, so whichever
     * spinner reported last decides the value. The consignment type spinner calls this again each
     * time the type changes.
     */
    public void getSpecies() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetSpeciesResponse> call = apiService.getSpecies(loading_type);
        call.enqueue(new Callback<GetSpeciesResponse>() {
            @Override
            public void onResponse(Call<GetSpeciesResponse> call, final Response<GetSpeciesResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("success")) {
                            if (response.body().getSpecies_list().size() > 0) {
                                speciesList = response.body().getSpecies_list();
                                SpeciesList speciesList_ = new SpeciesList();
                                speciesList_.set_id("0");
                                speciesList_.setName("Select Species");
                                // The placeholder has id "0". Leaving a species spinner on it
                                // therefore sends no species id, because validateValue skips "0".
                                speciesList.add(0, speciesList_);
                                species_spinner.setVisibility(View.VISIBLE);
                                species1_spinner.setVisibility(View.VISIBLE);
                                // One adapter instance backs both spinners, so they show the same
                                // list and the same positions.
                                SpeciesSpinnerAdapter speciesSpinnerAdapter = new SpeciesSpinnerAdapter(context, speciesList, 0);
                                species_spinner.setAdapter(speciesSpinnerAdapter);
                                species1_spinner.setAdapter(speciesSpinnerAdapter);
                                species_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // The position indexes speciesList directly, which works
                                        // because the placeholder was inserted into the same list
                                        // the adapter shows.
                                        species_id=speciesList.get(position).get_id();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                species1_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        species_id=speciesList.get(position).get_id();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            } else {
                                // An empty server list hides both spinners but leaves the previous
                                // adapter and species_id in place.
                                species_spinner.setVisibility(View.GONE);
                                species1_spinner.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();

                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSpeciesResponse> call, Throwable t) {
                // Log error here since request failed
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads the category list, which takes no parameters, and binds it to the category spinner.
     * Its callback follows the same status handling as getSpecies.
     */
    public void getCategory() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetCategoryResponse> call = apiService.getCategory();
        call.enqueue(new Callback<GetCategoryResponse>() {
            @Override
            public void onResponse(Call<GetCategoryResponse> call, final Response<GetCategoryResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("success")) {
                            if (response.body().getCategory_list().size() > 0) {
                                categoryList = response.body().getCategory_list();
                                CategoryList categoryList1 = new CategoryList();
                                categoryList1.set_id("0");
                                categoryList1.setName("Select Category");
                                // The placeholder has id "0", so a category left on it is not
                                // sent. Index 0 is also the position AddLineItem resets to after a
                                // submit when retain is off.
                                categoryList.add(0, categoryList1);
                                category_spinner.setVisibility(View.VISIBLE);
                                SpeciesSpinnerAdapter speciesSpinnerAdapter = new SpeciesSpinnerAdapter(context, categoryList, 0);
                                category_spinner.setAdapter(speciesSpinnerAdapter);
                                category_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        category_id=categoryList.get(position).get_id();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            } else {
                                // An empty list only hides the spinner; any earlier adapter and
                                // category_id are kept.
                                category_spinner.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();

                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCategoryResponse> call, Throwable t) {
                // Log error here since request failed
                t.printStackTrace();
            }
        });
    }

    /**
     * Asks the server which category fits the product type and the three dimensions. Each
     * dimension is parsed from its input and reformatted with three decimals in Locale.US, so
     * "2.5" is sent as "2.500". The focus listeners call this only when all three inputs are
     * non-empty.
     */
    public void getProductCategory() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetProductCategory> call = apiService.getProductCategory(productType, String.format(Locale.US, "%.3f", Float.parseFloat(length_et.getText().toString())),
                String.format(Locale.US, "%.3f", Float.parseFloat(width_et.getText().toString())), String.format(Locale.US, "%.3f", Float.parseFloat(height_et.getText().toString())));
        call.enqueue(new Callback<GetProductCategory>() {
            @Override
            public void onResponse(Call<GetProductCategory> call, final Response<GetProductCategory> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("success")) {
                            // Every entry whose id matches is selected and the spinner is then
                            // locked. If no entry matches, the spinner keeps its selection and
                            // stays enabled. The focus listeners on length, width and height
                            // unlock it again.
                            for (int i = 0; i < categoryList.size(); i++) {
                                if (categoryList.get(i).get_id().equals(response.body().getCategory_detail().get_id())) {
                                    category_spinner.setSelection(i);
                                    category_spinner.setEnabled(false);
                                }
                            }

                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();

                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProductCategory> call, Throwable t) {
                // Log error here since request failed
                t.printStackTrace();
            }
        });
    }

    /**
     * Binds every view and installs all listeners. The retained values are read first so that the
     * restore block further down can use them. That restore runs before the product listener is
     * attached, and the product listener may clear length and diameter again for type 2.
     */
    private void initializeViews(final View view) {
    /*Initialising The Views*/

        length = (Util.getFloatPreferences(context, "loading_length"));
        // These values come from the preferences written by the previous validateValue. They reach
        // the inputs only when isRetainValue is true.
        width = Util.getFloatPreferences(context, "loading_width");
        height = Util.getFloatPreferences(context, "loading_height");
        sed = Util.getFloatPreferences(context, "loading_sed");
        weight = Util.getFloatPreferences(context, "loading_weight");
        bundle_size = Util.getInt(context, "bundle_size");
        isRetainValue = Util.getBoolRetainValPreferences(context, "isRetainValueLoading");

        final Button btn_submit, btn_close;
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        btn_close = (Button) view.findViewById(R.id.btn_add_close);
        rl = (RelativeLayout) view.findViewById(R.id.rl);
        rl.setVisibility(View.GONE);
        barcode_iv = (ImageView) view.findViewById(R.id.barcode_iv);
        // The scan screen is added on top of this fragment with a back stack entry. When the user
        // comes back, onCreateOptionsMenu copies LoadingScanFragment.barcodeStr into the barcode
        // input.
        barcode_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingScanFragment fragment = new LoadingScanFragment();
                replaceFragment(fragment);
            }
        });
        hollow_et = (TextInputEditText) view.findViewById(R.id.hollow_et);
        mark_et = (TextInputEditText) view.findViewById(R.id.mark_et);
        camp_et = (TextInputEditText) view.findViewById(R.id.camp_et);
        machine_ll = (LinearLayout) view.findViewById(R.id.machine_ll);
        consignment_ll = (LinearLayout) view.findViewById(R.id.consignment_ll);
        consignment_spinner = (Spinner) view.findViewById(R.id.consignment_spinner);
        product_spinner = (Spinner) view.findViewById(R.id.product_spinner);
        machine_spinner = (Spinner) view.findViewById(R.id.machine_spinner);
        species_ll = (LinearLayout) view.findViewById(R.id.species_ll);
        species_spinner = (Spinner) view.findViewById(R.id.species_spinner);
        category_ll = (LinearLayout) view.findViewById(R.id.category_ll);
        species1_ll = (LinearLayout) view.findViewById(R.id.species1_ll);
        species1_spinner = (Spinner) view.findViewById(R.id.species1_spinner);
        hollow_ll = (LinearLayout) view.findViewById(R.id.hollow_ll);
        mark_ll = (LinearLayout) view.findViewById(R.id.mark_ll);
        camp_ll = (LinearLayout) view.findViewById(R.id.camp_ll);
        category_spinner = (Spinner) view.findViewById(R.id.category_spinner);
        consignment_type_spinner = (Spinner) view.findViewById(R.id.consignment_type_spinner);
        message_tv = (TextView) view.findViewById(R.id.message_tv);
        // Binds the product adapter here only if the list was already loaded. Otherwise the
        // getProductType callback binds it.
        if (productLists != null ){
            if(productLists.size() >0) {
                product_spinner.setAdapter(new ProductListAdapter(context, productLists));
            }
        }
        // The machine spinner is shown only when there is more than one machine. With one machine
        // or none, machine_id stays null and the request carries no machine id.
        if (machineLists != null && machineLists.size() > 1) {
            machine_spinner.setVisibility(View.VISIBLE);
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, machineLists, 0);
            machine_spinner.setAdapter(spinnerAdapter);
            machine_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes machineLists directly, so the adapter must show the
                    // list in the same order.
                    machine_id = machineLists.get(position).get_id();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            machine_spinner.setVisibility(View.GONE);

        }
        width_et = (EditText) view.findViewById(R.id.width_et);
        barcode_et = (EditText) view.findViewById(R.id.barcode_et);
        length_et = (EditText) view.findViewById(R.id.length_et);
        height_et = (EditText) view.findViewById(R.id.height_et);
        sed_et = (EditText) view.findViewById(R.id.sed_et);
        weight_et = (EditText) view.findViewById(R.id.weight_et);

        quantity_et = (EditText) view.findViewById(R.id.quantity_et);
        notes_et = (EditText) view.findViewById(R.id.notes_et);


        bundle_et = (EditText) view.findViewById(R.id.bundle_et);
        barcode_ll = (LinearLayout) view.findViewById(R.id.barcode_ll);
        input_layout_weight = (TextInputLayout) view.findViewById(R.id.input_layout_weight);
        input_layout_length = (TextInputLayout) view.findViewById(R.id.input_layout_length);
        input_layout_sed = (TextInputLayout) view.findViewById(R.id.input_layout_sed);
        input_layout_width = (TextInputLayout) view.findViewById(R.id.input_layout_width);

        input_layout_height = (TextInputLayout) view.findViewById(R.id.input_layout_height);
        input_layout_quantity = (TextInputLayout) view.findViewById(R.id.input_layout_quantity);
        input_layout_bundle = (TextInputLayout) view.findViewById(R.id.input_layout_bundle);
        input_layout_barcode = (TextInputLayout) view.findViewById(R.id.input_layout_barcode);


        // The length, width, height and diameter inputs share one filter setting, and weight uses
        // a larger first argument.
        width_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        length_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        height_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        sed_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        weight_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 3)});

        toggle_btn = view.findViewById(R.id.Toggle_btn);
        toggle_btn.setVisibility(View.VISIBLE);
        toggle_btn_lyt = view.findViewById(R.id.toggle_btn_lyt);
        toggle_btn_lyt.setVisibility(View.VISIBLE);
        measurement_ll = (RelativeLayout) view.findViewById(R.id.measurement_ll);
        measurement_toggle_btn = (SlidingSwitch) view.findViewById(R.id.measurement_toggle_btn);

        consignment_type_ll = view.findViewById(R.id.consignment_type_ll);
        // The consignment type chooser appears only when PACKAGE_TYPE is BOTH. Otherwise
        // loading_type is fixed from PACKAGE_TYPE in the else branch.
        if (AppConstants.PACKAGE_TYPE == AppConstants.BOTH) {
            consignment_type_ll.setVisibility(View.VISIBLE);
            ArrayAdapter<String> categoryListAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.package_type));
            consignment_type_spinner.setAdapter(categoryListAdapter);
            // Shows the saved type as the starting position. Positions 0 and 1 correspond to the
            // loading_type values used below.
            consignment_type_spinner.setSelection(loading_type, false);
            consignment_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 stores and uses type 0, and any other position uses 1. The
                    // preference keeps the choice for the next time the form opens. The species
                    // list is reloaded because it depends on the type.
                    if (position == 0) {
                        Util.putInt(context, "loading_type", 0);
                        loading_type = 0;
                        getSpecies();
                    } else {
                        Util.putInt(context, "loading_type", 1);
                        loading_type = 1;
                        getSpecies();
                    }
                    // When product value 2 is selected, the hollow, mark, camp and second species
                    // rows follow the type, as in the product listener: hidden for type 0 and
                    // shown for type 1.
                    if(product_spinner.getSelectedItem() != null && ((ProductTypeItem) product_spinner.getSelectedItem()).getValue()==2){
                        if (position == 0) {
                            hollow_ll.setVisibility(View.GONE);
                            mark_ll.setVisibility(View.GONE);
                            camp_ll.setVisibility(View.GONE);
                            species1_ll.setVisibility(View.GONE);
                        } else {
                            hollow_ll.setVisibility(View.VISIBLE);
                            mark_ll.setVisibility(View.VISIBLE);
                            camp_ll.setVisibility(View.VISIBLE);
                            species1_ll.setVisibility(View.VISIBLE);

                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            // PINEWOOD gives 0 and HARDWOOD gives 1. Any other PACKAGE_TYPE leaves the value read
            // from preferences.
            if (AppConstants.PACKAGE_TYPE == AppConstants.PINEWOOD)
                loading_type = 0;
            else if (AppConstants.PACKAGE_TYPE == AppConstants.HARDWOOD)
                loading_type = 1;
            consignment_type_ll.setVisibility(View.GONE);
        }
        // The first option is barcode entry and the second is manual consignment choice. Both
        // options are re-applied wholesale, so switching back and forth resets the inputs each
        // side controls.
        toggle_btn.setSlideListener(new SlideListener() {
            @Override
            public void onSecondOptionSelected() {
                // Consignment mode reloads the master list, which replaces the spinner's adapter
                // with the full consignment list, and hides the measurement switch.
                toggle_selction_pos = 1;

                length_et.setEnabled(true);
                sed_et.setEnabled(true);
                measurement_ll.setVisibility(View.GONE);
                getMasterList();

                // Retained length and diameter come back only when retain is on and the value is
                // non-zero. For example, a saved length of 4.0 becomes the text "4.0" with the
                // cursor at the end.
                if (isRetainValue)
                    if (length != 0) {
                        length_et.setText(length + "");
                        length_et.setSelection(length_et.getText().length());
                    }
                if (isRetainValue)
                    if (sed != 0) {
                        sed_et.setText(sed + "");
                        sed_et.setSelection(sed_et.getText().length());
                    }

                consignment_spinner.setEnabled(true);
                consignment_ll.setVisibility(View.VISIBLE);
                barcode_ll.setVisibility(View.GONE);
                // Clearing the barcode fires the text watcher, but toggle_selction_pos is already
                // 1, so the watcher leaves length and diameter alone.
                barcode_et.setText("");
                message_tv.setVisibility(View.GONE);
                input_layout_quantity.setVisibility(View.VISIBLE);
                // Position 0 is the placeholder and is skipped, so consignment_id keeps its
                // previous value until a real consignment is chosen.
                consignment_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position != 0) {
                            consignment_id = masterLists.get(position).get_id();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onFirstOptionSelected() {
                // Barcode mode clears length and diameter and, if a lookup has already run, shows
                // its entries again.
                toggle_selction_pos = 0;
                measurement_ll.setVisibility(View.VISIBLE);
                length_et.setText("");
                sed_et.setText("");
                length_et.setEnabled(true);
                sed_et.setEnabled(true);
                barcode_ll.setVisibility(View.VISIBLE);
                input_layout_quantity.setVisibility(View.GONE);
                if (isConsingmentSpinerVisiable) {
                    consignment_ll.setVisibility(View.VISIBLE);
                    LoadingConsignmentAdapter loadingConsignmentAdapter = new LoadingConsignmentAdapter(context, getLoadingLogDatumList);
                    consignment_spinner.setAdapter(loadingConsignmentAdapter);
                    loadingConsignmentAdapter.notifyDataSetChanged();
                    // With exactly one lookup entry, it is preselected, its barcode, average SED
                    // and cut length are copied in, and the spinner is locked. validateValue then
                    // accepts position 0.
                    if (getLoadingLogDatumList.size() == 1) {
                        consignment_id = getLoadingLogDatumList.get(0).getM_master_id();
                        barcode_et.setText(getLoadingLogDatumList.get(0).getGetLoadingLogBase().getBarcode());
                        Double avgSED = getLoadingLogDatumList.get(0).getGetLoadingLogBase().getAvgSED();
                        sed_et.setText(avgSED + "");
                        double cutLength = getLoadingLogDatumList.get(0).getGetLoadingLogBase().getCutLength();
                        length_et.setText(cutLength + "");
                        consignment_spinner.setEnabled(false);
                    }

                    // Picking a real entry copies its barcode, master id, average SED and cut
                    // length from its base log record.
                    consignment_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                barcode_et.setText(getLoadingLogDatumList.get(position).getGetLoadingLogBase().getBarcode());
                                consignment_id = getLoadingLogDatumList.get(position).getM_master_id();
                                double avgSED = getLoadingLogDatumList.get(position).getGetLoadingLogBase().getAvgSED();
                                sed_et.setText(avgSED + "");
                                double cutLength = getLoadingLogDatumList.get(position).getGetLoadingLogBase().getCutLength();
                                length_et.setText(cutLength + "");
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

                } else {
                    consignment_ll.setVisibility(View.GONE);
                }
            }
        });
        // This default listener reads masterLists. It applies until a switch option or a lookup
        // installs a different listener.
        consignment_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    consignment_id = masterLists.get(position).get_id();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Both options clear the barcode, length and diameter so that values measured one way are
        // not sent as the other. In barcode mode for product 2, the cleared barcode also makes the
        // text watcher hide the consignment row.
        measurement_toggle_btn.setSlideListener(new SlideListener() {
            @Override
            public void onSecondOptionSelected() {
                measurement_selected = 0;
                sed_et.setEnabled(true);
                length_et.setEnabled(true);
                barcode_et.setText("");
                length_et.setText("");
                sed_et.setText("");
            }

            @Override
            public void onFirstOptionSelected() {
                measurement_selected = 1;
                sed_et.setEnabled(true);
                length_et.setEnabled(true);
                barcode_et.setText("");
                length_et.setText("");
                sed_et.setText("");
            }
        });

        // Every focus change re-enables the category spinner, which undoes the lock set by
        // getProductCategory. Losing focus with length, width and height all filled asks the
        // server for the matching category. The width and height listeners below work the same
        // way.
        length_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                category_spinner.setEnabled(true);
                if (!hasFocus)
                    if (!length_et.getText().toString().isEmpty() && !width_et.getText().toString().isEmpty() && !height_et.getText().toString().isEmpty())
                        getProductCategory();
            }
        });
        width_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                category_spinner.setEnabled(true);
                if (!hasFocus)
                    if (!length_et.getText().toString().isEmpty() && !width_et.getText().toString().isEmpty() && !height_et.getText().toString().isEmpty())
                        getProductCategory();
            }
        });
        height_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                category_spinner.setEnabled(true);
                if (!hasFocus)
                    if (!length_et.getText().toString().isEmpty() && !width_et.getText().toString().isEmpty() && !height_et.getText().toString().isEmpty())
                        getProductCategory();

            }
        });
        // The barcode is looked up when the input loses focus, but only while the barcode row is
        // visible. Focus loss is the only trigger for a lookup.
        barcode_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (barcode_ll.getVisibility() == View.VISIBLE)
                    if (!hasFocus) {
                        getCheckBarcodeStatus(barcode_et.getText().toString());
                    }
            }
        });
        // The keyboard's Done action clears focus, and the focus listener above then starts the
        // lookup. Returning true keeps the default Done handling from running as well.
        barcode_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    barcode_et.clearFocus();
                    return true;
                }
                return false;
            }
        });
        barcode_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only for product 2 with an empty barcode in barcode mode. It hides the
                // consignment row and message and clears length and diameter, so values from the
                // last lookup do not stay beside a blank barcode.
                if (productType == 2)
                    if (s.length() == 0) {
                        if (toggle_selction_pos == 0) {
                            consignment_ll.setVisibility(View.GONE);
                            length_et.setText("");
                            sed_et.setText("");
                            message_tv.setVisibility(View.GONE);
                            isConsingmentSpinerVisiable = false;
                        }
                    }
            }
        });
        // When retain is on, each saved non-zero value is put back with the cursor at the end.
        // Zero is treated as "nothing saved", so a stored 0 leaves its input blank.
        if (isRetainValue) {
            if (length != 0) {

                length_et.setText(length + "");

                length_et.setSelection(length_et.getText().length());
            }

            if (width != 0) {
                width_et.setText(width + "");
                width_et.setSelection(width_et.getText().length());
            }

            if (height != 0) {
                height_et.setText(height + "");
                height_et.setSelection(height_et.getText().length());
            }
            if (sed != 0) {
                sed_et.setText(sed + "");
                sed_et.setSelection(sed_et.getText().length());
            }
            if (weight != 0) {
                weight_et.setText(weight + "");
                weight_et.setSelection(weight_et.getText().length());
            }
            if (bundle_size != 0) {
                bundle_et.setText(bundle_size + "");
                bundle_et.setSelection(bundle_et.getText().length());
            }
        }

        // The selected item's value picks one of five layouts. Values outside 0 to 4 leave the
        // current layout unchanged. productType and productName are set before the branch, so
        // validateValue sees the new type even when no layout branch runs.
        product_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                productType = productLists.get(position).getValue();
                productName = productLists.get(position).getName();
                // Type 0 hides every row this listener manages, so only the inputs outside its
                // control, such as notes, remain.
                if (productType == 0) {
                    input_layout_length.setVisibility(View.GONE);
                    input_layout_width.setVisibility(View.GONE);
                    input_layout_height.setVisibility(View.GONE);
                    input_layout_quantity.setVisibility(View.GONE);
                    input_layout_sed.setVisibility(View.GONE);
                    input_layout_weight.setVisibility(View.GONE);
                    input_layout_bundle.setVisibility(View.GONE);
                    barcode_ll.setVisibility(View.GONE);
                    toggle_btn.setVisibility(View.GONE);
                    measurement_ll.setVisibility(View.GONE);
                    consignment_ll.setVisibility(View.GONE);
                    message_tv.setVisibility(View.GONE);
                    machine_ll.setVisibility(View.GONE);
                    species_ll.setVisibility(View.GONE);
                    category_ll.setVisibility(View.GONE);
                    hollow_ll.setVisibility(View.GONE);
                    mark_ll.setVisibility(View.GONE);
                    camp_ll.setVisibility(View.GONE);
                    species1_ll.setVisibility(View.GONE);
                } else if (productType == 1) {
                    if (isRetainValue)
                        if (length != 0) {
                            length_et.setText(length + "");
                            length_et.setSelection(length_et.getText().length());
                        }
                    machine_ll.setVisibility(View.VISIBLE);
                    input_layout_length.setVisibility(View.VISIBLE);
                    input_layout_width.setVisibility(View.VISIBLE);
                    input_layout_height.setVisibility(View.VISIBLE);
                    input_layout_quantity.setVisibility(View.VISIBLE);
                    input_layout_sed.setVisibility(View.GONE);
                    input_layout_weight.setVisibility(View.GONE);
                    input_layout_length.setHint(getResources().getString(R.string.lbl_length_feet));
                    input_layout_bundle.setVisibility(View.VISIBLE);
                    toggle_btn.setVisibility(View.GONE);
                    measurement_ll.setVisibility(View.GONE);
                    barcode_ll.setVisibility(View.GONE);
                    consignment_ll.setVisibility(View.GONE);
                    message_tv.setVisibility(View.GONE);
                    species_ll.setVisibility(View.VISIBLE);
                    category_ll.setVisibility(View.VISIBLE);
                    hollow_ll.setVisibility(View.GONE);
                    mark_ll.setVisibility(View.GONE);
                    camp_ll.setVisibility(View.GONE);
                    species1_ll.setVisibility(View.GONE);


                } else if (productType == 2) {
                    // Type 2 clears length and diameter, resets the measurement mode to 1 and
                    // focuses the barcode input. It shows length with a meter hint, diameter, both
                    // switches and the barcode row, and shows the hollow, mark, camp and second
                    // species rows only for loading type 1.
                    Log.d("onItemSelected", "onItemSelected: LD selected");
                    length_et.setText("");
                    sed_et.setText("");
                    length_et.setEnabled(true);
                    sed_et.setEnabled(true);
                    measurement_selected = 1;
                    barcode_et.requestFocus();
                    machine_ll.setVisibility(View.GONE);
                    species_ll.setVisibility(View.GONE);
                    category_ll.setVisibility(View.GONE);
                    input_layout_length.setVisibility(View.VISIBLE);
                    input_layout_width.setVisibility(View.GONE);
                    input_layout_height.setVisibility(View.GONE);
                    input_layout_quantity.setVisibility(View.GONE);
                    input_layout_sed.setVisibility(View.VISIBLE);
                    input_layout_weight.setVisibility(View.GONE);
                    input_layout_length.setHint(getResources().getString(R.string.lbl_length_meter));
                    input_layout_bundle.setVisibility(View.GONE);
                    toggle_btn.setVisibility(View.VISIBLE);
                    measurement_ll.setVisibility(View.VISIBLE);
                    barcode_ll.setVisibility(View.VISIBLE);
                    consignment_ll.setVisibility(View.GONE);
                    message_tv.setVisibility(View.GONE);
                    if (loading_type == 1) {
                        hollow_ll.setVisibility(View.VISIBLE);
                        mark_ll.setVisibility(View.VISIBLE);
                        camp_ll.setVisibility(View.VISIBLE);
                        species1_ll.setVisibility(View.VISIBLE);
                    } else{
                        hollow_ll.setVisibility(View.GONE);
                        mark_ll.setVisibility(View.GONE);
                        camp_ll.setVisibility(View.GONE);
                        species1_ll.setVisibility(View.GONE);
                    }
                } else if (productType == 3) {
                    // Type 3 shows only the weight input among the measurement rows.
                    machine_ll.setVisibility(View.GONE);
                    species_ll.setVisibility(View.GONE);
                    category_ll.setVisibility(View.GONE);
                    input_layout_length.setVisibility(View.GONE);
                    input_layout_width.setVisibility(View.GONE);
                    input_layout_height.setVisibility(View.GONE);
                    input_layout_quantity.setVisibility(View.GONE);
                    input_layout_sed.setVisibility(View.GONE);
                    input_layout_weight.setVisibility(View.VISIBLE);
                    input_layout_bundle.setVisibility(View.GONE);
                    barcode_ll.setVisibility(View.GONE);
                    toggle_btn.setVisibility(View.GONE);
                    measurement_ll.setVisibility(View.GONE);
                    consignment_ll.setVisibility(View.GONE);
                    message_tv.setVisibility(View.GONE);
                    hollow_ll.setVisibility(View.GONE);
                    mark_ll.setVisibility(View.GONE);
                    camp_ll.setVisibility(View.GONE);
                    species1_ll.setVisibility(View.GONE);
                } else if (productType == 4) {
                    // Type 4 shows machine, length with a feet hint, quantity and bundle, and
                    // restores the retained length when retain is on.
                    if (isRetainValue)
                        if (length != 0) {
                            length_et.setText(length + "");
                            length_et.setSelection(length_et.getText().length());
                        }
                    machine_ll.setVisibility(View.VISIBLE);
                    species_ll.setVisibility(View.GONE);
                    category_ll.setVisibility(View.GONE);
                    input_layout_length.setVisibility(View.VISIBLE);
                    input_layout_length.setHint(getResources().getString(R.string.lbl_length_feet));
                    input_layout_width.setVisibility(View.GONE);
                    input_layout_height.setVisibility(View.GONE);
                    input_layout_quantity.setVisibility(View.VISIBLE);
                    input_layout_sed.setVisibility(View.GONE);
                    input_layout_weight.setVisibility(View.GONE);
                    input_layout_bundle.setVisibility(View.VISIBLE);
                    barcode_ll.setVisibility(View.GONE);
                    toggle_btn.setVisibility(View.GONE);
                    measurement_ll.setVisibility(View.GONE);
                    consignment_ll.setVisibility(View.GONE);
                    message_tv.setVisibility(View.GONE);
                    length_et.setEnabled(true);
                    hollow_ll.setVisibility(View.GONE);
                    mark_ll.setVisibility(View.GONE);
                    camp_ll.setVisibility(View.GONE);
                    species1_ll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Both buttons run the same validation. The button id is passed through to AddLineItem,
        // which stays on the form after Submit and pops the back stack after Add-and-close.
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                validateValue(view, R.id.btn_add_close);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateValue(view, R.id.btn_submit);

            }
        });
    }

    /**
     * Each product type checks its required inputs in order. The first failing input shows a toast
     * and returns before anything is sent. A value such as "0.000" parses to 0 and is rejected as
     * zero. After the checks, the JSON is built from the visible inputs only.
     */
    public void validateValue(View view, int view_id) {
        if (productType == 1) {
            if (length_et.getText().toString().equals("")) {

                Toast.makeText(context, "Length can't be left empty", Toast.LENGTH_LONG).show();
                return;
            } else if (!length_et.getText().toString().equals(""))
                if (Double.parseDouble(length_et.getText().toString()) <= 0) {

                    Toast.makeText(context, "Length can't be zero", Toast.LENGTH_LONG).show();
                    return;
                }
            if (width_et.getText().toString().equals("")) {

                Toast.makeText(context, "Width can't be left empty", Toast.LENGTH_LONG).show();
                return;
            }
            else if (Double.parseDouble(width_et.getText().toString()) <= 0) {

                Toast.makeText(context, "Width can't be Zero", Toast.LENGTH_LONG).show();
                return;
            }
            if (height_et.getText().toString().equals("")) {

                Toast.makeText(context, "Thickness can't be left empty", Toast.LENGTH_LONG).show();
                return;
            } else if (Double.parseDouble(height_et.getText().toString()) <= 0) {

                Toast.makeText(context, "Thickness can't be zero", Toast.LENGTH_LONG).show();
                return;
            }
            if (bundle_et.getText().toString().equals("")) {

                Toast.makeText(context, "Bundle size can't be left empty", Toast.LENGTH_LONG).show();
                return;
            } else if (Integer.parseInt(bundle_et.getText().toString()) <= 0) {

                Toast.makeText(context, "Bundle size can't be zero", Toast.LENGTH_LONG).show();
                return;
            }
            if (quantity_et.getText().toString().equals("")) {

                Toast.makeText(context, "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                return;
            } else if (Integer.parseInt(quantity_et.getText().toString()) <= 0) {

                Toast.makeText(context, "Quantity can't be zero", Toast.LENGTH_LONG).show();
                return;
            }

        } else if (productType == 2) {

            // For type 2 the barcode is required only while its row is visible, which means in
            // barcode mode.
            if (barcode_ll.getVisibility() == View.VISIBLE) {
                if (barcode_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Barcode can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // In barcode mode, a lookup with exactly one entry has already preselected it at
            // position 0, so no choice is needed. In every other case, position 0 is the
            // placeholder and is rejected.
            if (consignment_ll.getVisibility() == View.VISIBLE) {
                if (toggle_selction_pos == 0) {
                    if (getLoadingLogDatumList.size() != 1) {
                        if (consignment_spinner.getSelectedItemPosition() == 0) {
                            Toast.makeText(context, "Please select consignment", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                } else if (toggle_selction_pos != 0) {
                    if (consignment_spinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(context, "Please select consignment", Toast.LENGTH_LONG).show();
                        return;
                    }

                }
            }


            if (length_et.getText().toString().equals("")) {

                Toast.makeText(context, "Length can't be left empty", Toast.LENGTH_LONG).show();
                return;
            } else if (!length_et.getText().toString().equals(""))
                if (Double.parseDouble(length_et.getText().toString()) <= 0) {

                    Toast.makeText(context, "Length can't be zero", Toast.LENGTH_LONG).show();
                    return;
                }
            if (sed_et.getText().toString().equals("")) {

                Toast.makeText(context, "Diameter can't be left empty", Toast.LENGTH_LONG).show();
                return;
            } else if (Double.parseDouble(sed_et.getText().toString()) <= 0) {

                Toast.makeText(context, "Diameter can't be zero", Toast.LENGTH_LONG).show();
                return;
            }

            // Hollow must be non-empty only when its row is shown. A hollow of zero is accepted.
            if (hollow_et.getText().toString().equals("") && hollow_ll.getVisibility() == View.VISIBLE ) {

                Toast.makeText(context, "Hollow can't be left empty", Toast.LENGTH_LONG).show();
                return;
            }
            // Quantity is checked only when its row is visible, which for type 2 is consignment
            // mode.
            if (input_layout_quantity.getVisibility() == View.VISIBLE) {
                if (quantity_et.getText().toString().equals("")) {

                    Toast.makeText(context, "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                } else if (Integer.parseInt(quantity_et.getText().toString()) <= 0) {

                    Toast.makeText(context, "Quantity can't be zero", Toast.LENGTH_LONG).show();
                    return;
                }
            }

        } else if (productType == 3) {
            // Type 3 requires only a positive weight.
            if (weight_et.getText().toString().equals("")) {

                Toast.makeText(context, "Weight can't be left empty", Toast.LENGTH_LONG).show();
                return;
            } else if (Double.parseDouble(weight_et.getText().toString()) <= 0) {

                Toast.makeText(context, "Weight can't be zero", Toast.LENGTH_LONG).show();
                return;
            }



        } else if (productType == 4) {
            // Type 4 requires positive length, bundle size and quantity.
            if (length_et.getText().toString().equals("")) {

                Toast.makeText(context, "Length can't be left empty", Toast.LENGTH_LONG).show();
                return;
            } else if (!length_et.getText().toString().equals(""))
                if (Double.parseDouble(length_et.getText().toString()) <= 0) {

                    Toast.makeText(context, "Length can't be zero", Toast.LENGTH_LONG).show();
                    return;
                }
            if (bundle_et.getText().toString().equals("")) {

                Toast.makeText(context, "Bundle size can't be left empty", Toast.LENGTH_LONG).show();
                return;
            } else if (Integer.parseInt(bundle_et.getText().toString()) <= 0) {

                Toast.makeText(context, "Bundle size can't be zero", Toast.LENGTH_LONG).show();
                return;
            }

            if (quantity_et.getText().toString().equals("")) {

                Toast.makeText(context, "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                return;
            } else if (Integer.parseInt(quantity_et.getText().toString()) <= 0) {

                Toast.makeText(context, "Quantity can't be zero", Toast.LENGTH_LONG).show();
                return;
            }

        }
        // The outer catch only prints the error. The call to AddLineItem after it still runs, with
        // whatever keys were put before the failure.
        JSONObject data = new JSONObject();
        try {
            data.put(AppConstants._ID, "");

            data.put(AppConstants.PRODUCT_TYPE, productType);
            data.put(AppConstants.PRODUCT_NAME, productName);
            // The customer and batch come from AddItemFragment.BatchList at the moment of submit.
            data.put(AppConstants.CUSTOMER_ID, AddItemFragment.BatchList.getCustomerId());
            data.put(AppConstants.CUSTOMER_NAME, AddItemFragment.BatchList.getmCustomerName());

            // Resetting the fields means that any dimension whose input is hidden is sent as zero,
            // and not as a retained or previously entered value.
            length = 0.0f;
            width = 0.0f;
            height = 0.0f;
            sed = 0.0f;
            weight = 0.0f;
            hollow = 0.0f;
            // Quantity and bundle default to 1 when their inputs are hidden. The local bundle_size
            // shadows the field of the same name.
            int quantity = 1;
            int bundle_size =1;
            // A parse failure shows a toast and nothing is posted. The checks at the top of the method have
            // already rejected empty and non-positive values for the required fields of each
            // product type.
            try {
                if (input_layout_length.getVisibility() == View.VISIBLE) {
                    if (!length_et.getText().toString().equals("")) {
                        length = Float.parseFloat(length_et.getText().toString());
                        // Each visible value is saved as soon as it is parsed, so it is kept for
                        // the next opening even if the request itself later fails.
                        Util.saveFloatPreferences(context, "loading_length", length);
                    }
                }


                if (input_layout_width.getVisibility() == View.VISIBLE) {
                    if (!width_et.getText().toString().equals("")) {
                        width = Float.parseFloat(width_et.getText().toString());
                        Util.saveFloatPreferences(context, "loading_width", width);
                    }
                }

                if (input_layout_height.getVisibility() == View.VISIBLE) {
                    if (!height_et.getText().toString().equals("")) {
                        height = Float.parseFloat(height_et.getText().toString());
                        Util.saveFloatPreferences(context, "loading_height", height);
                    }
                }

                if (input_layout_weight.getVisibility() == View.VISIBLE) {
                    if (!weight_et.getText().toString().equals("")) {
                        weight = Float.parseFloat(weight_et.getText().toString());
                        Util.saveFloatPreferences(context, "loading_weight", weight);
                    }
                }

                if (input_layout_sed.getVisibility() == View.VISIBLE) {
                    if (!sed_et.getText().toString().equals("")) {
                        sed = Float.parseFloat(sed_et.getText().toString());
                        Util.saveFloatPreferences(context, "loading_sed", sed);
                    }
                }
                if (hollow_ll.getVisibility() == View.VISIBLE) {
                    // The text "null" is also skipped. The lookup writes a null hollow with string
                    // concatenation, which produces exactly that text, and it is treated here as
                    // no hollow.
                    if (!hollow_et.getText().toString().equals("") && !hollow_et.getText().toString().equalsIgnoreCase("null")) {
                        hollow = Float.parseFloat(hollow_et.getText().toString());
                    }
                }

                if (input_layout_quantity.getVisibility() == View.VISIBLE) {
                    if (!quantity_et.getText().toString().equals("")) {
                        quantity = Integer.parseInt(quantity_et.getText().toString());
                    }
                }
                if (input_layout_bundle.getVisibility() == View.VISIBLE ) {
                    if (!bundle_et.getText().toString().equals("")) {
                        bundle_size = Integer.parseInt(bundle_et.getText().toString());
                        // The bundle size is saved as an int under the key that initializeViews
                        // reads into the bundle input.
                        Util.putInt(context, "bundle_size",bundle_size);
                    }
                }
            } catch (Exception e) {
                Toast.makeText(context, "Please enter valid numeric values", Toast.LENGTH_LONG).show();
                return;
            }
            // The barcode and measurement mode are added only when the barcode input layout is
            // visible and holds text.
            if (input_layout_barcode.getVisibility() == View.VISIBLE) {
                if (!barcode_et.getText().toString().equals("")) {
                    data.put("barcode", barcode_et.getText().toString());
                    // Mode 0, the measurement switch's second option, is sent as "purchase", and
                    // mode 1 as "mill".
                    if (measurement_selected == 0)
                        data.put("vol_measurement", "purchase");
                    else
                        data.put("vol_measurement", "mill");

                }
            }
            // Every dimension is sent as a string with three decimals. For example, a length of
            // 12.5 becomes "12.500" and a hidden field becomes "0.000". String.format uses
            // Locale.US, so the decimal separator is always a dot.
            data.put(AppConstants.LENGTH, String.format(Locale.US, "%.3f", length));
            data.put(AppConstants.BREADTH, String.format(Locale.US, "%.3f", width));
            data.put(AppConstants.HEIGHT, String.format(Locale.US, "%.3f", height));
            data.put(AppConstants.WEIGHT, String.format(Locale.US, "%.3f", weight));
            data.put(AppConstants.DIAMETER, String.format(Locale.US, "%.3f", sed));
            data.put(AppConstants.HOLLOW, String.format(Locale.US, "%.3f", hollow));
            // Mark and camp are sent only when their rows are shown and filled, and are otherwise
            // left out of the JSON.
            if (mark_ll.getVisibility() == View.VISIBLE) {
                if (!mark_et.getText().toString().equals("")) {
                    data.put(AppConstants.MARK, mark_et.getText().toString());

                }
            }
            if (camp_ll.getVisibility() == View.VISIBLE) {
                if (!camp_et.getText().toString().equals("")) {
                    data.put(AppConstants.CAMP, camp_et.getText().toString());

                }
            }
            // Quantity and bundle are sent as integers, unlike the dimensions, which are sent as
            // formatted strings.
            data.put(AppConstants.QUANTITY, quantity);
            data.put(AppConstants.BUNDLE, bundle_size);
            data.put(AppConstants.NOTES, notes_et.getText().toString());
            data.put(AppConstants.LOADING_ITEM_TYPE, loading_type);
            data.put(AppConstants.BATCH_ID, AddItemFragment.BatchList.get_id());
            data.put(AppConstants.PRODUCT_ID, "");
            // Each id is sent only when it is non-null, non-empty and not the placeholder "0".
            if (machine_id != null && !machine_id.equalsIgnoreCase("0") && !machine_id.isEmpty())
                data.put(AppConstants.MACHINE_ID, machine_id);

            if (species_id != null && !species_id.equalsIgnoreCase("0") && !species_id.isEmpty())
                data.put(AppConstants.SPECIES_ID, species_id);

            if (category_id != null && !category_id.equalsIgnoreCase("0") && !category_id.isEmpty())
                data.put(AppConstants.CATEGORY_ID, category_id);

            if (consignment_id != null && !consignment_id.equalsIgnoreCase("0") && !consignment_id.isEmpty())
                data.put(AppConstants.CONSIGNMENT_ID, consignment_id);

            // The client and admin ids are read from preferences and fall back to an empty string.
            data.put(AppConstants.CLIENT_ID, Util.getStringPreferences(context, getString(R.string.client_id), ""));
            data.put(AppConstants.ADMIN_ID, Util.getStringPreferences(context, getString(R.string.user_id), ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("DaTA", "DATA =" + data);

        AddLineItem(data.toString(), view, view_id);
    }

    /**
     * Shows a modal, non-cancelable dialog and looks up the barcode for the current loading type.
     * Both "success" and "error" responses replace the lookup list. "error" falls back to manual
     * choice from the full consignment list. "success" with one entry fills the inputs and locks
     * the spinner, and with several entries it offers a choice.
     */
    private void getCheckBarcodeStatus(final String barcode) {
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<GetLoadingLogDataResponse> call = apiService.getLoadingLogData(barcode, loading_type + "");

        call.enqueue(new Callback<GetLoadingLogDataResponse>() {
            @Override
            public void onResponse(Call<GetLoadingLogDataResponse> call, Response<GetLoadingLogDataResponse> response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    // Only "success" and "error" are handled, plus the token error below. Any
                    // other status just closes the dialog.
                    if (response.body().getStatus().equals("success") || response.body().getStatus().equals("error")) {
                        getLoadingLogDataResponse = response.body();
                        if (getLoadingLogDataResponse != null) {
                            // Empties the old list, which the current lookup adapter was built on,
                            // before the field points at the new list.
                            if (getLoadingLogDatumList != null)
                                getLoadingLogDatumList.clear();
                            getLoadingLogDatumList = getLoadingLogDataResponse.getGetLoadingLogData();
                            // On "error" the server message is shown in the error colour, length
                            // and diameter are cleared, and getMasterList loads the full
                            // consignment list for a manual choice. The scanned barcode is written
                            // back into the input.
                            if (getLoadingLogDataResponse.getStatus().equals("error")) {
                                message_tv.setVisibility(View.VISIBLE);
                                message_tv.setText(getLoadingLogDataResponse.getMsg());
                                message_tv.setTextColor(getResources().getColor(R.color.error_text_color));
                                consignment_ll.setVisibility(View.VISIBLE);
                                length_et.setText("");
                                sed_et.setText("");
                                getMasterList();
                                isConsingmentSpinerVisiable = true;
                                barcode_et.setText(barcode + "");
                            } else {
                                message_tv.setVisibility(View.GONE);
                                if (getLoadingLogDatumList != null && getLoadingLogDatumList.size() > 0) {
                                    if (getLoadingLogDatumList.size() == 1) {
                                        // For a single gate-entry record, the barcode, length,
                                        // hollow, mark, camp and species come from the gate
                                        // record, and the diameter comes from the base log via
                                        // setAvgSed. A null or zero gate length leaves the length
                                        // input unchanged.
                                        if (!getLoadingLogDatumList.get(0).getmStatus().isEmpty() && getLoadingLogDatumList.get(0).getmStatus().equals("gate-entry")) {
                                            consignment_id = getLoadingLogDatumList.get(0).getM_master_id();
                                            barcode_et.setText(getLoadingLogDatumList.get(0).getmGate().getBarcode());
                                            setAvgSed(getLoadingLogDatumList.get(0).getGetLoadingLogBase());
                                            if (getLoadingLogDatumList.get(0).getmGate().getLength() != null && getLoadingLogDatumList.get(0).getmGate().getLength() != 0)
                                                length_et.setText(getLoadingLogDatumList.get(0).getmGate().getLength() + "");
                                            // A null hollow becomes the text "null", which
                                            // validateValue then treats as no hollow.
                                            hollow_et.setText(getLoadingLogDatumList.get(0).getmGate().getHollow() + "");
                                            if (getLoadingLogDatumList.get(0).getmGate().getMark() != null && !getLoadingLogDatumList.get(0).getmGate().getMark().isEmpty())
                                                mark_et.setText(getLoadingLogDatumList.get(0).getmGate().getMark() + "");

                                            if (getLoadingLogDatumList.get(0).getmGate().getCamp() != null && !getLoadingLogDatumList.get(0).getmGate().getCamp().isEmpty())
                                                camp_et.setText(getLoadingLogDatumList.get(0).getmGate().getCamp() + "");

                                            if (getLoadingLogDatumList.get(0).getmGate().getSpecies() != null && !getLoadingLogDatumList.get(0).getmGate().getSpecies().isEmpty()) {
                                                // Species are matched by name against speciesList.
                                                // Selecting the match fires the spinner listener,
                                                // which sets species_id. With no match the selection
                                                // stays as it was.
                                                for(int i=0;i<speciesList.size();i++){
                                                    if(speciesList.get(i).getName().equals(getLoadingLogDatumList.get(0).getmGate().getSpecies())){
                                                        species1_spinner.setSelection(i);
                                                    }
                                                }
                                            }
                                            // Locking the spinner and setting its adapter shows
                                            // the single entry as fixed. validateValue accepts its
                                            // position 0 because the list size is 1.
                                            consignment_spinner.setEnabled(false);
                                            isConsingmentSpinerVisiable = true;
                                            consignment_ll.setVisibility(View.VISIBLE);
                                            setConsignmentAdapter();

                                        } else {

                                            // For a single record that is not a gate entry, every
                                            // value comes from the base log, including its cut
                                            // length and average SED.
                                            consignment_id = getLoadingLogDatumList.get(0).getM_master_id();
                                            barcode_et.setText(getLoadingLogDatumList.get(0).getGetLoadingLogBase().getBarcode());
                                            setAvgSed(getLoadingLogDatumList.get(0).getGetLoadingLogBase());
                                            double cutLength = getLoadingLogDatumList.get(0).getGetLoadingLogBase().getCutLength();
                                            length_et.setText(cutLength + "");
                                            hollow_et.setText(getLoadingLogDatumList.get(0).getGetLoadingLogBase().getHollow() + "");
                                            if (getLoadingLogDatumList.get(0).getGetLoadingLogBase().getMark() != null && !getLoadingLogDatumList.get(0).getGetLoadingLogBase().getMark().isEmpty())
                                                mark_et.setText(getLoadingLogDatumList.get(0).getGetLoadingLogBase().getMark() + "");

                                            if (getLoadingLogDatumList.get(0).getGetLoadingLogBase().getCamp() != null && !getLoadingLogDatumList.get(0).getGetLoadingLogBase().getCamp().isEmpty() )
                                                camp_et.setText(getLoadingLogDatumList.get(0).getGetLoadingLogBase().getCamp() + "");
                                            if (getLoadingLogDatumList.get(0).getGetLoadingLogBase().getSpecies() != null && !getLoadingLogDatumList.get(0).getGetLoadingLogBase().getSpecies().isEmpty() ){
                                                for(int i=0;i<speciesList.size();i++){
                                                    if(speciesList.get(i).getName().equals(getLoadingLogDatumList.get(0).getGetLoadingLogBase().getSpecies())){
                                                        species1_spinner.setSelection(i);
                                                    }
                                                }

                                            }
                                            consignment_spinner.setEnabled(false);
                                            isConsingmentSpinerVisiable = true;
                                            consignment_ll.setVisibility(View.VISIBLE);
                                            setConsignmentAdapter();
                                        }
                                    } else {
                                        // With several entries, a placeholder holding only a name
                                        // is put at index 0, and the spinner stays enabled so the
                                        // user must choose an entry.
                                        consignment_spinner.setEnabled(true);
                                        GetLoadingLogDatum loadingLogDatum = new GetLoadingLogDatum();
                                        String m_consignment_name = "Select Consignment";
                                        loadingLogDatum.setM_consignment_name(m_consignment_name);
                                        getLoadingLogDatumList.add(0, loadingLogDatum);
                                        isConsingmentSpinerVisiable = true;
                                        consignment_ll.setVisibility(View.VISIBLE);
                                        setConsignmentAdapter();
                                        consignment_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                // Position 0 is the placeholder and is skipped for
                                                // the value copy. It still reaches the barcode step
                                                // below.
                                                if (position != 0) {
                                                    consignment_id = getLoadingLogDatumList.get(position).getM_master_id();
                                                    // For a gate entry in mode 0, the length comes from
                                                    // the gate record and the diameter, hollow, mark,
                                                    // camp and species from the base log if present. In
                                                    // mode 1, every value except the diameter comes from
                                                    // the gate record, and the diameter input is left as
                                                    // it is.
                                                    if (!getLoadingLogDatumList.get(position).getmStatus().isEmpty() && getLoadingLogDatumList.get(position).getmStatus().equals("gate-entry")) {
                                                        if (measurement_selected==0){
                                                            double cutLength = getLoadingLogDatumList.get(position).getmGate().getLength();
                                                            length_et.setText(cutLength + "");
                                                            if(getLoadingLogDatumList.get(position).getGetLoadingLogBase() !=null){
                                                                double avgSED = getLoadingLogDatumList.get(position).getGetLoadingLogBase().getAvgSED();
                                                                sed_et.setText(avgSED + "");
                                                                hollow_et.setText(getLoadingLogDatumList.get(position).getGetLoadingLogBase().getHollow() + "");
                                                                if (getLoadingLogDatumList.get(position).getGetLoadingLogBase().getMark() != null && !getLoadingLogDatumList.get(position).getGetLoadingLogBase().getMark().isEmpty())
                                                                    mark_et.setText(getLoadingLogDatumList.get(position).getGetLoadingLogBase().getMark() + "");

                                                                if (getLoadingLogDatumList.get(position).getGetLoadingLogBase().getCamp() != null && !getLoadingLogDatumList.get(position).getGetLoadingLogBase().getCamp().isEmpty())
                                                                    camp_et.setText(getLoadingLogDatumList.get(position).getGetLoadingLogBase().getCamp() + "");
                                                                if (getLoadingLogDatumList.get(position).getGetLoadingLogBase().getSpecies() != null && !getLoadingLogDatumList.get(position).getGetLoadingLogBase().getSpecies().isEmpty()) {
                                                                    for(int i=0;i<speciesList.size();i++){
                                                                        if(speciesList.get(i).getName().equals(getLoadingLogDatumList.get(position).getGetLoadingLogBase().getSpecies())){
                                                                            species1_spinner.setSelection(i);
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                        }
                                                        else{
                                                            double cutLength = getLoadingLogDatumList.get(position).getmGate().getLength();
                                                            length_et.setText(cutLength + "");
                                                            hollow_et.setText(getLoadingLogDatumList.get(position).getmGate().getHollow() + "");
                                                            if (getLoadingLogDatumList.get(position).getmGate().getMark() != null && !getLoadingLogDatumList.get(position).getmGate().getMark().isEmpty())
                                                                mark_et.setText(getLoadingLogDatumList.get(position).getmGate().getMark() + "");

                                                            if (getLoadingLogDatumList.get(position).getmGate().getCamp() != null && !getLoadingLogDatumList.get(position).getmGate().getCamp().isEmpty())
                                                                camp_et.setText(getLoadingLogDatumList.get(position).getmGate().getCamp() + "");
                                                            if (getLoadingLogDatumList.get(position).getmGate().getSpecies() != null && !getLoadingLogDatumList.get(position).getmGate().getSpecies().isEmpty()) {
                                                                for(int i=0;i<speciesList.size();i++){
                                                                    if(speciesList.get(i).getName().equals(getLoadingLogDatumList.get(position).getmGate().getSpecies())){
                                                                        species1_spinner.setSelection(i);
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } else {
                                                        // For a record that is not a gate entry, mode 0 sets
                                                        // both diameter and length from the base log and
                                                        // mode 1 sets only the length. Hollow, mark, camp
                                                        // and species then come from the base log in both
                                                        // modes.
                                                        if (getLoadingLogDatumList.get(position).getGetLoadingLogBase() != null) {
                                                            if (measurement_selected==0){
                                                                double sed_ = getLoadingLogDatumList.get(position).getGetLoadingLogBase().getAvgSED();
                                                                sed_et.setText(sed_ + "");
                                                                double cutLength = getLoadingLogDatumList.get(position).getGetLoadingLogBase().getCutLength();
                                                                length_et.setText(cutLength + "");


                                                            }else {
                                                                double cutLength = getLoadingLogDatumList.get(position).getGetLoadingLogBase().getCutLength();
                                                                length_et.setText(cutLength + "");
                                                            }
                                                            hollow_et.setText(getLoadingLogDatumList.get(position).getGetLoadingLogBase().getHollow() + "");
                                                            if (getLoadingLogDatumList.get(position).getGetLoadingLogBase().getMark() != null && !getLoadingLogDatumList.get(position).getGetLoadingLogBase().getMark().isEmpty() )
                                                                mark_et.setText(getLoadingLogDatumList.get(position).getGetLoadingLogBase().getMark() + "");
                                                              if ( getLoadingLogDatumList.get(position).getGetLoadingLogBase().getCamp() != null && !getLoadingLogDatumList.get(position).getGetLoadingLogBase().getCamp().isEmpty())
                                                                camp_et.setText(getLoadingLogDatumList.get(position).getGetLoadingLogBase().getCamp() + "");
                                                             if (getLoadingLogDatumList.get(position).getGetLoadingLogBase().getSpecies() != null && !getLoadingLogDatumList.get(position).getGetLoadingLogBase().getSpecies().isEmpty() )
                                                                 for(int i=0;i<speciesList.size();i++){
                                                                     if(speciesList.get(i).getName().equals(getLoadingLogDatumList.get(position).getGetLoadingLogBase().getSpecies())){
                                                                         species1_spinner.setSelection(i);
                                                                     }
                                                                 }

                                                        }
                                                    }
                                                }
                                                // The chosen entry's barcode: its gate record's for a
                                                // gate entry, else its base log's. Any exception here,
                                                // such as a missing gate or base record (the
                                                // placeholder row), is swallowed and the barcode field
                                                // keeps its current text.
                                                try {
                                                    if (!getLoadingLogDatumList.get(position).getmStatus().isEmpty() && getLoadingLogDatumList.get(position).getmStatus().equals("gate-entry")) {
                                                        barcode_et.setText(getLoadingLogDatumList.get(position).getmGate().getBarcode());

                                                    } else {

                                                        barcode_et.setText(getLoadingLogDatumList.get(position).getGetLoadingLogBase().getBarcode());
                                                    }
                                                } catch (Exception e) {

                                                }
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });

                                    }
                                }
                            }

                        }
                    } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                        Util.clearStringPreferences(context, getString(R.string.username));
                        Util.clearStringPreferences(context, getString(R.string.password));
                        startActivity(new Intent(context, LoginActivity.class));
                        getActivity().finishAffinity();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetLoadingLogDataResponse> call, Throwable t) {
                t.printStackTrace();
                // A network failure only closes the dialog and leaves every input as it was.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Builds a fresh adapter on the current lookup list. It is used after each lookup so that the
     * spinner shows the entries just returned.
     */
    private void setConsignmentAdapter() {
        LoadingConsignmentAdapter loadingConsignmentAdapter = new LoadingConsignmentAdapter(context, getLoadingLogDatumList);
        consignment_spinner.setAdapter(loadingConsignmentAdapter);
        loadingConsignmentAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the average SED into the diameter input, for example 23.5 as "23.5". The input is
     * left unchanged when the record or its average is null.
     */
    private void setAvgSed(GetLoadingLogBase getLoadingLogBase) {
        if (getLoadingLogBase != null)
            if (getLoadingLogBase.getAvgSED() != null) {
                double avgSED = getLoadingLogBase.getAvgSED();
                sed_et.setText(avgSED + "");
            }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared before it is inflated, so the batch menu replaces any items added
        // earlier.
        menu.clear();
        // Copies the barcode left by the scanner into the field. Requesting focus and then
        // clearing it fires the barcode focus listener, so coming back from the scanner runs the
        // same lookup as typing a code and leaving the field. This holds only while the barcode
        // row is visible. The code is used once, so a later menu build does not look it up again.
        if (LoadingScanFragment.barcodeStr != null) {
            // The barcode is set before focus is requested, so the focus-loss lookup that follows
            // reads the scanned code.
            barcode_et.setText(LoadingScanFragment.barcodeStr);
            LoadingScanFragment.barcodeStr = null;
            barcode_et.requestFocus();
            barcode_et.clearFocus();
        }
        inflater.inflate(R.menu.batch_list_menu, menu);
        menu.findItem(R.id.action_complete);
    }

    /**
     * add_batch is consumed without any action. The settings item logs out exactly as a token
     * error does: it clears the credentials, opens login and finishes the task's activities.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.add_batch:

                return true;
            case R.id.change_password:
                startActivity(new Intent(context, ChangePassword.class));
                return true;
            case R.id.action_settings:
                Util.clearStringPreferences(context, getString(R.string.username));
                Util.clearStringPreferences(context, getString(R.string.password));
                startActivity(new Intent(context, LoginActivity.class));
                getActivity().finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Replaces productLists with the server's list and binds it to the product spinner if the view
     * exists yet. Once the adapter is set, the spinner reports its first item to the product
     * listener, which sets productType and the layout.
     */
    public void getProductType() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<GetProductTypeResponse> call = apiService.getProductType();
        call.enqueue(new Callback<GetProductTypeResponse>() {
            @Override
            public void onResponse(Call<GetProductTypeResponse> call, final Response<GetProductTypeResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    // A null status only shows a toast with the text "null". A non-success status
                    // that is not the token error is ignored without a message.
                    if (response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (response.body().getProductType().size() > 0) {
                                productLists =(ArrayList) response.body().getProductType();
                                if (productLists != null && productLists.size() > 0)
                                    if (product_spinner != null) {
                                        ProductListAdapter productListAdapter = new ProductListAdapter(context, productLists);
                                        product_spinner.setAdapter(productListAdapter);
                                    }
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();
                        }
                    } else {
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();

                    }

                }
            }

            @Override
            public void onFailure(Call<GetProductTypeResponse> call, Throwable t) {
                // Log error here since request failed
                t.printStackTrace();
            }
        });
    }

    /**
     * Posts the item JSON behind a modal dialog. On success, Submit resets the form for the next
     * item and Add-and-close hides the keyboard and returns to the previous screen. A failure
     * status with a message is shown in a bottom sheet.
     */
    public void AddLineItem(String data, final View dialogView, final int view_id) {
        final Dialog addDialog = new Dialog(context);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addDialog.setContentView(R.layout.dialog_loading);
        addDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addDialog.setCancelable(false);
        addDialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<AddEditLineItemResponse> call = apiService.addLineItem(data);
        call.enqueue(new Callback<AddEditLineItemResponse>() {
            @Override
            public void onResponse(Call<AddEditLineItemResponse> call, final Response<AddEditLineItemResponse> response) {
                addDialog.dismiss();

                if (response != null && response.body() != null) {
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (view_id == R.id.btn_submit) {

                                // With retain off, the measurement and text inputs are cleared and
                                // the species and category spinners go back to their placeholders.
                                // With retain on, those values carry over to the next item.
                                if (!isRetainValue) {
                                    length_et.requestFocus();
                                    length_et.setText("");
                                    weight_et.setText("");
                                    width_et.setText("");
                                    height_et.setText("");
                                    hollow_et.setText("");
                                    mark_et.setText("");
                                    camp_et.setText("");
                                    species1_spinner.setSelection(0);
                                    category_spinner.setSelection(0);
                                    species_spinner.setSelection(0);
                                    category_spinner.setEnabled(true);
                                }
                                // The flag is cleared so that switching back to barcode mode does
                                // not show entries from the last lookup.
                                isConsingmentSpinerVisiable = false;
                                if (productType == 2) {
                                    // For product 2 the barcode is cleared. In barcode mode this
                                    // fires the text watcher, which hides the consignment row and
                                    // clears length and diameter even when retain is on.
                                    barcode_et.setText("");
                                }

                                // Quantity is cleared after every successful submit, whether
                                // retain is on or off.
                                quantity_et.setText("");
                                Toast.makeText(context, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Util.hideKeyboard(dialogView, getActivity());
                                // Pops this fragment immediately, so the previous screen is shown
                                // when the callback returns.
                                getFragmentManager().popBackStackImmediate();
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();
                        } else {
                            showDialog(response.body().getMsg());
                        }
                    } else {
                        // A body without a status hides the keyboard and shows a toast with the
                        // text "null".
                        Util.hideKeyboard(dialogView, getActivity());
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddEditLineItemResponse> call, Throwable t) {
                // Log error here since request failed
                t.printStackTrace();
                // A network failure hides the keyboard and closes the dialog. The form keeps its
                // values so the user can retry.
                Util.hideKeyboard(dialogView, getActivity());
                addDialog.dismiss();
            }
        });
    }

    /**
     * Shows the server's message in a cancelable bottom sheet. The cancel button is hidden, so OK
     * or an outside tap closes it.
     */
    public void showDialog(String msg) {
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = factory.inflate(R.layout.dialog_delete, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        TextView messageTv = (TextView) dialog.findViewById(R.id.msg_tv);
        TextView headerTv = (TextView) dialog.findViewById(R.id.header);
        Button okBtn = (Button) dialog.findViewById(R.id.ok_btn);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancel_btn);
        cancelBtn.setVisibility(View.GONE);
        headerTv.setText("Notification");
        messageTv.setText(msg);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Adds the new fragment on top of this one instead of replacing it, and records a back stack
     * entry. This fragment's view and state stay underneath, so Back returns to the form as it
     * was.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Dismisses the dialog held in the field if one exists. Requests started by this form use
     * their own local dialogs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Loads the consignments for the client id from preferences and the current loading type. Each
     * call shows its own modal dialog, which its callback closes. A successful non-empty response
     * gets a placeholder, enables the spinner and replaces its adapter. An empty list leaves the
     * previous adapter in place.
     */
    public void getMasterList() {
        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<GetConsignmentResponse> call = apiService.getLoadingConsignments(Util.getStringPreferences(context, getString(R.string.client_id), ""), 1, loading_type);
        call.enqueue(new Callback<GetConsignmentResponse>() {
            @Override
            public void onResponse(Call<GetConsignmentResponse> call, final Response<GetConsignmentResponse> response) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (response.body().getConsignment().size() > 0) {
                                masterLists = response.body().getConsignment();

                                Consignment consignment = new Consignment();
                                consignment.setName("Select Consignment");
                                // The placeholder carries only a name. Every listener on
                                // masterLists skips position 0, so its missing id is not read.
                                masterLists.add(0, consignment);


                                consignment_spinner.setEnabled(true);
                                LoadingConsignmentNonTallyAdapter consignmentSpinnerAdapter = new LoadingConsignmentNonTallyAdapter(context, masterLists);
                                consignment_spinner.setAdapter(consignmentSpinnerAdapter);
                                consignmentSpinnerAdapter.notifyDataSetChanged();
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();
                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetConsignmentResponse> call, Throwable t) {
                // Log error here since request failed
                t.printStackTrace();
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

}
