// Stand-in for the Play services API exception: a failed call's status as its message.
package o2;

import com.google.android.gms.common.api.Status;

public class j_2 extends Exception {
    public j_2(Status status) {
        super(status.code + ": " + (status.message != null ? status.message : ""));
    }
}
