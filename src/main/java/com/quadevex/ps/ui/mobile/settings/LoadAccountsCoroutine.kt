/*
 * Fills the accounts screen's fields on the fragment: the Trakt accounts, the active profile slug,
 * whether another profile can be added, each debrid service's stored account, and the device link
 * status and count. Afterwards, on the IO dispatcher, it checks subscription expiry for each
 * debrid account that exists.
 */
package com.quadevex.ps.ui.mobile.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MobileAccountsFragment.loadAccounts() {
        traktAccounts = traktAccountRepository.getAllAccountsSync()
        activeUserSlug = traktAccountRepository.getActiveAccount()?.userSlug
        showAddProfile = traktAccountRepository.canAddAccount()
        
        premiumizeAccount = premiumizeRepository.getAccount()
        realDebridAccount = realDebridRepository.getAccount()
        allDebridAccount = allDebridRepository.getAccount()
        torBoxAccount = torBoxRepository.getAccount()
        easyDebridAccount = easyDebridRepository.getAccount()
        linked = deviceManager.isRegistered()
        // deviceCount changes only when the device is registered and has a user id. Otherwise it
        // keeps its earlier value.
        if (linked) {
            deviceManager.getUserId()?.let { uid ->
                deviceCount = deviceManager.fetchDevices(uid).size
            }
        }

        // An account whose paid period has lapsed shows as expired.
        withContext(Dispatchers.IO) {
            premiumizeAccount?.let { 
                try { 
                    // A null expiration status means subscribed, and a failed lookup also counts
                    // as subscribed rather than expired. A missing account leaves its flag
                    // unchanged, and the other four services follow the same rule.
                    premSubscribed = premiumizeRepository.getAccountExpirationStatus() == null
                } catch(e: Exception) { premSubscribed = true } 
            }
            realDebridAccount?.let { 
                try { 
                    rdSubscribed = realDebridRepository.getAccountExpirationStatus() == null
                } catch(e: Exception) { rdSubscribed = true } 
            }
            allDebridAccount?.let { 
                try { 
                    adSubscribed = allDebridRepository.getAccountExpirationStatus() == null
                } catch(e: Exception) { adSubscribed = true } 
            }
            torBoxAccount?.let { 
                try { 
                    tbSubscribed = torBoxRepository.getAccountExpirationStatus() == null
                } catch(e: Exception) { tbSubscribed = true } 
            }
            easyDebridAccount?.let { 
                try { 
                    edSubscribed = easyDebridRepository.getAccountExpirationStatus() == null
                } catch(e: Exception) { edSubscribed = true } 
            }
        }
    }
