/*
 * Verifies APK Signature Scheme v2 signatures, and also provides JSON, number and URL helpers.
 * readApkSignerCertificates opens the file and hands it to parseApkSignatureV2. That function
 * locates the ZIP End of Central Directory and the APK Signing Block, walks the block's entries to
 * the v2 block, and passes each signer to verifySignerBlock. Each signer call checks its signature
 * and records its claimed content digest in a map shared by all signers; computeContentDigests
 * then rehashes three file sections in 1 MiB chunks, and every claimed digest must match. The
 * length-prefixed readers and sliceBuffer advance the buffer they read, so parsing must follow the
 * stored field order.
 */
package belnofen.internal

import ads_mobile_sdk.ByteBufferDataSource
import ads_mobile_sdk.ChannelDataSource
import ads_mobile_sdk.ClickConfig
import ads_mobile_sdk.FirebaseAnalyticsIds
import ads_mobile_sdk.FirebaseAnalyticsSettings
import ads_mobile_sdk.FormatOptions
import ads_mobile_sdk.JsonUtils
import ads_mobile_sdk.NamedInfo
import ads_mobile_sdk.SignerCertificate
import ads_mobile_sdk.ValidationRule
import ads_mobile_sdk.VersionProto
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import numbers.NumberUtils
import android.graphics.Color
import android.net.Uri
import android.util.Pair
import java.io.IOException
import java.io.RandomAccessFile
import java.net.MalformedURLException
import java.net.URL
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.security.DigestException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Locale
import kotlin.math.floor
import kotlin.math.pow

/**
 * Computes, for each of the content digest [algorithms], the digest over the 1 MiB chunk digests
 * of all [sources].
 */
@Throws(DigestException::class)
fun computeContentDigests(algorithms: IntArray, sources: Array<DigestSource>): Array<ByteArray?> {
    // Each source contributes ceil(size / 1 MiB) chunks; e.g. a 2.5 MiB source gives 3 and an
    // empty source gives 0, so empty sources add nothing to the output.
    var chunkCountLong = 0L
    for (source in sources) {
        chunkCountLong += (source.size() + 1048576L - 1) / 1048576L
    }
    // The limit keeps 5 + chunkCount * 64 within Int range: 2097150 chunks of 64-byte digests need
    // 134217605 bytes.
    if (chunkCountLong >= 2097151L) {
        throw DigestException("Too many chunks: $chunkCountLong")
    }
    val chunkCount = chunkCountLong.toInt()

    // digestNames holds numeric ids (1 = SHA-256, 2 = SHA-512), not names.
    val digestNames = algorithms

    val digestOutputs = arrayOfNulls<ByteArray>(digestNames.size)
    for (i in digestNames.indices) {
        val digestLen = when (digestNames[i]) {
            1 -> 32
            2 -> 64
            else -> throw IllegalArgumentException("Unknown content digest algorthm: ${digestNames[i]}")
        }
        // Each output is 0x5a, the little-endian chunk count in bytes 1 to 4, then one digest slot
        // per chunk; e.g. 3 chunks of SHA-256 need 5 + 3 * 32 = 101 bytes.
        val output = ByteArray(5 + chunkCount * digestLen)
        output[0] = 0x5a
        writeLittleEndianInt(output, chunkCount)
        digestOutputs[i] = output
    }

    // Per-chunk prefix: 0xa5, then the chunk size written little-endian into bytes 1 to 4 before
    // each chunk is hashed.
    val chunkHeader = ByteArray(5)
    chunkHeader[0] = 0xa5.toByte()

    val digestCount = digestNames.size
    // One MessageDigest per algorithm, in the same order as algorithms, so index j matches
    // digestOutputs[j] throughout.
    val digests = ArrayList<MessageDigest>(digestCount)
    for (i in digestNames.indices) {
        val name = getContentDigestAlgorithm(digestNames[i])
        try {
            digests.add(MessageDigest.getInstance(name))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("$name digest not supported", e)
        }
    }

    var chunkIndex = 0
    var outputOffset = 0
    // Chunk numbering runs across all sources, so slots fill in source order; outputOffset counts
    // sources only for the error message.
    for (source in sources) {
        var remaining = source.size()
        var offset = 0L
        while (remaining > 0) {
            // Only the last chunk of a source may be shorter than 1 MiB; e.g. 2.5 MiB gives
            // 1048576, 1048576, then 524288.
            val chunkSize = minOf(remaining, 1048576L).toInt()
            writeLittleEndianInt(chunkHeader, chunkSize)

            for (j in 0 until digestCount) {
                digests[j].update(chunkHeader)
            }

            try {
                // The chunk's bytes from offset are fed to every digest after the header that was
                // just added.
                source.updateDigests(digests.toTypedArray(), offset, chunkSize)
            } catch (e: IOException) {
                throw DigestException("Failed to digest chunk #$chunkIndex of section #$outputOffset", e)
            }

            for (j in 0 until digestCount) {
                val digestAlg = algorithms[j]
                val digestOutput = digestOutputs[j]
                val outputSize = when (digestAlg) {
                    1 -> 32
                    2 -> 64
                    else -> throw IllegalArgumentException("Unknown content digest algorthm: $digestAlg")
                }

                val md = digests[j]
                // digest(buf, offset, len) writes the chunk digest into its slot and resets the
                // MessageDigest, so the next chunk starts fresh; slot k starts at 5 + k *
                // outputSize.
                val digestSize = md.digest(digestOutput!!, 5 + chunkIndex * outputSize, outputSize)
                if (digestSize != outputSize) {
                    throw RuntimeException("Unexpected output size of ${md.algorithm} digest: $digestSize")
                }
            }

            chunkIndex++
            offset += chunkSize.toLong()
            remaining -= chunkSize.toLong()
        }
        outputOffset++
    }

    // The final result per algorithm is one more digest over the whole prefixed list of chunk
    // digests.
    val results = arrayOfNulls<ByteArray>(algorithms.size)
    for (i in algorithms.indices) {
        val alg = algorithms[i]
        val output = digestOutputs[i]
        val name = getContentDigestAlgorithm(alg)
        val res = try {
            MessageDigest.getInstance(name)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("$name digest not supported", e)
        }
        results[i] = res.digest(output)
    }

    return results
}

