package com.quadevex.ps.ui.mobile.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MobileAccountsFragment.loadAccounts() {
        traktAccounts = traktAccountRepository.getAllAccountsSync()
        activeUserSlug = traktAccountRepository.getActiveAccount()?.userSlug
        traktAccounts.forEach { account ->
            val isCurr = account.userSlug == activeUserSlug
        }
        showAddProfile = traktAccountRepository.canAddAccount()
        
        premiumizeAccount = premiumizeRepository.getAccount()
        realDebridAccount = realDebridRepository.getAccount()
        allDebridAccount = allDebridRepository.getAccount()
        torBoxAccount = torBoxRepository.getAccount()
        easyDebridAccount = easyDebridRepository.getAccount()
        linked = deviceManager.isRegistered()
        if (linked) {
            deviceManager.getUserId()?.let { uid ->
                deviceCount = deviceManager.fetchDevices(uid).size
            }
        }

        // Fetch validation logic
        withContext(Dispatchers.Main) {
            premiumizeAccount?.let { 
                try { 
                    val res = premiumizeRepository.validate(it.apiKey)
                    premSubscribed = res.isSuccess && res.getOrNull()?.isPremium != false
                } catch(e: Exception) { premSubscribed = true } 
            }
            realDebridAccount?.let { 
                try { 
                    val res = realDebridRepository.validate(it.apiToken)
                    rdSubscribed = res.isSuccess && res.getOrNull()?.isPremium != false
                } catch(e: Exception) { rdSubscribed = true } 
            }
            allDebridAccount?.let { 
                try { 
                    val res = allDebridRepository.validate(it.apiKey)
                    adSubscribed = res.isSuccess && res.getOrNull()?.isPremium != false
                } catch(e: Exception) { adSubscribed = true } 
            }
            torBoxAccount?.let { 
                try { 
                    val res = torBoxRepository.validate(it.apiKey)
                    tbSubscribed = res.isSuccess 
                } catch(e: Exception) { tbSubscribed = true } 
            }
            easyDebridAccount?.let { 
                try { 
                    val res = easyDebridRepository.validate(it.apiKey)
                    edSubscribed = res.isSuccess 
                } catch(e: Exception) { edSubscribed = true } 
            }
        }
    }
