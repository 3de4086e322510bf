/*
 * Subclasses FileProvider without adding members, so all its behaviour comes from the AndroidX
 * base class.
 */
package com.landetor.classes.utils;

import androidx.core.content.FileProvider;

public class MainAppFileProvider extends FileProvider {
}
