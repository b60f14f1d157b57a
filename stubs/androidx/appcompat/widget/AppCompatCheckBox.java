// Stand-in for the AppCompat check box: the platform CheckBox, inflated from layouts.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatCheckBox extends android.widget.CheckBox {

    /**
     * Only the two-argument constructor exists here and no tinting is added. The real
     * AppCompatCheckBox also has one- and three-argument constructors.
     */
    public AppCompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
