// Stand-in for the split-install library's session state update.
package install;

public class StateEvent {
    public final int sessionId;
    /** 5 when the session's modules are installed, 6 when it failed. */
    public final int status;
    public final int errorCode;

    public StateEvent(int sessionId, int status, int errorCode) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
    }
}
