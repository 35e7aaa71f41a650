/*
 * Launches the main activity, clicks through its dialog, then draws the whole window into a bitmap
 * and saves it as a PNG.
 */
package com.dornezo.refuseclas.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.wastesorting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app under Robolectric as its host, agrees to the consent dialog and saves the screen
 * to target/screen.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click comes before drawing so the capture shows whatever state the OK handler leaves
        // behind.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full color and
        // alpha for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and try-with-resources closes
        // the file even if compression fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
