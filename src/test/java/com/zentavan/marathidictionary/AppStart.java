/*
 * Walks the app's screens the way an idle user would see them. It builds the launcher activity and
 * lets the main looper run 16 seconds of posted work and timers. It then follows whatever screen
 * that activity started and stops when one starts nothing.
 */
package com.zentavan.marathidictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start in Robolectric, as a launcher does it (not a test): mvn test -Dtest=AppStart */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // Every intent followed must name its activity class, because an intent without a
            // component fails here.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen opened: " + screen.getSimpleName());
            // 16 seconds runs past the 15 after which AppTest sees the splash's skip button.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