/**
 * Verifies one signer block, records its content digest in [map] and returns its certificates.
 */
@Throws(IOException::class)
fun verifySignerBlock(
    buffer: ByteBuffer,
    map: HashMap<Int, ByteArray?>,
    factory: CertificateFactory
): Array<X509Certificate> {
    // The signer block holds, in this order, the signed data, the signatures sequence and the
    // public key, each length-prefixed; each read advances buffer, so the order must stay.
    val signed = readLengthPrefixedBuffer(buffer)
    val signatures = readLengthPrefixedBuffer(buffer)
    val publicKeyBytes = readLengthPrefixedBytes(buffer)
    val possibleAlgorithms = ArrayList<Int>()

    // -1 means no supported signature seen yet; supportedCount counts every record read, supported
    // or not.
    var strongestAlgorithm = -1
    var supportedCount = 0
    var signature: ByteArray? = null

    while (signatures.hasRemaining()) {
        supportedCount++
        try {
            // Each record holds a 4-byte algorithm id followed by a length-prefixed signature,
            // hence the 8-byte minimum.
            val record = readLengthPrefixedBuffer(signatures)
            if (record.remaining() < 8) {
                throw SecurityException("Signature record too short")
            }
            val alg = record.getInt()
            // Every id, unsupported ones included, is kept so the list can be compared with the
            // digest records later.
            possibleAlgorithms.add(alg)

            // EC and DSA ids. A record replaces the current choice only if its digest ranks
            // strictly higher, so on a tie the earlier record wins; e.g. 0x201 then 0x202 ends
            // with 0x202, since SHA-512 outranks SHA-256.
            if (alg == 0x201 || alg == 0x202 || alg == 0x301) {
                if (strongestAlgorithm != -1 && compareSignatureAlgorithmPriority(alg, strongestAlgorithm) <= 0) {
                    continue
                }
                strongestAlgorithm = alg
                signature = readLengthPrefixedBytes(record)
                continue
            }

            // RSA ids follow the same rule; any other id is skipped and the loop moves on.
            if (alg == 0x101 || alg == 0x102 || alg == 0x103 || alg == 0x104) {
                if (strongestAlgorithm != -1 && compareSignatureAlgorithmPriority(alg, strongestAlgorithm) <= 0) {
                    continue
                }
                strongestAlgorithm = alg
                signature = readLengthPrefixedBytes(record)
            }
        } catch (e: IOException) {
            throw SecurityException("Failed to parse signature record #$supportedCount", e)
        } catch (e: BufferUnderflowException) {
            throw SecurityException("Failed to parse signature record #$supportedCount", e)
        }
    }

    // Separates an empty sequence from one holding only unknown ids.
    if (strongestAlgorithm == -1) {
        if (supportedCount == 0) {
            throw SecurityException("No signatures found")
        }
        throw SecurityException("No supported signatures found")
    }

    val keyAlgorithm: String = when {
        strongestAlgorithm == 0x201 || strongestAlgorithm == 0x202 -> "EC"
        strongestAlgorithm == 0x301 -> "DSA"
        strongestAlgorithm in 0x101..0x104 -> "RSA"
        else -> throw IllegalArgumentException("Unknown signature algorithm: 0x${java.lang.Long.toHexString(strongestAlgorithm.toLong())}")
    }

    // PSS ids need parameters: SHA-256 with a 32-byte salt or SHA-512 with a 64-byte salt, both
    // with MGF1 and trailer field 1.
    val signatureInfo: Pair<String, AlgorithmParameterSpec?> = when (strongestAlgorithm) {
        257 -> Pair.create("SHA256withRSA/PSS", PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1))
        258 -> Pair.create("SHA512withRSA/PSS", PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1))
        259 -> Pair.create("SHA256withRSA", null)
        260 -> Pair.create("SHA512withRSA", null)
        513 -> Pair.create("SHA256withECDSA", null)
        514 -> Pair.create("SHA512withECDSA", null)
        769 -> Pair.create("SHA256withDSA", null)
        else -> throw IllegalArgumentException("Unknown signature algorithm: 0x${java.lang.Long.toHexString(strongestAlgorithm.toLong())}")
    }

    val signatureAlgorithm = signatureInfo.first
    val params = signatureInfo.second

    val verified: Boolean
    try {
        // The key bytes are decoded as an X.509-encoded public key of the type chosen above; every
        // JCA failure below becomes a SecurityException.
        val keyFactory = KeyFactory.getInstance(keyAlgorithm)
        val pubKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyBytes))
        val sig = Signature.getInstance(signatureAlgorithm)
        sig.initVerify(pubKey)
        if (params != null) {
            sig.setParameter(params)
        }
        // The signature covers the whole signed-data slice; update consumes it, which is why it is
        // rewound below.
        sig.update(signed)
        verified = sig.verify(signature)
    } catch (e: NoSuchAlgorithmException) {
        throw SecurityException("Failed to verify $signatureAlgorithm signature", e)
    } catch (e: InvalidKeySpecException) {
        throw SecurityException("Failed to verify $signatureAlgorithm signature", e)
    } catch (e: InvalidKeyException) {
        throw SecurityException("Failed to verify $signatureAlgorithm signature", e)
    } catch (e: InvalidAlgorithmParameterException) {
        throw SecurityException("Failed to verify $signatureAlgorithm signature", e)
    } catch (e: SignatureException) {
        throw SecurityException("Failed to verify $signatureAlgorithm signature", e)
    }

    if (!verified) {
        throw SecurityException("$signatureAlgorithm signature did not verify")
    }

    // clear sets position back to 0 and limit to the slice's capacity, so the signed data is
    // parsed from its start: first the digests sequence, then the certificates.
    signed.clear()
    val digests = readLengthPrefixedBuffer(signed)
    val digestAlgorithms = ArrayList<Int>()

    var digestCount = 0
    var expectedDigest: ByteArray? = null
    while (digests.hasRemaining()) {
        digestCount++
        try {
            // Digest records mirror signature records: a 4-byte algorithm id then a
            // length-prefixed digest.
            val record = readLengthPrefixedBuffer(digests)
            if (record.remaining() < 8) {
                throw IOException("Record too short")
            }
            val digestAlg = record.getInt()
            digestAlgorithms.add(digestAlg)
            // Only the digest for the chosen signature algorithm is kept; the other records are
            // checked only for their ids.
            if (digestAlg == strongestAlgorithm) {
                expectedDigest = readLengthPrefixedBytes(record)
            }
        } catch (e: IOException) {
            throw IOException("Failed to parse digest record #$digestCount", e)
        } catch (e: BufferUnderflowException) {
            throw IOException("Failed to parse digest record #$digestCount", e)
        }
    }

    // Both lists must hold the same ids in the same order; e.g. signatures [0x103, 0x104] against
    // digests [0x104, 0x103] fails.
    if (possibleAlgorithms != digestAlgorithms) {
        throw SecurityException("Signature algorithms don't match between digests and signatures records")
    }

    // The map is keyed by content digest id (1 or 2), so signers with different signature
    // algorithms but the same digest share an entry.
    val digestNames = getSignatureDigestAlgorithm(strongestAlgorithm)
    val previousDigest = map.put(digestNames, expectedDigest)
    // Every signer must claim the same contents digest per digest algorithm as any signer recorded
    // before it.
    if (previousDigest != null && !MessageDigest.isEqual(previousDigest, expectedDigest)) {
        throw SecurityException(getContentDigestAlgorithm(digestNames) + " contents digest does not match the digest specified by a preceding signer")
    }

    val certificatesBuffer = readLengthPrefixedBuffer(signed)
    val certificates = ArrayList<X509Certificate>()
    var certificateCount = 0
    while (certificatesBuffer.hasRemaining()) {
        certificateCount++
        val certBytes = readLengthPrefixedBytes(certificatesBuffer)
        val certificate = try {
            // Certificates are decoded in order; a decode failure reports its 1-based position.
            factory.generateCertificate(java.io.ByteArrayInputStream(certBytes)) as X509Certificate
        } catch (e: CertificateException) {
            throw SecurityException("Failed to decode certificate #$certificateCount", e)
        }
        certificates.add(SignerCertificate(certificate, certBytes))
    }

    if (certificates.isEmpty()) {
        throw SecurityException("No certificates listed")
    }

    // The first certificate is taken as the signer's own, and its key must be byte-equal to the
    // key the signature was checked with.
    val certPublicKeyBytes = certificates[0].publicKey.encoded
    if (!Arrays.equals(publicKeyBytes, certPublicKeyBytes)) {
        throw SecurityException("Public key mismatch between certificate and signature record")
    }

    return certificates.toTypedArray()
}

