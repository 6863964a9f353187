/*
 * A multi-purpose holder whose three untyped slots (primary, secondary, extra) are read
 * differently by each method, with type recording which layout a constructor built.
 * decodeImageType and decodeBitmap branch on type: 1 reads a ByteBuffer, 2 a buffered stream
 * backed by a byte pool, and anything else a file descriptor. The other methods assume a fixed
 * slot layout whatever the type. executeStorageAction wants an Application and a
 * WrittenValuesStore, buildResult a timestamp, token string and status, and transformDrawable a
 * bitmap pool and two converters. selectCategory wants the home layout, get three providers and
 * getExecutor an Executor. Callers may only invoke the methods that match how the slots were
 * filled, because every access is an unchecked cast.
 */
package app.callbacks;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import animation.AnimatedDrawable;
import bitmap.BitmapResource;
import bitmap.BufferedImageStream;
import com.bumptech.glide.util.Preconditions;
import codec.EncoderConfig;
import com.app.utils.AdManager;
import com.app.wallpaper.greetings.Activity.Activity_Home;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.n_2;
import com.google.android.gms.internal.measurement.n3_2;

import consent.ConsentConfig;
import consent.ConsentCoordinator;
import consent.ConsentLoader;
import consent.Factory;
import consent.JsActionHandler;
import consent.LoaderProvider;
import consent.Provider;
import consent.StorageUtils;
import consent.WrittenValuesStore;
import convert.ResourceConverter;
import imageload.HeaderParser;
import imageload.LoadOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import listener.ItemClickListener;
import model.FavoriteItem;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import pool.BytePool;
import registry.RegistryEntry;
import resource.LoadedResource;
import token.InstallationToken;
import token.TokenStatus;
import util.ByteBufferInputStream;
import util.SourceStream;

public final class DataProcessor implements ItemClickListener, ResourceConverter, JsActionHandler, Factory {
    public Object primary;
    public Object secondary;
    public Object extra;
    public final int type;

    /**
     * Code 10 starts with two fresh entries and an empty entry list. Any other code leaves all
     * three slots null, to be filled later through the public fields.
     */
    public DataProcessor(int i) {
        this.type = i;
        if (i != 10) {
            return;
        }
        this.primary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
        this.secondary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
        this.extra = new ArrayList();
    }

    /**
     * Home layout used by selectCategory: extra is the activity, primary the item list and
     * secondary the string passed on to openItem.
     */
    public DataProcessor(Activity_Home activity_Home, ArrayList arrayList, String str) {
        this.type = 0;
        this.extra = activity_Home;
        this.primary = arrayList;
        this.secondary = str;
    }

    /**
     * General constructor. The caller decides what each slot holds and must match it to the
     * methods it will call.
     */
    public DataProcessor(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
        this.extra = obj3;
    }

    /**
     * Type 5 layout; note that the string goes to secondary and the entry to primary.
     */
    public DataProcessor(String str, RegistryEntry entry, EncoderConfig config) {
        this.type = 5;
        this.secondary = str;
        this.primary = entry;
        this.extra = config;
    }

    /**
     * Type 10. primary keeps the given source, secondary holds a separate clone of it, and extra
     * collects further entries for clone() to copy.
     */
    public DataProcessor(com.google.android.gms.internal.measurement.b_2 source) {
        this.type = 10;
        this.primary = source;
        this.secondary = source.clone();
        this.extra = new ArrayList();
    }

    /**
     * Type 2. The pool and parser list are checked for null up front. The stream and pool are
     * combined into the primary slot, whose b field both image methods later reset before reading.
     */
    public DataProcessor(BytePool pool, SourceStream sourceStream, List list) {
        this.type = 2;
        Preconditions.checkNotNull(pool);
        this.secondary = pool;
        Preconditions.checkNotNull(list);
        this.extra = (List) list;
        this.primary = new n_2(sourceStream, pool);
    }

    /**
     * Type 3 layout: pool in primary, parser list in secondary, descriptor wrapper in extra. The
     * default branches of the image methods read this layout.
     */
    public DataProcessor(ParcelFileDescriptor descriptor, List list, BytePool pool) {
        this.type = 3;
        Preconditions.checkNotNull(pool);
        this.primary = pool;
        Preconditions.checkNotNull(list);
        this.secondary = (List) list;
        this.extra = new n_2(descriptor);
    }

