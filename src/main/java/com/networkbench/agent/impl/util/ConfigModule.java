package com.networkbench.agent.impl.util;

import android.content.SharedPreferences;

import com.edog.ELibrary;
import com.google.gson.Gson;
import com.networkbench.agent.impl.config.AgentConfig;
import com.networkbench.agent.impl.config.HarvestConfigData;

/**
 * Every method here is static, and the class is final, so it is only used through the class name.
 */
public final class ConfigModule {
   private static final String CONFIG = "nbs_harvest_config";
   private static final String KEY = "nbs_config_key";
   private static final String TOKEN = "nbs_token";

   static {
      // Runs once, when the class is first initialized, before any of its static methods can run.
      ELibrary.getLibrary().i1("MTk1NQ==");
   }

   /**
    * The stored configuration, or null when none is stored or the stored one is unreadable or
    * not valid.
    */
   public static HarvestConfigData loadConfig(SharedPreferences preferences) {
      String json = preferences.getString(CONFIG, null);
      if (json == null) {
         return null;
      }
      try {
         HarvestConfigData config = new Gson().fromJson(json, HarvestConfigData.class);
         return isConfigValid(config) ? config : null;
      } catch (RuntimeException e) {
         return null;
      }
   }

   /**
    * Stores the configuration as JSON with the key it was fetched for and the agent's token; an
    * invalid configuration or key stores nothing.
    */
   public static void saveConfig(SharedPreferences preferences, HarvestConfigData config,
         AgentConfig agentConfig, String key) {
      if (!isConfigValid(config) || !isKeyValid(key)) {
         return;
      }
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString(CONFIG, new Gson().toJson(config));
      editor.putString(KEY, key);
      if (agentConfig != null && agentConfig.token != null) {
         editor.putString(TOKEN, agentConfig.token);
      }
      editor.commit();
   }

   public static void clearConfig(SharedPreferences preferences) {
      preferences.edit().remove(CONFIG).remove(KEY).remove(TOKEN).commit();
   }

   public static boolean isConfigValid(HarvestConfigData config) {
      return config != null && config.interval > 0;
   }

   private static boolean isKeyValid(String key) {
      return key != null && key.matches("[A-Za-z0-9_-]+");
   }

}
