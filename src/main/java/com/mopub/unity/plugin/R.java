package com.mopub.unity.plugin;

public final class R {
  private R() {
    // empty
  }

  public static final class color {
    private color() {
      // empty
    }

    public static final int ic_launcher_background = 0x7f050072;
  }

  public static final class drawable {
    private drawable() {
      // empty
    }

    public static final int app_icon = 0x7f070063;
    public static final int ic_launcher_foreground = 0x7f0700da;
  }
}
