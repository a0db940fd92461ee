/*
 * Turns a connection type constant from RtcConnectionType into a fixed upper-case name by testing
 * the constants one at a time. A type that matches none of them gets a label built from the raw
 * value.
 */
package com.netease.lava.nertc.impl;

import app.callback.CommonHelper;

public final class G0_2 {

  static {
    int unknownType = RtcConnectionType.CONNECTION_UNKNOWN;
  }

  // Maps a connection type to its name; unlisted types get an "Unknown:" label.
  public static String a(int type) {
    // The fallback is built on every call, before any test. It is returned only when the type
    // matches none of the ten listed constants, so CONNECTION_UNKNOWN gets it too.
    String fallback = CommonHelper.concat(type, "Unknown:");
    if (type == RtcConnectionType.CONNECTION_ETHERNET) {
      return "ETHERNET";
    }
    if (type == RtcConnectionType.CONNECTION_WIFI) {
      return "WIFI";
    }
    if (type == RtcConnectionType.CONNECTION_4G) {
      return "4G";
    }
    if (type == RtcConnectionType.CONNECTION_3G) {
      return "3G";
    }
    if (type == RtcConnectionType.CONNECTION_2G) {
      return "2G";
    }
    if (type == RtcConnectionType.CONNECTION_BLUETOOTH) {
      return "BLUETOOTH";
    }
    if (type == RtcConnectionType.CONNECTION_5G) {
      return "5G";
    }
    if (type == RtcConnectionType.CONNECTION_NONE) {
      return "NONE";
    }
    if (type == RtcConnectionType.CONNECTION_UNKNOWN_CELLULAR) {
      return "UNKNOWN_CELLULAR";
    }
    // VPN is tested last, through a negated comparison. If two constants shared a value, the
    // earlier test would win; for example, CONNECTION_WIFI returns "WIFI" before this point is
    // reached.
    if (type != RtcConnectionType.CONNECTION_VPN) {
      return fallback;
    }
    return "VPN";
  }
}
