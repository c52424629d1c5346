/*
 * Home screen with four image buttons. One opens this app's store listing, one shares its store
 * link, one opens the category list in MainActivity, and one opens the top captions directly
 * through ShowDataListActivity with pos 21. Both list buttons go through the interstitial held in
 * mInterstitialAd. If it has loaded, it is shown and navigation waits for its close or failure
 * callback; otherwise a fresh ad is requested and navigation happens at once. adLoading replaces
 * the field with a new instance each time, so a listener set on an earlier instance does not carry
 * over.
 */
package com.fenriro.captionforphoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class StartActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    ImageView share;
    ImageView moreApps;
    ImageView Captions;
    ImageView TopCaption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        share = findViewById(R.id.shareApp);
        moreApps = findViewById(R.id.moreApps);
        Captions = findViewById(R.id.newCaption);
        TopCaption = findViewById(R.id.TopCaption);

        // adLoading on the next line replaces this instance with one of its own, which has a unit
        // id and a pending request.
        mInterstitialAd = new InterstitialAd(this);
        adLoading();

        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from getPackageName, so the link always points to this app's own listing.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent=new Intent(Intent.ACTION_SEND);
                // A plain-text share; createChooser makes the system show an app picker on every
                // tap instead of using a saved default.
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="+getPackageName());
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Share This Adorable and Admirable app with your friends and family");
                startActivity(Intent.createChooser(shareIntent,"Share using"));
            }
        });
        TopCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLoaded is false while the request is still pending or after it failed, so a
                // tap at those times skips the ad entirely.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // The new, still-loading instance gets no listener: the list is open already.
                    adLoading();
                    startActivity(new Intent(StartActivity.this, ShowDataListActivity.class)
                            .putExtra("pos", 21));
                    return;
                }
                // Attached after show(), replacing any earlier listener. Closing the ad opens the
                // list.
                mInterstitialAd.setAdListener(new AdListener() {
                    // Also opens the list if this instance reports a failed load.
                    @Override
                    public void onAdFailedToLoad(int i) {
                        startActivity(new Intent(StartActivity.this, ShowDataListActivity.class)
                                .putExtra("pos", 21));
                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(StartActivity.this, ShowDataListActivity.class)
                                .putExtra("pos", 21));
                    }
                });
            }
        });
        Captions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad flow as the TopCaption button, but it leads to MainActivity.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else {
                    // The next request starts before leaving, so a later tap on either button may
                    // find an ad ready.
                    adLoading();
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                    return;
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Navigation also proceeds if this instance reports a load failure.
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {
                        // Closing the shown ad opens the category list.
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                    }
                });
            }
        });

    }
    /**
     * Creates a new InterstitialAd, sets its unit id from the intertitials_ads string resource,
     * and starts loading it. The unit id is set before loadAd is called. The previous instance and
     * any listener on it are dropped from the field.
     */
    public void adLoading() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertitials_ads));
        AdRequest adRequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
