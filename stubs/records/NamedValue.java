// Stand-in for a name paired with its value, the result of combining two sources.
package records;

import v4.Value;

public class NamedValue {

    public final String name;
    public final Value value;

    public NamedValue(String name, Value value) {
        this.name = name;
        this.value = value;
    }
}
