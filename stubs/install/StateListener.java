// Stand-in for the split-install library's session state listener.
package install;

public interface StateListener {
    /** Gets each StateEvent of the sessions of the manager it is registered with. */
    void handleEvent(Object event);
}
