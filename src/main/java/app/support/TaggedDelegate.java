/*
 * A single class that plays many callback and adapter roles: each instance holds one payload
 * object and an int kind, and every method casts the payload to the type its role expects. The
 * constructors set kind and either take a payload or build one. A few methods (apply,
 * createLoader, onNavigationItemSelected, togglePanel) branch on kind, and the rest assume their
 * payload type outright. A method called on an instance whose payload has a different type fails
 * with a ClassCastException. The roles include loader and fetcher factories, a stream-to-file
 * encoder, drawer insets and menu handling, view model lookup, network-log JSON bodies, overlay
 * event tracking, observer forwarding and a small pool of lock objects.
 */
package app.support;

import actionbar.ToolbarActions;

import adconfig.AdSettings;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.lifecycle.J_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.ads.Fv;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.Go;
import com.google.android.gms.internal.ads.Rj;
import com.google.android.gms.internal.ads.Rz;
import com.google.android.gms.internal.ads.Yy;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.ow;
import com.google.android.material.navigation.NavigationView;
import com.soltenor.marriage.date.star.matching.gujarathi.InformationActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.R;
import com.soltenor.marriage.date.star.matching.gujarathi.SavedNotification;

import combine.PairCombiner;

import app.ui.handlers.AppUtils;

import compat.ContentInfoHolder;

import content.PlatformContentInfo;

import disposables.Cancellable;

import drawer.CollapsingTitleHelper;
import drawer.DrawerMenuPresenter;
import drawer.InsetFrameLayout;

import encoding.DataEncoder;
import encoding.EncodeOptions;

import extras.CreationExtrasDefaults;

import fonts.TypefaceCallback;

import functions.Mapper;

import geometry.InsetValues;

import handles.HandleSlots;

import host.PendingHost;

import insets.InsetsDispatcher;
import insets.InsetsImpl;
import insets.InsetsListener;
import insets.InsetsSnapshot;

import listeners.NavigationListener;

import loaders.AssetFetcherSource;
import loaders.CachedLoader;
import loaders.ContentUriLoader;
import loaders.DataLoader;
import loaders.LoaderCache;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceBackedLoader;
import loaders.UriFetcherFactory;

import locks.PooledLock;

import menu.MenuCallback;
import menu.MenuModel;

import netlog.Digests;
import netlog.JsonParamsWriter;
import netlog.NetLogConfig;

import observers.ForwardingObserver;

import overlay.OverlayTracker;

import owners.StateOwner;

import records.NamedValue;

import results.LoadResult;

import state.StateHolder;

import streams.EventSink;

import suppliers.StateFactory;

import tracking.TimingListener;

import typeinfo.ClassRef;
import typeinfo.Classes;
import typeinfo.Params;

import util.Checks;

import v4.Value;

import viewmodels.ScopedState;
import viewmodels.ViewModelLookup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

// One class serving several callback roles; kind selects which behaviour applies to the payload.
public final class TaggedDelegate implements Fv, TimingListener, JsonParamsWriter, Mapper, StateFactory, Yy, TypefaceCallback, InsetsListener, EventSink, LoaderFactory, AssetFetcherSource, DataEncoder, UriFetcherFactory, MenuCallback {


    /**
     * Set once in a constructor; its runtime type decides which methods may be called on this
     * instance.
     */
    public final Object payload;
    /**
     * Public and mutable; apply, createLoader, onNavigationItemSelected and togglePanel read it on
     * every call, so changing it changes which branch runs.
     */
    public int kind;

    /**
     * Nothing checks that the payload type fits the kind; the caller must pair them.
     */
    public TaggedDelegate(Object payload, int kind) {
        this.kind = kind;

        this.payload = payload;
    }

    /**
     * The payload is built here: kind 16 gets the ArrayDeque that obtainBuffer and releaseBuffer
     * pool from, and kind 22 gets the LoaderCache(7) that createLoader uses for that kind. Any
     * other kind gets a ConcurrentHashMap.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {

            case 16:
                payload = new ArrayDeque();
                return;
            case 22:
                payload = new LoaderCache(7);
                return;

            default:
                payload = new ConcurrentHashMap();

                new AtomicInteger(0);
                break;

        }
    }

    /**
     * Kind 3; API level 25 and above gets the platform-backed content info, and older levels get
     * the holder with the same three arguments.
     */
    public TaggedDelegate(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 3;

        payload =
                Build.VERSION.SDK_INT >= 25
                        ? new PlatformContentInfo(uri, clipDescription, uri2)
                        : new ContentInfoHolder(uri, clipDescription, uri2, 22);
    }

