/*
 * Contract for a framework module: onCreate receives a non-null Android Context, onDestroy takes
 * no arguments, getDefaults returns a non-null map or throws, and createCommand may return null
 * for a request.
 */
package com.belritra.datacapture.frameworks.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

import unnamed.CommandRequest;
import unnamed.DefaultsException;
import unnamed.ModuleCommand;

public interface FrameworkModule {
  void onCreate(@NonNull Context context);

  void onDestroy();

  @NonNull
  Map<String, Object> getDefaults() throws IOException, JSONException, DefaultsException;
  
  @Nullable
  ModuleCommand createCommand(@NonNull CommandRequest command);
}
