/*
 * Subclass of BaseComponent that adds only a volatile static instance slot.
 */
package app.support;

import app.base.BaseComponent;

public class AppComponent extends BaseComponent {
    public static volatile AppComponent instance;
}
