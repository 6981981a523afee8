/*
 * Named integer constants grouped in three ranges, 1–2, 99–104 and 200–213; nothing here maps them
 * to meanings.
 */
package com.drareza.vakten.lib;

/**
 * Each name only restates its value, so a caller comparing codes must know their meaning from
 * elsewhere, and adding a code means adding a new constant here.
 */
public class ResultCodes {
    // 1
    public static final int CODE_1 = 1;
    // 2
    public static final int CODE_2 = 2;
    // 99
    public static final int CODE_99 = 99;
    // 100
    public static final int CODE_100 = 100;
    // 101
    public static final int CODE_101 = 101;
    // 102
    public static final int CODE_102 = 102;
    // 103
    public static final int CODE_103 = 103;
    // 104
    public static final int CODE_104 = 104;
    // 200
    public static final int CODE_200 = 200;
    // 201
    public static final int CODE_201 = 201;
    // 202
    public static final int CODE_202 = 202;
    // 203
    public static final int CODE_203 = 203;
    // 204
    public static final int CODE_204 = 204;
    // 205
    public static final int CODE_205 = 205;
    // 206
    public static final int CODE_206 = 206;
    // 207
    public static final int CODE_207 = 207;
    // 208
    public static final int CODE_208 = 208;
    // 209
    public static final int CODE_209 = 209;
    // 210
    public static final int CODE_210 = 210;
    // 211
    public static final int CODE_211 = 211;
    // 212
    public static final int CODE_212 = 212;
    // 213
    public static final int CODE_213 = 213;
}
