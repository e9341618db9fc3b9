/*
 * Drives the real activities under Robolectric as a user would: each test starts the launcher,
 * taps list rows by child index, and starts whatever intent the tap queued. So launch, openEnglish
 * and openSecondFriendshipStatus each build on the one before. Results are read from views, shared
 * preferences, the clipboard, the latest toast and the started intents, and one test queries the
 * database helper directly for all eight codes. Robolectric gives each test a fresh application,
 * so the preferences that later screens read are written by taps earlier in the same test.
 */
package status.rockingrohit.com.statusking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import status.rockingrohit.com.statusking.activity.LanguageListActivity;
import status.rockingrohit.com.statusking.activity.StatusCategoryListActivity;
import status.rockingrohit.com.statusking.activity.StatusDetailsActivity;
import status.rockingrohit.com.statusking.activity.StatusListActivity;
import status.rockingrohit.com.statusking.databaseHelper.MyDatabaseHelper;
import status.rockingrohit.com.statusking.model.CategoryModel;
import status.rockingrohit.com.statusking.model.StatusModel;
import status.rockingrohit.com.statusking.model.Utils;

/**
 * The app's jobs, run from its launcher activity as a user taps through it (English, then
 * Friendship, then its second status).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StatusKingTest {
    /**
     * Category 2's statuses for language 3, in the order the database returns them; the tests tap
     * index 1 and expect the pager on that entry.
     */
    private static final List<String> FRIENDSHIP = Arrays.asList(
            "A true friend stays when everyone else leaves.",
            "Friends are the family we choose.",
            "Good friends make the hard days easy.");

    /**
     * Robolectric's application for the running test; the assertions read its preferences,
     * clipboard and started-intent queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsTheLanguagesAndReportsTheBannerFailure() {
        Activity languages = launch();

        assertTrue(languages instanceof LanguageListActivity);
        assertEquals("Status King", title(languages));
        // Row order follows codes 1 to 8, so English sits at index 2, the row openEnglish taps.
        assertEquals(Arrays.asList("मराठी", "हिंदी", "English", "ગુજરાતી", "తెలుగు", "ಕನ್ನಡ", "বাংলা", "তামিল"),
                texts(languages, R.id.category_list_recyclerview));
        List<Integer> colors = new ArrayList<>();
        // A tile may take any colour of this array, so each one is checked for membership rather
        // than for one value.
        for (int color : app.getResources().getIntArray(R.array.androidcolors)) {
            colors.add(color);
        }
        RecyclerView tiles = languages.findViewById(R.id.category_list_recyclerview);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            assertTrue(colors.contains(color(tiles.getChildAt(i))));
        }
        // Shown only because start idled the looper, which ran the failure with code 2 that the
        // AdView stub posts on each load.
        assertEquals("Ad failed to load! error code: 2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingALanguageOpensItsCategories() {
        Activity categories = openEnglish();

        assertTrue(categories instanceof StatusCategoryListActivity);
        assertEquals("English", title(categories));
        assertEquals(Arrays.asList("Love", "Friendship"), texts(categories, R.id.staus_category_list_recyclerview));
        // Tapping tile index 2 stored code 3, so position i stands for code i + 1.
        assertEquals("3", Utils.retrieveSharedPreference(app, "lang_id"));
    }

    @Test
    public void tappingACategoryListsItsStatusesInTheTileColour() {
        // Index 1 is Friendship; the tapped row is kept so the cards can be compared with its
        // colour.
        View tile = tap(openEnglish(), R.id.staus_category_list_recyclerview, 1);
        Activity statuses = startNext();

        assertTrue(statuses instanceof StatusListActivity);
        assertEquals("Friendship", title(statuses));
        assertEquals(FRIENDSHIP, texts(statuses, R.id.status_list_recyclerview));
        RecyclerView cards = statuses.findViewById(R.id.status_list_recyclerview);
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Every card must carry the tapped tile's exact colour, not just any colour from the
            // array.
            assertEquals(color(tile), color(cards.getChildAt(i)));
        }
        // StatusDetailsActivity reads these _final keys to load the pager, here language 3 and
        // category 2.
        assertEquals("3", Utils.retrieveSharedPreference(app, "lang_id_final"));
        assertEquals("2", Utils.retrieveSharedPreference(app, "cat_id_final"));
    }

    @Test
    public void tappingAStatusOpensTheCategoryPagesOnIt() {
        ViewPager pager = openSecondFriendshipStatus();

        // Three pages, all from Friendship, and the pager on 1 because the second status was
        // tapped.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(FRIENDSHIP.get(1), pageText(currentPage(pager)));
        // Cube-out: the pages beside the current one are turned a quarter away.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page != currentPage(pager)) {
                // The pages on either side turn in opposite directions, hence the absolute value;
                // the delta of 0 asks for exactly 90.
                assertEquals(90f, Math.abs(page.getRotationY()), 0f);
            }
        }
    }

    @Test
    public void copyPutsThePageTextOnTheClipboard() {
        // currentPage finds the unturned page, so the click reaches the status shown rather than a
        // neighbour.
        currentPage(openSecondFriendshipStatus()).findViewById(R.id.copy_status).performClick();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(FRIENDSHIP.get(1), clipboard.getText().toString());
        assertEquals("Status copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsThePageTextThroughTheChooser() {
        currentPage(openSecondFriendshipStatus()).findViewById(R.id.share_status).performClick();

        // getNextStartedActivity takes the intent off the queue, so each started intent is
        // returned once. The chooser wraps the send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(FRIENDSHIP.get(1), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backOnTheLanguageListFinishesIt() {
        Activity languages = launch();

        languages.onBackPressed();
        // Lets work posted by the back press run before isFinishing is checked.
        idle();

        assertTrue(languages.isFinishing());
    }

    @Test
    public void eachLanguageCodeReadsItsOwnTables() {
        // Row code - 1 holds the first category name and its first status expected for that code.
        String[][] firstCategoryAndStatus = {
                {"प्रेम", "तू माझ्या आयुष्यातील सर्वात सुंदर स्वप्न आहेस."},
                {"प्यार", "तुम मेरी ज़िंदगी की सबसे खूबसूरत कहानी हो।"},
                {"Love", "You are my favourite hello and my hardest goodbye."},
                {"પ્રેમ", "તું મારા જીવનનું સૌથી સુંદર સપનું છે."},
                {"ప్రేమ", "నువ్వే నా జీవితంలో అందమైన కల."},
                {"ಪ್ರೀತಿ", "ನೀನೇ ನನ್ನ ಜೀವನದ ಸುಂದರ ಕನಸು."},
                {"ভালোবাসা", "তুমি আমার জীবনের সবচেয়ে সুন্দর স্বপ্ন।"},
                {"காதல்", "நீ என் வாழ்வின் அழகான கனவு."}};
        MyDatabaseHelper db = new MyDatabaseHelper(app);
        for (int code = 1; code <= 8; code++) {
            String langId = String.valueOf(code);
            ArrayList<CategoryModel> categories = db.getCategoryByLang(langId);
            // An empty category list fails here with IndexOutOfBoundsException before any
            // comparison.
            assertEquals(firstCategoryAndStatus[code - 1][0], categories.get(0).getCategoryName());
            assertEquals(firstCategoryAndStatus[code - 1][1],
                    db.getStatusByCategoryId(langId, categories.get(0).getCat_id()).get(0).getStatus());
            for (CategoryModel category : categories) {
                ArrayList<StatusModel> statuses = db.getStatusByCategoryId(langId, category.getCat_id());
                // Every category of every language must have statuses, and each status must name
                // that category, so a query that ignored the category id would fail.
                assertFalse(statuses.isEmpty());
                for (StatusModel status : statuses) {
                    assertEquals(category.getCat_id(), status.getStatus_cat());
                }
            }
        }
    }

    private Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private Activity openEnglish() {
        tap(launch(), R.id.category_list_recyclerview, 2);
        return startNext();
    }

    private ViewPager openSecondFriendshipStatus() {
        tap(openEnglish(), R.id.staus_category_list_recyclerview, 1);
        // Index 1 of Friendship's list is FRIENDSHIP.get(1); the last startNext opens the pager
        // screen.
        tap(startNext(), R.id.status_list_recyclerview, 1);
        return startNext().findViewById(R.id.view_pager);
    }

    /** Starts the activity that the app last asked for, as the phone would. */
    private Activity startNext() {
        // Null when nothing was started since the last call, which then fails on getComponent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Keeps the chain to the app's own activities; a chooser or other outside intent fails
        // here.
        assertTrue(intent.getComponent().getClassName().startsWith(app.getPackageName()));
        return start(intent);
    }

    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create and resume and makes the window visible; idle
            // then runs what those steps posted.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View tap(Activity activity, int listId, int position) {
        // getChildAt indexes rows attached to the RecyclerView, not adapter positions, so the row
        // must be on screen. Otherwise item is null and performClick throws.
        View item = ((RecyclerView) activity.findViewById(listId)).getChildAt(position);
        item.performClick();
        return item;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static List<String> texts(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // All three lists put their row text in tv_category_name, so one helper reads
            // languages, categories and statuses.
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_category_name)).getText().toString());
        }
        return texts;
    }

    private static int color(View view) {
        // Fails with ClassCastException if the background is not a plain colour drawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** The page that the cube-out transformer leaves unturned. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Exactly zero: the current page is not turned and its neighbours sit at ±90, so the
            // first zero found is the facing page.
            if (pager.getChildAt(i).getRotationY() == 0f) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page faces the user");
    }

    private static String pageText(View page) {
        return ((TextView) page.findViewById(R.id.textView_details)).getText().toString();
    }
}
