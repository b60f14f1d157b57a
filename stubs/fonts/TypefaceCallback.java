// Stand-in for the font loader's callback: told the typeface that was loaded.
package fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {

    void applyTypeface(Typeface typeface);
}
