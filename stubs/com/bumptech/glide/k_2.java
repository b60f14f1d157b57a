// Stand-in for the image loading library's request builder: the model (x), the transition (y) and
// the options it extends; w() loads into an image view target. The model is read as a web
// address (http/https), a file path, or a content/file/resource URI, decoded off the main thread,
// fitted to the view, and shown; a model that can't be read shows the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class k_2 extends s1.a_2 {
    public final b_2 glide;
    public final Class<?> V;
    public final Context context;
    public Object model;
    public l1.b_2 transition;

    public k_2(b_2 glide, m_2 manager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.V = transcodeClass;
        this.context = context;
    }

    /** Sets what to load. */
    public k_2 x(Object model) {
        this.model = model;
        return this;
    }

    /** Sets how the loaded image replaces what the view shows. */
    public k_2 y(l1.b_2 transitionOptions) {
        this.transition = transitionOptions;
        return this;
    }

    @Override
    public k_2 clone() {
        return (k_2) super.clone();
    }

    /** Shows the placeholder, then loads the model with these options into the target. */
    public t1.a_2 w(final t1.a_2 target, s1.a_2 options) {
        final s1.a_2 opts = options.clone();
        final Drawable placeholder = opts.placeholderId != 0 ? context.getDrawable(opts.placeholderId) : null;
        final Object source = model;
        final h0.PendingLaunch fade = transition != null ? transition.t : null;
        // Size is read at once and is 0 before layout, whereas Glide waits for the view to be
        // measured before decoding.
        final int width = target.view.getWidth();
        final int height = target.view.getHeight();
        target.onLoadStarted(placeholder);
        // Nothing is cached, and an earlier load into the same target is not cancelled, unlike
        // Glide.
        glide.executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = opts.decode(read(source), width, height);
            } catch (IOException | RuntimeException e) {
                // Unreadable model: the placeholder stays.
            }
            final Bitmap result = bitmap;
            glide.main.post(() -> {
                if (result == null) {
                    // Failure shows the placeholder again, where Glide would show an error or
                    // fallback drawable when one is set.
                    target.onLoadFailed(placeholder);
                } else {
                    target.onResourceReady(new BitmapDrawable(context.getResources(), result), fade);
                }
            });
        });
        return target;
    }

    private byte[] read(Object source) throws IOException {
        if (source == null) {
            throw new IOException("No model");
        }
        String text = source.toString();
        String scheme = Uri.parse(text).getScheme();
        InputStream in;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            in = new URL(text).openStream();
        } else if (scheme == null) {
            in = new FileInputStream(text);
        } else {
            in = context.getContentResolver().openInputStream(Uri.parse(text));
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
