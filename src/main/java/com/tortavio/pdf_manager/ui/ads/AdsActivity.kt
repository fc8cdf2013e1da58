package com.tortavio.pdf_manager.ui.ads

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.tortavio.gdpr_lib.GDPRManager
import com.tortavio.pdf_manager.R
import com.tortavio.pdf_manager.analytics.AnalyticsManager

/**
 * Base of the activities that show ads: asks for consent, then requests the banner and the
 * interstitial, personalised or not as the user chose. Subclasses keep the counter of actions.
 */
abstract class AdsActivity : AppCompatActivity(), GDPRManager.GDPRListener {
    companion object {
        /**
         * An interstitial is shown every this many counted actions.
         */
        const val INTER_COUNTER_LIMIT = 5
    }

    /**
     * Null until consent is known.
     */
    var interstitialAd: InterstitialAd? = null
        private set

    /**
     * Subclasses own the counter, so its storage and lifetime are theirs.
     */
    abstract fun getInterCounter(): Int

    abstract fun zeroInterCounter()

    abstract fun addInterCounter()

    /**
     * The action is counted before the check. With a limit of 5, the fifth call brings the count
     * to 5, shows the interstitial and resets it to 0. Before consent the ad is null, so nothing
     * shows, but the counter still resets.
     */
    fun increaseInterCounter() {
        addInterCounter()
        if (getInterCounter() >= INTER_COUNTER_LIMIT) {
            interstitialAd?.show()
            zeroInterCounter()
        }
    }

    fun initGDPR() {
        GDPRManager.instance().start(this, supportFragmentManager, true, false, true, true, this)
    }

    override fun onConsentChange(analyticsAllowed: Boolean, crashReportsAllowed: Boolean, personalizedAds: Boolean) {
        AnalyticsManager.setAnalyticsAllowed(analyticsAllowed)

        // The banner and the interstitial get one request, so both carry the same npa extras.
        val builder = AdRequest.Builder()
        if (!personalizedAds) {
            // "npa" asks the ad network for non-personalised ads.
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("npa", "1") })
        }
        val request = builder.build()
        // The subclass's layout must hold an AdView with this id.
        findViewById<AdView>(R.id.adView).loadAd(request)
        interstitialAd = InterstitialAd(this).apply { loadAd(request) }
    }
}
