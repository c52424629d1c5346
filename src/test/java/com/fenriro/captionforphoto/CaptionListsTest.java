/*
 * Robolectric tests follow the home screen's buttons into the category list (MainActivity) and the
 * caption lists (ShowDataListActivity). follow checks that a started intent names the expected
 * activity before building that activity from it. layOut forces every row into existence so the
 * tests can count rows and read them. assertListsCaptions checks the row count, the last row's
 * text and that the banner view is hidden. The last test calls switchArray directly to pin which
 * array each position selects.
 */
package com.fenriro.captionforphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category list and the caption lists, reached through the home screen's taps. */
@RunWith(RobolectricTestRunner.class)
public class CaptionListsTest {

    /** Lays the list out tall enough that every row is a child view. */
    static RecyclerView layOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // An exact 200000-pixel height lets RecyclerView bind all rows rather than only those
        // fitting a screen, so getChildCount equals the item count; a list taller than that would
        // fail the count checks.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200000);
        return list;
    }

    static <T extends Activity> T follow(Intent intent, Class<T> expected) {
        // buildActivity starts the given class whatever the intent names, so this check is what
        // proves the tap aimed at the right screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void assertListsCaptions(ShowDataListActivity activity, String[] captions) {
        RecyclerView list = layOut(activity, R.id.dataListView);
        assertEquals(captions.length, list.getChildCount());
        // Matching the last row shows the whole array was bound, not just a prefix; for
        // DataArray.food it reads the row at food.length - 1.
        assertEquals(captions[captions.length - 1],
                ((TextView) list.getChildAt(captions.length - 1)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    static MainActivity openCategories() {
        Intent started = StartActivityTest.tap(StartActivityTest.launch(), R.id.newCaption);
        return follow(started, MainActivity.class);
    }

    @Test
    public void newCaptionListsEveryCategoryWithItsImage() {
        MainActivity activity = openCategories();
        RecyclerView list = layOut(activity, R.id.catagoriesView);
        // Twenty-one categories, each row holding DataArray.catogeries[i] and a non-null image.
        assertEquals(21, list.getChildCount());
        for (int i = 0; i < 21; i++) {
            View row = list.getChildAt(i);
            assertEquals(DataArray.catogeries[i], ((TextView) row.findViewById(R.id.Name)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.text_Images)).getDrawable());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void categoryRowOpensItsCaptions() {
        MainActivity activity = openCategories();
        // Row 3 goes out as pos 3, which must select DataArray.food, the fourth array in
        // switchArray's order.
        assertTrue(layOut(activity, R.id.catagoriesView).getChildAt(3).performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, started.getIntExtra("pos", -1));
        assertListsCaptions(follow(started, ShowDataListActivity.class), DataArray.food);
    }

    @Test
    public void topCaptionListsTheTopCaptions() {
        Intent started = StartActivityTest.tap(StartActivityTest.launch(), R.id.TopCaption);
        // Position 21 is one past the last category index, 20, and selects DataArray.Top.
        assertEquals(21, started.getIntExtra("pos", -1));
        assertListsCaptions(follow(started, ShowDataListActivity.class), DataArray.Top);
    }

    @Test
    public void captionListWithoutPosListsHappiness() {
        // Without a pos extra the list must match position 0, DataArray.happness.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(
                "com.fenriro.captionforphoto", ShowDataListActivity.class.getName());
        assertListsCaptions(follow(intent, ShowDataListActivity.class), DataArray.happness);
    }

    @Test
    public void switchArrayFollowsTheCategoryOrder() {
        String[][] expected = {DataArray.happness, DataArray.cool, DataArray.Flirty_captions, DataArray.food,
                DataArray.friendShip, DataArray.funny, DataArray.gym_fitness, DataArray.Inspirational,
                DataArray.party, DataArray.Sad, DataArray.sarcastic, DataArray.selfie, DataArray.selfLove,
                DataArray.smile, DataArray.sweet, DataArray.travel, DataArray.BirthDay, DataArray.sucess,
                DataArray.savage, DataArray.Love, DataArray.Life, DataArray.Top};
        // Built with no intent; switchArray is then driven directly and data read after each call.
        ShowDataListActivity activity = Robolectric.buildActivity(ShowDataListActivity.class).setup().get();
        for (int i = 0; i < expected.length; i++) {
            activity.switchArray(i);
            // assertSame requires the field to hold the DataArray array itself, not a copy.
            assertSame("pos " + i, expected[i], activity.data);
        }
        activity.switchArray(expected.length);
        // Position 22, past every entry, still selects DataArray.Top.
        assertSame(DataArray.Top, activity.data);
    }
}
