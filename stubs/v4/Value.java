// Stand-in for the value half of a combined pair.
package v4;

public class Value {
}
