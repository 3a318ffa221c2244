package ncert.class10historybook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {
    private final ChapterList list = Robolectric.buildActivity(ChapterList.class).setup().get();

    private Button button(int chapter) {
        return (Button) ((ViewGroup) list.findViewById(R.id.adView).getParent()).getChildAt(chapter - 1);
    }

    private static String log(String tag, int index) {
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
            assertEquals("10-History-NCERT-Chapter-" + n + ".pdf", intent.getStringExtra("pdfname"));
            assertEquals(button(n).getText(), intent.getStringExtra("maintitle"));
        }
    }

}
