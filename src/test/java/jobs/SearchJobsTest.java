/*
 * Tests the search page. start launches the app, accepts, and opens search with a touch down and
 * up on the home search box, so every test begins there. submit types a word and fires the
 * keyboard's search action. noCamera clears the camera.barcode system property, which some tests
 * set to feed the barcode scanner a result. countShown counts history lines that match a word
 * exactly. Assertions read the screen, the current screen name and the server's search log.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welvomex.androidbase.Application;

import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search page, from a tap on the home page's search box (on a phone tall enough for its lists). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SearchJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        app = new AppDriver().launch();
        app.click("Accept");
        View box = app.view("et_home_search_text");
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        app.waitIdle();
    }

    @After
    public void noCamera() {
        // System properties belong to the whole JVM, so a value left here would outlive the test.
        System.clearProperty("camera.barcode");
    }

    /** The search key on the keyboard, after typing the word. */
    private void submit(String word) {
        app.type("et_search_text", word);
        ((TextView) app.view("et_search_text")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting here lets the results page load before the test reads it.
        app.waitIdle();
    }

    @Test
    public void typingShowsProductsCategoriesAndBrandsThatOpen() {
        // Typing alone, with no submit, shows product, category and brand suggestions together.
        app.type("et_search_text", "cezve");
        String shown = app.texts();
        assertTrue(shown, shown.contains("Copper cezve") && shown.contains("Tea and coffee") && shown.contains("Bosphorus"));

        app.click("Tea and coffee");
        assertTrue(app.texts().contains("tv_product_list_title: Tea and coffee"));
        app.back();
        app.type("et_search_text", "cezve");
        app.click("Copper cezve");
        // A chosen product suggestion leads to the screen whose name equals the product_detail
        // string resource.
        assertEquals(app.activity.getString(com.welvomex.androidbase.avvacom.R.string.product_detail),
                Application.getCurrentScreen());
    }

    @Test
    public void pastSearchesAreListedAndCleared() {
        // A submitted word is listed in the history once back returns to the search page.
        submit("towel");
        app.back();
        assertEquals("towel", ((TextView) app.view("tv_search_history")).getText().toString());

        app.click("tv_clear_search_history");
        assertNull(app.find("tv_search_history"));
    }

    @Test
    public void popularKeysShowAndOneTappedIsSearched() {
        // The two popular keys are expected next to each other, in this order.
        assertTrue(app.texts().contains("tv_popular_search_key: tea glass\n  tv_popular_search_key: cezve"));

        app.click("cezve");
        // A tapped key is searched, and the list title shows the word in quotes. The server logs
        // it as the last search.
        assertTrue(app.texts().contains("tv_product_list_title: \u201ccezve\u201d"));
        assertEquals("cezve", AppDriver.server.data.searches.get(AppDriver.server.data.searches.size() - 1).keyword);
    }

    @Test
    public void barcodeAndVoiceHandTheirResultToTheSearch() {
        // The property supplies the scanned code. With CAMERA granted, the scan fills the search
        // box and shows the matching product.
        System.setProperty("camera.barcode", "AH-1001");
        app.grant("CAMERA");
        app.click("ll_barcode_search");
        assertEquals("AH-1001", ((TextView) app.view("et_search_text")).getText().toString());
        assertTrue(app.texts().contains("Steel tea pot set"));

        app.grant("RECORD_AUDIO");
        app.click("ll_voice_search");
        // speak supplies the recognised words, which are searched like a typed word.
        app.speak("bath towel");
        assertTrue(app.texts().contains("tv_product_list_title: \u201cbath towel\u201d"));
    }

    @Test
    public void withoutCameraPermissionTheScannerWaitsForIt() {
        System.setProperty("camera.barcode", "AH-1001");
        app.click("ll_barcode_search");
        // Without the grant the app only requests CAMERA, and the search box stays empty.
        assertEquals("android.permission.CAMERA", shadowOf(app.activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(((TextView) app.view("et_search_text")).getText().toString().isEmpty());
    }

    @Test
    public void aWordSearchedAgainIsKeptOnce() {
        submit("towel");
        app.back();
        submit("towel");
        app.back();
        // The same word submitted twice is listed once.
        assertEquals(1, countShown("towel"));
    }

    private int countShown(String text) {
        int count = 0;
        for (String line : app.texts().split("\n")) {
            // Matches a whole line, including the two-space indent that texts() puts before each
            // field.
            if (line.equals("  tv_search_history: " + text)) {
                count++;
            }
        }
        return count;
    }
}