/**
 * Locates the APK Signature Scheme v2 block of [file], verifies all signers and the contents
 * digests, and returns the certificates of each signer.
 */
@Throws(ValidationException::class, IOException::class)
fun parseApkSignatureV2(file: RandomAccessFile): Array<Array<X509Certificate>> {
    var eocd: Pair<ByteBuffer, Long>? = null
    // 22 bytes is the size of a ZIP End of Central Directory record without a comment, so shorter
    // files cannot hold one.
    if (file.length() >= 22L) {
        // A second search with 65535 as the argument is made only when the first returns null.
        eocd = ZipUtils.findZipEndOfCentralDirectoryRecord(file, 0)
        if (eocd == null) {
            eocd = ZipUtils.findZipEndOfCentralDirectoryRecord(file, 65535)
        }
    }

    if (eocd == null) {
        throw ValidationException("Not an APK file: ZIP End of Central Directory record not found in file with ${file.length()} bytes")
    }

    val eocdBuffer = eocd.first
    val eocdOffset = eocd.second

    // A ZIP64 locator would sit in the 20 bytes right before the EOCD; RandomAccessFile.readInt
    // reads big-endian, matching the constant as written.
    val locatorOffset = eocdOffset - 20L
    if (locatorOffset >= 0L) {
        file.seek(locatorOffset)
        if (file.readInt() == 0x504b0607) {
            throw ValidationException("ZIP64 APK not supported")
        }
    }

    if (eocdBuffer.order() != java.nio.ByteOrder.LITTLE_ENDIAN) {
        throw IllegalArgumentException("ByteBuffer byte order must be little endian")
    }
    // The central directory offset is at EOCD+16 and its size at EOCD+12, both read as unsigned
    // 32-bit values through the mask.
    val cdStartOffset = eocdBuffer.getInt(eocdBuffer.position() + 16).toLong() and 0xffffffffL
    if (cdStartOffset >= eocdOffset) {
        throw ValidationException("ZIP Central Directory offset out of range: $cdStartOffset. ZIP End of Central Directory offset: $eocdOffset")
    }
    if (eocdBuffer.order() != java.nio.ByteOrder.LITTLE_ENDIAN) {
        throw IllegalArgumentException("ByteBuffer byte order must be little endian")
    }
    val cdSize = eocdBuffer.getInt(eocdBuffer.position() + 12).toLong() and 0xffffffffL
    // The central directory must end exactly where the EOCD starts; e.g. offset 1000 plus size 200
    // requires the EOCD at 1200.
    val expectedEocdOffset = cdStartOffset + cdSize
    if (expectedEocdOffset != eocdOffset) {
        throw ValidationException("ZIP Central Directory is not immediately followed by End of Central Directory")
    }

    // At least 32 bytes must precede the central directory for the signing block's size fields and
    // magic.
    if (cdStartOffset < 32L) {
        throw ValidationException("APK too small for APK Signing Block. ZIP Central Directory offset: $cdStartOffset")
    }

    // The 24 bytes before the central directory are the block size (8 bytes) followed by 16 magic
    // bytes checked at offsets 8 and 16.
    val footer = ByteBuffer.allocate(24)
    footer.order(java.nio.ByteOrder.LITTLE_ENDIAN)
    file.seek(cdStartOffset - footer.capacity())
    file.readFully(footer.array(), footer.arrayOffset(), footer.capacity())
    if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
        throw ValidationException("No APK Signing Block before ZIP Central Directory")
    }

    val blockSize = footer.getLong(0)
    // The upper bound keeps 8 + blockSize within Int: 8 + 2147483639 = 2147483647.
    if (blockSize < footer.capacity() || blockSize > 2147483639L) {
        throw ValidationException("APK Signing Block size out of range: $blockSize")
    }

    // The stored size excludes the leading 8-byte size field, so the whole block spans 8 +
    // blockSize bytes ending at the central directory.
    val totalSize = (8L + blockSize).toInt()
    val beforeSigningBlockSize = cdStartOffset - totalSize
    if (beforeSigningBlockSize < 0L) {
        throw ValidationException("APK Signing Block offset out of range: $beforeSigningBlockSize")
    }

    val block = ByteBuffer.allocate(totalSize)
    block.order(java.nio.ByteOrder.LITTLE_ENDIAN)
    file.seek(beforeSigningBlockSize)
    file.readFully(block.array(), block.arrayOffset(), block.capacity())
    // The block starts and ends with the same size value; a mismatch means the footer did not
    // describe this block.
    val blockSizeCopy = block.getLong(0)
    if (blockSizeCopy != blockSize) {
        throw ValidationException("APK Signing Block sizes in header and footer do not match: $blockSizeCopy vs $blockSize")
    }

    val result = Pair.create(block, beforeSigningBlockSize)
    val blockData = result.first
    val offset = result.second

    if (blockData.order() != java.nio.ByteOrder.LITTLE_ENDIAN) {
        throw IllegalArgumentException("ByteBuffer byte order must be little endian")
    }
    // Entries lie between the leading 8-byte size and the 24-byte footer, so the slice covers [8,
    // capacity - 24).
    val endOffset = blockData.capacity() - 24
    if (endOffset < 8) {
        throw IllegalArgumentException("end < start: $endOffset < 8")
    }
    val capacity = blockData.capacity()
    if (endOffset > blockData.capacity()) {
        throw IllegalArgumentException("end > capacity: $endOffset > $capacity")
    }

    // Position and limit change only to take the slice and are restored in finally; the slice's
    // byte order is set explicitly because a slice does not inherit it.
    val originalLimit = blockData.limit()
    val originalPosition = blockData.position()
    var entries: ByteBuffer
    try {
        blockData.position(0)
        blockData.limit(endOffset)
        blockData.position(8)
        entries = blockData.slice()
        entries.order(blockData.order())
    } finally {
        blockData.position(0)
        blockData.limit(originalLimit)
        blockData.position(originalPosition)
    }

    var entryCount = 0
    while (entries.hasRemaining()) {
        entryCount++
        if (entries.remaining() < 8) {
            throw ValidationException("Insufficient data to read size of APK Signing Block entry #$entryCount")
        }
        // Each entry is an 8-byte size, then a 4-byte id and its value; the size counts id plus
        // value, hence at least 4.
        val entrySize = entries.getLong()
        if (entrySize < 4L || entrySize > Int.MAX_VALUE.toLong()) {
            throw ValidationException("APK Signing Block entry #$entryCount size out of range: $entrySize")
        }
        val entrySizeInt = entrySize.toInt()
        // The end is computed before the id is read so that a skipped entry can be jumped past
        // below.
        val entryEndPos = entries.position() + entrySizeInt
        if (entrySizeInt > entries.remaining()) {
            throw ValidationException("APK Signing Block entry #$entryCount size out of range: $entrySizeInt, available: ${entries.remaining()}")
        }
        val id = entries.getInt()
        // The id marking the v2 signer block; its value after the id is sliced without copying.
        if (id == 0x7109871a) {
            val signers = sliceBuffer(entries, entrySizeInt - 4)
            val source = file.channel
            // Shared by all signers: verifySignerBlock records each signer's claimed digest here
            // and rejects conflicts.
            val contentDigests = HashMap<Int, ByteArray?>()
            val certs = ArrayList<Array<X509Certificate>>()

            val certFactory = try {
                CertificateFactory.getInstance("X.509")
            } catch (e: CertificateException) {
                throw RuntimeException("Failed to obtain X.509 CertificateFactory", e)
            }

            val signerList = try {
                readLengthPrefixedBuffer(signers)
            } catch (e: IOException) {
                throw SecurityException("Failed to read list of signers", e)
            }

            var signerIndex = 0
            while (signerList.hasRemaining()) {
                signerIndex++
                try {
                    // Each signer is itself length-prefixed within the list; any parse or verify
                    // failure is rethrown with the 1-based signer index.
                    val signerCerts = verifySignerBlock(
                        readLengthPrefixedBuffer(signerList),
                        contentDigests,
                        certFactory
                    )
                    certs.add(signerCerts)
                } catch (e: IOException) {
                    throw SecurityException("Failed to parse/verify signer #$signerIndex block", e)
                } catch (e: BufferUnderflowException) {
                    throw SecurityException("Failed to parse/verify signer #$signerIndex block", e)
                } catch (e: SecurityException) {
                    throw SecurityException("Failed to parse/verify signer #$signerIndex block", e)
                }
            }

            // signerIndex counts the signers processed, so zero means an empty list.
            if (signerIndex < 1) {
                throw SecurityException("No signers found")
            }
            if (contentDigests.isEmpty()) {
                throw SecurityException("No content digests found")
            }
            if (contentDigests.isEmpty()) {
                throw SecurityException("No digests provided")
            }

            // The digested contents are three sections, each given as file channel, start and
            // length: everything before the signing block, the central directory up to the EOCD,
            // and an EOCD copy.
            val beforeApkSigningBlock = ChannelDataSource(source, 0L, offset)
            val beforeCentralDirectory = ChannelDataSource(source, cdStartOffset, eocdOffset - cdStartOffset)
            // duplicate gives the copy its own position, limit and byte order, and the order is
            // set to little-endian here.
            val eocdClone = eocdBuffer.duplicate()
            eocdClone.order(java.nio.ByteOrder.LITTLE_ENDIAN)
            if (eocdClone.order() != java.nio.ByteOrder.LITTLE_ENDIAN) {
                throw IllegalArgumentException("ByteBuffer byte order must be little endian")
            }
            val offsetInEocd = eocdClone.position() + 16
            val value = offset
            // The value is the signing block's start offset and must fit an unsigned 32-bit field
            // before it is written.
            if (value < 0L || value > 0xFFFFFFFFL) {
                throw IllegalArgumentException("uint32 value of out range: $value")
            }
            eocdClone.putInt(eocdClone.position() + offsetInEocd, value.toInt())

            val eocdDataSource = ByteBufferDataSource(eocdClone)
            val digestCount = contentDigests.size
            val digestAlgorithms = IntArray(digestCount)
            var idx = 0
            // The key iteration order fixes the algorithm order, so computedDigests[i] lines up
            // with digestAlgorithms[i] in the check below.
            for (key in contentDigests.keys) {
                digestAlgorithms[idx] = key
                idx++
            }

            val computedDigests: Array<ByteArray?> = try {
                computeContentDigests(digestAlgorithms, arrayOf(beforeApkSigningBlock, beforeCentralDirectory, eocdDataSource))
            } catch (e: DigestException) {
                throw SecurityException("Failed to compute digest(s) of contents", e)
            }

            var verifyIndex = 0
            while (verifyIndex < digestCount) {
                val algorithm = digestAlgorithms[verifyIndex]
                val expectedDigest = contentDigests[algorithm]
                val computedDigest = computedDigests[verifyIndex]
                // Each claimed digest must equal the recomputed one byte for byte.
                if (!MessageDigest.isEqual(expectedDigest, computedDigest)) {
                    throw SecurityException("${getContentDigestAlgorithm(algorithm)} digest of contents did not verify")
                }
                verifyIndex++
            }

            return certs.toTypedArray()
        }
        // Entries with other ids are skipped by jumping to their end.
        entries.position(entryEndPos)
    }

    // Reached when no entry carries the v2 id.
    throw ValidationException("No APK Signature Scheme v2 block in APK Signing Block")
}

