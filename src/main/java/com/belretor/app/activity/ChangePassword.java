/*
 * Changes the signed-in user's password after the two entered passwords match. The request uses
 * the client id and user id stored in preferences; on success or a token error the saved username
 * and password are cleared and the app restarts at the login screen with all its other activities
 * closed.
 */
package com.belretor.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.model.ChangePasswordResponse;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends AppCompatActivity {

    private Context context;
    private Dialog progressDialog;
    /**
     * Despite its name, etEmail is compared against etPassword as a repeated entry, and only
     * etPassword's text is sent.
     */
    private EditText etEmail, etPassword;
    private Button btnServerLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.change_password_activity);
        intit();
        btnServerLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (matchPassword()) {
                    CallChangePasswordAPI();
                } else {
                    Toast.makeText(context, "Password does not matched.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void intit() {
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        btnServerLogin = findViewById(R.id.btnServerLogin);
    }

    /**
     * True only when both fields hold identical text, which includes both being empty.
     */
    private boolean matchPassword() {
        if (etEmail.getText().toString().equals(etPassword.getText().toString())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Handle the home button click event here
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void CallChangePasswordAPI() {

        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Missing preferences fall back to empty strings, which are sent as they are.
        Call<ChangePasswordResponse> call = apiService.changePassword(Util.getStringPreferences(context, getString(R.string.client_id), ""), Util.getStringPreferences(context, getString(R.string.user_id), ""), etPassword.getText().toString());
        call.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                progressDialog.dismiss();
                if (response == null || response.body() == null)
                    return;

                Log.e("Login Activity", "sendApproveNotification Response=" + String.valueOf(response.body()));
                // A body without a status shows the server message and leaves the user on this
                // screen.
                if (response.body() == null || response.body().getStatus() == null) {
                    Toast.makeText(context, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both outcomes end the session: stored credentials are cleared so the old
                // password is not reused, and finishAffinity removes the rest of the activity
                // stack behind the login screen. Any other status does nothing visible after the
                // loading dialog closes.
                if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR) || response.body().getStatus().equals("success")) {
                    Util.clearStringPreferences(context, getString(R.string.username));
                    Util.clearStringPreferences(context, getString(R.string.password));
                    startActivity(new Intent(context, LoginActivity.class));
                    finishAffinity();
                }

            }

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
                // The screen stays open with the entered values, so the change can be retried.
                Toast.makeText(context, "Password was not changed. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
