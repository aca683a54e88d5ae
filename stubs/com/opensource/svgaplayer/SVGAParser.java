// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer; library not on a package
// registry): reads the named asset and hands the parsed SVGAVideoEntity to the ParseCompletion,
// or calls onError when the asset is missing or is not an SVGA movie. The callback comes later on
// the main thread, as with the library.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        SVGAVideoEntity entity;
        // Reading and parsing run on the calling thread in this stub. The library does them on a
        // background thread and only posts the result to the main thread.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            entity = SVGAVideoEntity.parse(out.toByteArray());
        } catch (IOException e) {
            entity = null;
        }
        if (callback == null) {
            return;
        }
        final SVGAVideoEntity result = entity;
        mainHandler.post(() -> {
            if (result != null) {
                callback.onComplete(result);
            } else {
                callback.onError();
            }
        });
    }
}
