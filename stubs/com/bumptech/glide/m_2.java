// Stand-in for the image loading library's request manager: the loader (t) and the context (u)
// that requests made for one screen share.
package com.bumptech.glide;

import android.content.Context;

public class m_2 {
    public final b_2 t;
    public final Context u;

    public m_2(b_2 glide, Context context) {
        this.t = glide;
        this.u = context;
    }
}
