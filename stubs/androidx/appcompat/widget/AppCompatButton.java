// Stand-in for the AppCompat button: the platform Button, inflated from layouts.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatButton extends android.widget.Button {

    /**
     * Only the two-argument constructor exists here and no tinting is added. The real
     * AppCompatButton also has one- and three-argument constructors.
     */
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
