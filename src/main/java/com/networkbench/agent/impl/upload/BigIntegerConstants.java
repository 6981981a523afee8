/*
 * Static accessors for fixed BigInteger values: the signed 64-bit bounds, zero and one.
 */
package com.networkbench.agent.impl.upload;

import com.edog.ELibrary;

import java.math.BigInteger;

public class BigIntegerConstants {
	static {
		ELibrary.getLibrary().i1("MTk3Mw==");
	}

	/**
	 * The bounds of a signed 64-bit value.
	 */
	public static BigInteger getMinValue(){
		return BigInteger.valueOf(Long.MIN_VALUE);
	}

    /**
     * Long.MAX_VALUE as a BigInteger; any larger value does not fit in a long.
     */
    public static BigInteger getMaxValue(){
        return BigInteger.valueOf(Long.MAX_VALUE);
    }

    public static BigInteger getZeroValue(){
        return BigInteger.ZERO;
    }

    public static BigInteger getOneValue(){
        return BigInteger.ONE;
    }

}
