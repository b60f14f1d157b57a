// Stand-in for the ads media player's pooled description of one codec input buffer to queue.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public class aI {
    /** Buffer index, size in bytes, crypto info (secure buffers), presentation time in us, flags. */
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
