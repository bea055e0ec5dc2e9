/*
 * Builds every activity in the screens and ametphb33 packages, as listed in the package's
 * manifest. Each must be unexported and show a single root view whose String tag names an existing
 * layout. The layout name must follow its package's naming rule, and the distinct layout names
 * must come to a fixed count.
 */
package com.dorvavan.rec.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenShowsItsOwnLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        Set<String> layouts = new HashSet<>();
        for (ActivityInfo info : activities) {
            boolean screen = info.name.startsWith("com.dorvavan.rec.screens.");
            // Activities outside the two packages are skipped. screen is true only for the screens
            // package and picks which naming rule applies.
            if (!screen && !info.name.startsWith("com.dorvavan.rec.ametphb33.")) continue;
            assertTrue(info.name, !info.exported);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(info.name, 1, content.getChildCount());
            // The root view's tag must be a String naming the layout; any other tag fails here
            // with a ClassCastException.
            String layout = (String) content.getChildAt(0).getTag();
            assertNotEquals(0, activity.getResources().getIdentifier(layout, "layout", context.getPackageName()));
            String simple = type.getSimpleName();
            String expected = screen ? "_btxvgy24_activity_"
                    : "_ametphb33_activity_" + simple.substring(0, simple.length() - "Activity".length()).toLowerCase();
            assertTrue(info.name + " shows " + layout, screen ? layout.contains(expected) : layout.endsWith(expected));
            layouts.add(layout);
        }
        // The set counts distinct layout names, so two activities sharing a layout would bring the
        // total below 59.
        assertEquals(59, layouts.size());
    }
}
