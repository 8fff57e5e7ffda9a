/*
 * Runs the app the way a launch does, entirely inside Robolectric with native graphics. It builds
 * FirstActivity from a launcher intent and advances the clock past the splash. It then builds
 * whatever activity the splash started, waits until its news list is visible, and draws each
 * screen's decor view into a PNG file.
 */
package com.app.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import com.app.TestServer;
import com.app.jrhb.news.R;
import com.app.news.activity.FirstActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not a test): starts the news server stand-in, opens FirstActivity as the
 * launcher does, lets the splash run on to HomeActivity and the news list load, and writes a
 * picture of each screen to target/start-N-Activity.png. Run: mvn -B -ntp -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Reading SERVER makes sure the server is running before any activity asks for its
        // address.
        System.out.println("news server stand-in: " + TestServer.SERVER.url());
        // The same action and category a launcher uses, in case FirstActivity reads them.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity first = Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
        shot(first, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the splash fades in
        // The activity the splash started after its delay, as recorded by the shadow.
        Intent next = shadowOf(first).getNextStartedActivity();
        // The class is loaded by the name in the intent, and the intent is passed on, so its
        // extras reach the next screen.
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // The list only counts once it is found and visible, which means the first page of news
        // has arrived.
        TestServer.await(() -> {
            ListView list = (ListView) home.findViewById(R.id.newslist_news_list);
            return list != null && list.getVisibility() == View.VISIBLE;
        });
        Thread.sleep(1000); // the list's pictures load on background threads
        shadowOf(Looper.getMainLooper()).idle();
        shot(home, 2);
    }

    private static void shot(Activity activity, int n) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view, which the w360dp-h640dp qualifiers fix.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target", "start-" + n + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target when a run starts from a clean tree.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png.getAbsolutePath());
    }
}
