/*
 * Runs GreetingCard under Robolectric with PNGs written to its templates folder. It checks that
 * tapping a template puts an image of the same size on the card background and hides the picker. A
 * separate check confirms that the manifest declares the package's C2D_MESSAGE permission.
 */
package com.brasaza.xeem.maker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class GreetingCardTest {

    @Test
    public void declaresItsC2dMessagePermission() throws Exception {
        // getPermissionInfo throws NameNotFoundException if the permission is not declared, so a
        // missing declaration fails the test.
        assertEquals(Manifest.permission.C2D_MESSAGE, RuntimeEnvironment.getApplication().getPackageManager()
                .getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).name);
    }

    @Test
    public void tappedTemplateBecomesTheCardBackground() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir("templates");
        // The two images get different sizes, 30x20 and 50x40, so comparing dimensions shows which
        // one became the background.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", new File(folder, "a.png"));
        ImageIO.write(new BufferedImage(50, 40, BufferedImage.TYPE_INT_RGB), "png", new File(folder, "b.png"));
        // Both files are written before the activity is built, because it reads the folder only in
        // onCreate.
        Robolectric.buildActivity(GreetingCard.class).setup();
        assertEquals(2, GreetingCard.recyclerView.getChildCount());

        // Which file sits at position 1 depends on listing order, but the test compares against
        // whatever that row shows.
        ImageView row = (ImageView) GreetingCard.recyclerView.getChildAt(1);
        // Images load off the main thread, so the loop sleeps and advances the main looper 50 ms
        // per pass, up to 100 passes, until a drawable appears.
        for (int i = 0; i < 100 && row.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Bitmap shown = ((BitmapDrawable) row.getDrawable()).getBitmap();
        row.performClick();
        Bitmap background = ((BitmapDrawable) GreetingCard.rel_layout.getBackground()).getBitmap();
        assertEquals(shown.getWidth(), background.getWidth());
        assertEquals(shown.getHeight(), background.getHeight());
        assertEquals(View.GONE, GreetingCard.recyclerView.getVisibility());
    }
}
