// Stand-in for the Play services API exception: a failed call's status.
package o2;

import com.google.android.gms.common.api.Status;

public class j_2 extends Exception {
    public final Status status;

    public j_2(Status status) {
        super(status.code + ": " + (status.message != null ? status.message : ""));
        this.status = status;
    }

    public int getStatusCode() {
        return status.code;
    }
}
