// Stand-in for AndroidX view binding's runtime interface (its artifact is not served by the registries here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
