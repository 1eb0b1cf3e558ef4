/*
 * Acts mainly as a scoped string key-value store on WidgetDatabase's preference table, alongside
 * unrelated callbacks that share the single source field. Every typed getter and setter goes
 * through getString and putString, so values are stored as their String.valueOf text and parsed
 * back on read. The other methods copy a picked video into a directory, forward log calls to a
 * Logger by level, and create an empty EnumSet for JSON deserialization, reporting failure as
 * Gson's JsonIOException.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.JsonIOException;
import com.launchdarkly.logging.LDLogLevel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.raccoon.comm.widget.sdk.db.WidgetDatabase;
import com.xxxlin.core.utils.ToastUtils;

import org.slf4j.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;

/**
 * What source must be depends on the method: a scope String for the key-value methods, a directory
 * File for onResult, a Logger for logging, and a Type for createEnumSet. A mismatch throws
 * ClassCastException.
 */
public final class DatabasePreferenceStore implements OnResultCallbackListener, KeyValueStore, ObjectFactory {

    public final Object source;

    public DatabasePreferenceStore(Object source) {
        this.source = source;
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        // Any stored text other than "true" (ignoring case) reads as false, because parseBoolean
        // never throws.
        return Boolean.parseBoolean(getString(key, String.valueOf(def)));
    }

    @Override
    public int getInt(String key, int def) {
        // The default applies only when there is no row or the value is null. A stored "12" gives
        // 12, while stored non-numeric text makes parseInt throw NumberFormatException; getLong
        // behaves the same way.
        return Integer.parseInt(getString(key, String.valueOf(def)));
    }

    @Override
    public long getLong(String key, long def) {
        return Long.parseLong(getString(key, String.valueOf(def)));
    }

    @Override
    public String getString(String key, String def) {
        String storedValue;
        PreferenceEntity entity = WidgetDatabase.instance.preferenceDao().find((String) this.source, key);
        // Returns def for a missing row or a null value; a stored empty string is returned as it
        // is.
        return (entity == null || (storedValue = entity.value) == null) ? def : storedValue;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList list) {
        if (!list.isEmpty()) {
            // Only the first picked item is used, and its real path is copied to the fixed name
            // "video_file" inside the source directory, so every pick targets the same file.
            File file = new File(((LocalMedia) list.get(0)).getRealPath());
            File videoFile = new File((File) this.source, "video_file");
            try {
                FileUtils.copy(file, videoFile);
                return;
            } catch (IOException e) {
                // A copy failure is rethrown unchecked. The toast below is reached only when the
                // list is empty.
                throw new RuntimeException(e);
            }
        }
        ToastUtils.show(R.string.handle_img_fail);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    /**
     * putInt and putLong take the value before the key, unlike putBoolean and putString.
     */
    @Override
    public void putInt(int value, String key) {
        putString(key, String.valueOf(value));
    }

    @Override
    public void putLong(long value, String key) {
        putString(key, String.valueOf(value));
    }

    @Override
    public void putString(String key, String value) {
        PreferenceEntity entity = new PreferenceEntity();
        // The lookup in getString uses this same scope and key, so an equal key under different
        // scopes is kept apart.
        entity.scope = (String) this.source;
        entity.key = key;
        entity.value = value;
        WidgetDatabase.instance.preferenceDao().insert(entity);
    }

    public void logMessage(LDLogLevel lDLogLevel, String str, Object obj) {
        Logger logBackend = (Logger) this.source;
        // Levels outside these four are dropped silently.
        switch (lDLogLevel) {
            case DEBUG:
                logBackend.debug(str, obj);
                return;
            case INFO:
                logBackend.info(str, obj);
                return;
            case WARN:
                logBackend.warn(str, obj);
                return;
            case ERROR:
                logBackend.error(str, obj);
                return;
            default:
                return;
        }
    }

    public void logValue(LDLogLevel lDLogLevel, Object obj) {
        Logger logBackend = (Logger) this.source;
        boolean enabled;
        // The enabled check comes first, so obj.toString runs only when that level is on. An
        // unrecognised level is gated by the error check but then logs nothing in the second
        // switch.
        switch (lDLogLevel) {
            case DEBUG:
                enabled = logBackend.isDebugEnabled();
                break;
            case INFO:
                enabled = logBackend.isInfoEnabled();
                break;
            case WARN:
                enabled = logBackend.isWarnEnabled();
                break;
            default:
                enabled = logBackend.isErrorEnabled();
                break;
        }
        if (enabled) {
            // A null obj is logged as an empty string.
            String str = "";
            if (obj != null) {
                str = obj.toString();
            }
            switch (lDLogLevel) {
                case DEBUG:
                    logBackend.debug(str);
                    break;
                case INFO:
                    logBackend.info(str);
                    return;
                case WARN:
                    logBackend.warn(str);
                    return;
                case ERROR:
                    logBackend.error(str);
                    return;
                default:
                    break;
            }
        }
    }

    @Override
    public Object createEnumSet() {
        Type type = (Type) this.source;
        // For EnumSet<Color> the argument is Color.class, which yields an empty EnumSet. A raw
        // type, or a wildcard or type-variable argument, falls through to the exception.
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }
}
