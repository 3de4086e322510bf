/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.landetor.animatedcallscreen.utils;

public final class CallScreenUtils {
}
