/*
 * Runs its one test through a JUnit runner or from main, which prints each failure's trace and
 * exits with 0 or 1. The test asks the package manager for the launch activity and builds it to
 * resumed under Robolectric. It drains the main looper, prints the title and the visible tiles,
 * and draws the window to a PNG.
 */
package status.rockingrohit.com.statusking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start, not a test: Robolectric, the phone here, starts the launcher activity that
 * the manifest names, prints what its first screen shows and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Robolectric's main looper thread would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null if the manifest names no launcher activity, which then fails on getComponent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs tasks posted to the paused main looper, such as the ad stub's failure callback,
        // before any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println(((TextView) activity.findViewById(R.id.toolbar_title)).getText());
        RecyclerView tiles = activity.findViewById(R.id.category_list_recyclerview);
        // getChildCount counts rows laid out on screen, not the adapter's items, so only visible
        // tiles are printed.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            System.out.println(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_category_name)).getText());
        }

        View screen = activity.getWindow().getDecorView();
        // The qualifiers give 360x640 dp at xhdpi, two pixels per dp, so a decor view filling the
        // screen gives a 720x1280 bitmap. A zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; if target does not exist, FileOutputStream throws
        // FileNotFoundException.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
