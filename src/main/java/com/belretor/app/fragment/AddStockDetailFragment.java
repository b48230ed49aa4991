/*
 * Collects stock line items (length, width, thickness, quantity and machine), posts each one as
 * JSON to the server, and shows the current net stock volume and the stock held on each machine.
 * onCreateView starts the machine-list request, binds the views, then requests stock details for
 * the current stock_type. Those responses fill the machine spinner, machine_id, the net stock
 * labels and the static ExpandableListDataPump map that the view-stock sheet reads. Both submit
 * buttons run the same checks, build the same JSON and call AddLineItem. Dimensions are saved to
 * preferences so the retain-values menu toggle can put them back into the fields.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.DecimalDigitsInputFilter;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.adapter.CustomExpandableListAdapter;
import com.belretor.app.adapter.ExpandableListDataPump;
import com.belretor.app.adapter.GradeSpinnerAdapter;
import com.belretor.app.adapter.SpinnerAdapter;
import com.belretor.app.admin.DashboardActivity;
import com.belretor.app.data.dao.BaseDataDao;
import com.belretor.app.data.dao.BatchDataDao;
import com.belretor.app.data.dao.ConsignmentDataDao;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.BaseData;
import com.belretor.app.model.AddEditStockDetailResponse;
import com.belretor.app.model.GetMachineListResponse;
import com.belretor.app.model.GetStockDetailResponse;
import com.belretor.app.model.MachineList;
import com.belretor.app.model.net_stock_response.MachineDataItem;
import com.belretor.app.model.net_stock_response.NetStock;
import com.belretor.app.model.net_stock_response.StockListItem;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields that are shared by the click handlers and the Retrofit callbacks,
 * so a value such as machine_id or stock_type is read at whatever point the user submits, not when
 * the request was started.
 */
public class AddStockDetailFragment extends BackStackFragment implements View.OnClickListener {
    private Spinner spinner;
    private NetStock netStock;
    private TextView net_stock_val_tv, stock_date_tv;
    private LinearLayout product_ll;
    private EditText width_et, length_et, height_et, quantity_et;
    private Spinner speciesSpinner;
    private LinearLayout btn_add_close, okBtn;
    /**
     * A single loading dialog is shared by getStockDetails and AddLineItem. Each call replaces the
     * reference. onPause dismisses the dialog and nulls it, so a callback that arrives later sees
     * null and skips its own dismiss.
     */
    private Dialog progressDialog;
    /**
     * Set by the species spinner listener. Position 0 is the "Please select species" placeholder
     * and maps to null.
     */
    private String species;
    private MasterScanDataDao masterScanDataDao;
    private BatchDataDao batchDataDao;
    private Context context;
    private ConsignmentDataDao consignmentDataDao;
    /**
     * Server id of the machine at the selected spinner position. It stays null until the machine
     * spinner's selection listener has run, and it is sent as MACHINE_ID with every line item.
     */
    private String machine_id;

    private TextInputLayout input_layout_width, input_layout_length, input_layout_height, input_layout_quantity;
    /**
     * Mirrors the "isRetainValue" preference. When true, saved nonzero dimensions are written back
     * into the fields on load and after each successful add, and okBtn leaves the dimension fields
     * filled.
     */
    private boolean isRetainValue;
    private BaseDataDao baseDataDao;
    private BaseData baseData;
    MenuItem menuItem;

    /**
     * Maps machine name to its stock items. It is taken from
     * ExpandableListDataPump.expandableListDetail each time the view-stock sheet opens.
     */
    HashMap<String, List<StockListItem>> expandableListDetail;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
/**
 * These hold the last dimensions used. They start from preferences, are overwritten from the
 * fields on submit, and go into the JSON with three decimals. A value of 0.0 means nothing is
 * saved and is never written back into a field.
 */
private Float length=0.0f;
    private Float width=0.0f;
    private Float height=0.0f;

