/*
 * Every instance reads and writes one SharedPreferences file through the Context that initialize
 * saves.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for MMKV, whose native library can't load on the JVM: the same calls, keeping the values
 * for real in the app's SharedPreferences file "mmkv".
 */
public class MMKV {
  private static Context context;

  public static String initialize(Context appContext) {
    context = appContext.getApplicationContext();
    return context.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  /**
   * Before initialize runs, context is null, so the first read or write fails with
   * NullPointerException, whereas MMKV's defaultMMKV throws IllegalStateException at once.
   */
  public static MMKV defaultMMKV() {
    return new MMKV();
  }

  private SharedPreferences store() {
    return context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
  }

  public void clearAll() {
    store().edit().clear().commit();
  }

  public boolean containsKey(String key) {
    return store().contains(key);
  }

  public boolean encode(String key, String value) {
    return store().edit().putString(key, value).commit();
  }

  public boolean encode(String key, int value) {
    return store().edit().putInt(key, value).commit();
  }

  public boolean encode(String key, boolean value) {
    return store().edit().putBoolean(key, value).commit();
  }

  public boolean encode(String key, float value) {
    return store().edit().putFloat(key, value).commit();
  }

  public boolean encode(String key, long value) {
    return store().edit().putLong(key, value).commit();
  }

  public boolean encode(String key, double value) {
    // SharedPreferences has no double type, so the raw bits go in as a long; decodeDouble turns
    // them back and gives defaultValue only when the key is absent.
    return store().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
  }

  public boolean encode(String key, byte[] value) {
    return encode(key, Base64.encodeToString(value, Base64.NO_WRAP));
  }

  public boolean encode(String key, Set<String> value) {
    return store().edit().putStringSet(key, value).commit();
  }

  public boolean encode(String key, Parcelable value) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return encode(key, bytes);
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    return store().getBoolean(key, defaultValue);
  }

  public int decodeInt(String key, int defaultValue) {
    return store().getInt(key, defaultValue);
  }

  public long decodeLong(String key, long defaultValue) {
    return store().getLong(key, defaultValue);
  }

  public float decodeFloat(String key, float defaultValue) {
    return store().getFloat(key, defaultValue);
  }

  public double decodeDouble(String key, double defaultValue) {
    return containsKey(key) ? Double.longBitsToDouble(store().getLong(key, 0L)) : defaultValue;
  }

  public String decodeString(String key, String defaultValue) {
    return store().getString(key, defaultValue);
  }

  public byte[] decodeBytes(String key) {
    String value = store().getString(key, null);
    return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
  }

  public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
    Set<String> value = store().getStringSet(key, null);
    return value == null ? defaultValue : new HashSet<>(value);
  }

  @SuppressWarnings("unchecked")
  public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
    byte[] bytes = decodeBytes(key);
    if (bytes == null || tClass == null) {
      return null;
    }
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(bytes, 0, bytes.length);
    parcel.setDataPosition(0);
    try {
      Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
      return creator.createFromParcel(parcel);
    } catch (ReflectiveOperationException e) {
      return null;
    } finally {
      parcel.recycle();
    }
  }

  public void removeValueForKey(String key) {
    store().edit().remove(key).commit();
  }
}
