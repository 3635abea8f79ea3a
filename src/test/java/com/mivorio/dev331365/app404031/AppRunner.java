/*
 * Output goes to standard output and to PNG files under target/, which must already exist. Without
 * the page property the run stops after the launcher. With it, the page activity is built from the
 * very intent the launcher started, so it receives the extras the launcher set, and its loaded URL
 * is printed.
 */
package com.mivorio.dev331365.app404031;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, its host here (see README): lists the launcher's grid and, with
 * -Dpage=NNNNNN, taps that page's entry, closes the interstitial and opens the page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        Activity000 launcher = Robolectric.buildActivity(Activity000.class).setup().visible().get();
        GridView grid = (GridView) launcher.findViewById(R.id.grid);
        // The icons come from the loader's worker thread through the main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            System.out.println(grid.getAdapter().getItem(i));
        }
        screenshot(launcher, "target/launcher.png");

        String page = System.getProperty("page", "");
        if (page.isEmpty()) {
            return;
        }
        String[] classNames = launcher.getResources().getStringArray(R.array.activity_000_classes);
        // The grid position is taken as the class name's index in the array, which assumes the
        // array lists pages in grid order; -1 means no match.
        int position = Arrays.asList(classNames).indexOf("Custompage" + page);
        if (position < 0) {
            System.out.println("No page " + page);
            return;
        }
        // getChildAt only returns cells that are laid out, which visible() above provides; the
        // position is passed as both the position and the id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        AlertDialog interstitial = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("Interstitial shown; closing it");
        interstitial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the dialog's dismissal, after which the launcher's started intent can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(launcher).getNextStartedActivity();
        Activity pageActivity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().visible().get();
        WebView webView = (WebView) pageActivity.findViewById(R.id.webView1);
        System.out.println(pageActivity.getClass().getSimpleName() + " loaded " + shadowOf(webView).getLastLoadedUrl());
        screenshot(pageActivity, "target/page" + page + ".png");
    }

    private static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must have been laid out; otherwise its width and height are 0 and
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file);
    }
}