   /**
    * Kind 15; a null EditText is rejected before it is wrapped.
    */
   public TaggedDelegate( EditText editText) {
        this.kind = 15;
        Checks.checkNotNull(editText, "editText cannot be null");
        this.payload = new ik(editText);
    }


    /**
     * Kind 9; the payload is a ViewModelLookup over the store and factory with empty default
     * creation extras, which getOrCreateViewModel relies on.
     */
    public  TaggedDelegate(ViewModelStore store, J_2 factory) {
        this.kind = 9;
        Params.checkParameter(store, "store");
        CreationExtrasDefaults defaultExtras = CreationExtrasDefaults.EMPTY;

        kind = 9;

        Params.checkParameter(store, "store");
        Params.checkParameter(defaultExtras, "defaultCreationExtras");
        ViewModelLookup lookup = new ViewModelLookup(store, factory, defaultExtras);
        payload = lookup;
    }

    private  void discardMenu(MenuModel menuModel) {
    }


    @Override
    public  DataFetcher openContentFetcher(
            Uri uri) {
        // Payload must be a ContentResolver; this is the fetcher factory that the default branch
        // of createLoader hands to ContentUriLoader.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) payload, uri, 1);
    }


    @Override
    public  Object apply(Object obj) {
        // Kind 7 turns a two-element array into a NamedValue; every other kind sorts the given
        // List in place using the payload as Comparator and returns that same list.
        switch (this.kind) {
            case 7:
                Object[] values = (Object[]) obj;
                // For example ["age", v] gives NamedValue("age", v), while a three-element array
                // throws with "Array of size 2 expected but got 3".
                if (values.length == 2) {
                    // null check on the combiner
                    ((PairCombiner) this.payload).getClass();
                    String name = (String) values[0];
                    Value value = (Value) values[1];
                    return new NamedValue(name, value);
                }
                throw new IllegalArgumentException(
                        "Array of size 2 expected but got " + values.length);

            default:
                List list = (List) obj;
                // The list must be mutable because it is sorted in place; Collections.sort keeps
                // equal elements in their original order.
                Collections.sort(list, (Comparator) this.payload);
                return list;
        }
    }


    @Override
    public  void cancelLoad() {
        ((EventSink) ((ForwardingObserver) this.payload).downstream).cancelLoad();
    }


    @Override
    public  void registerCallback(Cancellable handle) {
        // The payload is a ForwardingObserver; the handle is stored on it, while the event methods
        // below forward to its downstream.
        HandleSlots.setOnce((ForwardingObserver) this.payload, handle);
    }


    @Override
    public  Object buildState() {
        // Payload is a StateHolder; each call builds a new ScopedState from its owner and view
        // model lookup.
        StateHolder holder = (StateHolder) this.payload;
        return new ScopedState((StateOwner) holder.owner, (ViewModelLookup) holder.viewModels);
    }


    @Override
    public  void submitItem(Object obj) {
        ((EventSink) ((ForwardingObserver) this.payload).downstream).submitItem(obj);
    }


    /**
     * Elapsed time is now minus the start, so a start of 1000 read at 1250 reports 250 ms as a
     * success for code i.
     */
    @Override
    public  void recordDuration(int i, long startMillis) {
        ((TimedOperation) this.payload)
                .reporter.reportSuccess(i, System.currentTimeMillis() - startMillis);
    }


    /**
     * Writes a "params" object holding the Base64-encoded body, or its digest for large bodies,
     * followed by the raw byte length.
     */
    @Override
    public  void writeJsonBody(JsonWriter jsonWriter) throws IOException {
        // read so that the config class is initialized before writing
        Object config = NetLogConfig.INSTANCE;

        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.payload;
        int length = body.length;
        String encodeToString = Base64.encodeToString(body, 0);
        // The threshold uses the raw byte count, not the encoded length. At 9999 bytes the encoded
        // body is embedded, and at 10000 bytes only an MD5 of the encoded string is written. When
        // the digest is null neither field appears, but bodylength is still written.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = Digests.hash(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value((long) length);
        jsonWriter.endObject();
    }


