/*
 * Serves many unrelated roles from one class, picked by the integer kind fixed at construction;
 * kind is its only state. Its main work turns RSA-SSA-PSS parameters into Tink key templates and
 * back (c and f), parses serialized PKCS1 and PSS keys into key objects (d), and serializes PSS
 * keys again (g). The rest are small callbacks and factories: task listeners, rebuilding ColorInfo
 * from a Bundle, looking up optional FLAC and MIDI extractor constructors by reflection, and
 * building extractor arrays. Each method that branches on kind has its own set of values, and any
 * value outside its explicit cases takes the else branch.
 */
package app.crypto.rsa

import protos.HashType
import protos.KeyMaterialType
import protos.KeyTemplate
import protos.KeyTemplateBuilder
import protos.OutputPrefixType
import protos.RsaSsaPkcs1PrivateKeyProto
import protos.RsaSsaPssKeyFormat
import protos.RsaSsaPssPrivateKeyProto
import protos.RsaSsaPssPublicKeyProto

import signature.RsaSsaPkcs1HashType
import signature.RsaSsaPkcs1Parameters
import signature.RsaSsaPkcs1ParametersBuilder
import signature.RsaSsaPkcs1Variant
import signature.RsaSsaPssHashType
import signature.RsaSsaPssParameters
import signature.RsaSsaPssParametersBuilder
import signature.RsaSsaPssPrivateKey
import signature.RsaSsaPssPublicKey
import signature.RsaSsaPssVariant

import media.ActivityHost

import extractor.AdSizeSpec
import extractor.Extractor

import android.os.Bundle
import android.support.v4.media.session.w_2

import bundling.Bundleable
import bundling.BundleableCreator
import components.ComponentFactory
import container.ComponentContainer
import app.navigation3.DialogNavigatorUtils
import app.functions.DispatchFunction
import formats.FormatExtractor
import navigation.ActivityNavigator
import params.Parameters
import player.Releasable
import privatekey.RsaPrivateKeyBuilder
import scheduling.ScheduledTask
import streams.StreamExtractor
import video.ColorInfo

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.internal.D_2
import com.google.crypto.tink.internal.F_2
import com.google.crypto.tink.internal.O_2
import com.google.crypto.tink.internal.P_2
import com.google.crypto.tink.internal.l_2
import com.google.crypto.tink.internal.n
import com.google.firebase.abt.component.AbtRegistrar
import com.vungle.ads.internal.util.m_2

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.security.GeneralSecurityException

