/*
 * Holds twenty-three public Object slots, each null until set; nothing here checks their types or
 * ties a slot to a column, so a slot's meaning comes only from its position.
 */
package record;

/** A 23-column report record. */
public class DataRecord {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;
    public Object eleventh;
    public Object twelfth;
    public Object thirteenth;
    public Object fourteenth;
    public Object fifteenth;
    public Object sixteenth;
    public Object seventeenth;
    public Object eighteenth;
    public Object nineteenth;
    public Object twentieth;
    public Object twentyFirst;
    public Object twentySecond;
    public Object twentyThird;
}
