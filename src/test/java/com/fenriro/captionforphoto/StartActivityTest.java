/*
 * Robolectric tests start StartActivity through the manifest's launcher intent and check where
 * each home-screen button leads. launch and tap are shared with CaptionListsTest, which uses them
 * to reach the list screens. OfflineAd and OfflineStartActivity swap the interstitial for one
 * whose load failure the test fires by hand. That test checks that a list screen opens only once
 * when the ad fails after the tap.
 */
package com.fenriro.captionforphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen as the launcher starts it, and where each of its buttons leads. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Share and More Apps must both carry exactly this link, package id included.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.fenriro.captionforphoto";

    /** Starts the activity that the launcher intent names, as a launcher would. */
    static StartActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest's launcher entry, so this also checks that
        // StartActivity is the one declared there.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launcher);
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
    }

    /** Taps the view with this id and returns the intent that the tap started. */
    static Intent tap(StartActivity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /** An interstitial whose load fails later, as it does offline. */
    static class OfflineAd extends InterstitialAd {
        /**
         * Kept so failToLoad can call it later; the stub InterstitialAd drops its listener.
         */
        AdListener listener;

        OfflineAd(Context context) {
            super(context);
        }

        @Override
        public void setAdListener(AdListener adListener) {
            listener = adListener;
        }

        void failToLoad() {
            // Calls the failure callback once per call, and does nothing if no listener was set.
            if (listener != null) {
                listener.onAdFailedToLoad(2);
            }
        }
    }

    /** The home screen with its interstitials loaded over no network. */
    public static class OfflineStartActivity extends StartActivity {
        @Override
        public void adLoading() {
            // The replacement ad only catches the failure callback if StartActivity registers its
            // listener on mInterstitialAd after adLoading has run.
            mInterstitialAd = new OfflineAd(this);
        }
    }

    @Test
    public void launcherOpensStartScreenWithItsFourButtons() {
        StartActivity activity = launch();
        for (int id : new int[] {R.id.shareApp, R.id.moreApps, R.id.newCaption, R.id.TopCaption}) {
            // isShown also needs every ancestor visible, not just the button.
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void shareAppOffersTheStoreLinkInAChooser() {
        Intent chooser = tap(launch(), R.id.shareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share This Adorable and Admirable app with your friends and family",
                share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        Intent view = tap(launch(), R.id.moreApps);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(STORE_LINK), view.getData());
    }

    @Test
    public void listOpensOnceWhenTheNewAdFailsToLoad() {
        for (int id : new int[] {R.id.TopCaption, R.id.newCaption}) {
            // Each button gets a fresh activity, so the intents started for one cannot leak into
            // the next run.
            OfflineStartActivity activity = Robolectric.buildActivity(OfflineStartActivity.class).setup().get();
            tap(activity, id);
            ((OfflineAd) activity.mInterstitialAd).failToLoad();
            // A late failure must not start the list again.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
