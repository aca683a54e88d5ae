// Stand-in for the carrier SDK helper com.sdk.base.api.ToolUtils (not on a package registry).
// Plain stand-in: this SDK keeps no pre-fetched number, so there is no cache to clear.
package com.sdk.base.api;

import android.content.Context;

public final class ToolUtils {
    private ToolUtils() {
    }

    public static void clearCache(Context context) {
    }
}
