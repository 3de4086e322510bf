/*
 * Fixes List<String> as TypeCapture's type argument in this subclass's superclass signature.
 */
package app.remoteconfig

import typeinfo.TypeCapture

class StringListTokenOne : TypeCapture<List<String>>()
