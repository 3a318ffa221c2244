/*
 * Starts ChapterList under Robolectric, clicks its chapter buttons and opens the resulting
 * Chapter1 activity, checking titles, intent extras, the secure window flag, the PDF page count
 * and the log lines that the ads and chapter code write. Buttons are found by their position
 * within the parent of the adView, so the layout order of that parent matters. Log messages are
 * read back by tag and index from ShadowLog, so their order is checked too.
 */
package ncert.class10historybook;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {
    /**
     * setup() creates, starts and resumes the activity for each test instance before any test body
     * runs.
     */
    private final ChapterList list = Robolectric.buildActivity(ChapterList.class).setup().get();

    private Button button(int chapter) {
        // Chapter 1 is child 0; this relies on the chapter buttons coming first in the parent that
        // holds R.id.adView.
        return (Button) ((ViewGroup) list.findViewById(R.id.adView).getParent()).getChildAt(chapter - 1);
    }

    private static String log(String tag, int index) {
        // Throws IndexOutOfBoundsException when fewer than index + 1 messages were logged under
        // the tag.
        return ShadowLog.getLogsForTag(tag).get(index).msg;
    }

    @Test
    public void chapterButtonsOpenTheirChapters() {
        assertEquals("Class 10 History - Chapters", list.getTitle());
        assertEquals("banner ad requested", log("Ads", 0));
        for (int n = 1; n <= 5; n++) {
            button(n).performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(Chapter1.class.getName(), intent.getComponent().getClassName());
            // For n = 3 this expects 10-History-NCERT-Chapter-3.pdf; every chapter opens the same
            // Chapter1 activity, with the button text as maintitle.
            assertEquals("10-History-NCERT-Chapter-" + n + ".pdf", intent.getStringExtra("pdfname"));
            assertEquals(button(n).getText(), intent.getStringExtra("maintitle"));
        }
    }

    @Test
    public void chapterShowsItsPdfAndAds() throws InterruptedException {
        button(3).performClick();
        // Starting Chapter1 with the recorded intent gives it the same pdfname and maintitle
        // extras as a real click would.
        Chapter1 chapter = Robolectric.buildActivity(Chapter1.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("3. The Making of a Global World", chapter.getTitle());
        assertNotEquals(0, chapter.getWindow().getAttributes().flags & FLAG_SECURE);
        // Waits up to 100 rounds of 50 ms, five seconds in all, idling the main looper each round
        // so that work posted to it runs and the page count can appear.
        for (int i = 0; i < 100 && chapter.pdfView.getPageCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, chapter.pdfView.getPageCount());
        assertEquals("- 3. The Making of a Global World - page 2, p 1", log("Chapter1", 1));
        chapter.pdfView.jumpTo(1);
        assertEquals(1, (int) chapter.page);
        assertEquals("onAdLoaded", log("DemoAdLog", 0));
        // Ads entry 0 is the banner request made by ChapterList, so the Chapter1 banner is entry 1
        // and the interstitial shown afterwards is entry 2.
        assertEquals("banner ad requested", log("Ads", 1));
        assertEquals("interstitial ad shown", log("Ads", 2));
    }
}
