/*
 * Robolectric tests of ThemeUtils on a themed activity and of AssetsTextFileReader on the real
 * index.html and on missing or null input.
 */
package com.lorremex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import com.lorremex.core.utils.AssetsTextFileReader;
import com.lorremex.core.utils.ThemeUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void themeColorAndStatusBarColor() {
        Activity activity = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        // colorPrimary must resolve through the activity's theme to primary_material_dark.
        assertEquals(activity.getColor(R.color.primary_material_dark),
                ThemeUtils.getThemeColor(activity, R.attr.colorPrimary));

        // The flag is checked too, because without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window
        // does not draw the status bar colour.
        ThemeUtils.setStatusBarColor(activity, 0xFF336699);
        assertEquals(0xFF336699, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
    }

    @Test
    public void readsAnAssetAsUtf8WithoutItsLastLineBreak() throws Exception {
        // Reads the asset from the source tree, relative to the directory the tests run in.
        String file = new String(Files.readAllBytes(Paths.get("src/main/assets/index.html")),
                StandardCharsets.UTF_8);
        // The file must end in one newline for the next check to mean anything: the reader returns
        // the file less that last character.
        assertTrue(file.endsWith("</html>\n"));
        assertEquals(file.substring(0, file.length() - 1),
                new AssetsTextFileReader(RuntimeEnvironment.getApplication()).read("index.html"));
    }

    @Test
    public void missingAssetGivesNullAndNullArgumentsThrow() {
        AssetsTextFileReader reader = new AssetsTextFileReader(RuntimeEnvironment.getApplication());
        // A missing asset gives null, while a null name or context throws at once.
        assertNull(reader.read("missing.html"));
        assertThrows(IllegalArgumentException.class, () -> reader.read(null));
        assertThrows(IllegalArgumentException.class, () -> new AssetsTextFileReader(null));
    }
}