    /**
     * Starts empty and is replaced by the server list in getMachineList. Spinner position i is
     * read as machineList.get(i).
     */
    private ArrayList<MachineList> machineList = new ArrayList<>();
    private Spinner consignment_type_spinner;
    private LinearLayout consignment_type_ll;
    /**
     * Either 0 or 1. It comes from the "stock_type" preference, follows the consignment spinner
     * when PACKAGE_TYPE is BOTH, and is otherwise forced to 0 for PINEWOOD or 1 for HARDWOOD. It
     * is the query for getStockDetails and the STOCK_ITEM_TYPE of each line item.
     */
    private int stock_type;
    private LinearLayout view_stock_ll;

    /**
     * Keeps the context and takes the DAOs from the shared AppDatabase. This runs before any view
     * is built, so setSpeciesSpinnerData can use baseDataDao later.
     */
    @Override
    public void onAttach(Context context) {
        Log.d("jdoe", "onAttach: AddStockDetailFragment");
        super.onAttach(context);
        this.context = context;
        AppDatabase database = AppDatabase.getDatabase(context);
        masterScanDataDao = database.masterScanDataDao();
        batchDataDao = database.batchDataDao();
        consignmentDataDao = database.consignmentDataDao();
        baseDataDao = database.baseDataDao();

    }

