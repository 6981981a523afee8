package com.networkbench.agent.impl.stream;

import com.edog.ELibrary;

import org.apache.http.util.CharArrayBuffer;

/**
 * Stage that reads lines straight from the input buffer.
 */
public class LineStream extends AbstractStream {
	/**
	 * Maximum length of a header line.
	 */
	public static final int MAX_HEADER_LENGTH = 64;
	/**
	 * -1 marks that no line has been counted yet.
	 */
	private int lineCount = -1;

	static {
		ELibrary.getLibrary().i1("MTk4NA==");
	}
	
	public LineStream(InputBuffer inputBuffer){
        super(inputBuffer);
    }

    @Override
    public AbstractStream getUpstream() {
        return null;
    }

    @Override
    public AbstractStream getDownstream() {
        return null;
    }
	
	@Override
	public boolean readLine(CharArrayBuffer lineBuffer){
        return false;
    }

    @Override
    protected int getAvailableBytes() {
        return 0;
    }

    @Override
    protected int getRemainingBytes() {
        return 0;
    }
}
