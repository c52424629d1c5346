/*
 * Lists the caption categories from DataArray with a banner ad, and opens ShowDataListActivity for
 * a tapped row, passing the row index as the "pos" extra. The adapter calls back into this
 * activity for taps.
 */
package com.fenriro.captionforphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity implements CatogeriesAdapter.OnCatogeriesClickListener {
    RecyclerView catagoriesView;
    CatogeriesAdapter catogeriesAdapter;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.loadAd(adRequest);
        // The banner view is made visible only once an ad has loaded.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        catagoriesView = findViewById(R.id.catagoriesView);
        // The row order of DataArray.catogeries must match the case order in
        // ShowDataListActivity.switchArray, because the tapped row index is passed there
        // unchanged.
        catogeriesAdapter = new CatogeriesAdapter(getApplicationContext(), DataArray.catogeries, DataArray.images);
        catagoriesView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // The listener is registered before the adapter is attached, so every displayed row
        // reports taps here.
        catogeriesAdapter.setOnCatogeriesClickListener(this);
        catagoriesView.setAdapter(catogeriesAdapter);


    }

    @Override
    public void onCatogeriesClickListener(int pos) {
        // For example, tapping the fourth row sends pos 3, which switchArray maps to
        // DataArray.food.
        startActivity(new Intent(MainActivity.this, ShowDataListActivity.class)
                .putExtra("pos", pos));

    }
}
