package com.umeng.socialize.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.socialize.view.progress.FrameView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesProgressDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String writePng(String name, int color) throws Exception {
        // Each frame is one flat colour, so its centre pixel tells which frame is showing.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static int centreColor(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void framesFromFilesShowInTurn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String red = writePng("red.png", Color.RED);
        String blue = writePng("blue.png", Color.BLUE);
        FramesProgressDialog dialog = new FramesProgressDialog.Builder(activity)
                .setFramePaths(red, blue).setFrameRate(5f).setSize(0.1f).build();
        dialog.show();
        // The first child of the content view is the one drawing the frames.
        View frames = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(frames instanceof FrameView);

        // A frame every 200 ms: within two seconds both files' frames have shown.
        Set<Integer> seen = new HashSet<Integer>();
        // Up to 200 passes of 10 ms, about two seconds, stopping early once two colours have been
        // seen.
        for (int n = 0; n < 200 && seen.size() < 2; n++) {
            // The sleep lets real time pass; idling then runs the frame changes that have become
            // due.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // The set holds distinct centre colours; the two checks after it rule out a stray
            // colour filling the second place.
            seen.add(centreColor(frames));
        }
        assertEquals(2, seen.size());
        assertTrue(seen.contains(Color.RED));
        assertTrue(seen.contains(Color.BLUE));
        // Dismissing stops the frame updates before the next test.
        dialog.dismiss();
    }
}