    @Override
    public  DataLoader createLoader(
            LoaderRegistry registry) {
        // Kind 21 wraps the payload AssetManager and 22 wraps the cache built by the int
        // constructor. Kind 23 wraps the Resources over the registry's Uri-to-InputStream loader.
        // Any other kind returns a ContentUriLoader that calls back into openContentFetcher.
        switch (this.kind) {
            case 21:
                AssetManager assetManager = (AssetManager) this.payload;
                // Passing this lets the loader obtain fetchers through createAssetFetcher.
                return new ResourceBackedLoader(
                        assetManager, 0, this);
            case 22:
                LoaderCache cache = (LoaderCache) this.payload;
                return new CachedLoader(cache, 1);
            case 23:
                DataLoader uriLoader = registry.build(Uri.class, InputStream.class);
                Resources resources = (Resources) this.payload;
                return new ResourceBackedLoader(resources, uriLoader);
            default:
                return new ContentUriLoader(this);
        }
    }


    @Override
    public  void j(
            Object obj) {
        // The result is wrapped and handed to rj while holding rj's monitor, the same lock that v
        // takes for errors, so results and errors reach rj one at a time.
        Rj rj = (Rj) this.payload;
        LoadResult result = (LoadResult) obj;
        synchronized (rj) {
            rj.t1(new dq(result, 26));
        }
    }


    /**
     * Same elapsed-time arithmetic as recordDuration, but reported as a failure carrying the
     * message str.
     */
    @Override
    public  void logEvent(int i, long startMillis, String str) {
        ((TimedOperation) this.payload)
                .reporter.reportFailure(i, System.currentTimeMillis() - startMillis, null, null, str);
    }

    /**
     * Builds the key "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by a Kotlin-style
     * class name and asks the payload lookup for the view model under it. Needs a kind 9 instance.
     */
    public  ViewModel getOrCreateViewModel(Class cls) {
        ClassRef classRef = Classes.of(cls);
        Class javaClass = classRef.javaClass;
        Params.checkParameter(javaClass, "jClass");
        String str = null;
        // Leaving str null makes the method throw below instead of building a key.
        if (javaClass.isAnonymousClass() || javaClass.isLocalClass()) {
            str = null;
        } else if (javaClass.isArray()) {
            Class<?> componentType = javaClass.getComponentType();
            // Arrays of objects map to "kotlin.Array". Primitive arrays use the name kotlinNames
            // gives the component type plus "Array", and fall back to "kotlin.Array" when the map
            // has no entry.
            if (!componentType.isPrimitive()) {
                str = "kotlin.Array";
            } else {
                String primitiveName = (String) ClassRef.kotlinNames.get(componentType.getName());
                if (primitiveName != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(primitiveName);
                    sb.append("Array");
                    str = sb.toString();
                }
                if (str == null) {
                    str = "kotlin.Array";
                }
            }
        } else {
            // A class missing from the map uses its canonical name, so com.x.MyVm gives the key
            // "...DefaultKey:com.x.MyVm". A null canonical name also ends in the exception.
            str = (String) ClassRef.kotlinNames.get(javaClass.getName());
            if (str == null) {
                str = javaClass.getCanonicalName();
            }
        }
        if (str != null) {
            StringBuilder sb2 = new StringBuilder("androidx.lifecycle.ViewModelProvider.DefaultKey:");
            sb2.append(str);
            return ((ViewModelLookup) this.payload).getViewModel(classRef, sb2.toString());
        }
        throw new IllegalArgumentException(
                "Local and anonymous classes can not be ViewModels".toString());
    }

