package org.ixvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.ixvezo.activity.TextActivity;
import org.ixvezo.app.MainActivity;
import org.ixvezo.utils.XmlParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import com.obnebex.vreedguide.Iitips.R;

@RunWith(RobolectricTestRunner.class)
public class TextGuideTest {

    private static ViewGroup page(Object scrollView) {
        return (ViewGroup) ((ScrollView) scrollView).getChildAt(0);
    }

    private static String text(ViewGroup page, int index) {
        return ((TextView) page.getChildAt(index)).getText().toString();
    }

    @Test
    public void tappingAGuideOpensItsPageInTheFilesOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView guides = (ListView) main.findViewById(R.id.guideList);
        guides.performItemClick(guides.getAdapter().getView(1, null, guides), 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("shot_placement.xml", intent.getStringExtra("fileName"));

        TextActivity guide = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        ViewGroup page = page(((ViewGroup) guide.findViewById(R.id.parentLayout)).getChildAt(0));
        // title, its rule and strip, text, image, text
        assertEquals(6, page.getChildCount());
        assertEquals("Shot Placement", text(page, 0));
        assertTrue(text(page, 3).startsWith("Aim for the heart and lungs"));
        assertTrue(((ImageView) page.getChildAt(4)).getDrawable() != null);
        assertTrue(text(page, 5).startsWith("Wait for a broadside"));

        guide.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(guide.isFinishing());

        intent.putExtra("fileName", "missing.xml");
        guide = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        assertEquals(0, ((ViewGroup) guide.findViewById(R.id.parentLayout)).getChildCount());
    }

    @Test
    public void textSizesDefaultOrFollowTheFileAndAnImageWithoutSrcAddsNothing() throws Exception {
        ViewGroup page = page(XmlParser.parserView(RuntimeEnvironment.getApplication(), "rules.xml"));
        // two titles with their rules and strips, then two texts
        assertEquals(8, page.getChildCount());
        float[] sizes = {18, 24, 15, 12};
        int[] at = {0, 3, 6, 7};
        for (int i = 0; i < 4; i++) {
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizes[i],
                    RuntimeEnvironment.getApplication().getResources().getDisplayMetrics()),
                    ((TextView) page.getChildAt(at[i])).getTextSize(), 0.01f);
        }
    }
}
