// Stand-in for MobTools' BitmapHelper (com.mob.tools.utils; part of ShareSDK, not on a package
// registry): draws a view into a new bitmap of the given size.
package com.mob.tools.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapHelper {
    private BitmapHelper() {
    }

    public static Bitmap captureView(View view, int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("captureView: view not laid out (" + width + "x" + height + ")");
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }
}