/**
 * Returns the APK Signature Scheme v2 signer certificates of the APK at [apkPath], one array per
 * signer.
 */
@Throws(ValidationException::class, IOException::class)
fun readApkSignerCertificates(apkPath: String): Array<Array<X509Certificate>> {
    // Opened read-only; the finally closes it on every path and drops any IOException from that
    // close, so a parse exception is not replaced by a close error.
    val file = RandomAccessFile(apkPath, "r")
    try {
        val signers = parseApkSignatureV2(file)
        file.close()
        return signers
    } finally {
        try {
            file.close()
        } catch (ignored: IOException) {
        }
    }
}

/**
 * Parses a three-part dotted version string into a [VersionProto]; any other input gives an
 * empty proto and unparsable parts become 0.
 */
fun parseVersion(version: String?): VersionProto {
    val builder = VersionProto.newBuilder()
    val parts = version?.split(".") ?: emptyList()
    if (parts.size == 3) {
        builder.setMajor(parts[0].toLongOrNull() ?: 0L)
        builder.setMinor(parts[1].toLongOrNull() ?: 0L)
        builder.setPatch(parts[2].toLongOrNull() ?: 0L)
    }
    return builder.build()
}

/**
 * Parses a [ClickConfig] from [jsonObject], falling back to a default one when parsing fails.
 */
