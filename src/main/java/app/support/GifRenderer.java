/*
 * Plays a Movie as a view's background. Each frame fills the canvas white, draws the movie frame
 * for the current wall-clock time, and sets the bitmap as the view's background. frameRunnable
 * repeats this every 16 ms through the handler while view is non-null. The canvas, movie and
 * bitmap must be set before the runnable first runs, because drawFrame dereferences them without
 * null checks.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;

public class GifRenderer {
    public static volatile GifRenderer instance = null;

    public Bitmap bitmap;
    public Canvas canvas;
    public Movie movie;
    public View view;
    public Paint paint;

    public static final int BACKGROUND_COLOR = Color.parseColor("#FFFFFF");

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the renderer. It
     * throws on a thread without a looper.
     */
    public Handler handler = new Handler();

    public Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                drawFrame(GifRenderer.this);
                if (GifRenderer.this.view != null) {
                    // Clearing view stops the loop after the current frame. A 16 ms delay gives
                    // roughly 60 frames per second.
                    handler.postDelayed(GifRenderer.this.frameRunnable, 16);
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    };

    public static GifRenderer getInstance() {
        if (instance == null) {
            synchronized (GifRenderer.class) {
                if (instance == null) {
                    instance = new GifRenderer();
                }
            }
        }
        return instance;
    }

    public static void drawFrame(GifRenderer renderer) {
        // The save here is matched by the restore at the end, so drawing state does not leak
        // between frames.
        renderer.canvas.save();

        // Repaint with desired background color
        renderer.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderer.paint.setColor(BACKGROUND_COLOR);
        renderer.paint.setStyle(Paint.Style.FILL);
        renderer.paint.setAntiAlias(true);
        renderer.paint.setDither(true);
        renderer.canvas.drawPaint(renderer.paint);

        int duration = renderer.movie.duration();
        // Example: with a duration of 1000 and a time of 1700000000250 ms, the frame time is 250.
        // A zero duration throws ArithmeticException. frameRunnable catches it and skips
        // postDelayed, which ends the loop.
        int gifTime = (int) (System.currentTimeMillis() % duration);
        renderer.movie.setTime(gifTime);
        renderer.movie.draw(renderer.canvas, 0, 0);
        // A new drawable wrapping the same bitmap is assigned on each frame, so the view picks up
        // the freshly drawn pixels.
        BitmapDrawable background = new BitmapDrawable(renderer.bitmap);
        if (renderer.view != null) {
            renderer.view.setBackground(background);
        }

        renderer.canvas.restore();
    }
}
