package org.ixvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import java.util.List;

import org.ixvezo.app.MainActivity;
import org.ixvezo.app.WA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.obnebex.vreedguide.Iitips.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashAnimatesThenOpensMainActivityAndAsksForAShortcut() {
        // Only create, start and resume run here. The later checks depend on nothing having
        // started before the view becomes visible.
        ActivityController<WA> controller = Robolectric.buildActivity(WA.class).create().start().resume();
        WA splash = controller.get();
        List<Intent> broadcasts = shadowOf(splash.getApplication()).getBroadcastIntents();
        // The first broadcast sent by the time resume returns must be the launcher's
        // install-shortcut action, named with app_name.
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcasts.get(0).getAction());
        assertEquals(splash.getString(R.string.app_name),
                broadcasts.get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // No activity may be started before the view is made visible.
        assertNull(shadowOf(splash).getNextStartedActivity());

        long start = SystemClock.uptimeMillis();
        controller.visible();
        // At least 2000 ms of uptime must pass inside visible before MainActivity is started.
        assertTrue(SystemClock.uptimeMillis() - start >= 2000);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The launching screen must finish itself so that back does not return to it.
        assertTrue(splash.isFinishing());
    }
}
