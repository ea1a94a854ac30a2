package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the JPush push service, which can't be had here: it keeps the alias, the
 * registration id and whether push is stopped, and sends nothing. A push reaches the app as the
 * service would send it, as a broadcast with these actions and extras.
 */
public class JPushInterface {
  public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
  public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
  public static final String ACTION_NOTIFICATION_RECEIVED =
      "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
  public static final String ACTION_NOTIFICATION_OPENED =
      "cn.jpush.android.intent.NOTIFICATION_OPENED";
  public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
  public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
  public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
  public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
  public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
  public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

  private static String registrationId = "";
  private static String alias = "";
  private static boolean stopped = true;

  public static void init(Context context) {
    if (registrationId.isEmpty()) {
      registrationId = UUID.randomUUID().toString().replace("-", "");
    }
    stopped = false;
  }

  public static String getRegistrationID(Context context) {
    return registrationId;
  }

  /**
   * The sequence is ignored and the alias is set at once. JPush sets it asynchronously and reports
   * the result under that sequence.
   */
  public static void setAlias(Context context, int sequence, String newAlias) {
    alias = newAlias;
  }

  public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
  }

  public static void resumePush(Context context) {
    stopped = false;
  }

  public static void stopPush(Context context) {
    stopped = true;
  }

  public static boolean isPushStopped(Context context) {
    return stopped;
  }
}
