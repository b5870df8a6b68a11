package com.selmenix.zhejiangyunwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.selmenix.zhejiangyunwei.view.activity.LoginAct;
import com.selmenix.zhejiangyunwei.view.activity.MainAct;

import platform.PlatformServer;

/**
 * Runs the app's screens under Robolectric against a fresh stand-in server for each test; the
 * app's API address setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected PlatformServer server;

    /** The seed data's account (stubs/platform/seed.json). */
    protected static final String ACCOUNT = "13800000001";
    protected static final String PASSWORD = "123456";

    @Before
    public void startServer() {
        server = PlatformServer.start();
        System.setProperty("api.endpoint", server.url());
        Application app = RuntimeEnvironment.getApplication();
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2725);
        here.setLongitude(120.1634);
        here.setTime(System.currentTimeMillis());
        locationManager().simulateLocation(here);
        try {
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The host's location service, whose fixes the app reads. */
    protected static org.robolectric.shadows.ShadowLocationManager locationManager() {
        return shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in with the seed account through the login screen and opens home. */
    protected static MainAct login() {
        return login(PASSWORD);
    }

    protected static MainAct login(String password) {
        LoginAct login = open(LoginAct.class);
        type(login, R.id.accountEdt, ACCOUNT);
        type(login, R.id.passwordEdt, password);
        click(login, R.id.btn_login);
        waitUntil("home", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(MainAct.class);
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts, in the host, the activity that the app last asked for, and checks its class. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Holds every call at the stand-in (it answers under its state's lock) until the returned gate is opened. */
    protected Runnable hold() throws InterruptedException {
        java.util.concurrent.CountDownLatch taken = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch gate = new java.util.concurrent.CountDownLatch(1);
        new Thread(() -> server.change(root -> {
            taken.countDown();
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        })).start();
        taken.await();
        return gate::countDown;
    }

    /** Takes the screen through pause, stop and destroy, as leaving it does. */
    protected static void leave(Activity activity) {
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(activity);
        host.callActivityOnStop(activity);
        host.callActivityOnDestroy(activity);
    }

    /** Opens the gate, then runs the main looper for a while; fails on what a late answer throws there. */
    protected static void settle(Runnable gate) {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler old = main.getUncaughtExceptionHandler();
        Throwable[] caught = {null};
        main.setUncaughtExceptionHandler((t, e) -> caught[0] = e);
        try {
            gate.run();
            for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; ) {
                idle();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            main.setUncaughtExceptionHandler(old);
        }
        if (caught[0] != null) {
            throw new AssertionError("a callback on the main thread failed", caught[0]);
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    protected static void type(Activity activity, int id, String text) {
        TextView view = view(activity, id);
        view.setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = view(activity, id);
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity activity) {
        return (T) ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.appContentFLayout);
    }

    /** Clicks the image cell, runs the stand-in picker on a file it finds in MediaStore and hands its answer back. */
    protected static void pick(Activity activity, View cell) throws IOException {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        MediaProvider.path = file.getAbsolutePath();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        cell.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, request.intent).create().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The child fragment of this type that the parent holds. */
    protected static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list inside the pull-to-refresh view of the parent's child page of that class. */
    protected static RecyclerView list(Fragment parent, Class<? extends Fragment> page) {
        return list(child(parent, page).getView());
    }

    /** The list inside the pull-to-refresh view under root. */
    protected static RecyclerView list(View root) {
        return find(root.findViewById(R.id.recyclerView), RecyclerView.class);
    }

    /** Lays the list out now, at a size that shows all its rows, so its children are the adapter's current rows. */
    protected static RecyclerView layout(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    protected static View rowView(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the row's views with these ids, joined by "|". */
    protected static String row(RecyclerView list, int position, int... ids) {
        View row = rowView(list, position);
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(out.length() > 0 ? "|" : "").append(((TextView) row.findViewById(id)).getText());
        }
        return out.toString();
    }

    /** The first text view under v showing exactly this text. */
    protected static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of every text view under v, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** MediaStore's images for the stand-in picker: the one file the test wrote. */
    public static class MediaProvider extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
