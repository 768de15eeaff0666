package com.brisazo.velmebex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way Android does: Robolectric creates the manifest's Application, then this
 * opens the launcher activity from the launcher intent (or from a deep link / an intent extra given
 * as -Dstart=worldclock://details/-9 or -Dstart=cityId=0), follows the activities the app starts
 * itself, prints the text on the screen and saves a screenshot to target/screenshot.png.
 * Run it with tools/start.sh; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        servers.ApiServer.start();
        // The application's start-up work (the starting cities) ends before the user opens anything.
        settle();
        android.content.Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String start = System.getProperty("start", "");
        if (start.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(start)).setPackage(context.getPackageName());
        } else if (start.contains("=")) {
            String[] extra = start.split("=", 2);
            intent.putExtra(extra[0], Integer.parseInt(extra[1]));
        }
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.resolveActivity(context.getPackageManager()).getClassName()).asSubclass(Activity.class),
                intent).setup().get();
        settle();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null
                && next.getComponent() != null
                && next.getComponent().getPackageName().equals(context.getPackageName())) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            settle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        printText(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getPath());
    }

    /** Lets the app's posted work and its network calls finish. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
