/*
 * Records List<String> as the type argument in this class's generic superclass.
 */
package app.remoteconfig

import typeinfo.TypeCapture

class StringListTokenThree : TypeCapture<List<String>>()
