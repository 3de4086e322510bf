/*
 * Subclasses TypeCapture so List<String> stays in the generic superclass signature.
 */
package app.remoteconfig

import typeinfo.TypeCapture

class StringListTokenTwo : TypeCapture<List<String>>()
