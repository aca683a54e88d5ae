/*
 * Declares an empty base class with no fields or methods.
 */
package app.base;

public class BaseComponent {
}
