package com.quatadex.ecosystem.di

import android.content.Context

import com.quatadex.ecosystem.data.EcosystemRepository
import com.quatadex.ecosystem.data.SharedPref
import com.quatadex.ecosystem.data.gdpr.GDPRManager
import com.quatadex.ecosystem.data.purchase.PurchaseManagerImpl
import com.quatadex.ecosystem.data.sad.SADManagerImpl

object EcosystemDependencyFactory {

    private const val ECOSYSTEM_PREFERENCES = "Ecosystem"

    private var instance: EcosystemRepository? = null

    /**
     * One repository for the whole app, built on the application context, so the purchase state
     * and offer place set on one screen are what the next one sees.
     */
    fun provideEcosystemRepository(context: Context): EcosystemRepository {
        synchronized(this) {
            if (instance == null) {
                val appContext = context.applicationContext
                val sharedPref = SharedPref(
                    appContext.getSharedPreferences(ECOSYSTEM_PREFERENCES, Context.MODE_PRIVATE)
                )
                instance = EcosystemRepository(
                    sharedPref,
                    PurchaseManagerImpl(),
                    SADManagerImpl(),
                    GDPRManager(appContext),
                    appContext
                )
            }
        }
        return instance!!
    }
}
