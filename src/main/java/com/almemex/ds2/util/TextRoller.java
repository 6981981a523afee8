package com.almemex.ds2.util;

/**
 * Held by the boot advert and voice exchange screens; it has no members yet.
 */
public class TextRoller {

}
