/*
 * Builds one of several ads service objects when invoked, chosen by the kind fixed at
 * construction: 0 gives a MeasurementApi, 1 and 2 give a VersionedTopicsManager with 0 or 1 as its
 * second argument, and any other kind builds a BundleProcessorProvider object from the argument.
 */
package ads.topics

import ads.pangle.BundleProcessorProvider
import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Bundle
import topics.VersionedTopicsManager

class ManagerFactory(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> MeasurementApi(MeasurementManager.get(context))
            1 -> VersionedTopicsManager(TopicsManager.get(context), 0)
            2 -> VersionedTopicsManager(TopicsManager.get(context), 1)
            else -> {
                // Only this branch reads arg, and the cast throws unless arg is a non-null Bundle.
                val bundle = arg as Bundle
                val navController = BundleProcessorProvider.create(context)
                navController.B(bundle)
                navController
            }
        }
    }
}
