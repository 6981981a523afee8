package com.networkbench.agent.impl.metrics;

import com.edog.ELibrary;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.record.SessionRecord;
import com.networkbench.agent.impl.harvest.HarvestAdapter;
import com.networkbench.agent.impl.util.HarvestScheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton, reached through INSTANCE or getInstance; it keeps one SessionRecord per
 * tag.
 */
public class MetricsManager extends HarvestAdapter {

	public static final MetricsManager INSTANCE = new MetricsManager();
	private static final AgentLogger logger = LoggerFactory.getLogger();
	public boolean enabled = true;

	/**
	 * Float.MIN_VALUE is the smallest positive float, not the most negative one, so a max starting
	 * there stays positive until a larger value arrives.
	 */
	private class MetricSummary {

		public long count = 0;
		public float sum = 0;
		public float min = Float.MAX_VALUE;
		public float max = Float.MIN_VALUE;
		public float lastValue = 0;
		public boolean hasData = false;

		static {
			ELibrary.getLibrary().i1("MTkzNA==");
		}


		/**
		 * {"count", "sum", "min", "max", "last"}; min and max only once a value arrived.
		 */
		public JSONObject toJson() throws JSONException {
			JSONObject json = new JSONObject();
			json.put("count", count);
			json.put("sum", sum);
			if (hasData) {
				json.put("min", min);
				json.put("max", max);
			}
			json.put("last", lastValue);
			return json;
		}

	}


	public static MetricsManager getInstance(){
		return INSTANCE;
	}

	/**
	 * Each update locks the record itself, so updates to different tags do not block each other.
	 */
	public void stopMetric(String tag) {
		SessionRecord metric = getOrCreateMetric(tag);
		synchronized (metric) {
			metric.reset();
		}
	}

	public void endMetric(String tag, long bytesReceived) {
		SessionRecord metric = getOrCreateMetric(tag);
		synchronized (metric) {
			metric.setReceivedBytes(bytesReceived);
		}
	}

	public void startMetric(String tag, long count) {
		SessionRecord metric = getOrCreateMetric(tag);
		synchronized (metric) {
			metric.setCount(count);
		}
	}

	/**
	 * Just another name for startMetric; it sets the count, and repeated calls do not add up.
	 */
	public void addMetric(String tag, long count) {
		startMetric(tag, count);
	}

	/**
	 * Only queues the records; they reach the harvest when HarvestScheduler drains its queue.
	 */
	public static void reportMetrics() {
		for (Map.Entry<String, SessionRecord> entry : MetricsManager.INSTANCE.getMetrics().entrySet()) {
			HarvestScheduler.enqueue(entry.getValue());
		}
	}

	@Override
	public void onHarvest(){
		// Report comes before clear so that no record is lost; a metric added between the two
		// steps is dropped without being reported.
		reportMetrics();
		clearMetrics();
	}

	public static void clearMetrics() {
		MetricsManager.INSTANCE.getMetrics().clear();
	}


    /**
     * Only records created from now on are kept out of the map; existing ones stay in it and go on
     * being updated.
     */
    public static synchronized void disable() {
        MetricsManager.INSTANCE.enabled = false;
    }

    public static synchronized void enable() {
        MetricsManager.INSTANCE.enabled = true;
    }

	/**
	 * Returns the metric entity that matches the specified tag, creating a new metric if none can be found.
	 *
	 * @param tag The tag.
	 * @return The matching metric entity.
	 */
	private SessionRecord getOrCreateMetric(String tag) {
		SessionRecord metric =  metrics.get(tag);

		// Two threads can each make a record for the same tag; putIfAbsent keeps the first one
		// stored, and the later thread uses that one instead of its own.
		if (metric == null) {
			metric = new SessionRecord(tag);
			// When disabled, a temporary record is returned so that callers still work, but it is
			// never stored or reported.
			if (enabled) {
				SessionRecord stored = metrics.putIfAbsent(tag, metric);
				if (stored != null) {
					metric = stored;
				}
			}
		}

		return metric;
	}

	/**
	 * Declared below the getOrCreateMetric method but still initialised at construction time,
	 * before INSTANCE is used.
	 */
	private ConcurrentHashMap<String, SessionRecord> metrics = new ConcurrentHashMap<String, SessionRecord>();

	public ConcurrentHashMap<String, SessionRecord> getMetrics() {
		return metrics;
	}
}