    @Override
    public final boolean executeStorageAction(String str, JSONObject jSONObject) {
        n3_2 h;
        int i = 0;
        switch (str.hashCode()) {
            case 94746189:
                if (str.equals("clear")) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case 113399775:
                if (str.equals("write")) {
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        int i2 = 0;
        switch (i) {
            case 0:
                Application application = (Application) this.primary;
                // One editor is kept per preferences file named by the resolved key. Keys sharing
                // a file share an editor, and each editor is applied once after the loop.
                HashMap hashMap = new HashMap();
                Iterator<String> keys = jSONObject.keys();
                while (true) {
                    if (!keys.hasNext()) {
                        break;
                    }
                    String next = keys.next();
                    Object opt = jSONObject.opt(next);
                    Log.d("UserMessagingPlatform", "Writing to storage: [" + next + "] " + opt);
                    // Only values of a supported type under a resolvable key count as written
                    boolean written = false;
                    // A null result means the key cannot be mapped, so nothing is written.
                    // Otherwise its c field names the preferences file and d the key inside it.
                    h = StorageUtils.resolveKey(application, next);
                    if (h != null) {
                        if (!hashMap.containsKey((String) h.c)) {
                            hashMap.put((String) h.c, application.getSharedPreferences((String) h.c, 0).edit());
                        }
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) hashMap.get((String) h.c);
                        if (opt instanceof Integer) {
                            editor.putInt((String) h.d, ((Integer) opt).intValue());
                            written = true;
                        } else if (opt instanceof Long) {
                            editor.putLong((String) h.d, ((Long) opt).longValue());
                            written = true;
                        } else if (opt instanceof Double) {
                            editor.putFloat((String) h.d, ((Double) opt).floatValue());
                            written = true;
                        } else if (opt instanceof Float) {
                            editor.putFloat((String) h.d, ((Float) opt).floatValue());
                            written = true;
                        } else if (opt instanceof Boolean) {
                            editor.putBoolean((String) h.d, ((Boolean) opt).booleanValue());
                            written = true;
                        } else if (opt instanceof String) {
                            editor.putString((String) h.d, (String) opt);
                            written = true;
                        }
                    }
                    if (written) {
                        ((WrittenValuesStore) this.secondary).writtenKeys.add(next);
                    } else {
                        Log.d("UserMessagingPlatform", "Failed writing key: ".concat(String.valueOf(next)));
                    }
                }
                // The record of written keys is saved before the per-file editors are applied.
                // true is returned even when some keys failed.
                WrittenValuesStore store = (WrittenValuesStore) this.secondary;
                store.prefs.edit().putStringSet("written_values", store.writtenKeys).apply();
                Iterator it2 = hashMap.values().iterator();
                while (it2.hasNext()) {
                    ((SharedPreferences.Editor) it2.next()).apply();
                }
                return true;
            case 1:
                // A missing or empty "keys" array is only logged and still counts as handled.
                // Empty entries are skipped with their index logged, and duplicates collapse in
                // the set: ["a", "", "a"] clears just "a".
                JSONArray optJSONArray = jSONObject.optJSONArray("keys");
                if (optJSONArray == null || optJSONArray.length() == 0) {
                    Log.d("UserMessagingPlatform", "Action[clear]: wrong args.".concat(String.valueOf(jSONObject.toString())));
                    return true;
                }
                HashSet hashSet = new HashSet();
                int length = optJSONArray.length();
                while (i2 < length) {
                    String optString = optJSONArray.optString(i2);
                    if (TextUtils.isEmpty(optString)) {
                        Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: ".concat(String.valueOf(i2)));
                    } else {
                        hashSet.add(optString);
                    }
                    i2++;
                }
                StorageUtils.clearKeys((Application) this.primary, hashSet);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the timestamp in primary is required. A null primary throws IllegalStateException
     * naming tokenExpirationTimestamp, while a null token string or status is passed through.
     */
    public final InstallationToken buildResult() {
        String str = this.primary == null ? " tokenExpirationTimestamp" : "";
        if (str.isEmpty()) {
            return new InstallationToken((String) this.secondary, (Long) this.primary, (TokenStatus) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Any type except 10 gets the shallow Object.clone, so the copy shares its slot objects
        // with this instance.
        if (this.type != 10) {
            return super.clone();
        }
        // Type 10 is copied deeply. The copy's primary is a clone of this primary, its secondary
        // is cloned from that new primary rather than from this secondary, and each entry in extra
        // is cloned into the copy's list.
        DataProcessor copy = new DataProcessor(((com.google.android.gms.internal.measurement.b_2) this.primary).clone());
        for (com.google.android.gms.internal.measurement.b_2 entry : (List<com.google.android.gms.internal.measurement.b_2>) this.extra) {
            ((List) copy.extra).add(entry.clone());
        }
        return copy;
    }

    /**
     * Finds the image format with the parser list. Type 1 resets the buffer position to 0, so
     * repeated calls see the whole buffer. Type 2 resets the buffered stream before parsing.
     */
    public final ImageHeaderParser.ImageType decodeImageType() throws IOException {
        int i = this.type;
        int i2 = 0;
        switch (i) {
            case 1:
                List list = (List) this.secondary;
                ByteBuffer byteBuffer = (ByteBuffer) this.primary;
                return ImageHeaderParserUtils.getType(list, (ByteBuffer) ((Buffer) byteBuffer).position(0));
            case 2:
                List list2 = (List) this.extra;
                BufferedImageStream bufferedStream = (BufferedImageStream) ((n_2) this.primary).b;
                bufferedStream.reset();
                return ImageHeaderParserUtils.getType(list2, bufferedStream, (BytePool) this.secondary);
            default:
                List list3 = (List) this.secondary;
                // Each parser gets its own FileInputStream over the descriptor from a(), and a()
                // is called again after every attempt whether it succeeded or threw. The first
                // result other than UNKNOWN wins. An empty list, or all parsers returning UNKNOWN,
                // gives UNKNOWN.
                n_2 rewinder = (n_2) this.extra;
                BytePool pool = (BytePool) this.primary;
                int size = list3.size();
                while (i2 < size) {
                    HeaderParser parser = (HeaderParser) list3.get(i2);
                    BufferedImageStream stream = null;
                    ImageHeaderParser.ImageType imageType;
                    try {
                        stream = new BufferedImageStream(new FileInputStream(rewinder.a().getFileDescriptor()), pool);
                        imageType = parser.getType(stream);
                    } catch (Throwable th) {
                        // Close failures are swallowed so that the parser's own exception is the
                        // one rethrown.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException unused) {
                            }
                        }
                        rewinder.a();
                        throw th;
                    }
                    try {
                        stream.close();
                    } catch (IOException unused2) {
                    }
                    rewinder.a();
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType;
                    }
                    i2++;
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    @Override
    public final LoadedResource transformDrawable(LoadedResource resource, LoadOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceConverter) this.secondary).transformDrawable(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.primary), options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((ResourceConverter) this.extra).transformDrawable(resource, options);
        }
        return null;
    }

    @Override
    public final void selectCategory(int i) {
        ((Activity_Home) this.extra).selectedLock = ((FavoriteItem) ((ArrayList) this.primary).get(i)).vip;
        ((Activity_Home) this.extra).selectedTitle = ((FavoriteItem) ((ArrayList) this.primary).get(i)).folder;
        ((Activity_Home) this.extra).selectedType = ((FavoriteItem) ((ArrayList) this.primary).get(i)).fileName;
        Activity_Home activity_Home = (Activity_Home) this.extra;
        AdManager adManager = activity_Home.adManager;
        String str = activity_Home.selectedTitle;
        String str2 = activity_Home.selectedType;
        adManager.getClass();
        activity_Home.selectedUnlocked = AdManager.containsPair(str, str2);
        Activity_Home activity_Home2 = (Activity_Home) this.extra;
        int i2 = activity_Home2.selectedLock;
        if (i2 != 1 || activity_Home2.selectedUnlocked) {
            Activity_Home.openItem(activity_Home2, i, (String) this.secondary);
        } else {
            activity_Home2.adManager.showVipRewardDialog(i, "reward_suggest");
        }
    }

    @Override
    public final Object get() {
        WrittenValuesStore store = (WrittenValuesStore) ((Provider) this.primary).get();
        ConsentLoader consentLoader = ((LoaderProvider) (Provider) this.secondary).get();
        ConsentConfig config = (ConsentConfig) ((Provider) this.extra).get();
        return new ConsentCoordinator(store, consentLoader, config);
    }

    /**
     * Follows the same branches as decodeImageType: type 1 decodes from position 0 of the buffer,
     * type 2 from the reset stream, and anything else from the descriptor returned by a().
     */
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        int i = this.type;
        switch (i) {
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) this.primary;
                return BitmapFactory.decodeStream(new ByteBufferInputStream((ByteBuffer) ((Buffer) byteBuffer).position(0)), null, options);
            case 2:
                BufferedImageStream bufferedStream = (BufferedImageStream) ((n_2) this.primary).b;
                bufferedStream.reset();
                return BitmapFactory.decodeStream(bufferedStream, null, options);
            default:
                return BitmapFactory.decodeFileDescriptor(((n_2) this.extra).a().getFileDescriptor(), null, options);
        }
    }

    @Override
    public final Executor getExecutor() {
        return (Executor) this.extra;
    }
}
