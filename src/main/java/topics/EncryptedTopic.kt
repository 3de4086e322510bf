package topics

import java.util.Objects

/**
 * Encrypted topic.
 *
 * @property keyIdentifier    Identifies the key used to encrypt a topic.
 * @property encryptedTopic   An encrypted topic.
 * @property encapsulatedKey  Encapsulated key of the topic.
 */
class EncryptedTopic(val keyIdentifier: String, val encryptedTopic: ByteArray, val encapsulatedKey: ByteArray) {

    /**
     * Equality compares the byte arrays by content, so two topics built from separate but
     * identical arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncryptedTopic) return false
        return encryptedTopic.contentEquals(other.encryptedTopic) &&
               keyIdentifier.contentEquals(other.keyIdentifier) &&
               encapsulatedKey.contentEquals(other.encapsulatedKey)
    }

    /**
     * Content hashes keep this consistent with equals; hashing the arrays themselves would give
     * identity-based values.
     */
    override fun hashCode(): Int = Objects.hash(encryptedTopic.contentHashCode(), keyIdentifier, encapsulatedKey.contentHashCode())

    /**
     * Bytes are decoded as UTF-8, and malformed sequences show as replacement characters.
     */
    override fun toString(): String = "EncryptedTopic { " +
                                      "EncryptedTopic=${encryptedTopic.decodeToString()}, " +
                                      "KeyIdentifier=$keyIdentifier, " +
                                      "EncapsulatedKey=${encapsulatedKey.decodeToString()} }"
}
