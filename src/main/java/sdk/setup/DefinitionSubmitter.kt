/*
 * Looks up each AdRequestHelper in an AtomicStateMap and passes the resulting value to
 * StringFormat.process.
 */
package sdk.setup

import ad.parser.AdRequestHelper
import belnofen.internal.StringFormat
import state2.AtomicStateMap

class DefinitionSubmitter {

    private val converter = AtomicStateMap()


    fun submitDefinition(definition: AdRequestHelper) {
        val definitionString = converter[definition]
         StringFormat.process(definitionString)
    }
}
