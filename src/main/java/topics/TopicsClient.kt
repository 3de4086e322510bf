package topics

import ads.topics.AdsRequestHelper
import ads.topics.DispatchingExecutor
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import callback.ContinuationCallback
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wrapper around [TopicsManager] that exposes a suspending topics call.
 */
abstract class TopicsClient(val mTopicsManager: TopicsManager) {

    /** Converts the platform topics into a [TopicsResponse]. */
    open fun toTopicsResponse(response: GetTopicsResponse): TopicsResponse {
        // Copies taxonomy version, model version and topic id for each platform topic, keeping
        // platform order.
        val topics = ArrayList<TopicData>()
        for (topic in response.topics) {
            topics.add(TopicData(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }

        // Returning an empty list of EncryptedTopic.
        val encryptedTopics = emptyList<EncryptedTopic>()

        return TopicsResponse(topics, encryptedTopics)
    }

    /**
     * Builds a [GetTopicsRequest] from the [TopicsRequest].
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // Only the SDK name is set here, so the caller's record-observation flag is ignored unless
        // a subclass overrides this.
        return AdsRequestHelper.withAdsSdkName(AdsRequestHelper.newTopicsRequestBuilder())
            .build()
    }

    /**
     * Makes a topics API call to [TopicsManager].
     *
     * <p>This suspends until the response is returned.
     *
     * @param request The request
     */
    open suspend fun getTopics(request: TopicsRequest): TopicsResponse {
        val platformRequest: GetTopicsRequest = buildRequest(request)
        // Suspends until the callback resumes this continuation. No cancellation handler is
        // registered, so cancelling the coroutine does not stop the platform call.
        val response: GetTopicsResponse = suspendCancellableCoroutine { continuation ->
            mTopicsManager.getTopics(platformRequest, DispatchingExecutor(0), ContinuationCallback(continuation))
        }
        // Conversion goes through the overridable hook so subclasses can change the mapping.
        return toTopicsResponse(response)
    }
}
