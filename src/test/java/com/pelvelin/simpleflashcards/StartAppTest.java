/*
 * Launches the app the way the system launcher would, follows the splash screen to Home and
 * renders each screen to a PNG. The test seeds one set and checks that the package's launch intent
 * targets SplashActivity. It then advances the main looper's clock so the splash moves on, and
 * checks Home's list. save draws whichever screen it is given at a fixed pixel size.
 */
package com.pelvelin.simpleflashcards;

import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.idleFor;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.sets;
import static com.pelvelin.simpleflashcards.UserSteps.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.views.HomeActivity;
import com.pelvelin.simpleflashcards.views.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command: opens the app from the manifest's launcher intent as Android does, follows the
 * splash to Home and saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void launcherOpensSplashThenHomeListingTheSets() throws IOException {
        // The database is replaced before any screen opens, so Home lists just this set.
        TestDb.addSet(TestDb.fresh(), "s1", "Spanish words", 1000L, "cat", "gato", "dog", "perro");
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = start(SplashActivity.class, launch);
        save(splash, "1-splash");
        // Two seconds of main-looper time let the splash's delayed start of Home run.
        idleFor(2000);
        HomeActivity home = next(splash, HomeActivity.class);
        save(home, "2-home");
        assertEquals(1, sets(home).getList().size());
        assertEquals("Spanish words", sets(home).getList().get(0).getSetsCardModel().getSetName());
    }

    static void save(Activity activity, String name) throws IOException {
        // Pending main-thread work runs first, so the drawing shows the settled screen.
        idle();
        View root = activity.getWindow().getDecorView();
        // 720 by 1280 pixels is the configured 360 by 640 dp screen at xhdpi, which scales dp by
        // two; measuring exactly at that size lays out the decor view as the full window.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels because the class runs with native graphics mode.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs does nothing when the folder
        // already exists, and a file of the same name is overwritten.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