    /**
     * Records the insets in the layout's rect and pads the drawer menu so it clears the top and
     * bottom insets. It then passes the insets on to the header and decides whether the layout
     * needs to draw.
     */
    @Override
    public  InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot windowInsets) {
        InsetFrameLayout layout = (InsetFrameLayout) this.payload;
        if (layout.insets == null) {
            layout.insets = new Rect();
        }
        layout.insets.set(windowInsets.getLeft(), windowInsets.getTop(), windowInsets.getRight(), windowInsets.getBottom());
        DrawerMenuPresenter presenter = ((NavigationView) layout).presenter;
        presenter.getClass();
        int top = windowInsets.getTop();
        // The top padding is recomputed only when the top inset changes, which avoids a padding
        // reset on every insets pass.
        if (presenter.topPaddingDefault != top) {
            presenter.topPaddingDefault = top;
            // Top padding equals the inset only with an empty header while drawing behind the
            // status bar. For example, a top inset of 63 with no header children gives padding 63;
            // otherwise it is 0.
            int i = (presenter.headerLayout.getChildCount() <= 0 && presenter.behindStatusBar) ? presenter.topPaddingDefault : 0;
            View menuView = presenter.menuView;
            menuView.setPadding(0, i, 0, menuView.getPaddingBottom());
        }
        View menuView2 = presenter.menuView;
        // Bottom padding follows the bottom inset on every call, keeping the current top padding.
        menuView2.setPadding(0, menuView2.getPaddingTop(), 0, windowInsets.getBottom());
        InsetsDispatcher.dispatch(presenter.headerLayout, windowInsets);
        InsetsImpl impl = windowInsets.impl;
        // Drawing is skipped when there are no system insets or no foreground to paint into them.
        layout.setWillNotDraw(impl.getSystemInsets().equals(InsetValues.EMPTY) || layout.insetForeground == null);
        layout.postInvalidateOnAnimation();
        // The returned snapshot comes from consumeSystemInsets rather than being the one passed
        // in.
        return impl.consumeSystemInsets();
    }




    @Override
    public  boolean onNavigationItemSelected(
            MenuModel menuModel, MenuItem menuItem) {

        // Only kind 26 handles items; its payload must be a NavigationView whose listener is a
        // MainActivity.
        switch (this.kind) {
            case 26:
                NavigationListener listener = ((NavigationView) this.payload).listener;
                if (listener != null) {
                    MainActivity mainActivity = (MainActivity) listener;
                    int itemId = menuItem.getItemId();
                    if (itemId == R.id.favourites) {
                        // The shared secondary banner is set up lazily before the saved-items screen opens.
                        if (MainActivity.secondaryBanner == null) {
                            mainActivity.initNotificationAdRequest();
                        }
                        mainActivity.startActivity(new Intent(mainActivity, SavedNotification.class));
                    } else if (itemId == R.id.rate) {
                        // When no activity can open the store link, the exception is swallowed and
                        // the drawer still closes below.
                        try {
                            String packageName = mainActivity.getPackageName();
                            mainActivity.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (Exception unused) {
                            System.out.println();
                        }
                    } else if (itemId == R.id.feedback) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Marriage Matching Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, "Type your feedback here");
                        intent.setType("message/rfc822");
                        mainActivity.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                    } else if (itemId == R.id.share) {
                        mainActivity.shareApp();
                    } else if (itemId == R.id.information) {
                        mainActivity.startActivity(new Intent(mainActivity, InformationActivity.class));
                    } else if (itemId == R.id.privacy_policy) {
                        // Without a network connection a toast is shown instead of opening the
                        // policy page.
                        if (!AppUtils.isNetworkConnected(mainActivity)) {
                            AppUtils.showToast(mainActivity, mainActivity.getString(R.string.no_connection));
                        } else {
                            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html")));
                        }
                    }
                    // The drawer closes and true is returned for every item id, including ids no
                    // branch matched, as long as a listener exists.
                    mainActivity.drawerLayout.c();
                    return true;
                }
                // No listener set means the selection is reported as not handled.
                return false;
            default:
                return false;
        }
    }

    @Override
    public  DataFetcher createAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }


    @Override
    public  void onError(Throwable error) {
        ((EventSink) ((ForwardingObserver) this.payload).downstream).onError(error);
    }


    @Override
    public  void togglePanel(
            MenuModel menuModel) {
        // Kind 26 ignores the call. Otherwise the payload is ToolbarActions: an open overflow menu
        // closes panel 108, and a closed one opens it only when onPreparePanel accepts the menu.
        switch (this.kind) {
            case 26:
                break;
            default:
                ToolbarActions actions = (ToolbarActions) this.payload;
                if (actions.decorToolbar.toolbar.isOverflowMenuShowing()) {
                    actions.windowCallback.onPanelClosed(108, menuModel);
                    return;
                }
                Window.Callback callback = actions.windowCallback;
                if (callback.onPreparePanel(0, null, menuModel)) {
                    callback.onMenuOpened(108, menuModel);
                    return;
                }
                return;
        }
    }


    @Override
    public  boolean writeStreamToFile(Object obj, File file, EncodeOptions options) {
        // Copies the stream to the file through a 65536-byte buffer borrowed from the payload
        // pool. It returns true only when copying and closing both finished without an
        // IOException.
        InputStream inputStream = (InputStream) obj;
        Go go = (Go) this.payload;
        byte[] buffer = (byte[]) go.d(65536, byte[].class);
        boolean written = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            written = true;
        } catch (IOException e) {
            // Failures are logged only when debug logging (level 3) is enabled for the tag; the
            // method then returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            // The buffer goes back to the pool on both success and failure, after the output
            // stream is closed.
            go.h(buffer);
        }
        return written;
    }


    /**
     * Payload must be a PendingHost; its queue is flushed.
     */
    public  void flushPending() {
        ((PendingHost) this.payload).queue.flush();
    }

    /**
     * Needs a kind 16 instance; pooled locks are reused, and a new one is made when the deque is
     * empty.
     */
    public  PooledLock obtainBuffer() {
        // Locking on the deque keeps obtain and release consistent when called from several
        // threads.
        synchronized ((ArrayDeque) this.payload) {
            PooledLock lock = (PooledLock) ((ArrayDeque) this.payload).poll();
            if (lock == null) {
                return new PooledLock();
            }
            return lock;
        }
    }

    public  void releaseBuffer(PooledLock lock) {
        synchronized ((ArrayDeque) this.payload) {
            // The pool holds at most 10 entries; locks released beyond that are not kept.
            if (((ArrayDeque) this.payload).size() < 10) {
                ((ArrayDeque) this.payload).offer(lock);
            }
        }
    }

    @Override
    public  void v(Throwable error) {
        // The message may be null; it is wrapped and passed to rj under the same monitor as in j.
        Rj rj = (Rj) this.payload;
        String message = error.getMessage();
        synchronized (rj) {
            rj.t1(new Rz(message, 9));
        }
    }

    /**
     * Payload is an OverlayTracker. The event's string may replace the token, and its code a
     * chooses the notification.
     */
    public  void handleOverlayEvent(ow event) {
        HashMap map;
        String eventName;

        OverlayTracker tracker = (OverlayTracker) this.payload;
        tracker.getClass();
        String str = event.b;
        // The token is replaced only by a non-empty string and only when the ad settings flag is
        // off.
        if (!TextUtils.isEmpty(str) && !((Boolean) AdSettings.instance.flags.a(G7.Pa)).booleanValue()) {
            tracker.token = str;
        }
        int i = event.a;
        // Codes trace as follows: 8152 sends onLMDOverlayOpened, 8153 onLMDOverlayClicked and 8155
        // onLMDOverlayClose, each with an empty map. 8157 resets the tracker without notifying.
        // 8160 to 8162 send onLMDOverlayFailedToOpen with the code as "error", for example "8161".
        // Any other code does nothing.
        if (i != 8152) {
            if (i == 8153) {
                map = new HashMap();
                eventName = "onLMDOverlayClicked";
            } else if (i != 8155) {
                if (i != 8157) {
                    switch (i) {
                        case 8160:
                        case 8161:
                        case 8162:
                            HashMap hashMap = new HashMap();
                            hashMap.put("error", String.valueOf(i));
                            tracker.notifyEvent("onLMDOverlayFailedToOpen", hashMap);
                            return;
                        default:
                            return;
                    }
                }
                // Clears the token, the pending value and the active flag so the tracker starts
                // over.
                tracker.token = null;
                tracker.pending = null;
                tracker.active = false;
                return;
            } else {
                map = new HashMap();
                eventName = "onLMDOverlayClose";
            }
            tracker.notifyEvent(eventName, map);
            return;
        }
        tracker.notifyEvent("onLMDOverlayOpened", new HashMap());
    }

    @Override
    public  void applyTypeface(Typeface typeface) {
        CollapsingTitleHelper helper = (CollapsingTitleHelper) this.payload;
        // The title layout is recalculated only when updateTypeface reports that the typeface
        // actually changed.
        if (helper.updateTypeface(typeface)) {
            helper.recalculate(false);
        }
    }


}
