// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare; not on a package registry): collects
// what to share and, on show(), reports to the callback on the main thread (plain stand-in: no
// share app is opened). onComplete carries the shared fields (and the captured view's size when a
// view was given); onError when there is no context, nothing to share or the view cannot be
// captured; onCancel when no platform was chosen.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.mob.tools.utils.BitmapHelper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private View viewToShare;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewToShare(View viewToShare) {
        this.viewToShare = viewToShare;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final Platform target = new Platform(platform == null ? "" : platform);
        final int action = Platform.ACTION_SHARE;
        Runnable report;
        if (TextUtils.isEmpty(platform)) {
            report = () -> callback.onCancel(target, action);
        } else if (context == null) {
            report = () -> callback.onError(target, action, new IllegalStateException("MobSDK has no context"));
        } else {
            HashMap<String, Object> result = new HashMap<>();
            putIfSet(result, "title", title);
            putIfSet(result, "titleUrl", titleUrl);
            putIfSet(result, "text", text);
            putIfSet(result, "imageUrl", imageUrl);
            putIfSet(result, "url", url);
            Throwable failure = null;
            if (viewToShare != null) {
                try {
                    Bitmap shot = BitmapHelper.captureView(viewToShare, viewToShare.getWidth(), viewToShare.getHeight());
                    result.put("imageWidth", shot.getWidth());
                    result.put("imageHeight", shot.getHeight());
                } catch (RuntimeException e) {
                    failure = e;
                }
            }
            if (failure != null) {
                final Throwable f = failure;
                report = () -> callback.onError(target, action, f);
            } else if (result.isEmpty()) {
                report = () -> callback.onError(target, action, new IllegalArgumentException("nothing to share"));
            } else {
                report = () -> callback.onComplete(target, action, result);
            }
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(report);
        }
    }

    private static void putIfSet(HashMap<String, Object> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
