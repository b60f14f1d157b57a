/*
 * Handles messages on the looper given to its constructor. With kind 0 it treats the target as a
 * MainActivity and runs a LoadingDialogDismisser on that activity's UI thread. With any other kind
 * the target is a bI, and message.what picks the action: 1 and 2 queue a plain or secure input
 * buffer on codec.t from an aI carried in message.obj, 3 calls codec.x.e(), and 4 applies a Bundle
 * through setParameters.
 */
package app.ui.handlers;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.aI;
import com.google.android.gms.internal.ads.bI;
import com.google.android.gms.internal.ads.fw;
import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;

import java.util.ArrayDeque;

public final class CodecMessageHandler extends Handler {
    public final int kind;
    public final Object target;

    public CodecMessageHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (kind) {
            case 0:
                ((MainActivity) target).runOnUiThread(new LoadingDialogDismisser());
                break;

            default:
                int what = message.what;
                // Stays null unless what is 1 or 2, so only those two messages return an aI to the
                // pool at the end.
                aI bufferInfo = null;
                bI codec = (bI) target;

                if (what != 1) {
                    if (what != 2) {
                        if (what == 3) {
                            codec.x.e();
                        } else if (what != 4) {
                            // Any other what value is wrapped in an IllegalStateException whose
                            // message is that number (what 7 gives "7") and passed to fw.l with
                            // codec.w.
                            fw.l(codec.w, new IllegalStateException(String.valueOf(message.what)));
                        } else {
                            try {
                                codec.t.setParameters((Bundle) message.obj);
                            } catch (RuntimeException e) {
                                fw.l(codec.w, e);
                            }
                        }
                    } else {
                        bufferInfo = (aI) message.obj;
                        int index = bufferInfo.a;
                        MediaCodec.CryptoInfo cryptoInfo = bufferInfo.c;
                        long presentationTime = bufferInfo.d;
                        int flags = bufferInfo.e;
                        try {
                            // The secure queue call runs while holding the monitor of bI.A.
                            synchronized (bI.A) {
                                codec.t.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTime, flags);
                            }
                        } catch (RuntimeException e2) {
                            fw.l(codec.w, e2);
                        }
                    }
                } else {
                    bufferInfo = (aI) message.obj;
                    int index = bufferInfo.a;
                    int size = bufferInfo.b;
                    long presentationTime = bufferInfo.d;
                    int flags = bufferInfo.e;
                    try {
                        // The offset is always 0, so size counts bytes from the start of the
                        // buffer at index; a RuntimeException from this call goes to fw.l like the
                        // others.
                        codec.t.queueInputBuffer(index, 0, size, presentationTime, flags);
                    } catch (RuntimeException e3) {
                        fw.l(codec.w, e3);
                    }
                }
                // Hand the buffer info back to the shared pool for reuse
                if (bufferInfo != null) {
                    ArrayDeque pool = bI.z;
                    synchronized (pool) {
                        pool.add(bufferInfo);
                    }
                }
                break;
        }
    }
}