fun parseClickConfig(jsonObject: JsonObject): ClickConfig {
    return try {
        // Missing string fields default to "" and missing flags to false.
        val clickString = JsonUtils.getStringOrDefault(jsonObject, "click_string", "")
        val reportUrl = JsonUtils.getStringOrDefault(jsonObject, "report_url", "")
        val nonMaliciousReportingEnabled = JsonUtils.getBooleanOrDefault(jsonObject, "non_malicious_reporting_enabled", false)
        val protectionEnabled = JsonUtils.getBooleanOrDefault(jsonObject, "protection_enabled", false)
        val allowedHeaders = JsonUtils.getJsonArray(jsonObject, "allowed_headers")
        val headers = ArrayList<String>()
        if (allowedHeaders != null) {
            for (item in allowedHeaders) {
                // An element whose asString throws, such as a nested object, makes the whole parse
                // fall back to the default config.
                val stringValue = item.asString
                if (stringValue != null) {
                    headers.add(stringValue)
                }
            }
        }
        // This return leaves the function directly; the elvis default below applies only after the
        // catch yields null.
        return ClickConfig(
            clickString = clickString,
            reportUrl = reportUrl,
            nonMaliciousReportingEnabled = nonMaliciousReportingEnabled,
            protectionEnabled = protectionEnabled,
            allowedHeaders = headers
        )
    } catch (e: Exception) {
        // The exception goes to ErrorReporter.record, and its message, or its class name when it
        // has none, is added to the errors list of the result.
        ErrorReporter.record(e, e).errors.add(e.message ?: e.javaClass.name)
        null
    } ?: ClickConfig()
}

/**
 * Returns a [NamedInfo] from [jsonObject], where the name is taken from the "name" field and
 * the info from the optional "info" object, or null when parsing fails.
 */
fun parseNamedEntry(jsonObject: JsonObject): NamedInfo? {
    return try {
        // A missing "name" makes get return null and the call throw, giving null; "info" may be
        // absent, but if present it must be an object or the parse fails.
        var objectName = jsonObject.get("name").asString
        var value = jsonObject.get("info")?.asJsonObject
        NamedInfo(
            info = value,
            name = objectName
        )
    } catch (e: Exception) {
        ErrorReporter.record(e, e).errors.add(e.message ?: e.javaClass.name)
        null
    }
}

