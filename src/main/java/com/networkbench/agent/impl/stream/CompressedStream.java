package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

/**
 * Filter stage for a compressed body.
 */
public class CompressedStream extends FilterStream {
	static {
		ELibrary.getLibrary().i1("MTk4MQ==");
	}

	public CompressedStream(AbstractStream upstream) {
        super(upstream);
    }

    @Override
    protected AbstractStream getInnerStream() {
        return null;
    }
}
