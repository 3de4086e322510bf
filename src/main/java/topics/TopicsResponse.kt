package topics

import java.util.Objects

/**
 * Response of a topics call.
 *
 * @property topics           Topics returned by the platform.
 * @property encryptedTopics  Encrypted topics.
 */
class TopicsResponse(val topics: ArrayList<TopicData>, val encryptedTopics: List<EncryptedTopic>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsResponse) return false
        // Size check is a cheap early exit before building sets.
        if (topics.size != other.topics.size || encryptedTopics.size != other.encryptedTopics.size) return false
        // Order is ignored, so topics [a, b] and [b, a] compare equal when the encrypted lists
        // also match as sets.
        return HashSet(topics) == HashSet(other.topics) && HashSet(encryptedTopics) == HashSet(other.encryptedTopics)
    }

    override fun hashCode(): Int = Objects.hash(HashSet(topics), HashSet(encryptedTopics))

    override fun toString(): String = "GetTopicsResponse: Topics=$topics, EncryptedTopics=$encryptedTopics"
}
