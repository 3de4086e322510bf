package com.landetor.core.inapp.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Verifies signatures of in-app purchase data.
 */
class Security {
    private static final String TAG = "IABUtil/Security";

    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    // The application's Base64-encoded public key from the Play Console.
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    /**
     * Verifies that the data was signed with the given signature.
     *
     * @param signedData the signed JSON string (signed, not encrypted)
     * @param signature  the signature for the data, signed with the private key
     * @return true if the data is correctly signed
     */
    public static boolean verifyPurchase(String signedData, String signature) {
        // A missing signed payload, key or signature returns false instead of throwing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY) ||
                TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }

        PublicKey key = null;
        try {
            // The key is decoded again on every call. A malformed key spec surfaces as IOException
            // and counts as a failed verification.
            key = Security.generatePublicKey(BASE_64_ENCODED_PUBLIC_KEY);
        } catch (IOException e) {
            return false;
        }
        return Security.verify(key, signedData, signature);
    }

    /**
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     */
    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            // X509EncodedKeySpec expects the DER SubjectPublicKeyInfo form, so the Base64 string
            // must decode to that structure.
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // "RSA" is guaranteed to be available.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            Log.w(TAG, msg);
            // Wrapped as IOException so verifyPurchase treats a bad key as a plain verification
            // failure.
            throw new IOException(msg);
        }
    }

    /**
     * Verifies that the signature matches the computed signature on the data.
     *
     * @param publicKey  public key of the application
     * @param signedData signed data
     * @param signature  Base64-encoded signature
     * @return true if the data and signature match
     */
    private static Boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input. That is reported
            // as a failed check rather than propagated.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding failed.");
            return false;
        }
        try {
            Signature signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM);
            signatureAlgorithm.initVerify(publicKey);
            // getBytes() uses the platform default charset, which is UTF-8 on Android, so the
            // bytes match the signed JSON text.
            signatureAlgorithm.update(signedData.getBytes());
            if (!signatureAlgorithm.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed...");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            // The algorithm name is a constant, so a missing implementation is treated as a
            // platform error, not a verification result.
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            // A key of the wrong type or a malformed signature yields false instead of an
            // exception.
            return false;
        }
    }
}