/**
 * Orders two signature algorithms by the strength of their content digest algorithms.
 */
fun compareSignatureAlgorithmPriority(algorithm1: Int, algorithm2: Int): Int {
    // Returns -1, 0 or 1 with SHA-512 ranked above SHA-256; e.g. 0x103 against 0x104 gives -1. Ids
    // sharing a digest compare equal regardless of key type.
    val digestAlgorithm1 = getSignatureDigestAlgorithm(algorithm1)
    val digestAlgorithm2 = getSignatureDigestAlgorithm(algorithm2)
    when (digestAlgorithm1) {
        1 -> {
            return when (digestAlgorithm2) {
                1 -> 0
                2 -> -1
                else -> throw IllegalArgumentException(
                    "Unknown digestAlgorithm2: $digestAlgorithm2"
                )
            }
        }
        2 -> {
            return when (digestAlgorithm2) {
                1 -> 1
                2 -> 0
                else -> throw IllegalArgumentException(
                    "Unknown digestAlgorithm2: $digestAlgorithm2"
                )
            }
        }
        else -> {
            throw IllegalArgumentException(
                "Unknown digestAlgorithm1: $digestAlgorithm1"
            )
        }
    }
}

/**
 * Tells whether value means expectedValue: true when it does, false when it means the opposite,
 * null when it cannot be read as a boolean.
 */
fun parseBooleanValue(value: JsonElement, expectedValue: Boolean): Boolean? {
    when {
        value is JsonPrimitive && value.asJsonPrimitive.isBoolean -> {
            return value.asBoolean == expectedValue
        }
        value is JsonPrimitive && value.asJsonPrimitive.isNumber -> {
            // Numbers count as true only above zero after truncation to Long, so 0.5 and -3 both
            // read as false.
            return expectedValue == (value.asJsonPrimitive.asNumber.toLong() > 0)
        }
        else -> {
            // Strings are compared case-insensitively against the lists; non-primitives use their
            // JSON text, so JsonNull gives "null" and yields null.
            val lower = (if (value is JsonPrimitive && value.asJsonPrimitive.isString) value.asString else value.toString()).lowercase()
            when {
                listOf("1", "t", "true").contains(lower) -> return expectedValue
                listOf("0", "f", "false").contains(lower) -> return !expectedValue
            }
        }
    }
    return null
}

/**
 * Reads an object under key with integer "r", "g" and "b" and returns Color.rgb of them; a null
 * object, a missing or non-object value, or a missing or non-numeric channel all give null.
 */
