// Stand-in for ShareSDK's WeChat-friends platform (cn.sharesdk.wechat.friends; not on a package
// registry): its name, used with OnekeyShare.setPlatform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