// kind selects which of the implemented roles this instance serves.
class MultiRoleHandler(val kind: Int)
    : l_2, F_2, D_2, n,
    OnSuccessListener<Any?>,
    OnFailureListener,
    BundleableCreator,
    OnCompleteListener<Any?>,
    Releasable,
    ComponentFactory,
    AdSizeSpec, m_2 {

    /**
     * Ignores the dispatch argument and always sets kind to 7. Such an instance skips logging in
     * onSuccess and takes the else branch everywhere else, so d parses an RSA-SSA-PSS private key
     * and g serializes one.
     */
    constructor(dispatch: DispatchFunction) : this(7)

    /**
     * Passes the stream straight to an outside helper and returns whatever it produces; kind is
     * not consulted.
     */
    @Throws(IOException::class)
    override fun a(stream: InputStream): ObjectInputStream =
        com.vungle.ads.internal.util.n.a(stream)

    /**
     * Turns RsaSsaPssParameters into a key template for the PSS private key type. The proto form
     * of the parameters, the modulus size and the encoded public exponent go into a key format,
     * the format's serialized form becomes the template value, and the variant becomes the output
     * prefix type. Any other Parameters subtype fails at the cast with ClassCastException.
     */
    @Throws(GeneralSecurityException::class)
    override fun c(parameters: Parameters): P_2 {
        val pssParameters = parameters as RsaSsaPssParameters
        val templateBuilder: KeyTemplateBuilder = KeyTemplate.newBuilder()
        // This type URL must be exactly the one f checks, or f rejects the template with
        // IllegalArgumentException.
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")
        val formatBuilder = RsaSsaPssKeyFormat.newBuilder()
        val protoParams = RsaSsaPssSerialization.getProtoParams(pssParameters)
        // Every direct write to formatBuilder.c comes right after a call to formatBuilder.j(), and
        // all three fields set here keep that pairing.
        formatBuilder.j()
        RsaSsaPssKeyFormat.setParams(formatBuilder.c as RsaSsaPssKeyFormat, protoParams)
        formatBuilder.j()
        RsaSsaPssKeyFormat.setModulusSizeInBits(formatBuilder.c as RsaSsaPssKeyFormat, pssParameters.modulusSizeBits)
        // The exponent is stored in encoded form; f reads it back by passing the parsed field
        // through a_2.h.
        val publicExponent = RsaSsaPssSerialization.encodeBigInteger(pssParameters.publicExponent)
        formatBuilder.j()
        RsaSsaPssKeyFormat.setPublicExponent(formatBuilder.c as RsaSsaPssKeyFormat, publicExponent)
        templateBuilder.setValue((formatBuilder.a() as RsaSsaPssKeyFormat).e())
        // f maps this back with fromProto of the same converter, so the variant is carried by the
        // template's output prefix type rather than by the format.
        templateBuilder.setOutputPrefixType(
            RsaSsaPssSerialization.OUTPUT_PREFIX_CONVERTER.toProto(pssParameters.variant) as OutputPrefixType?
        )
        return P_2.w(templateBuilder.a() as KeyTemplate)
    }

    /**
     * Hands component creation to AbtRegistrar with the container unchanged; kind is ignored.
     */
    override fun createComponent(container: ComponentContainer): Any? = AbtRegistrar.a(container)

    /**
     * Rebuilds RsaSsaPssParameters from a key template of the kind c produces. A wrong type URL
     * throws IllegalArgumentException before any parsing. A parse failure of the format becomes a
     * GeneralSecurityException that keeps the original exception as its cause. Both hash types go
     * through the same hash converter.
     */
    @Throws(GeneralSecurityException::class)
    override fun f(serialization: P_2): Parameters {
        val keyTemplate: KeyTemplate = serialization.d as KeyTemplate
        if (keyTemplate.getTypeUrl() != "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to RsaSsaPssProtoSerialization.parseParameters: " + keyTemplate.getTypeUrl()
            )
        }
        val keyFormat: RsaSsaPssKeyFormat
        try {
           // The template value is parsed as the same key format that c serialized into it.
           keyFormat = RsaSsaPssKeyFormat.parseFrom(keyTemplate.getValue(), com.google.crypto.tink.shaded.protobuf.p_2.a())
        } catch (e: com.google.crypto.tink.shaded.protobuf.D_2) {
            throw GeneralSecurityException("Parsing RsaSsaPssParameters failed: ", e)
        }
        val parametersBuilder: RsaSsaPssParametersBuilder = RsaSsaPssParameters.builder()
        val sigHash: HashType = keyFormat.getParams().getSigHash()
        val hashConverter = RsaSsaPssSerialization.HASH_TYPE_CONVERTER
        parametersBuilder.sigHashType = hashConverter.fromProto(sigHash) as RsaSsaPssHashType?
        parametersBuilder.mgf1HashType = hashConverter.fromProto(keyFormat.getParams().getMgf1Hash()) as RsaSsaPssHashType?
        parametersBuilder.publicExponent = com.google.crypto.tink.internal.a_2.h(keyFormat.getPublicExponent().h())
        // A template holds no modulus, so the size is taken from the stored format field, unlike
        // d, which derives it from the actual modulus.
        parametersBuilder.modulusSizeBits = keyFormat.getModulusSizeInBits()
        parametersBuilder.setSaltLengthBytes(keyFormat.getParams().getSaltLength())
        val outputPrefixType = keyTemplate.getOutputPrefixType()
        parametersBuilder.variant = RsaSsaPssSerialization.OUTPUT_PREFIX_CONVERTER.fromProto(outputPrefixType) as RsaSsaPssVariant?
        return parametersBuilder.build()
    }
    /**
     * Parses a serialized key according to kind: 0 yields an RSA-SSA-PKCS1 private key, 4 an
     * RSA-SSA-PSS public key, and any other value an RSA-SSA-PSS private key. In every branch, b
     * is compared with the type URL, d is parsed as the key proto, f feeds the variant converter
     * and g becomes the id requirement.
     */
    @Throws(GeneralSecurityException::class)
    override fun d(serialization: O_2): DialogNavigatorUtils {
        when (kind) {
            0 -> {
                // The type URL check sits outside the try, so a mismatch escapes as
                // IllegalArgumentException. The same exception type raised inside the try is
                // turned into GeneralSecurityException.
                if (serialization.b != "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey") {
                    throw IllegalArgumentException("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parsePrivateKey: " +
                                serialization.b
                    )
                }
                try {
                    val protoKey = RsaSsaPkcs1PrivateKeyProto.parseFrom(serialization.d, com.google.crypto.tink.shaded.protobuf.p_2.a())
                    // Both the outer key and its nested public key must have version 0. These
                    // GeneralSecurityExceptions are not among the caught types, so they propagate
                    // with their own message.
                    if (protoKey.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val protoPublicKey = protoKey.getPublicKey()
                    if (protoPublicKey.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // The modulus size is derived rather than stored: bitLength of the parsed
                    // modulus is used, e.g. 2048 for a modulus whose highest set bit is bit 2047.
                    val modulus = com.google.crypto.tink.internal.a_2.h(protoPublicKey.getN().h())
                    val bitLength = modulus.bitLength()
                    val publicExponent = com.google.crypto.tink.internal.a_2.h(protoPublicKey.getE().h())
                    val parametersBuilder: RsaSsaPkcs1ParametersBuilder = RsaSsaPkcs1Parameters.builder()
                    // Only the hash type is read from the params here. The PSS branches also read
                    // an MGF1 hash and a salt length.
                    parametersBuilder.hashType = RsaSsaPkcs1Serialization.HASH_TYPE_CONVERTER.fromProto(
                        protoPublicKey.getParams().getHashType()
                    ) as RsaSsaPkcs1HashType?
                    parametersBuilder.publicExponent = publicExponent
                    parametersBuilder.modulusSizeBits = bitLength
                    // The variant comes from the serialization's f field and the id requirement
                    // from g, not from the proto bytes.
                    parametersBuilder.variant =
                        RsaSsaPkcs1Serialization.OUTPUT_PREFIX_CONVERTER.fromProto(serialization.f) as RsaSsaPkcs1Variant?
                    val pkcs1Parameters = parametersBuilder.build()
                    // A w_2(3) instance receives the parameters, modulus and serialization.g in
                    // its c_4, d and e fields. The result of its r() is the public key attached to
                    // the private key builder below.
                    val publicKeyBuilder = w_2(3)
                    publicKeyBuilder.c_4 = pkcs1Parameters
                    publicKeyBuilder.d = modulus
                    publicKeyBuilder.e = serialization.g
                    val publicKey = publicKeyBuilder.r()

                    // All six private components are first cleared, then the public key is
                    // attached, then each component is filled from the proto through
                    // toSecretBigInteger.
                    val privateKeyBuilder: RsaPrivateKeyBuilder = RsaPrivateKeyBuilder()
                    privateKeyBuilder.privateExponent = null
                    privateKeyBuilder.primeP = null
                    privateKeyBuilder.primeQ = null
                    privateKeyBuilder.primeExponentP = null
                    privateKeyBuilder.primeExponentQ = null
                    privateKeyBuilder.crtCoefficient = null
                    privateKeyBuilder.publicKey = publicKey
                    val primeP = RsaSsaPkcs1Serialization.toSecretBigInteger(protoKey.getP())
                    val primeQ = RsaSsaPkcs1Serialization.toSecretBigInteger(protoKey.getQ())
                    privateKeyBuilder.primeP = primeP
                    privateKeyBuilder.primeQ = primeQ
                    privateKeyBuilder.privateExponent = RsaSsaPkcs1Serialization.toSecretBigInteger(protoKey.getD())
                    val primeExponentP = RsaSsaPkcs1Serialization.toSecretBigInteger(protoKey.getDp())
                    val primeExponentQ = RsaSsaPkcs1Serialization.toSecretBigInteger(protoKey.getDq())
                    privateKeyBuilder.primeExponentP = primeExponentP
                    privateKeyBuilder.primeExponentQ = primeExponentQ
                    privateKeyBuilder.crtCoefficient = RsaSsaPkcs1Serialization.toSecretBigInteger(protoKey.getCrt())
                    return privateKeyBuilder.buildRsaSsaPkcs1PrivateKey()
                } catch (e: com.google.crypto.tink.shaded.protobuf.D_2) {
                    throw GeneralSecurityException("Parsing RsaSsaPkcs1PrivateKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing RsaSsaPkcs1PrivateKey failed")
                }
            }

            4 -> {
                // The public key proto has no nested key, so a single version check is enough and
                // no private components are read.
                if (serialization.b != "type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey") {
                    throw IllegalArgumentException("Wrong type URL in call to RsaSsaPssProtoSerialization.parsePublicKey: " +
                                serialization.b
                    )
                }
                try {
                    val protoKey = RsaSsaPssPublicKeyProto.parseFrom(serialization.d, com.google.crypto.tink.shaded.protobuf.p_2.a())
                    if (protoKey.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // The size again comes from the modulus bitLength. The PSS parameters also
                    // take the MGF1 hash and salt length from the proto params.
                    val modulus = com.google.crypto.tink.internal.a_2.h(protoKey.getN().h())
                    val bitLength = modulus.bitLength()
                    val parametersBuilder: RsaSsaPssParametersBuilder = RsaSsaPssParameters.builder()
                    val hashConverter = RsaSsaPssSerialization.HASH_TYPE_CONVERTER
                    parametersBuilder.sigHashType = hashConverter.fromProto(protoKey.getParams().getSigHash()) as RsaSsaPssHashType?
                    parametersBuilder.mgf1HashType =
                        hashConverter.fromProto(protoKey.getParams().getMgf1Hash()) as RsaSsaPssHashType?
                    parametersBuilder.publicExponent =
                        com.google.crypto.tink.internal.a_2.h(protoKey.getE().h())
                    parametersBuilder.modulusSizeBits = bitLength
                    parametersBuilder.setSaltLengthBytes(protoKey.getParams().getSaltLength())
                    parametersBuilder.variant =
                        RsaSsaPssSerialization.OUTPUT_PREFIX_CONVERTER.fromProto(serialization.f) as RsaSsaPssVariant?
                    val pssParameters = parametersBuilder.build()
                    // A ScheduledTask(3, false) instance collects the parameters, modulus and id
                    // requirement and builds the public key directly.
                    val publicKeyBuilder: ScheduledTask = ScheduledTask(3, false)
                    publicKeyBuilder.parameters = pssParameters
                    publicKeyBuilder.modulus = modulus
                    publicKeyBuilder.idRequirement = serialization.g
                    return publicKeyBuilder.buildRsaSsaPssPublicKey()
                } catch (e: com.google.crypto.tink.shaded.protobuf.D_2) {
                    throw GeneralSecurityException("Parsing RsaSsaPssPublicKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing RsaSsaPssPublicKey failed")
                }
            }

            else -> {
                // Reached for every kind other than 0 and 4, including 7 from the secondary
                // constructor. It mirrors the PKCS1 branch but builds PSS parameters, including
                // MGF1 hash and salt length, from the nested public key's params.
                if (serialization.b != "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey") {
                    throw IllegalArgumentException("Wrong type URL in call to RsaSsaPssProtoSerialization.parsePrivateKey: " +
                                serialization.b
                    )
                }
                try {
                    val protoKey = RsaSsaPssPrivateKeyProto.parseFrom(serialization.d, com.google.crypto.tink.shaded.protobuf.p_2.a())
                    if (protoKey.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val protoPublicKey = protoKey.getPublicKey()
                    if (protoPublicKey.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val modulus = com.google.crypto.tink.internal.a_2.h(protoPublicKey.getN().h())
                    val bitLength = modulus.bitLength()
                    val publicExponent = com.google.crypto.tink.internal.a_2.h(protoPublicKey.getE().h())

                    val parametersBuilder: RsaSsaPssParametersBuilder = RsaSsaPssParameters.builder()
                    val hashConverter = RsaSsaPssSerialization.HASH_TYPE_CONVERTER
                    parametersBuilder.sigHashType = hashConverter.fromProto(protoPublicKey.getParams().getSigHash()) as RsaSsaPssHashType?
                    parametersBuilder.mgf1HashType =
                        hashConverter.fromProto(protoPublicKey.getParams().getMgf1Hash()) as RsaSsaPssHashType?
                    parametersBuilder.publicExponent = publicExponent
                    parametersBuilder.modulusSizeBits = bitLength
                    parametersBuilder.setSaltLengthBytes(protoPublicKey.getParams().getSaltLength())
                    parametersBuilder.variant =
                        RsaSsaPssSerialization.OUTPUT_PREFIX_CONVERTER.fromProto(serialization.f) as RsaSsaPssVariant?
                    val pssParameters = parametersBuilder.build()
                    val publicKeyBuilder: ScheduledTask = ScheduledTask(3, false)
                    publicKeyBuilder.parameters = pssParameters
                    publicKeyBuilder.modulus = modulus
                    publicKeyBuilder.idRequirement = serialization.g
                    // The public key is built first because it must be attached to the private key
                    // builder before the private components are filled in.
                    val publicKey = publicKeyBuilder.buildRsaSsaPssPublicKey()
                    val privateKeyBuilder: RsaPrivateKeyBuilder = RsaPrivateKeyBuilder()
                    privateKeyBuilder.privateExponent = null
                    privateKeyBuilder.primeP = null
                    privateKeyBuilder.primeQ = null
                    privateKeyBuilder.primeExponentP = null
                    privateKeyBuilder.primeExponentQ = null
                    privateKeyBuilder.crtCoefficient = null
                    privateKeyBuilder.publicKey = publicKey
                    val primeP = RsaSsaPssSerialization.toSecretBigInteger(protoKey.getP())
                    val primeQ = RsaSsaPssSerialization.toSecretBigInteger(protoKey.getQ())
                    privateKeyBuilder.primeP = primeP
                    privateKeyBuilder.primeQ = primeQ
                    privateKeyBuilder.privateExponent = RsaSsaPssSerialization.toSecretBigInteger(protoKey.getD())
                    val primeExponentP = RsaSsaPssSerialization.toSecretBigInteger(protoKey.getDp())
                    val primeExponentQ = RsaSsaPssSerialization.toSecretBigInteger(protoKey.getDq())
                    privateKeyBuilder.primeExponentP = primeExponentP
                    privateKeyBuilder.primeExponentQ = primeExponentQ
                    privateKeyBuilder.crtCoefficient = RsaSsaPssSerialization.toSecretBigInteger(protoKey.getCrt())
                    return privateKeyBuilder.buildRsaSsaPssPrivateKey()
                } catch (e: com.google.crypto.tink.shaded.protobuf.D_2) {
                    throw GeneralSecurityException("Parsing RsaSsaPssPrivateKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing RsaSsaPssPrivateKey failed")
                }
            }
        }
    }
    /**
     * Serializes a key according to kind: 3 expects an RSA-SSA-PSS public key, and any other value
     * an RSA-SSA-PSS private key; a key of any other type fails at the cast with
     * ClassCastException. Both paths pass O_2.a the PSS type URL, the key material class, the
     * output prefix mapped from the variant, and the id requirement.
     */
    @Throws(GeneralSecurityException::class)
    override fun g(key: DialogNavigatorUtils): O_2   {
        when (kind) {
            3 -> {
                val publicKey = key as RsaSsaPssPublicKey
                // The same getProtoPublicKey helper also builds the nested public key in the
                // private branch, so both paths encode the public part identically.
                val value = RsaSsaPssSerialization.getProtoPublicKey(publicKey).e()
                val keyMaterialType = KeyMaterialType.ASYMMETRIC_PUBLIC
                val variant = publicKey.parameters.variant
                // This type URL is the one d's kind-4 branch checks before parsing.
                return O_2.a(
                    "type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey",
                    value,
                    keyMaterialType,
                    RsaSsaPssSerialization.OUTPUT_PREFIX_CONVERTER.toProto(variant) as OutputPrefixType?,
                    publicKey.idRequirement
                )
            }

            else -> {
                val privateKey = key as RsaSsaPssPrivateKey

                // As in c, each direct write to protoBuilder.c comes right after a call to
                // protoBuilder.j().
                val protoBuilder = RsaSsaPssPrivateKeyProto.newBuilder()
                protoBuilder.j()
                RsaSsaPssPrivateKeyProto.setDefaultVersion(protoBuilder.c as RsaSsaPssPrivateKeyProto)

                val protoPublicKey = RsaSsaPssSerialization.getProtoPublicKey(privateKey.publicKey)
                protoBuilder.j()
                RsaSsaPssPrivateKeyProto.setPublicKey(protoBuilder.c as RsaSsaPssPrivateKeyProto, protoPublicKey)

                // Each secret component's value is cast to BigInteger? and encoded the same way as
                // the public exponent in c. d reverses this with toSecretBigInteger.
                val privateExponent = RsaSsaPssSerialization.encodeBigInteger(privateKey.privateExponent.value as BigInteger?)
                protoBuilder.j()
                RsaSsaPssPrivateKeyProto.setD(protoBuilder.c as RsaSsaPssPrivateKeyProto, privateExponent)

                val primeP = RsaSsaPssSerialization.encodeBigInteger(privateKey.primeP.value as BigInteger?)
                protoBuilder.j()
                RsaSsaPssPrivateKeyProto.setP(protoBuilder.c as RsaSsaPssPrivateKeyProto, primeP)

                val primeQ = RsaSsaPssSerialization.encodeBigInteger(privateKey.primeQ.value as BigInteger?)
                protoBuilder.j()
                RsaSsaPssPrivateKeyProto.setQ(protoBuilder.c as RsaSsaPssPrivateKeyProto, primeQ)

                val primeExponentP = RsaSsaPssSerialization.encodeBigInteger(privateKey.primeExponentP.value as BigInteger?)
                protoBuilder.j()
                RsaSsaPssPrivateKeyProto.setDp(protoBuilder.c as RsaSsaPssPrivateKeyProto, primeExponentP)

                val primeExponentQ = RsaSsaPssSerialization.encodeBigInteger(privateKey.primeExponentQ.value as BigInteger?)
                protoBuilder.j()
                RsaSsaPssPrivateKeyProto.setDq(protoBuilder.c as RsaSsaPssPrivateKeyProto, primeExponentQ)

                val crtCoefficient = RsaSsaPssSerialization.encodeBigInteger(privateKey.crtCoefficient.value as BigInteger?)
                protoBuilder.j()
                RsaSsaPssPrivateKeyProto.setCrt(protoBuilder.c as RsaSsaPssPrivateKeyProto, crtCoefficient)

                // The finished proto's e() result becomes the value handed to O_2.a.
                val value = (protoBuilder.a() as RsaSsaPssPrivateKeyProto).e()
                val keyMaterialType = KeyMaterialType.ASYMMETRIC_PRIVATE
                // The variant is read from the nested public key's parameters, while the id
                // requirement comes from the private key itself.
                val variant = privateKey.publicKey.parameters.variant
                return O_2.a(
                    "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey",
                    value,
                    keyMaterialType,
                    RsaSsaPssSerialization.OUTPUT_PREFIX_CONVERTER.toProto(variant) as OutputPrefixType?,
                    privateKey.getIdRequirement()
                )
            }
        }
    }

    /**
     * The instance holds only kind, so there is nothing to free.
     */
    override fun release() {}

    override fun onComplete(deleteTask: Task<Any?>) { deleteTask.isSuccessful }

    override fun onFailure(e: Exception) {
        when (kind) {
            8 -> {}
            else -> {}
        }
    }

    /**
     * For kind 7 the value is only cast. For any other kind it is logged: as binds tighter than +,
     * so o is cast to String? first. A null value is appended as "null", and a non-String value
     * throws ClassCastException.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {

            7 -> {
                // A non-null value that is not a Void throws ClassCastException here. Void cannot
                // normally be instantiated, so only null passes in practice.
                val ignored = o as Void?

            }

            else -> { ActivityNavigator.logDebug("Starting InAppMessaging runtime with Installation ID " + o as String?) }
        }
    }

    /**
     * Rebuilds ColorInfo from a Bundle regardless of kind. Each missing int key falls back to -1,
     * and a missing HDR entry gives null, which is what Bundle.getByteArray returns for an absent
     * key.
     */
    public override fun fromBundle(bundle: Bundle): Bundleable {
        return ColorInfo(
            bundle.getInt(ColorInfo.FIELD_COLOR_SPACE, -1), bundle
                .getInt(ColorInfo.FIELD_COLOR_RANGE, -1),
            bundle.getInt(ColorInfo.FIELD_COLOR_TRANSFER, -1), bundle.getByteArray(ColorInfo.FIELD_HDR_STATIC_INFO)
        )
    }

    /**
     * Looks up an extractor constructor by reflection. Kinds 19 and 21 return the FLAC extractor's
     * one-int constructor, but only when the library's static isAvailable reports true. Kind 20
     * returns the media3 MIDI extractor's no-argument constructor, and any other kind returns the
     * exoplayer2 one. A missing class throws ClassNotFoundException, and a class outside the
     * expected type makes asSubclass throw ClassCastException.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun getExtractorConstructor(): Constructor<*>? {
        when (kind) {
            // invoke(null) calls isAvailable as a static method. The true == comparison accepts
            // only a Boolean true, so a false or null result falls through to the null return at
            // the end.
            19 -> {
                // Null if the FLAC extension is not available.
                if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(null)
                ) { return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(ActivityHost::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
                }

            }

            // This branch has no availability check, so a missing class throws instead of
            // returning null.
            20 -> {
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(ActivityHost::class.java)
                    .getConstructor()
            }

            21 -> {
                // Null if the FLAC extension is not available.
                if (true == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(null)
                ) {
                    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                        .asSubclass(Extractor::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                }
            }

            else -> return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                .asSubclass(Extractor::class.java)
                .getConstructor()
        }
        // Reached only when the FLAC availability check in kind 19 or 21 does not yield true.
        return null
    }
    /**
     * Kind 27 yields a single StreamExtractor, and every other kind a single FormatExtractor. Each
     * call builds a new array with a new instance.
     */
    override fun createExtractors(): Array<Extractor> = when (kind) {
        27 -> arrayOf<Extractor>(StreamExtractor())
        else -> arrayOf<Extractor>(FormatExtractor())

    }
}
