package com.quadevex.ps.data.security

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Credential encryption utilities.
 * Uses AES-256-GCM.
 * 
 * Format: [IV (12 bytes)][Encrypted data][Auth tag (16 bytes)]
 * All encoded in Base64.
 * 
 */
@Singleton
class CredentialEncryption @Inject constructor() {
    
    companion object {
        private const val KEY_LENGTH = 256
        private const val IV_LENGTH = 12  // GCM recommended IV length
        private const val TAG_LENGTH = 128 // GCM auth tag length in bits
        
        /**
         * Decrypt data using AES-256-GCM
         * 
         * @param encryptedData Base64 encoded encrypted data
         * @param key 32-byte AES-256 key
         * @return Decrypted plaintext string
         */
        fun decrypt(encryptedData: String, key: ByteArray): String {
            // AES-256 needs 32 bytes (256 / 8); any other key length fails here, before the input
            // is even decoded.
            require(key.size == KEY_LENGTH / 8) { "Key must be ${KEY_LENGTH / 8} bytes for AES-256" }
            
            // Decode from Base64
            val combined = Base64.decode(encryptedData, Base64.NO_WRAP)
            
            // Extract IV (first 12 bytes)
            val iv = combined.sliceArray(0 until IV_LENGTH)
            
            // Extract ciphertext + auth tag (remaining bytes)
            val ciphertextWithTag = combined.sliceArray(IV_LENGTH until combined.size)
            
            // Initialize Cipher
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val secretKey = SecretKeySpec(key, "AES")
            // Decoded input shorter than 12 bytes makes the IV slice above throw. The last 16
            // bytes of the remainder are the tag GCM verifies.
            val gcmSpec = GCMParameterSpec(TAG_LENGTH, iv)
            
            // doFinal throws AEADBadTagException if the key, IV, ciphertext or tag differ in any
            // byte, so altered data never yields partial plaintext.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)
            
            // Decrypt
            val plaintext = cipher.doFinal(ciphertextWithTag)
            
            return String(plaintext, Charsets.UTF_8)
        }

        /**
         * Encrypt data using AES-256-GCM.
         *
         * @param data Plaintext string to encrypt
         * @param key 32-byte AES-256 key
         * @return Base64 encoded string containing IV + ciphertext + auth tag
         */
        fun encrypt(data: String, key: ByteArray): String {
            require(key.size == KEY_LENGTH / 8) { "Key must be ${KEY_LENGTH / 8} bytes for AES-256" }

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val iv = ByteArray(IV_LENGTH)
            // A fresh random IV on every call, because GCM must never reuse an IV with the same
            // key. The IV travels in the output, so decrypt needs no other state.
            SecureRandom().nextBytes(iv)
            val gcmSpec = GCMParameterSpec(TAG_LENGTH, iv)
            val secretKey = SecretKeySpec(key, "AES")

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec)

            val ciphertextWithTag = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
            // This layout matches decrypt's slicing. Example: a 5-byte UTF-8 plaintext gives 12 +
            // 5 + 16 = 33 bytes, which is 44 Base64 characters.
            val combined = iv + ciphertextWithTag

            return Base64.encodeToString(combined, Base64.NO_WRAP)
        }
        
        /**
         * Create SHA-256 hash of input string.
         */
        fun hashSha256(input: String, accessToken: String): ByteArray {
            // A SHA-256 digest is 32 bytes, the same length encrypt and decrypt require for a key.
            return MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
        }
    }
}
