package com.almemex.ds2.adapter;

/**
 * Type of GuideActivity's unused "todo" field; no caller reads or calls anything on it. The
 * performance agent's config helper (com.networkbench.agent.impl.util.ConfigModule) is final and
 * static-only, so it cannot stand in here.
 */
public class ConfigModule {
}