fun parseColor(jsonObject: JsonObject?, key: String): Int? {
    return try {
        val colorObject = try {
            jsonObject?.getAsJsonObject(key)
        } catch (e: Exception) {
            null
        }
        colorObject?.let {
            val r = it["r"].asInt
            val g = it["g"].asInt
            val b = it["b"].asInt
            Color.rgb(r, g, b)
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Formats [number] according to the specified formatting [options].
 */
fun formatNumber(number: Double, options: FormatOptions): String {
    // The scale multiplies first when set; e.g. 0.1234 with scale 100 becomes 12.34.
    var adjustedNumber = number * (if (options.hasScale) options.scale else 1.0)
    // Five decimal places by default, used whenever no non-negative fixed decimals are given.
    var decimals = 5
    val formattedNumber: Number = when {
        options.hasFixedDecimals -> {
            if (options.decimals >= 0) {
                decimals = options.decimals
            }
            // Fixed decimals truncate rather than round: 3.14159 with 2 decimals gives 314 / 100 =
            // 3.14, and -1.239 gives -1.23. The multiplier uses options.decimals even when
            // negative, while the format then keeps 5 places.
            val multiplier = 10.0.pow(options.decimals.toDouble())
            val truncated = (adjustedNumber * multiplier).toLong()
            truncated / multiplier
        }
        options.hasStep -> {
            // Step mode truncates to a whole number of steps; e.g. 17 with step 5 gives 3 * 5 =
            // 15.
            val steps = (adjustedNumber / options.step).toLong()
            steps * options.step
        }
        // Whole values go through NumberUtils.toWholeNumber, and the type of its result picks the
        // format branch below.
        adjustedNumber == floor(adjustedNumber) -> {
            NumberUtils.toWholeNumber(adjustedNumber)
        }
        else -> {
            adjustedNumber
        }
    }
    // Locale.US keeps '.' as the decimal separator, which the trimming below relies on; %d covers
    // any result that is neither Double nor Float.
    var strValue = when (formattedNumber) {
        is Double -> {
            String.format(
                Locale.US,
                "%.${decimals}f",
                formattedNumber,
            )
        }
        is Float -> {
            String.format(
                Locale.US,
                "%.${decimals}f",
                formattedNumber,
            )
        }
        else -> {
            String.format(
                Locale.US,
                "%d",
                formattedNumber,
            )
        }
    }
    // Only strings with a decimal point are trimmed: "3.10000" becomes "3.1" and "2.00000" becomes
    // "2", while "100" stays intact.
    if (strValue.contains(".")) {
        strValue = strValue.replace(Regex("0*$"), "")
        strValue = strValue.replace(Regex("\\.$"), "")
    }
    return strValue
}

/**
 * Flattens [value] into a string according to the formatting [options].
 */
fun flattenJsonValue(value: JsonElement, options: FormatOptions): String {
    return when {
        value is JsonObject -> {
            // -1 means no item limit in joinToString.
            val limit = if (options.hasItemLimit) options.itemLimit else -1
            // Each object entry becomes key, keyValueSeparator and flattened value, joined by
            // itemSeparator; nested values recurse with the same options.
            value
                .asJsonObject
                .entrySet()
                .mapNotNull { (key, child) ->
                    val flatValue = flattenJsonValue(child, options)
                    // With a positive maxLength, entries whose flattened value is longer are
                    // dropped; e.g. maxLength 3 drops "a":"abcd".
                    if (options.maxLength > 0 && flatValue.length > options.maxLength)
                        return@mapNotNull null
                    "$key${options.keyValueSeparator}$flatValue"
                }
                .let { it.joinToString(options.itemSeparator, limit = limit, truncated = "") }
                .dropLastWhile { it == options.itemSeparator[0] }
        }
        // When the limit cuts the list, joinToString ends with a separator plus the empty
        // truncation marker, and dropLastWhile strips every trailing character equal to the
        // separator's first character; e.g. a, b, c with limit 2 gives "a,b," then "a,b". Elements
        // are filtered by the same length rule and flattened again for output.
        value is JsonArray -> {
            val limit = if (options.hasItemLimit) options.itemLimit else -1
            value
                .asJsonArray
                .filter { options.maxLength <= 0 || flattenJsonValue(it, options).length <= options.maxLength }
                .map { flattenJsonValue(it, options) }
                .let { it.joinToString(options.arraySeparator, limit = limit, truncated = "") }
                .dropLastWhile { it == options.arraySeparator[0] }
        }
        value is JsonPrimitive && value.asJsonPrimitive.isString -> {
            value.asString
        }
        value is JsonPrimitive && value.asJsonPrimitive.isBoolean -> {
            // Booleans flatten to "1" or "0"; numbers and null use their JSON text.
            if (value.asJsonPrimitive.asBoolean) "1" else "0"
        }
        else -> {
            value.toString()
        }
    }
}

/**
 * Checks value against the first condition kind set, in the order string, boolean, numeric,
 * array-contains; a rule with none of them set matches anything.
 */
fun matchesCondition(value: JsonElement, condition: ValidationRule): Boolean {
    when {
        condition.isStringCondition -> {
            val str = condition.stringValue
            // The pattern must match the whole text: "ab.*" matches "abc", but "b" does not match
            // "abc".
            val regex = Regex(str)
            val strValue = when {
                value is JsonPrimitive && value.asJsonPrimitive.isString -> value.asString
                value is JsonPrimitive && value.asJsonPrimitive.isBoolean -> if (value.asBoolean) "1" else "0"
                else -> value.toString()
            }
            return regex.matches(strValue)
        }
        condition.isBooleanCondition -> {
            // Values that cannot be read as booleans do not match.
            return parseBooleanValue(value, condition.booleanValue) ?: false
        }
        condition.isNumericCondition -> {
            return when {
                value is JsonPrimitive && value.asJsonPrimitive.isNumber -> {
                    matchesNumericCondition(condition, value.asJsonPrimitive.asNumber.toDouble())
                }
                value is JsonPrimitive && value.asJsonPrimitive.isBoolean -> {
                    matchesNumericCondition(condition, if (value.asBoolean) 1.0 else 0.0)
                }
                else -> {
                    // Other values are parsed as doubles after lowercasing, so "1e3" tests as 1000
                    // and "abc" never matches.
                    val numValue = when {
                        value is JsonPrimitive && value.asJsonPrimitive.isString -> value.asString
                        else -> value.toString()
                    }.lowercase().toDoubleOrNull()
                    numValue != null && matchesNumericCondition(condition, numValue)
                }
            }
        }
        condition.hasArrayContains -> {
            val arrayCondition = condition.arrayContains
            // Only arrays can satisfy this condition, and they do when any element matches.
            if (value !is JsonArray) {
                return false
            }
            for (element in value.asJsonArray) {
                // With no path, elements are tested against the inner condition directly; with a
                // path, only object elements are checked via matchesPath and the rest are ignored.
                if (arrayCondition.pathList.isEmpty()) {
                    if (matchesCondition(element, arrayCondition)) {
                        return true
                    }
                    continue
                }
                when (element) {
                    is JsonObject -> {
                        if (matchesPath(
                                jsonObject = element.asJsonObject,
                                condition = arrayCondition
                            )
                        ) {
                            return true
                        }
                    }
                    else -> {}
                }
            }
        }
        else -> {
            return true
        }
    }
    // Reached only when array-contains found no matching element.
    return false
}

/**
 * Greater and less honour isInclusive; e.g. 5 against greater-than 5 matches only when inclusive.
 * With no kind flag set, the check is exact equality.
 */
fun matchesNumericCondition(
    cond: ValidationRule,
    value: Double,
): Boolean {
    val inclusive = cond.isInclusive
    val v = cond.numberValue
    return when {
        cond.isGreaterCondition -> when (inclusive) {
            true -> value >= v
            false -> value > v
        }
        cond.isLessCondition -> when (inclusive) {
            true -> value <= v
            else -> value < v
        }
        // Bitmask mode truncates both sides to Long and needs a shared set bit: 6 with mask 4
        // matches, 3 with mask 4 does not.
        cond.isBitmaskCondition -> (value.toLong() and v.toLong()) > 0
        else -> v == value
    }
}

fun matchesPath(jsonObject: JsonObject, condition: ValidationRule): Boolean {
    // An empty path or one that resolves to nothing is a non-match, never an error.
    if (condition.pathList.isEmpty()) {
        return false
    }
    val pathValue = getJsonElementAtPath(jsonObject, condition.pathList) ?: return false
    return matchesCondition(pathValue, condition)
}

/**
 * Walks the [jsonObject] and retrieves the element based on the [path].
 */
fun getJsonElementAtPath(jsonObject: JsonObject, path: JsonPath): JsonElement? {
    // An empty path returns null; each section is cast to String, so a section of any other type
    // throws ClassCastException.
    var current: JsonElement? = null
    for (section in path) {
        when {
            // Stepping past a value that is not an object ends the walk with null.
            current != null && current !is JsonObject -> return null
            current != null -> {
                // A key missing under the current object is looked up at the root instead; e.g.
                // path a, b on {"a":{"c":1},"b":2} yields 2.
                current = current.asJsonObject[section as String].let {
                    it ?: jsonObject[section as String]
                }
            }
            else -> current = jsonObject[section as String]
        }
    }
    return current
}

/**
 * Creates a new buffer by slicing to a new position and limit after making sure the bounds are not
 * out of range.
 */
fun sliceBuffer(buffer: ByteBuffer, size: Int): ByteBuffer {
    require(size >= 0) { "size: $size" }
    // Returns the size bytes after position, advances position past them, and restores the limit
    // afterwards.
    val originalCapacity = buffer.limit()
    val start = buffer.position()
    val end = start + size
    // end < start catches Int overflow of start + size.
    if (end < start || end > originalCapacity) {
        throw BufferUnderflowException()
    }
    buffer.limit(end)
    try {
        val sliced = buffer.slice()
        // slice() starts in big-endian order, so the source buffer's order is copied.
        sliced.order(buffer.order())
        buffer.position(end)
        return sliced
    } finally {
        buffer.limit(originalCapacity)
    }
}

/**
 * Adds [key] with [value] as a parameter of [builder] if not empty
 */
fun appendQueryIfNotEmpty(builder: Uri.Builder, key: String, value: String?) {
    // Null and "" are both skipped, so no empty parameter is added.
    if (!value.isNullOrEmpty()) {
        builder.appendQueryParameter(key, value)
    }
}

@Throws(MalformedURLException::class)
fun addFirebaseAnalyticsParams(
    url: URL,
    firebaseAnalyticsIds: FirebaseAnalyticsIds,
    firebaseAnalyticsSettings: FirebaseAnalyticsSettings?
): URL {
    // The placeholder is replaced in the raw URL string before parsing; without settings, the
    // default percent-encoded placeholder is used.
    val urlString = url.toString()
    val replacedUrl = urlString
        .replace(
            firebaseAnalyticsSettings?.fbs_aeid_placeholder ?: "%5Bgw_fbsaeid%5D",
            firebaseAnalyticsIds.analyticsEventId
        )
    var builder = Uri.parse(replacedUrl).buildUpon()
    // gmp_app_id and fbs_aiid are always appended, even if already present; fbs_aeid is appended
    // only when the query lacks it.
    builder.appendQueryParameter("gmp_app_id", firebaseAnalyticsIds.gmpAppId)
    builder.appendQueryParameter("fbs_aiid", firebaseAnalyticsIds.appInstanceId)
    if (builder.build().getQueryParameter("fbs_aeid") == null) {
        builder.appendQueryParameter("fbs_aeid", firebaseAnalyticsIds.analyticsEventId)
    }
    // The built Uri is reparsed as a URL, which can throw MalformedURLException.
    return URL(builder.build().toString())
}

/**
 * Maps a signature algorithm id to its content digest algorithm (1 = SHA-256, 2 = SHA-512).
 */
fun getSignatureDigestAlgorithm(internalSignatureAlgorithm: Int): Int {
    // SHA-256 (1) covers RSA-PSS 257, RSA 259, ECDSA 513 and DSA 769; SHA-512 (2) covers 258, 260
    // and 514. Any other id throws.
    when (internalSignatureAlgorithm) {
        257,
        259,
        769,
        -> {
            return 1
        }
        258,
        260,
        514,
        -> {
            return 2
        }
        513 -> {
            return 1
        }
        else -> {
            throw IllegalArgumentException(
                "Unknown signature algorithm: 0x${
                    java.lang.Long.toHexString(
                        internalSignatureAlgorithm.toLong()
                    )
                }",
            )
        }
    }
}

fun getContentDigestAlgorithm(internalDigestAlgorithm: Int): String {
    // Gives the MessageDigest name for content digest id 1 or 2; other ids throw
    // IllegalArgumentException.
    return when (internalDigestAlgorithm) {
        1 -> "SHA-256"
        2 -> "SHA-512"
        else -> throw IllegalArgumentException("Unknown content digest algorthm: $internalDigestAlgorithm")
    }
}

/**
 * Returns a length-prefixed slice of the provided message and increments the message's position
 * to the first byte following the end of this "sub message".
 */
@Throws(IOException::class)
fun readLengthPrefixedBuffer(message: ByteBuffer): ByteBuffer {
    // Four bytes must remain for the length, which is read in the buffer's byte order.
    if (message.remaining() < 4) {
        throw IOException("Remaining buffer too short to contain length of length-prefixed field. Remaining: ${message.remaining()}")
    }
    val lengthArg = message.getInt()

    // A negative length throws IllegalArgumentException rather than IOException.
    require(lengthArg >= 0) { "Negative length" }

    if (lengthArg > message.remaining()) {
        throw IOException("Length-prefixed field longer than remaining buffer. Field length: $lengthArg, remaining: ${message.remaining()}")
    }
    // E.g. with 14 bytes left after the prefix, a length of 10 returns a 10-byte slice and leaves
    // 4 bytes in the message.
    return sliceBuffer(message, lengthArg)
}

/**
 * Reads a length-prefixed byte array from the provided message and advances the message's
 * position past it.
 */
@Throws(IOException::class)
fun readLengthPrefixedBytes(message: ByteBuffer): ByteArray {
    // There is no up-front check here, so fewer than 4 bytes makes getInt throw
    // BufferUnderflowException, which the signer parsing catches.
    val lengthArg = message.getInt()

    if (lengthArg < 0) {
        throw IOException("Negative length")
    }

    if (lengthArg > message.remaining()) {
        throw IOException("Underflow while reading length-prefixed value. Length: $lengthArg, available: ${message.remaining()}")
    }
    val result = ByteArray(lengthArg)
    // The bytes are copied out and the message's position moves past them.
    message.get(result)
    return result
}

/**
 * Writes int little-endian into bytes 1 to 4, leaving byte 0 for the caller's marker; e.g. 1048576
 * (0x00100000) gives 00 00 10 00.
 */
fun writeLittleEndianInt(lengthPrefixed: ByteArray, int: Int) {
    lengthPrefixed[1] = (int and 0xff).toByte()
    lengthPrefixed[2] = (int ushr 8 and 0xff).toByte()
    lengthPrefixed[3] = (int ushr 16 and 0xff).toByte()
    lengthPrefixed[4] = (int ushr 24 and 0xff).toByte()
}
