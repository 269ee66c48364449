/*
 * Wraps a value with a type tag; the one constructor sets tag 1 with a String, which toString
 * returns directly.
 */
package wrapper;

public class TaggedValue {
    public final  int type;
    public Object value;

    public TaggedValue(String value) {
        this.type = 1;
        this.value = value;
    }

    @Override
    public String toString() {
        switch (type) {
            case 1:
                return (String) value;

            default:
                // Tags other than 1 fall back to Object's default text.
                return super.toString();
        }
    }
}
