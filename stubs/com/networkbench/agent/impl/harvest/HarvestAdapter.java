package com.networkbench.agent.impl.harvest;

/**
 * Stand-in for the performance agent's harvest listener: a subclass overrides the step it cares
 * about. Harvest.harvestNow() calls onHarvest() on every registered adapter.
 */
public class HarvestAdapter {
    public void onHarvestStart() {
    }

    public void onHarvest() {
    }

    public void onHarvestComplete() {
    }
}
