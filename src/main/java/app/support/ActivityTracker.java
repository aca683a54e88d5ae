/*
 * Keeps a weak reference to the most recently resumed activity and tells registered listeners when
 * an activity stops, but only if it is that activity or none has resumed yet. The tracker receives
 * events only once it is registered as the application's lifecycle callbacks. getInstance lazily
 * creates one shared tracker. The other callbacks read the component class name and discard it.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile ActivityTracker instance;

    /**
     * A weak reference lets the resumed activity be garbage collected. It stays null until the
     * first resume.
     */
    public WeakReference<Activity> activityRef = null;

    /**
     * Null entries are skipped when notifying.
     */
    public final List<ActivityListener> listeners = new ArrayList<>();

    public interface ActivityListener {
        void onStopped(Activity activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getComponentName().getClassName();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getComponentName().getClassName();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This is replaced on every resume, so the stop check compares against the latest
        // foreground activity.
        this.activityRef = new WeakReference<>(activity);
        activity.getComponentName().getClassName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getComponentName().getClassName();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            activity.getComponentName().getClassName();
            // Notify only when nothing was tracked yet or the stopped activity is the last resumed one
            if ((this.activityRef == null) || (this.activityRef.get() == activity)) {
                // Example: if A resumes, then B resumes, then A stops, A is not B and no listener
                // runs. If the referent was collected, get() returns null and matches nothing.
                for (ActivityListener listener : listeners) {
                    if (listener != null) {
                        listener.onStopped(activity);
                    }
                }
            }
        } catch (Exception err) {
            // Exceptions from listeners are caught here, so they do not propagate out of the
            // lifecycle callback.
            err.printStackTrace();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getComponentName().getClassName();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getComponentName().getClassName();
    }

    public static ActivityTracker getInstance() {
        // This is double-checked locking. The volatile field makes the unlocked first read see a
        // fully built tracker.
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }
}
