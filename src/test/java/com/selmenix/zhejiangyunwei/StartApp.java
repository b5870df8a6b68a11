/*
 * Drives the app from its launcher screen through each screen it opens, with one server for the
 * whole run. start grants the manifest's permissions and a fixed GPS fix, then show builds each
 * activity, follow waits for the next one and login fills the sign-in form. Every screen reached
 * is pictured by snap, which numbers files with the shared count.
 */
package com.selmenix.zhejiangyunwei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import platform.PlatformServer;

/**
 * The start command (README): starts the platform's stand-in server on 127.0.0.1, then the app
 * from its manifest's launcher activity, and writes a picture of each screen it reaches to
 * screens/. The host's part only: the screens are the app's own. Surefire runs it only when named
 * (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The folder comes from the screens system property, falling back to a relative screens
     * folder.
     */
    private final File dir = new File(System.getProperty("screens", "screens"));
    /**
     * Raised before each picture, so files sort in the order screens were shown.
     */
    private int count;

    @Test
    public void start() throws Exception {
        PlatformServer server = PlatformServer.start();
        System.setProperty("api.endpoint", server.url());
        try {
            PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
            Intent launch = packages.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Makes the launcher intent explicit, since show loads the activity class by the
            // component's name.
            launch.setComponent(launch.resolveActivity(packages));
            // the user allows what the app asks for
            android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            here.setLatitude(30.2725);
            here.setLongitude(120.1634);
            here.setTime(System.currentTimeMillis());
            shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
            // Grants every permission the manifest asks for, so no permission prompt stops the
            // run.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(packages.getPackageInfo(
                    launch.getPackage(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            Activity activity = show(launch);
            // At most 40 further screens; follow returns null once a screen opens nothing more,
            // which ends the loop.
            for (int i = 0; i < 40 && (activity = follow(activity)) != null; i++) {
                if (activity.getClass().getSimpleName().equals("LoginAct")) {
                    login(activity);
                }
            }
        } finally {
            // Runs whatever happens in the screens, so the server is shut down after a failure
            // too.
            server.stop();
        }
    }

    /** Lets the screen run (timers, network) and opens the next screen it asks for, if any. */
    private Activity follow(Activity current) throws IOException {
        // Each round moves the main looper's clock on by 100 ms and sleeps 50 ms of real time for
        // network threads, so a screen gets 10 s of app time to open another.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                // Starts recorded on the current activity are checked when none were recorded on
                // the application.
                next = shadowOf(current).getNextStartedActivity();
            }
            // Intents without a component are skipped, since show needs a class name.
            if (next != null && next.getComponent() != null) {
                return show(next);
            }
            sleep();
        }
        // The last screen is pictured after its full wait, showing what it settled on.
        snap(current);
        return null;
    }

    private void login(Activity login) throws IOException {
        Resources ids = new Resources(login);
        ids.text("accountEdt", "13800000001");
        ids.text("passwordEdt", "123456");
        // Pictured before the click, so the image shows the filled fields.
        snap(login);
        ids.view("btn_login").performClick();
    }

    @SuppressWarnings("unchecked")
    private Activity show(Intent intent) throws IOException {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // setup takes the activity through create, start and resume; the ten idle rounds then let
        // early network answers land before the picture.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        snap(activity);
        return activity;
    }

    private void snap(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects zero sizes, so an unmeasured window still gets a 1x1
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        // Names files like 03-MainAct.png: the count padded to two digits, then the screen's class
        // name.
        File file = new File(dir, String.format("%02d-%s.png", ++count, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Finds the login screen's fields by their resource names. */
    private static final class Resources {
        private final Activity activity;

        Resources(Activity activity) {
            this.activity = activity;
        }

        View view(String name) {
            return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
        }

        void text(String name, String text) {
            ((android.widget.TextView) view(name)).setText(text);
        }
    }
}
