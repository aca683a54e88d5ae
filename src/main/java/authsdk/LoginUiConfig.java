/*
 * Keeps the auth page's look in a Builder whose public fields callers set directly. build wraps
 * that same builder object, so changes made to the builder afterwards still show through every
 * config built from it.
 */
package authsdk;

import android.graphics.drawable.Drawable;

import widget.CustomViewConfig;

/** Look of the one-key auth page. */
public final class LoginUiConfig {
    public final Builder builder;

    /**
     * The constructor is package-private, so configs come from Builder.build.
     */
    LoginUiConfig(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public Drawable backgroundDrawable, closeDrawable, logoDrawable, loginButtonDrawable;
        public String navText, loginButtonText;
        public int logoOffsetY, numberOffsetY, numberTextSize, loginButtonOffsetY, privacyOffsetY, privacyTextColor, privacyTextSize;
        public boolean numberBold, privacyChecked;
        public CustomViewConfig customView;

        public LoginUiConfig build() {
            return new LoginUiConfig(this);
        }
    }
}
