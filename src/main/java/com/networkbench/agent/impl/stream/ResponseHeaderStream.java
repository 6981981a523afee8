package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

/**
 * Header stage of a response, whose body may be compressed (isCompressed tells); its body is
 * framed by chunks or Content-Length, else it runs until the connection closes.
 */
public class ResponseHeaderStream extends HeaderStream {
	static {
		ELibrary.getLibrary().i1("MTk4MQ==");
	}

	public ResponseHeaderStream(AbstractStream upstream) {
        super(upstream);
    }

    @Override
    protected AbstractStream getInnerStream() {
        // No fallback length: without chunks or Content-Length, the body runs until the connection
        // closes.
        return bodyStage(UNKNOWN_LENGTH);
    }

}
