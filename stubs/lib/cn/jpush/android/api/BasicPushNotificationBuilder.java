package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for JPush's notification style: the status bar icon. */
public class BasicPushNotificationBuilder {
  public int statusBarDrawable;

  public BasicPushNotificationBuilder(Context context) {
  }
}
