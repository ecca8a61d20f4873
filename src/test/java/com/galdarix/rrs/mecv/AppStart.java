package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): starts the replacement backend, opens
 * the app from its launcher twice, as a user would on a first and a later run, and prints which
 * screen shows with its visible texts; each screen is also written to target/start-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend listening on port " + Backend.start());
        try {
            for (int run = 1; run <= 2; run++) {
                Activity screen = AppFlow.launch();
                StringBuilder texts = new StringBuilder();
                Screens.collect(screen.getWindow().getDecorView(), texts);
                System.out.println("run " + run + ": " + screen.getClass().getName());
                System.out.println("  texts: " + texts);
                File png = new File("target/start-" + run + ".png");
                screenshot(screen, png);
                System.out.println("  screenshot: " + png.getPath());
            }
        } finally {
            Backend.stop();
        }
    }

    private static void screenshot(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(png);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
