/*
 * Signs a user in with a Google account through Credential Manager, verifies the returned ID
 * token, and hands the verified subject and profile fields to a DataFetch callback. loginClick
 * builds a request carrying a hashed random nonce and launches a coroutine in this activity's
 * lifecycleScope. handleSignIn picks out Google ID token credentials, and getIdToken checks them
 * on an IO thread against the client id string resource. logout clears stored credential state in
 * the same scope.
 */
package com.ralvilia.manifest.anything.other

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.ralvilia.manifest.anything.R
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginConstance(getContext: Context,getCredentialManager: CredentialManager,dataFetch: DataFetch): AppCompatActivity() {

    private val myTAG = "SHIVA_TAG"
    private var context = getContext
    private var credentialManager = getCredentialManager
    private var dataFetch = dataFetch
    /**
     * Stays null until loginClick runs, and each call replaces it.
     */
    private var googleIdOption: GetGoogleIdOption? = null

    fun loginClick() {
        // SHA-256 hex digest of a random UUID, used as the sign-in nonce
        val ranNonce = UUID.randomUUID().toString()
        val bytes = ranNonce.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        // Each byte becomes two lowercase hex digits, so the 32-byte digest yields a 64-character
        // string; for example, byte 0x0a becomes "0a".
        val hashNonce = digest.fold("") { str, it -> str + "%02x".format(it) }
        // Passing false offers every Google account on the device, not only those that signed in
        // before. Auto-select lets a single eligible account go through without a chooser.
        googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(context.getString(R.string.test_client_id))
            .setAutoSelectEnabled(true)
            .setNonce(hashNonce)
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption!!)
            .build()

        // getCredential suspends while the system sign-in UI is shown. A GetCredentialException is
        // only logged here, so DataFetch is not called.
        lifecycleScope.launch {
            try {
                val result = credentialManager.getCredential(
                    context = context,
                    request = request
                )
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                Log.d(myTAG, "Fail to get credential: ${e.message} ")
            }
        }
    }

    /**
     * Verifies the token's signature, expiry and audience with the Google API client, then returns
     * the payload's subject. verify returns null for a token that fails these checks, so the
     * result is "" in that case.
     */
    private suspend fun getIdToken(token: String): String {
        try {
            val idToken = withContext(Dispatchers.IO) {
                GoogleIdTokenVerifier.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance())
                    .setAudience(listOf(context.getString(R.string.test_client_id)))
                    .build()
                    .verify(token)
            }
            return idToken?.payload?.subject ?: ""
        } catch (e: GeneralSecurityException) {
            // Checked failures are rethrown unchecked; handleSignIn catches them and logs the
            // failed sign-in.
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }


    private suspend fun handleSignIn(result: GetCredentialResponse) {
        when (val credential = result.credential) {
            is PublicKeyCredential -> {
            }
            is PasswordCredential -> {
            }
            is CustomCredential -> {
                // Only Google ID token credentials reach DataFetch; any other custom type is
                // logged.
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        // getIdToken finishes before getResponse, so a failed verification skips
                        // the callback. The first argument is the verified subject, not the raw
                        // token string.
                        dataFetch.getResponse(getIdToken(googleIdTokenCredential.idToken),googleIdTokenCredential.id,googleIdTokenCredential.displayName,googleIdTokenCredential.profilePictureUri)
                    } catch (e: GoogleIdTokenParsingException) {
                        Log.e(myTAG, "Received an invalid google id token response", e)
                    } catch (e: RuntimeException) {
                        Log.e(myTAG, "Could not verify the google id token", e)
                    }
                } else {
                    Log.e(myTAG, "Unexpected type of credential")
                }
            }

            else -> {
                Log.e(myTAG, "Unexpected type of credential")
            }
        }
    }

    fun logout() {

        lifecycleScope.launch {
            try {
                val clearRequest = ClearCredentialStateRequest()
                // Clears the stored sign-in state, so the next loginClick does not silently
                // auto-select the previous account.
                credentialManager.clearCredentialState(clearRequest)
                Log.d(myTAG, "User logged out successfully")
            } catch (e: Exception) {
                Log.e(myTAG, "Error while logging out: ${e.localizedMessage}")
            }
        }
    }


    /**
     * The sign-in result arrives as the verified subject (which can be ""), the account id, and
     * the optional display name and picture URI.
     */
    interface DataFetch{
        fun getResponse(idToken: String?,id: String,displayName: String?,profilePictureUri: Uri?)
    }

}
