/*
 * Shows one category of captions. It reads the "pos" extra, picks the matching DataArray array
 * through switchArray, and hands it to DataListAdapter in a vertical RecyclerView, with a banner
 * ad that appears once loaded. MainActivity opens it with a tapped row index. StartActivity's
 * top-captions button opens it with 21. The array chosen for a given index is fixed by the case
 * order in switchArray.
 */
package com.fenriro.captionforphoto;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ShowDataListActivity extends AppCompatActivity {
    RecyclerView dataListView;
    DataListAdapter dataListAdapter;
    String[] data;
    AdView adView;
    /**
     * The category index taken from the launching Intent.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_data_list);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.loadAd(adRequest);
        // The banner view becomes visible only after an ad loads.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        dataListView = findViewById(R.id.dataListView);

        // With no "pos" extra the default 0 applies, which selects DataArray.happness.
        pos = getIntent().getIntExtra("pos", 0);

        // This must run before the adapter is built, because it sets the data field that the
        // adapter receives.
        switchArray(pos);
        // The adapter gets the activity itself as its context.
        dataListAdapter = new DataListAdapter(ShowDataListActivity.this, data);
        dataListView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        dataListView.setAdapter(dataListAdapter);
    }

    /**
     * Maps a category index from 0 to 21 to its caption array by assigning the data field rather
     * than returning a value. Any other index leaves data unchanged.
     */
    public void switchArray(int pos) {
        switch (pos) {
            // Cases 0 to 20 follow the row order of the category list in MainActivity.
            case 0:
                data = DataArray.happness;
                break;
            case 1:
                data = DataArray.cool;
                break;
            case 2:
                data = DataArray.Flirty_captions;
                break;
            case 3:
                data = DataArray.food;
                break;
            case 4:
                data = DataArray.friendShip;
                break;
            case 5:
                data = DataArray.funny;
                break;
            case 6:
                data = DataArray.gym_fitness;
                break;
            case 7:
                data = DataArray.Inspirational;
                break;
            case 8:
                data = DataArray.party;
                break;
            case 9:
                data = DataArray.Sad;
                break;
            case 10:
                data = DataArray.sarcastic;
                break;
            case 11:
                data = DataArray.selfie;
                break;
            case 12:
                data = DataArray.selfLove;
                break;
            case 13:
                data = DataArray.smile;
                break;
            case 14:
                data = DataArray.sweet;
                break;
            case 15:
                data = DataArray.travel;
                break;
            case 16:
                data = DataArray.BirthDay;
                break;
            case 17:
                data = DataArray.sucess;
                break;
            case 18:
                data = DataArray.savage;
                break;
            case 19:
                data = DataArray.Love;
                break;
            case 20:
                data = DataArray.Life;
                break;
            // Index 21 is the value StartActivity's TopCaption button sends.
            case 21:
                data = DataArray.Top;
                break;


        }
    }
}
