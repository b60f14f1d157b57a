/*
 * Robolectric tests for TaggedDelegate, whose behaviour depends on the payload it wraps and on a
 * kind number. Each test builds one around a specific payload, calls the matching method and
 * checks the effect on that payload or on the calls list. The list records callback names in
 * order, so a test can assert an exact sequence. Helpers that run several cases inside one test
 * clear the list themselves.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.load.data.a_2;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.Go;
import com.google.android.gms.internal.ads.Rj;
import com.google.android.gms.internal.ads.Rz;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.ow;
import com.google.android.material.navigation.NavigationView;
import com.soltenor.marriage.date.star.matching.gujarathi.R;

import actionbar.DecorToolbar;
import actionbar.ToolbarActions;
import adconfig.AdSettings;
import disposables.Cancellable;
import drawer.CollapsingTitleHelper;
import host.PendingHost;
import insets.InsetsSnapshot;
import loaders.LoaderCache;
import loaders.LoaderRegistry;
import locks.PooledLock;
import menu.MenuModel;
import observers.ForwardingObserver;
import overlay.OverlayTracker;
import owners.StateOwner;
import records.NamedValue;
import results.LoadResult;
import state.StateHolder;
import streams.EventSink;
import tracking.TimingReporter;
import v4.Value;
import viewmodels.ScopedState;
import viewmodels.ViewModelLookup;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * A public static class with a canonical name; the anonymous subclass used in
     * viewModelsAreKeyedByClassNameAndReused has none and is rejected.
     */
    public static class TestModel extends ViewModel {
    }

    @Test
    public void applyKind7PairsTwoValuesAndRejectsOtherSizes() {
        // Kind 7 with a PairCombiner payload makes apply take an Object array and build a
        // NamedValue from its two elements.
        TaggedDelegate delegate = new TaggedDelegate(new combine.PairCombiner() {}, 7);
        Value value = new Value();
        NamedValue named = (NamedValue) delegate.apply(new Object[]{"star", value});
        assertEquals("star", named.name);
        assertSame(value, named.value);
        try {
            delegate.apply(new Object[]{"a", value, value});
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Array of size 2 expected but got 3", e.getMessage());
        }
    }

    @Test
    public void applyOtherKindsSortsTheListWithThePayloadComparator() {
        List<Integer> list = new ArrayList<>(Arrays.asList(2, 9, 4));
        // With a Comparator payload, apply sorts the given list in place and returns the same
        // list; reverseOrder turns [2, 9, 4] into [9, 4, 2].
        assertSame(list, new TaggedDelegate(Comparator.reverseOrder(), 0).apply(list));
        assertEquals(Arrays.asList(9, 4, 2), list);
    }

    @Test
    public void eventSinkForwardsEventsAndTakesOneHandle() {
        EventSink downstream = new EventSink() {
            public void registerCallback(Cancellable handle) { }
            public void submitItem(Object item) { calls.add("item " + item); }
            public void onError(Throwable error) { calls.add("error " + error.getMessage()); }
            public void cancelLoad() { calls.add("done"); }
        };
        ForwardingObserver observer = new ForwardingObserver(downstream);
        TaggedDelegate delegate = new TaggedDelegate(observer, 0);
        Cancellable first = () -> calls.add("first cancelled");
        delegate.registerCallback(first);
        // The observer keeps the first handle, and this second one is cancelled immediately, which
        // is why "second cancelled" is the first entry recorded.
        delegate.registerCallback(() -> calls.add("second cancelled"));
        delegate.submitItem("x");
        delegate.onError(new RuntimeException("bad"));
        delegate.cancelLoad();
        assertSame(first, observer.get());
        assertEquals(Arrays.asList("second cancelled", "item x", "error bad", "done"), calls);
    }

    @Test
    public void buildStateScopesTheHoldersOwnerAndLookup() {
        StateOwner owner = new StateOwner() {};
        // The lookup's factory returns null; the test checks only identity, so no ViewModel is
        // ever created.
        ViewModelLookup lookup = new ViewModelLookup(new ViewModelStore(), cls -> null, null);
        ScopedState state = (ScopedState) new TaggedDelegate(new StateHolder(owner, lookup), 0).buildState();
        assertSame(owner, state.owner);
        assertSame(lookup, state.viewModels);
    }

    @Test
    public void timingReportsSuccessAndFailureWithElapsedTime() {
        TaggedDelegate delegate = new TaggedDelegate(new TimedOperation(new TimingReporter() {
            public void reportSuccess(int type, long ms) { calls.add("ok " + type + (ms >= 500)); }
            public void reportFailure(int type, long ms, String code, Throwable cause, String msg) {
                calls.add("fail " + type + (ms >= 500) + msg);
            }
        }), 0);
        // Backdating the start by 500 ms makes every elapsed time at least 500, which the recorder
        // turns into the "true" suffix, as in "ok 3true".
        long start = System.currentTimeMillis() - 500;
        delegate.recordDuration(3, start);
        // recordDuration ends in reportSuccess, and logEvent ends in reportFailure carrying its
        // message, both with the type they were given.
        delegate.logEvent(4, start, "timeout");
        assertEquals(Arrays.asList("ok 3true", "fail 4truetimeout"), calls);
    }

    /**
     * Runs writeJsonBody inside an open JSON object and parses back its "params" object, so each
     * case can inspect body, bodydigest and bodylength.
     */
    private JSONObject params(byte[] body) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        new TaggedDelegate(body, 0).writeJsonBody(writer);
        writer.endObject();
        writer.close();
        return new JSONObject(out.toString()).getJSONObject("params");
    }

    @Test
    public void writeJsonBodyWritesSmallBodiesWholeAndTheMd5OfLargeOnes() throws Exception {
        // 9999 bytes is one short of the threshold, so the Base64 body is written whole and no
        // digest appears.
        byte[] small = new byte[9999];
        JSONObject params = params(small);
        assertEquals(Base64.encodeToString(small, 0), params.getString("body"));
        assertFalse(params.has("bodydigest"));
        assertEquals(9999, params.getLong("bodylength"));
        // At 10000 bytes the body is replaced by the MD5 of its Base64 text, written as 32
        // lowercase hex digits with leading zeros kept; bodylength still gives the raw byte count.
        byte[] large = new byte[10000];
        params = params(large);
        byte[] md5 = MessageDigest.getInstance("MD5")
                .digest(Base64.encodeToString(large, 0).getBytes("UTF-8"));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), params.getString("bodydigest"));
        assertFalse(params.has("body"));
        assertEquals(10000, params.getLong("bodylength"));
    }

    @Test
    public void createLoaderKind21OpensAssetUris() throws Exception {
        loaders.DataLoader loader = new TaggedDelegate(app.getAssets(), 21).createLoader(null);
        InputStream in = (InputStream) loader.load("file:///android_asset/vivaha.db").loadData();
        byte[] head = new byte[15];
        assertEquals(15, in.read(head));
        assertEquals("SQLite format 3", new String(head, "US-ASCII"));
    }

    @Test
    public void createLoaderKind22KeepsOneCachedUrlPerModel() {
        TaggedDelegate delegate = new TaggedDelegate(22);
        loaders.DataLoader loader = delegate.createLoader(null);
        loader.load("https://example.org/a.png");
        // Loading the same URL twice must leave one entry in the kind-22 cache.
        loader.load("https://example.org/a.png");
        assertEquals(1, ((LoaderCache) delegate.payload).size());
    }

    @Test
    public void createLoaderKind23MapsResourceIdsToTheRegistrysUriLoader() {
        LoaderRegistry registry = new LoaderRegistry();
        // The registry gets a Uri-to-InputStream loader, because kind 23 turns a drawable id into
        // an android.resource URI of package/type/name form and hands it to that loader.
        registry.register(Uri.class, InputStream.class, new TaggedDelegate(app.getContentResolver(), 0));
        a_2 fetcher = (a_2) new TaggedDelegate(app.getResources(), 23).createLoader(registry)
                .load(R.drawable.zphoto);
        assertEquals("android.resource://" + app.getPackageName() + "/drawable/zphoto",
                fetcher.uri.toString());
    }

    @Test
    public void createLoaderDefaultFetchesContentUrisThroughTheResolver() throws Exception {
        Uri uri = Uri.parse("content://notes/1");
        // The shadow resolver serves these two bytes for this content URI, so no real provider is
        // needed.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{4, 2}));
        loaders.DataLoader loader = new TaggedDelegate(app.getContentResolver(), 0).createLoader(null);
        InputStream in = (InputStream) loader.load(uri).loadData();
        assertEquals(4, in.read());
        assertEquals(2, in.read());
    }

    @Test
    public void resultAndErrorCompleteThePendingFuture() throws Exception {
        Rj loaded = new Rj();
        LoadResult result = new LoadResult();
        new TaggedDelegate(loaded, 0).j(result);
        assertSame(result, ((dq) loaded.get()).a);
        Rj failed = new Rj();
        new TaggedDelegate(failed, 0).v(new IllegalStateException("no fill"));
        assertEquals("no fill", ((Rz) failed.get()).a);
        assertEquals(9, ((Rz) failed.get()).b);
    }

    @Test
    public void viewModelsAreKeyedByClassNameAndReused() {
        ViewModelStore store = new ViewModelStore();
        // The factory runs only when the store holds nothing under the key, so the second call
        // must return the first instance.
        TaggedDelegate delegate = new TaggedDelegate(store, cls -> new TestModel());
        ViewModel model = delegate.getOrCreateViewModel(TestModel.class);
        assertSame(model, delegate.getOrCreateViewModel(TestModel.class));
        // The key is the default-key prefix plus the canonical class name, the same key
        // ViewModelProvider uses by default.
        assertSame(model, store.get("androidx.lifecycle.ViewModelProvider.DefaultKey:"
                + TestModel.class.getCanonicalName()));
        try {
            // An anonymous class has no canonical name, so no key can be built and the lookup
            // throws IllegalArgumentException.
            delegate.getOrCreateViewModel(new ViewModel() {}.getClass());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void applyWindowInsetsPadsTheMenuAndConsumesSystemInsets() {
        NavigationView view = new NavigationView(app);
        // System insets of left 1, top 2, right 3 and bottom 4 are applied. The menu takes top and
        // bottom padding of 2 and 4, and the returned snapshot has its system insets consumed, so
        // its top reads 0.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        InsetsSnapshot result = new TaggedDelegate(view, 0).applyWindowInsets(view, new InsetsSnapshot(insets));
        assertEquals(new Rect(1, 2, 3, 4), view.insets);
        assertEquals(2, view.presenter.menuView.getPaddingTop());
        assertEquals(4, view.presenter.menuView.getPaddingBottom());
        assertTrue(view.willNotDraw());
        assertEquals(0, result.getTop());
    }

    /**
     * Builds a toolbar whose overflow state is fixed by overflowShowing, plus a Window.Callback
     * proxy that logs each call as the method name followed by its first argument. The proxy
     * answers prepare to boolean methods. The helper then toggles the panel and returns a copy of
     * the log.
     */
    private List<String> togglePanel(boolean overflowShowing, boolean prepare) {
        Toolbar toolbar = new Toolbar(app) {
            @Override
            public boolean isOverflowMenuShowing() {
                return overflowShowing;
            }
        };
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + args[0]);
                    // Void methods get null back, which a proxy allows; only boolean methods need
                    // an answer.
                    return method.getReturnType() == boolean.class ? prepare : null;
                });
        // Cleared here because togglePanelClosesAShowingOverflowOrOpensWhenPrepared calls this
        // helper three times within one test.
        calls.clear();
        new TaggedDelegate(new ToolbarActions(new DecorToolbar(toolbar), callback), 0)
                .togglePanel(new MenuModel(app, new View(app)));
        return new ArrayList<>(calls);
    }

    @Test
    public void togglePanelClosesAShowingOverflowOrOpensWhenPrepared() {
        // A showing overflow is only closed. Otherwise the panel is prepared first and opened only
        // when preparing returns true.
        assertEquals(Arrays.asList("onPanelClosed108"), togglePanel(true, true));
        assertEquals(Arrays.asList("onPreparePanel0", "onMenuOpened108"), togglePanel(false, true));
        assertEquals(Arrays.asList("onPreparePanel0"), togglePanel(false, false));
    }

    @Test
    public void writeStreamToFileCopiesAndReturnsTheBufferToThePool() throws Exception {
        Go pool = new Go();
        byte[] buffer = new byte[65536];
        // The pool is seeded with one 64 KiB array, so the test can check that the very same array
        // comes back after the copy.
        pool.h(buffer);
        TaggedDelegate delegate = new TaggedDelegate(pool, 0);
        File file = new File(app.getCacheDir(), "copy.bin");
        assertTrue(delegate.writeStreamToFile(new ByteArrayInputStream(new byte[]{1, 2, 3}), file, null));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
        assertSame(buffer, pool.d(65536, byte[].class));
        pool.h(buffer);
        // A directory cannot be opened as a file, so the call reports false, yet the buffer still
        // returns to the pool.
        assertFalse(delegate.writeStreamToFile(new ByteArrayInputStream(new byte[1]), app.getCacheDir(), null));
        assertSame(buffer, pool.d(65536, byte[].class));
    }

    @Test
    public void flushPendingRunsQueuedActions() {
        PendingHost host = new PendingHost();
        host.queue.add(() -> calls.add("a"));
        host.queue.add(() -> calls.add("b"));
        // flushPending runs the host's queued actions in the order they were added.
        new TaggedDelegate(host, 0).flushPending();
        assertEquals(Arrays.asList("a", "b"), calls);
    }

    @Test
    public void bufferPoolKeepsAtMostTen() {
        // Kind 16 makes the delegate a pool of PooledLock objects.
        TaggedDelegate pool = new TaggedDelegate(16);
        List<PooledLock> released = new ArrayList<>();
        // Eleven are released but only ten are kept. They come back first-released first, and the
        // eleventh obtain must make a new object, one that was never released.
        for (int i = 0; i < 11; i++) {
            released.add(new PooledLock());
            pool.releaseBuffer(released.get(i));
        }
        for (int i = 0; i < 10; i++) {
            assertSame(released.get(i), pool.obtainBuffer());
        }
        assertFalse(released.contains(pool.obtainBuffer()));
    }

    @Test
    public void overlayEventsAreReportedByCode() {
        OverlayTracker tracker = new OverlayTracker();
        tracker.listener = (name, params) -> calls.add(name + params);
        TaggedDelegate delegate = new TaggedDelegate(tracker, 0);
        // Codes 8152, 8153, 8155 and 8161 each fire one event, 8161 as a failure carrying its
        // code; 8154 and 8163 fire nothing.
        for (int code : new int[]{8152, 8153, 8155, 8161, 8154, 8163}) {
            delegate.handleOverlayEvent(new ow(code, ""));
        }
        assertEquals(Arrays.asList("onLMDOverlayOpened{}", "onLMDOverlayClicked{}", "onLMDOverlayClose{}",
                "onLMDOverlayFailedToOpen{error=8161}"), calls);
        // A non-empty string with 8154 is stored as the tracker's token and fires no event.
        delegate.handleOverlayEvent(new ow(8154, "tok"));
        assertEquals("tok", tracker.token);
        tracker.pending = "ad";
        tracker.active = true;
        // 8157 clears token, pending and active together and fires nothing, so the count stays at
        // 4.
        delegate.handleOverlayEvent(new ow(8157, null));
        assertNull(tracker.token);
        assertNull(tracker.pending);
        assertFalse(tracker.active);
        assertEquals(4, calls.size());
        tracker.token = "old";
        // With this flag set, 8152 must not overwrite the token; the flag is removed in finally so
        // other tests see the default settings.
        AdSettings.instance.flags.values.put(G7.Pa, true);
        try {
            delegate.handleOverlayEvent(new ow(8152, "new"));
        } finally {
            AdSettings.instance.flags.values.remove(G7.Pa);
        }
        assertEquals("old", tracker.token);
    }

    @Test
    public void applyTypefaceSetsTheTitleTypeface() {
        TextView title = new TextView(app);
        // The helper passes the typeface straight to the title TextView it wraps.
        new TaggedDelegate(new CollapsingTitleHelper(title), 0).applyTypeface(Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, title.getTypeface());
    }
}