    /**
     * Keeps the non-cancelable loading dialog from outliving the visible screen while a request is
     * still in flight.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Turns on onCreateOptionsMenu for this fragment, so the retain toggle and the logout
        // items appear.
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.add_stock_layout, container, false);
        context = getActivity();
        // stock_type must be read before initializeViews, which selects it in the consignment
        // spinner or overrides it for single-type packages. That happens before getStockDetails
        // sends it.
        stock_type = Util.getInt(context, "stock_type");
        // This request is asynchronous. Its callback runs after the views below are bound, so it
        // can set the spinner adapter.
        getMachineList();
        initializeViews(v);
        // Called after initializeViews because its callback writes net_stock_val_tv and
        // stock_date_tv.
        getStockDetails();

        ((DashboardActivity) getActivity()).getSupportActionBar().setTitle("Stock List");
        view_stock_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the view-stock item as the current item in DashboardActivity before the
                // sheet opens.
                DashboardActivity.currentItemId = R.id.view_stock;
                showViewStockDetailDialog();
            }
        });
        return v;
    }

    private void showViewStockDetailDialog() {
        // The sheet is inflated without a parent. BottomSheetDialog supplies the container, and
        // the sheet can be dismissed with the close button or by cancelling.
        View view = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        )).inflate(
                R.layout.view_stock_detail_fragment,
                null
        );
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();
        ImageView closeBtn = view.findViewById(R.id.close_btn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        // This listener goes on the fragment's own speciesSpinner, not on a view inside the sheet.
        // Opening the sheet again simply replaces it.
        speciesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("jdoe", "Species: " + species);
                // Position 0 is the placeholder row that setSpeciesSpinnerData inserts, so only
                // positions above 0 count as a real species.
                if (position > 0) {
                    species = (String) parent.getItemAtPosition(position);
                    Log.d("jdoe", "Species: " + species);
                } else species = null;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        expandableListView = view.findViewById(R.id.expandableListView);
        // The sheet shows the map that the latest successful getStockDetails built. A stock type
        // change in the consignment spinner rebuilds it before the next opening.
        expandableListDetail = ExpandableListDataPump.expandableListDetail;
        // Group titles come from a HashMap key set, which has no fixed order, so machine groups
        // need not follow the server's order.
        expandableListTitle = new ArrayList(expandableListDetail.keySet());
        expandableListAdapter = new CustomExpandableListAdapter(context, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        // Returning false means the child click is not consumed and the list's default handling
        // goes ahead.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                return false;
            }
        });

    }

    /**
     * Binds the form views, restores the saved dimensions and the package type choice, and wires
     * the two submit buttons that share one validation chain.
     */
    private void initializeViews(View v) {
        okBtn = (LinearLayout) v.findViewById(R.id.btn_submit);
        btn_add_close = (LinearLayout) v.findViewById(R.id.btn_add_close);
        spinner = v.findViewById(R.id.machine_spinner);
        consignment_type_spinner = v.findViewById(R.id.consignment_type_spinner);

        product_ll = v.findViewById(R.id.product_ll);
        // The product section is hidden on this screen.
        product_ll.setVisibility(View.GONE);
        consignment_type_ll = v.findViewById(R.id.consignment_type_ll);
        net_stock_val_tv = v.findViewById(R.id.net_stock_val_tv);
        stock_date_tv = v.findViewById(R.id.stock_date_tv);
        view_stock_ll = v.findViewById(R.id.view_stock_ll);

        // On first creation this list is still empty because the request is in flight, and the
        // adapter comes from getMachineList's callback instead. If the view is rebuilt after the
        // list has arrived, the spinner is filled right away.
        if (machineList != null && machineList.size() > 0) {
            SpinnerAdapter adapter = new SpinnerAdapter(context,
                    machineList, 0);
            spinner.setAdapter(adapter);
        }
        width_et = v.findViewById(R.id.width_et);
        length_et = v.findViewById(R.id.length_et);
        speciesSpinner = (Spinner) v.findViewById(R.id.species_spinner);
        height_et = v.findViewById(R.id.height_et);
        quantity_et = v.findViewById(R.id.quantity_et);

        input_layout_length = v.findViewById(R.id.input_layout_length);
        input_layout_width = v.findViewById(R.id.input_layout_width);
        input_layout_height = v.findViewById(R.id.input_layout_height);
        input_layout_quantity = v.findViewById(R.id.input_layout_quantity);
        // Only the three dimension fields get DecimalDigitsInputFilter. The quantity field is left
        // without a filter.
        width_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        length_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        height_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 3)});
        // Values saved by a previous submit. The comparison below treats 0.0 as nothing saved.
        length = Util.getFloatPreferences(context, "length");
        width = Util.getFloatPreferences(context, "width");
        height = Util.getFloatPreferences(context, "height");
        isRetainValue = Util.getBoolRetainValPreferences(context, "isRetainValue");
        // A consignment type choice is shown only when both package types are enabled. Otherwise
        // the type is fixed and the selector is hidden.
        if (AppConstants.PACKAGE_TYPE== AppConstants.BOTH) {
            consignment_type_ll.setVisibility(View.VISIBLE);
            consignment_type_spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.package_type)));
            // Restores the stored type without animation. Position 0 and 1 match stock_type 0 and
            // 1.
            consignment_type_spinner.setSelection(stock_type, false);
            consignment_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Any position other than 0 maps to type 1. The choice is persisted, then the
                    // stock summary and the sheet's map are reloaded for that type.
                    if (position == 0) {
                        stock_type = 0;
                        Util.putInt(context, "stock_type", 0);
                        getStockDetails();
                    } else {
                        stock_type = 1;
                        Util.putInt(context, "stock_type", 1);
                        getStockDetails();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            if (AppConstants.PACKAGE_TYPE== AppConstants.PINEWOOD) {
                stock_type = 0;
            } else if(AppConstants.PACKAGE_TYPE== AppConstants.HARDWOOD) {
                stock_type = 1;
            }
            consignment_type_ll.setVisibility(View.GONE);
        }
        // For example, a saved length of 12.5 shows as "12.5", while a saved 0.0 leaves the field
        // empty for the user to fill.
        if (isRetainValue) {
            if (length!=0.0f){
                length_et.setText(""+length);
            }
            if (width!=0.0f){
                width_et.setText(""+width);
            }
            if (height!=0.0f) {
                height_et.setText("" + height);
            }
        }

        input_layout_length.setVisibility(View.VISIBLE);
        input_layout_width.setVisibility(View.VISIBLE);
        input_layout_height.setVisibility(View.VISIBLE);
        input_layout_quantity.setVisibility(View.VISIBLE);
        // Only the length hint is swapped, to the feet label. The other layouts keep their XML
        // hints.
        input_layout_length.setHint(getResources().getString(R.string.lbl_length_feet));


        // Validates the fields in a fixed order: length, width, thickness, then quantity. Each
        // field is checked for empty before it is parsed. The first failing rule shows a toast and
        // stops, so for example length "0" gives "Length can't be zero" and nothing is sent.
        btn_add_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (length_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Length can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                } else if (!length_et.getText().toString().equals("") && (Double.parseDouble(length_et.getText().toString()) <= 0)) {
                    Toast.makeText(context, "Length can't be zero", Toast.LENGTH_LONG).show();
                    return;
                } else if (width_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Width can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                } else if (Double.parseDouble(width_et.getText().toString()) <= 0) {
                    Toast.makeText(context, "Width can't be Zero", Toast.LENGTH_LONG).show();
                    return;
                } else if (height_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Thickness can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                } else if (Double.parseDouble(height_et.getText().toString()) <= 0) {
                    Toast.makeText(context, "Thickness can't be zero", Toast.LENGTH_LONG).show();
                    return;
                } else if (quantity_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                } else if (Integer.parseInt(quantity_et.getText().toString()) <= 0) {
                    Toast.makeText(context, "Quantity can't be zero", Toast.LENGTH_LONG).show();
                    return;
                }

                // Builds the request body. _ID and PRODUCT_ID go out as empty strings, and
                // STOCK_ID is read from preferences with "" as the default.
                JSONObject obj=new JSONObject();
                int qtyInt;
                try {
                    obj.put(AppConstants._ID,"");
                    try {
                        // The checks above have passed, so every field is non-empty here. Each
                        // dimension updates its field and is saved to preferences so it can be
                        // restored later. Quantity is not saved.
                        if (!length_et.getText().toString().equals("")) {
                            length = Float.parseFloat(length_et.getText().toString());
                            Util.saveFloatPreferences(context, "length", Float.parseFloat(length_et.getText().toString()));
                        }
                        if (!width_et.getText().toString().equals("")) {
                            width = Float.parseFloat(width_et.getText().toString());
                            Util.saveFloatPreferences(context, "width", width);
                        }
                        if (!height_et.getText().toString().equals("")) {
                            height = Float.parseFloat(height_et.getText().toString());
                            Util.saveFloatPreferences(context, "height", height);
                        }
                        if (!quantity_et.getText().toString().equals("")) {
                            qtyInt = Integer.parseInt(quantity_et.getText().toString());
                        }
                        else
                            qtyInt = 0;

                    } catch (Exception e) {
                        qtyInt = 0;
                    }

                    // Locale.US keeps a dot as the decimal separator whatever the device locale.
                    // For example, 12.5 becomes "12.500" and 3 becomes "3.000".
                    obj.put(AppConstants.LENGTH,String.format(Locale.US, "%.3f",length));
                    obj.put(AppConstants.BREADTH,String.format(Locale.US, "%.3f",width));
                    obj.put(AppConstants.HEIGHT,String.format(Locale.US, "%.3f",height));
                    obj.put(AppConstants.QUANTITY,qtyInt);
                    obj.put(AppConstants.MACHINE_ID,machine_id);
                    obj.put(AppConstants.PRODUCT_ID,"");
                    obj.put(AppConstants.STOCK_ITEM_TYPE,stock_type);
                    obj.put(AppConstants.STOCK_ID,Util.getStringPreferences(context,getString(R.string.stock_id),""));
                }catch (Exception e){
                    e.printStackTrace();
                }
                Log.e("DaTA","DATA ="+obj);

                // Leaves the screen first, then posts the item. AddLineItem's callback handles the
                // response after the navigation.
                getActivity().onBackPressed();

                AddLineItem(obj.toString());
            }
        });

        // Uses the same checks and JSON as the add-and-close button but stays on the screen, so
        // the user can enter several items in a row.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (length_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Length can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                } else if (!length_et.getText().toString().equals("") && (Double.parseDouble(length_et.getText().toString()) <= 0)) {
                    Toast.makeText(context, "Length can't be zero", Toast.LENGTH_LONG).show();
                    return;
                } else if (width_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Width can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                } else if (Double.parseDouble(width_et.getText().toString()) <= 0) {
                    Toast.makeText(context, "Width can't be Zero", Toast.LENGTH_LONG).show();
                    return;
                } else if (height_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Thickness can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                } else if (Double.parseDouble(height_et.getText().toString()) <= 0) {
                    Toast.makeText(context, "Thickness can't be zero", Toast.LENGTH_LONG).show();
                    return;
                } else if (quantity_et.getText().toString().equals("")) {
                    Toast.makeText(context, "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                } else if (Integer.parseInt(quantity_et.getText().toString()) <= 0) {
                    Toast.makeText(context, "Quantity can't be zero", Toast.LENGTH_LONG).show();
                    return;
                }

                JSONObject obj=new JSONObject();
                int qtyInt;
                try {
                // The inner try only guards parsing. The outer try catches JSONException from the
                // puts below.
                try {
                    if (!length_et.getText().toString().equals("")) {
                        length = Float.parseFloat(length_et.getText().toString());
                        Util.saveFloatPreferences(context, "length", Float.parseFloat(length_et.getText().toString()));
                    } else if (!length_et.getText().toString().equals("")) {
                        length = Float.parseFloat(length_et.getText().toString());
                        Util.saveFloatPreferences(context, "length", length);
                    }
                    if (!width_et.getText().toString().equals("")) {
                        width = Float.parseFloat(width_et.getText().toString());
                        Util.saveFloatPreferences(context, "width", width);
                    }
                    if (!height_et.getText().toString().equals("")) {
                        height = Float.parseFloat(height_et.getText().toString());
                        Util.saveFloatPreferences(context, "height", height);
                    }
                    if (!quantity_et.getText().toString().equals("")) {
                        qtyInt = Integer.parseInt(quantity_et.getText().toString());
                    }
                    else
                        qtyInt = 0;

                } catch (Exception e) {
                    qtyInt = 0;
                }

            obj.put(AppConstants.LENGTH,String.format(Locale.US, "%.3f",length));
            obj.put(AppConstants.BREADTH,String.format(Locale.US, "%.3f",width));
            obj.put(AppConstants.HEIGHT,String.format(Locale.US, "%.3f",height));
            obj.put(AppConstants.QUANTITY,qtyInt);
            obj.put(AppConstants.MACHINE_ID,machine_id);
            obj.put(AppConstants.PRODUCT_ID,"");
            obj.put(AppConstants.STOCK_ITEM_TYPE,stock_type);
            obj.put(AppConstants.STOCK_ID,Util.getStringPreferences(context,getString(R.string.stock_id),""));

            }catch (Exception e){
                e.printStackTrace();
            }
                Log.e("DaTA","DATA ="+obj);

                // Quantity is always cleared for the next item. Dimensions are cleared only when
                // retain is off, so with retain on, a run of items with the same size needs only a
                // new quantity.
                if (!isRetainValue) {
                    length_et.setText("");
                    width_et.setText("");
                    height_et.setText("");
                }
                quantity_et.setText("");

                AddLineItem(obj.toString());
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.add_item_menu, menu);
        menu.findItem(R.id.action_complete).setVisible(false);
        menuItem = menu.findItem(R.id.item1);
        isRetainValue = Util.getBoolRetainValPreferences(context, "isRetainValue");
        menuItem.setChecked(isRetainValue);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.item1:
                // The new value is the opposite of the current check mark. It is applied to the
                // item and stored, so initializeViews and AddLineItem see it on the next read.
                isRetainValue = !menuItem.isChecked();
                menuItem.setChecked(isRetainValue);
                Util.saveBoolPreferences(context, "isRetainValue", isRetainValue);
                return true;
            // The add_batch action is consumed here and nothing else happens.
            case R.id.add_batch:
                return true;
            case R.id.change_password:
                startActivity(new Intent(context, ChangePassword.class));
                return true;
            case R.id.action_settings:
                // Logs out by clearing the stored username and password, starting LoginActivity,
                // and closing every activity in this task with finishAffinity.
                Util.clearStringPreferences(context, getString(R.string.username));
                Util.clearStringPreferences(context, getString(R.string.password));
                startActivity(new Intent(context, LoginActivity.class));
                getActivity().finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Fills the species spinner with the unique species for the consignment stored as "master_id".
     * It puts a placeholder at index 0 and preselects the row that matches itemList's species,
     * ignoring case.
     */
    private void setSpeciesSpinnerData(BaseData itemList) {
        String master_id = Util.getStringPreferences(context, "master_id", "");
        List<String> sList = baseDataDao.getUniqueSpeciesByConsigmentId(master_id);
        // A null result from the DAO is treated as an empty list, so the spinner still shows the
        // placeholder.
        if (sList == null)
            sList = new ArrayList<>();
        // The placeholder must be at index 0, because the species listener maps position 0 to
        // null.
        sList.add(0, "Please select species");
        GradeSpinnerAdapter adapter = new GradeSpinnerAdapter(context,
                sList, 0);
        speciesSpinner.setAdapter(adapter);
        if (itemList.getSpecies() != null) {
            // The search starts at 1 to skip the placeholder. For example, ["Oak", "Pine"] becomes
            // ["Please select species", "Oak", "Pine"], and a species of "pine" selects row 2.
            for (int i = 1; i < sList.size(); i++) {
                String speciesS = itemList.getSpecies();
                if (speciesS.equalsIgnoreCase(sList.get(i))) {
                    speciesSpinner.setSelection(i);
                    break;
                }
            }
        }


        //Adding a Log Statement to store the data into the logs
        Log.d("SpeciesData", "Species List Size: " + sList.size());
        for (int i = 0; i < sList.size(); i++) {
            Log.d("SpeciesData", "Species [" + i + "]: " + sList.get(i));
        }


    }

    /**
     * Shows the non-cancelable loading dialog and posts the JSON string through
     * addEditStockDetails. Only the callback below decides what happens next: refill the fields,
     * log out, or show the server message.
     */
    public void AddLineItem(String obj) {
            progressDialog = new Dialog(context);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_loading);
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();


            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<AddEditStockDetailResponse> call = apiService.addEditStockDetails(obj);
            call.enqueue(new Callback<AddEditStockDetailResponse>() {
                @Override
                public void onResponse(Call<AddEditStockDetailResponse> call, final Response<AddEditStockDetailResponse> response) {

                    // The dialog is dismissed before the body is checked, so every response,
                    // success or error, clears it.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (response != null && response.body() != null) {
                        if (response.body() != null && response.body().getStatus() != null) {
                            if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                                // Re-reads the dimensions saved just before the request. With
                                // retain on, the nonzero ones are put back into the fields.
                                length = Util.getFloatPreferences(context, "length");
                                width = Util.getFloatPreferences(context, "width");
                                height = Util.getFloatPreferences(context, "height");
                                if (isRetainValue) {
                                    if (length!=0.0f){
                                        length_et.setText(""+length);
                                    }
                                    if (width!=0.0f){
                                        width_et.setText(""+width);
                                    }
                                    if (height!=0.0f) {
                                        height_et.setText("" + height);
                                    }
                                }
                            } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                // Same logout path as the options menu: clear the stored
                                // credentials, open login, and close the task's activities.
                                Util.clearStringPreferences(context, getString(R.string.username));
                                Util.clearStringPreferences(context, getString(R.string.password));
                                startActivity(new Intent(context, LoginActivity.class));
                                getActivity().finishAffinity();
                            } else {
                                // The server message for a non-success status appears in a
                                // one-button notification sheet.
                                showDialog(response.body().getMsg());
                            }
                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddEditStockDetailResponse> call, Throwable t) {
                    t.printStackTrace();
                    // On failure the dialog is only dismissed. No message is shown and the fields
                    // stay as they are.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            });
        }
    /**
     * Reuses the dialog_delete layout as a notification. It hides the cancel button, sets a fixed
     * "Notification" header, and shows the given message under it.
     */
    public void showDialog(String message) {
        View view = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        )).inflate(
                R.layout.dialog_delete,
                null
        );

        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        TextView msg_tv = dialog.findViewById(R.id.msg_tv);
        TextView header = dialog.findViewById(R.id.header);
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
        cancel_btn.setVisibility(View.GONE);
        header.setText("Notification");
        msg_tv.setText(message);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_button:
                break;
        }
    }
    /**
     * Loads the machines for the client_id stored in preferences. A successful, non-empty list
     * replaces machineList and feeds the machine spinner.
     */
    public void getMachineList() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<GetMachineListResponse> call = apiService.getMachineList(Util.getStringPreferences(context, getString(R.string.client_id), ""));
        call.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, final Response<GetMachineListResponse> response) {
                if (response != null && response.body() != null) {
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("success")) {
                            // An empty list leaves the previous machineList and spinner unchanged.
                            if (response.body().getMachineList().size() > 0) {
                                machineList = (ArrayList<MachineList>) response.body().getMachineList();
                                // The spinner null check covers a response that arrives before
                                // initializeViews has bound the views.
                                if (machineList.size() > 0 && spinner != null) {
                                    SpinnerAdapter adapter = new SpinnerAdapter(context,
                                            machineList, 0);
                                    spinner.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // Spinner position i is read directly as
                                            // machineList.get(i), so the adapter's rows must
                                            // follow the same order as machineList.
                                            machine_id = machineList.get(position).get_id();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                }
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // A token error logs the user out the same way as the menu's logout
                            // item.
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
            public void onFailure(Call<GetMachineListResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Shows the loading dialog, replacing the shared reference, and requests the stock for
     * stock_type sent as text, for example 1 becomes "1". On success it rebuilds the static map
     * that the view-stock sheet reads and fills the net volume and date labels.
     */
    public void getStockDetails() {
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<GetStockDetailResponse> call = apiService.getStockDetails(stock_type+"");
        call.enqueue(new Callback<GetStockDetailResponse>() {
            @Override
            public void onResponse(Call<GetStockDetailResponse> call, final Response<GetStockDetailResponse> response) {

                if (response != null && response.body() != null) {
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            netStock = response.body().getNetStock();
                            if (netStock != null) {
                                // Starts a fresh map on each successful load, so groups from the
                                // other stock type do not carry over.
                                ExpandableListDataPump.expandableListDetail = new HashMap<>();

                                for (int i = 0; i < netStock.getMachineData().size(); i++) {
                                    List<StockListItem> stockListItems = ((MachineDataItem) netStock.getMachineData().get(i)).getStockList();
                                    // Each machine's list gets an empty StockListItem at index 0
                                    // before its real items. The response's list is modified in
                                    // place.
                                    stockListItems.add(0, new StockListItem());
                                    // Keys are machine names, so two entries with the same name
                                    // leave only the later entry's list in the map.
                                    ExpandableListDataPump.expandableListDetail.put(((MachineDataItem) netStock.getMachineData().get(i)).getMachineName(), stockListItems);
                                }
                                // The leading space separates the values from their labels in the
                                // layout.
                                net_stock_val_tv.setText(" " + netStock.getVolumeCft());
                                stock_date_tv.setText(" " + netStock.getCreatedAt());
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, getString(R.string.username));
                            Util.clearStringPreferences(context, getString(R.string.password));
                            startActivity(new Intent(context, LoginActivity.class));
                            getActivity().finishAffinity();
                        }
                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetStockDetailResponse> call, Throwable t) {
                // On a network failure, only the dialog is cleared. The labels and the map keep
                // their previous values.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                t.printStackTrace();
            }
        });
    }

}
