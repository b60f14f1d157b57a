// Stand-in for a supplier interface: builds a state object on demand.
package suppliers;

public interface StateFactory {

    Object buildState();
}
