package com.networkbench.agent.impl.upload;

import com.edog.ELibrary;

import java.math.BigInteger;

/**
 * Static accessors for common BigInteger values.
 */
public class BigIntegerConstants {
	static {
		ELibrary.getLibrary().i1("MTk3Mw==");
	}

	public static BigInteger getMinValue(){
		return null;
	}

    public static BigInteger getMaxValue(){
        return null;
    }

    public static BigInteger getZeroValue(){
        return null;
    }

    public static BigInteger getOneValue(){
        return null;
    }
}
