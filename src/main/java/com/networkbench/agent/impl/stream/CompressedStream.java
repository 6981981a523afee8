package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

/**
 * Filter stage for a compressed body: the headers of a response that may carry one (isCompressed
 * tells); its body is framed by chunks or Content-Length, else it runs until the connection
 * closes.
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
        return bodyStage(UNKNOWN_LENGTH);
    }

}
