// Stand-in for the ads media player's asynchronous input-buffer enqueuer around one MediaCodec.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class bI {
    /** Serializes secure queueing across all codecs. */
    public static final Object A = new Object();
    /** Buffer descriptions handed back for reuse. */
    public static final ArrayDeque<aI> z = new ArrayDeque<>();

    public final MediaCodec t;
    /** The first error raised while queueing, reported later on the player's thread. */
    public final AtomicReference<RuntimeException> w = new AtomicReference<>();
    public final CodecGate x = new CodecGate();

    public bI(MediaCodec codec) {
        this.t = codec;
    }
}
