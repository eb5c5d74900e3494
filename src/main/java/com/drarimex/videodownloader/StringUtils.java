/*
 * True only for a non-null string with at least one character.
 */
package com.drarimex.videodownloader;

public class StringUtils {
    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
