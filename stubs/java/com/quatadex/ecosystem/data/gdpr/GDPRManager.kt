// Stand-in for the consent service (the maker's GDPR module): it hands out the policy addresses
// from the stand-in's resources (placeholders on a reserved example domain).
package com.quatadex.ecosystem.data.gdpr

import android.content.Context
import com.musictopia.shared_hms_iap.R

class GDPRManager(private val context: Context) {

    fun getPrivacyUrl(): String = context.getString(R.string.privacy_url)

    fun getTosUrl(): String = context.getString(R.string.tos_url)
}
