package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import signaling.LoopbackSignalingServer;

/**
 * The README's start command: the host's part of running the app. It starts the backend and signaling
 * stand-ins, points the app's base URL at the backend (system property zw.baseUrl, read by
 * ZwsjApplication), launches the manifest's launcher activity from its launcher intent and prints what the
 * screen shows: the visible texts of the activity and of a dialog over it, and a PNG where the machine's
 * graphics allow. Not part of the test run (pom.xml excludes it); run it with
 * {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {
    private static final BackendServer BACKEND = BackendServer.start();

    @Test
    public void start() throws Exception {
        // before the application is created (lazily, on its first use below)
        System.setProperty("zw.baseUrl", BACKEND.baseUrl());
        try (LoopbackSignalingServer signaling = new LoopbackSignalingServer()) {
            BACKEND.setSignalUrl(signaling.url());
            signaling.useRoomTokens(BACKEND::roomToken);
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0);
            String name = found.get(0).activityInfo.name;
            launcher.setClassName(RuntimeEnvironment.getApplication(), name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Activity shown = activity;
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextType =
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                shown = Robolectric.buildActivity(nextType, next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== backend stand-in at " + BACKEND.baseUrl());
            System.out.println("== screen: " + shown.getClass().getName());
            View root = shown.getWindow().getDecorView();
            print(root);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog: " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView());
            }
            png(root);
        } finally {
            BACKEND.stop();
        }
    }

    private static void print(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into target/start-screen.png; where native graphics can't load, texts only. */
    private static void png(View root) {
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: target/start-screen.png");
        } catch (Throwable graphicsUnavailable) {
            System.out.println("== no picture here: " + graphicsUnavailable);
        }
    }
}
