package org.ixvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.ixvezo.app.MainActivity;
import org.ixvezo.fragments.RateFragment;
import org.ixvezo.fragments.TextListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.obnebex.vreedguide.Iitips.R;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * setup runs create through visible, so the drawer and the first fragment exist before each
     * test.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Idles 5 times for 300 ms each, 1500 ms in all, and calls computeScroll each time. This moves
     * the drawer animation along without any drawing, then reports whether the drawer is open.
     */
    private boolean settle(DrawerLayout drawer) {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(main.findViewById(R.id.headLayout));
    }

    /**
     * Clicks a freshly built row. The result is the next started activity, or null if the choice
     * started none.
     */
    private Intent choose(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerListsTheEntriesAndChoosingOneShowsItsScreen() {
        ListView list = (ListView) main.findViewById(R.id.listView);
        // Exactly four entries. Icons and texts must follow the order of the icons array and
        // list_menus.
        assertEquals(4, list.getAdapter().getCount());
        int[] icons = {R.drawable.text_on, R.drawable.video_on, R.drawable.history_on, R.drawable.fav_on};
        for (int i = 0; i < 4; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(main.getResources().getStringArray(R.array.list_menus)[i],
                    ((TextView) row.findViewById(R.id.menu_text)).getText().toString());
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.menu_icon)).getDrawable())
                    .getCreatedFromResId());
        }
        // On start, the container shows TextListFragment and the title is "Hunting Guides".
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container_layout) instanceof TextListFragment);
        assertEquals("Hunting Guides", main.getActionBar().getTitle());

        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(main.findViewById(R.id.headLayout));
        assertTrue(settle(drawer));
        // Entry 2 must show RateFragment. Its onCreate opens the store, so the click alone yields
        // the store intent.
        Intent store = choose(list, 2);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container_layout) instanceof RateFragment);
        assertEquals("Rate Us", main.getActionBar().getTitle());
        // Choosing an entry must also close the drawer.
        assertFalse(settle(drawer));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.obnebex.vreedguide.Iitips", store.getDataString());
        // Entry 3 must open the store search for KEYWORD.
        assertEquals("market://search?q=deer+hunter+guide", choose(list, 3).getDataString());
    }

    @Test
    public void backAsksBeforeQuitting() {
        // Back does not finish at once but shows a dialog. Each press shows a new one, so
        // getLatestAlertDialog always picks the current one.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the button's click handler run before finishing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Only the positive button finishes the activity. The negative one leaves it running.
        assertTrue(main.isFinishing());
    }
}
