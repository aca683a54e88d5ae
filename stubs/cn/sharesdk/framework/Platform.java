// Stand-in for ShareSDK's Platform (cn.sharesdk.framework; not on a package registry): a share
// target known by its name; handed to PlatformActionListener callbacks.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
