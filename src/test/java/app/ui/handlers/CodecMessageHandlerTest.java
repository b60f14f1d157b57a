/*
 * Drives CodecMessageHandler, built with kind 1 over a bI and the main looper, by calling
 * handleMessage directly for each what code. A Robolectric raw-audio decoder copies input to
 * output, so a queued buffer can be read back with its size and time. What 1 and 2 queue buffers,
 * 3 releases the waiter on the enqueuer's x, 4 passes parameters, and other codes count as errors.
 * Every failure is stored in enqueuer.w instead of being thrown. The aI objects come back into the
 * static pool bI.z, which setUp empties because it lives on across tests.
 */
package app.ui.handlers;

import static org.junit.Assert.*;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.ads.aI;
import com.google.android.gms.internal.ads.bI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

/** The codec branch (kinds other than 0): what 1 to 4, other codes, errors and the buffer pool. */
@RunWith(RobolectricTestRunner.class)
public class CodecMessageHandlerTest {
    private MediaCodec codec;
    private bI enqueuer;
    private CodecMessageHandler handler;

    @Before
    public void setUp() throws Exception {
        bI.z.clear();
        // Registers a decoder with 64-byte input and output buffers that copies each input buffer
        // unchanged to the output.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        codec = MediaCodec.createDecoderByType("audio/raw");
        // The codec must be configured and started before any buffer can be dequeued.
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 1), null, null, 0);
        codec.start();
        enqueuer = new bI(codec);
        // handleMessage is called on the test thread, so the looper only serves to obtain
        // messages.
        handler = new CodecMessageHandler(enqueuer, Looper.getMainLooper(), 1);
    }

    @After
    public void tearDown() {
        codec.release();
        ShadowMediaCodec.clearCodecs();
    }

    /**
     * Packs index, size, a fresh CryptoInfo, time and flags into fields a to e and sends them as
     * the message object. The aI is returned so the test can find it in the pool by identity.
     */
    private aI send(int what, int index, int size, long time, int flags) {
        aI info = new aI();
        info.a = index;
        info.b = size;
        info.c = new MediaCodec.CryptoInfo();
        info.d = time;
        info.e = flags;
        handler.handleMessage(handler.obtainMessage(what, info));
        return info;
    }

    @Test
    public void plainBufferIsQueuedAndItsInfoPooled() {
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[]{1, 2, 3});
        aI info = send(1, index, 3, 1000, 0);
        MediaCodec.BufferInfo out = new MediaCodec.BufferInfo();
        int result;
        // The first dequeue may report a format change instead of a buffer, so the loop skips past
        // it.
        do {
            result = codec.dequeueOutputBuffer(out, 0);
        } while (result == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
        assertTrue(result >= 0);
        // The 3 bytes at 1000 µs come out exactly as they were queued.
        assertEquals(3, out.size);
        assertEquals(1000, out.presentationTimeUs);
        assertNull(enqueuer.w.get());
        // The same aI object sits at the head of the pool, so it is reused rather than a new one
        // being made.
        assertSame(info, bI.z.peek());
    }

    @Test
    public void secureQueueingFailureIsKeptNotThrownAndTheInfoStillPooled() {
        // The secure path hands the codec its flags: decode-only with end of stream is refused.
        aI info = send(2, codec.dequeueInputBuffer(0), 0, 0,
                MediaCodec.BUFFER_FLAG_DECODE_ONLY | MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        // The codec's refusal must be stored in w as an InvalidBufferFlagsException, and the info
        // must still return to the pool.
        assertTrue(enqueuer.w.get() instanceof MediaCodec.InvalidBufferFlagsException);
        assertSame(info, bI.z.peek());
    }

    @Test
    public void whatThreeOpensTheGateAndFourAndUnknownCodesReportTheirErrors() throws Exception {
        // A thread waits on the gate: timed blocks would spin on the paused clock.
        Thread waiter = new Thread(enqueuer.x::block);
        waiter.setDaemon(true);
        waiter.start();
        waiter.join(200);
        // After 200 ms the waiter is still blocked, which shows it stays closed until what 3
        // arrives.
        assertTrue(waiter.isAlive());
        handler.handleMessage(handler.obtainMessage(3));
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        handler.handleMessage(handler.obtainMessage(9));
        // For an unknown code, the stored error's message is the code as text, here "9".
        assertEquals("9", enqueuer.w.get().getMessage());
        // What 4 hands the parameters to the codec; its refusal is kept too.
        enqueuer.w.set(null);
        Bundle params = new Bundle();
        // A string where the codec expects an integer makes the codec refuse the parameters with
        // an IllegalArgumentException.
        params.putString(MediaFormat.KEY_AUDIO_SESSION_ID, "none");
        handler.handleMessage(handler.obtainMessage(4, params));
        assertTrue(enqueuer.w.get() instanceof IllegalArgumentException);
        // Neither what 3, what 4 nor the unknown code puts anything into the pool.
        assertTrue(bI.z.isEmpty());
    }
}
