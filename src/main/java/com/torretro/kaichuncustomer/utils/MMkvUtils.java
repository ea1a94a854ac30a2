/*
 * Static wrappers over the default MMKV store for reading and writing typed values by key. Every
 * method reads mmkvStore, which is assigned only when getInstance first builds the instance, so
 * getInstance has to run before any of them. Missing keys come back as a fixed default per type,
 * and encode picks the MMKV overload from the value's runtime type. getUserInfo reads one field
 * from a JSON object stored as a string under "userInfo".
 */
package com.torretro.kaichuncustomer.utils;

import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

import com.blankj.utilcode.util.StringUtils;

public class MMkvUtils {

    /**
     * This store is static and shared by all calls, but it is set only inside the constructor.
     */
    private static MMKV mmkvStore;

    private static MMkvUtils mInstance;

    private MMkvUtils() {
        mmkvStore = MMKV.defaultMMKV();
    }

    public static void clearAll() {
        mmkvStore.clearAll();
    }

    public static boolean containsKey(String key) {
        return mmkvStore.containsKey(key);
    }

    /**
     * A missing key gives the default here, so a stored false and an absent key look the same;
     * containsKey tells them apart.
     */
    public static Boolean decodeBoolean(String key) {
        return mmkvStore.decodeBool(key, false);
    }

    public static byte[] decodeBytes(String key) {
        return mmkvStore.decodeBytes(key);
    }

    public static Double decodeDouble(String key) {
        return mmkvStore.decodeDouble(key, 0.00);
    }

    public static Float decodeFloat(String key) {
        return mmkvStore.decodeFloat(key, 0.00f);
    }

    public static Integer decodeInt(String key) {
        return mmkvStore.decodeInt(key, 0);
    }

    public static Long decodeLong(String key) {
        return mmkvStore.decodeLong(key, 0L);
    }

    public static Parcelable decodeParcelable(String key) {
        // This returns null when the key is absent.
        return mmkvStore.decodeParcelable(key, null);
    }

    public static String decodeString(String key) {
        return mmkvStore.decodeString(key, "");
    }

    public static Set<String> decodeStringSet(String key) {
        // The default for an absent key is an immutable empty set, so callers cannot add to it.
        return mmkvStore.decodeStringSet(key, Collections.emptySet());
    }


    /**
     * The instanceof checks run in order and the first match wins. A null obj fails every test and
     * reaches toString, which throws NullPointerException.
     */
    public static void encode(String key, Object obj) {
        if (obj instanceof String) {
            mmkvStore.encode(key, (String) obj);        //将字符串对象保存到mmkv
        }else if (obj instanceof Integer) {
            mmkvStore.encode(key, (Integer) obj);       // 将int型对象保存到mmkv
        }else if (obj instanceof Boolean) {
            mmkvStore.encode(key, (Boolean) obj);       // 将布尔型对象保存到mmkv
        }else if (obj instanceof Float) {
            mmkvStore.encode(key, (Float) obj);         // 将浮点型对象保存到mmkv
        } else if (obj instanceof Long) {
            mmkvStore.encode(key, (Long) obj);          // 将Long对象保存到mmkv中
        } else if (obj instanceof Double) {
            mmkvStore.encode(key, (Double) obj);        // 将double型对象保存到mmkv
        } else if (obj instanceof byte[]) {
            mmkvStore.encode(key, (byte[]) obj);        // 将byte数组对象保存到mmkv
        } else {
            // Such values can only be read back as text through decodeString.
            mmkvStore.encode(key, obj.toString());      // 将其它对象toString()后，以字符串的形式保存到mmkv
        }
    }

    public static void encodeParcelable(String key, Parcelable object) {
        mmkvStore.encode(key, object);                 // 将序列化对象保存到mmkv
    }

    public static void encodeSet(String key, Set<String> set) {
        mmkvStore.encode(key, set);      //将字符串的Set集合保存到mmkv
    }

    /**
     * The lock is taken only while mInstance is still null, and the first call also initialises
     * mmkvStore.
     */
    public static MMkvUtils getInstance() {
        if (mInstance == null) {
            synchronized (MMkvUtils.class) {
                if (mInstance == null) {
                    mInstance = new MMkvUtils();
                }
            }
        }
        return mInstance;
    }


    /**
     * The stored JSON is parsed again on every call. The result is "" when nothing is stored, when
     * the object is empty, or when the key's value is empty or missing.
     */
    public static String getUserInfo(String key) {
        String userInfo = decodeString("userInfo");
        if(StringUtils.isEmpty(userInfo)){
            return "";
        }
        JSONObject jsonObject =  JSON.parseObject(userInfo);
        if(jsonObject == null || jsonObject.isEmpty())return "";
        String value = jsonObject.getString(key);
        if(StringUtils.isEmpty(value))return "";
        return value;
    }



    public static void removeKey(String key) {
        mmkvStore.removeValueForKey(key);
    }

}
