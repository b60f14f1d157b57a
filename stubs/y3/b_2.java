// Stand-in for the Play review library's review info: the store's review screen to show.
package y3;

import android.content.Intent;

public class b_2 {
    public final Intent intent;

    public b_2(Intent intent) {
        this.intent = intent;
    }
}
