package com.belritra.datacapture.frameworks.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

import unnamed.ji;
import unnamed.k60;
import unnamed.zk;

/**
 * A module is created with an Android Context, later destroyed, and supplies its defaults as a map
 * keyed by string.
 */
public interface FrameworkModule {
  void onCreate(@NonNull Context context);

  void onDestroy();

  @NonNull
  Map<String, Object> getDefaults() throws IOException, JSONException, zk;
  
  /**
   * May return null, so callers must check the result before using it.
   */
  @Nullable
  ji createCommand(@NonNull k60 command);
}
