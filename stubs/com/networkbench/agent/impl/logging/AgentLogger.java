package com.networkbench.agent.impl.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the performance agent's logger: it writes through java.util.logging under the name
 * "NBSAgent", so it runs on a device, under Robolectric and on a plain JVM alike. Only warnings
 * and errors are written unless the system property "nbs.logLevel" names a lower level (INFO,
 * FINE, ...).
 */
public class AgentLogger {
    private final Logger logger = Logger.getLogger("NBSAgent");

    public AgentLogger() {
        logger.setLevel(Level.parse(System.getProperty("nbs.logLevel", "WARNING")));
    }

    public void debug(String message) {
        logger.log(Level.FINE, message);
    }

    public void info(String message) {
        logger.log(Level.INFO, message);
    }

    public void warn(String message) {
        logger.log(Level.WARNING, message);
    }

    public void error(String message) {
        logger.log(Level.SEVERE, message);
    }

    public void error(String message, Throwable cause) {
        logger.log(Level.SEVERE, message, cause);
    }
}
