/*
 * Collects static helpers for an Android app: typed get and save wrappers over SharedPreferences,
 * JSON storage of lists, responses and boolean maps through Gson and org.json, keyboard hiding,
 * logout on a token error, and date reformatting. Values go to four stores, the default
 * preferences plus files named AppPrefInt, AppPref and MyVariables, so a value is only visible to
 * a getter that reads the same file. Writes use commit, which blocks until saved, except putInt
 * and saveMap, which use apply and write in the background. setupParent and doLogout build on
 * hideSoftKeyboard and clearStringPreferences from this same class.
 */
package com.belretor.app.Util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.belretor.app.R;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.model.MachineList;
import com.belretor.app.model.save_gate_detail_response.SaveGateDetailResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {
    /**
     * One static slot shared by every caller; a dialog stored here keeps its Activity context
     * reachable until the field is replaced or cleared.
     */
    public static ProgressDialog progressDialog;

    public static void putInt(Context context, String preffName, int val) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppPrefInt", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(preffName, val);
        editor.apply();
    }

    /**
     * Returns 0 both for a stored 0 and for a missing key, so callers cannot tell them apart.
     */
    public static int getInt(Context context, String prefName) {
        SharedPreferences preferences = context.getSharedPreferences("AppPrefInt", Context.MODE_PRIVATE);
        return preferences.getInt(prefName, 0);
    }

    public static void saveBoolPreferences(Context context, String strKey, boolean state) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(strKey, state);
        editor.commit();
    }

    public static boolean getBoolPreferences(Context context, String strKey) {
        boolean state = false;
        SharedPreferences storedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        state = storedPrefs.getBoolean(strKey, false);
        return state;
    }

    /**
     * Same read as getBoolPreferences except that a missing key yields true, so a flag stays on
     * until it is explicitly saved as false.
     */
    public static boolean getBoolRetainValPreferences(Context context, String strKey) {
        boolean state = false;
        SharedPreferences storedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        state = storedPrefs.getBoolean(strKey, true);
        return state;
    }


    public static void saveFloatPreferences(Context context, String strKey, float state) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(strKey, state);
        editor.commit();
    }

    public static float getFloatPreferences(Context context, String strKey) {
        float state = 0;
        SharedPreferences storedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        state = storedPrefs.getFloat(strKey, 0);
        return state;
    }

    public static void saveStringPreferences(Context context, String strKey, String state) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(strKey, state);
        editor.commit();
    }

    /**
     * defaultstr comes back only when the key is absent; a stored empty string is returned as is.
     */
    public static String getStringPreferences(Context context, String strKey, String defaultstr) {
        String state = "";
        SharedPreferences storedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        state = storedPrefs.getString(strKey, defaultstr);
        return state;
    }

    /**
     * Does nothing when the context is null; commit removes the key synchronously, so a read right
     * after sees it gone.
     */
    public static void clearStringPreferences(Context mContext, String key) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            if (sharedPreferences != null) {
                sharedPreferences.edit().remove(key).commit();
            }
        }
    }

    /**
     * Walks the view tree depth first, giving each non-EditText view, containers included, a touch
     * listener that hides the keyboard. Returning false leaves the touch unconsumed, so clicks
     * still reach buttons and lists. EditText views get no listener, so tapping a field does not
     * close the keyboard it opens. A view keeps one touch listener, so this replaces any listener
     * set earlier.
     */
    public static void setupParent(final Activity activity, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    return false;
                }
            });
        }
        //If a layout container, iterate over children
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupParent(activity, innerView);
            }
        }
    }


    /**
     * Save list *
     */
    public static void saveList(Context ctx, String key, List<MachineList> list) {
        SharedPreferences sp = ctx.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEdit = sp.edit();
        Gson gson = new Gson();
        String jsonText = gson.toJson(list);
        // The removal is committed on its own before the new string is put and committed, so this
        // costs two synchronous writes and a read between them finds no entry.
        mEdit.remove(key).commit();
        mEdit.putString(key, jsonText);
        mEdit.commit();
    }

    /**
     * Save response *
     */
    public static void saveResponse(Context ctx, String key, SaveGateDetailResponse list) {
        SharedPreferences sp = ctx.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEdit = sp.edit();
        Gson gson = new Gson();
        String jsonText = gson.toJson(list);
        // Same two-step remove and write as saveList, in the same AppPref file.
        mEdit.remove(key).commit();
        mEdit.putString(key, jsonText);
        mEdit.commit();
    }

    /**
     * get saved response *
     */
    public static SaveGateDetailResponse getResponse(Context ctx, String key) {
        // Reads the JSON written by saveResponse under the same key; with nothing stored,
        // getString yields null and Gson returns null for null input, so callers must handle a
        // null response.
        SharedPreferences sp = ctx.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonText = sp.getString(key, null);
        return gson.fromJson(jsonText, SaveGateDetailResponse.class);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(View v, Activity activity) {
        // Uses the given view's token instead of the focused view's, so it works when nothing has
        // focus, as long as v is attached to a window.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void doLogout(String status, Context context, Activity activity) {
        // Acts only when status equals the token error string ignoring case; any other status is a
        // no-op, and status must not be null.
        if (status.equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
            // The preference keys are string resource values, so credentials must be saved under
            // the same resources for this to clear them.
            Util.clearStringPreferences(context, activity.getString(R.string.username));
            Util.clearStringPreferences(context, activity.getString(R.string.password));
            activity.startActivity(new Intent(context, LoginActivity.class));
            // Starting LoginActivity first, then finishAffinity, removes this activity and those
            // below it in the task with the same affinity, so back navigation cannot return to
            // them.
            activity.finishAffinity();
        }
    }

    /**
     * Saving Map in SharedPreferences.*
     */
    public static void saveMap(Map<String, Boolean> inputMap, Context context, String keyName) {
        SharedPreferences pSharedPref = context.getSharedPreferences("MyVariables", Context.MODE_PRIVATE);
        if (pSharedPref != null) {
            JSONObject jsonObject = new JSONObject(inputMap);
            String jsonString = jsonObject.toString();
            // remove and putString share one editor, so the put wins and apply writes the single
            // result in the background.
            pSharedPref.edit()
                    .remove(keyName)
                    .putString(keyName, jsonString)
                    .apply();
        }
    }

    /**
     * Loading Map from SharedPreferences.*
     */
    public static Map<String, Boolean> loadMap(Context context, String keyName) {
        Map<String, Boolean> outputMap = new HashMap<String, Boolean>();
        SharedPreferences pSharedPref = context.getSharedPreferences("MyVariables", Context.MODE_PRIVATE);
        try {
            if (pSharedPref != null) {
                // A missing key falls back to an empty JSON object, so the loop runs zero times
                // and an empty map comes back.
                String jsonString = pSharedPref.getString(keyName, (new JSONObject()).toString());
                JSONObject jsonObject = null;
                if (jsonString != null) {
                    try {
                        jsonObject = new JSONObject(jsonString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // keys() gives no fixed order, so the order entries are read in is not
                    // defined.
                    Iterator<String> keysItr = jsonObject.keys();
                    while (keysItr.hasNext()) {
                        String key = keysItr.next();
                        // getBoolean also accepts the strings true and false; any other value
                        // throws, jumping to the outer catch and returning only the entries read
                        // before it.
                        Boolean value = jsonObject.getBoolean(key);
                        outputMap.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return outputMap;
    }

    /**
     * Converts a yyyy-MM-dd date to dd-MM-yyyy; returns an empty string if parsing fails.*
     */
    public static String convertDate(String fromDate) {
        // SimpleDateFormat parsing is lenient by default, so out-of-range fields roll over instead
        // of failing and text after a valid date is ignored; only input that cannot be read as
        // year-month-day leaves the empty string. The day, month and year parsed by yyyy-MM-dd
        // come out in reverse order, still joined by hyphens.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedDate = "";
        try {
            Date date = inputFormat.parse(fromDate);
            formattedDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

}
