/*
 * Shows a list of dashboard consignments passed in through the launching intent, under a fixed
 * heading with a close button. Closing always plays a slide-out animation because finish is
 * overridden.
 */
package com.belretor.app.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belretor.app.R;
import com.belretor.app.adapter.DashboardConsignmentListAdapter;

import java.util.List;

public class ConsigmentDetailActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TAG", "onCreate: ");
        setContentView(R.layout.consgiment_detail);

        ImageView imageView = findViewById(R.id.close_btn);
         ImageView icon_iv = findViewById(R.id.icon_iv);
         TextView heading = findViewById(R.id.heading);

        heading.setText("Consignment Details");
        icon_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_pw_01));
        imageView.setOnClickListener( v -> finish());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Get the list of data from the intent
        List data = getIntent().getParcelableArrayListExtra("dashboardConsignments");
        // Set the adapter with the data
        if (data != null && !data.isEmpty()) {
            DashboardConsignmentListAdapter adapter = new DashboardConsignmentListAdapter(this, data);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out);
    }
}
