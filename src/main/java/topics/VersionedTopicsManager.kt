/*
 * Uses the sdkVersion fixed at construction to choose how the inherited suspending getTopics
 * builds its platform request and converts the reply. Both overrides switch on that one value, so
 * an instance uses the same request and response shape for every call.
 */
package topics

import ads.topics.AdsRequestHelper
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import mapping.toResponseModel

/**
 * [TopicsClient] which builds Topics requests and responses according to the given SDK version.
 */
class VersionedTopicsManager(manager: TopicsManager, val sdkVersion: Int) : TopicsClient(manager) {

    /**
     * Versions 0, 1, 2 and 4 also pass the record-observation flag.
     */
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // Version 3 and any unlisted value, negative ones included, reach the else branch, which
        // builds the request without calling setShouldRecordObservation.
        return when (sdkVersion) {
            0 -> AdsRequestHelper.withAdsSdkName(AdsRequestHelper.newTopicsRequestBuilder())
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build()

            1 -> AdsRequestHelper.withAdsSdkName(AdsRequestHelper.newTopicsRequestBuilder())
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build()

            2 -> AdsRequestHelper.withAdsSdkName(AdsRequestHelper.newTopicsRequestBuilder())
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build()

            4 -> AdsRequestHelper.withAdsSdkName(AdsRequestHelper.newTopicsRequestBuilder())
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build()

            else -> super.buildRequest(request)
        }
    }

    /**
     * Versions 0 and 2 use their own response conversion.
     */
    override fun toTopicsResponse(response: GetTopicsResponse): TopicsResponse {
        return when (sdkVersion) {
            // Versions 0 and 2 take their result from the toResponseModel extension; every other
            // version gets the base conversion, whose encrypted-topics list is always empty.
            0 -> response.toResponseModel()
            2 -> response.toResponseModel()
            else -> super.toTopicsResponse(response)
        }
    }
}
