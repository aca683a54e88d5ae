/*
 * Holds nine public Object slots, all null until set and typed only by position.
 */
package record;

/** A nine-column report item. */
public class DataItem {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
}
