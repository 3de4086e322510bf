package bytechannel

import io.ktor.utils.io.ByteReadChannel

// Suspending wait on the channel, run before a blocking read of an empty buffer
internal suspend inline fun ByteReadChannel.readSuspending() = this.awaitContent(1)
