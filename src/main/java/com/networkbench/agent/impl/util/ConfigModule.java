package com.networkbench.agent.impl.util;

import android.content.SharedPreferences;

import com.edog.ELibrary;
import com.networkbench.agent.impl.config.AgentConfig;
import com.networkbench.agent.impl.config.HarvestConfigData;

/**
 * Every method here is static, and the class is final, so it is only used through the class name.
 */
public final class ConfigModule {
   static {
      // Runs once, when the class is first initialized, before any of its static methods can run.
      ELibrary.getLibrary().i1("MTk1NQ==");
   }

   public static HarvestConfigData loadConfig(SharedPreferences preferences) {
      return null;
   }

   public static void saveConfig(SharedPreferences preferences, HarvestConfigData config,
         AgentConfig agentConfig, String key) {}

   public static void clearConfig(SharedPreferences preferences) {}

   public static boolean isConfigValid(HarvestConfigData config) {
      return false;
   }

   private static boolean isKeyValid(String key) {
      return false;
   }
}
