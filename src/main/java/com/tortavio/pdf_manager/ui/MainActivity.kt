/*
 * Hosts the main screen and gates it behind the storage write permission: onCreate asks for the
 * permission and builds the views only once it is granted, restarting itself after a grant. It
 * also binds a Custom Tabs service so that a promotional bottom sheet, shown with random artwork a
 * few seconds after each resume, can open a web page. The options menu drives analytics tracking,
 * the interstitial counter kept in MainViewModel, and two mutually exclusive sort and filter
 * sheets. The sort choice is written through the view model on the IO dispatcher and flows back
 * into the data binding through sortOrderFlow.
 */
package com.tortavio.pdf_manager.ui

import android.Manifest
import android.app.Activity
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.tortavio.gdpr_lib.GDPRManager
import com.tortavio.pdf_manager.R
import com.tortavio.pdf_manager.analytics.AnalyticsManager
import com.tortavio.pdf_manager.databinding.ActivityMainBinding
import com.tortavio.pdf_manager.model.SortOrderUI
import com.tortavio.pdf_manager.ui.ads.AdsActivity
import com.tortavio.pdf_manager.utils.SharedPrefsUtil
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import java.util.Random

// The views of activity_main that the kotlinx.android.synthetic plugin looked up by id.
private val Activity.bottomSheetQureka: RelativeLayout get() = findViewById(R.id.bottomSheetQureka)
/**
 * Each access runs a fresh findViewById on the current content view, so these work only after
 * setContentView in initViews; before that the lookup finds nothing and the non-null getter fails.
 */
private val Activity.banner1: ImageView get() = findViewById(R.id.banner1)
private val Activity.banner2: ImageView get() = findViewById(R.id.banner2)
private val Activity.bottomSheetSort: View get() = findViewById(R.id.bottomSheetSort)
private val Activity.bottomSheetFilter: View get() = findViewById(R.id.bottomSheetFilter)
private val Activity.adView: AdView get() = findViewById(R.id.adView)

/**
 * Delegating to MainScope gives launch and cancel on the main dispatcher; onDestroy cancels this
 * scope, which stops the sort-order collection started in initViews.
 */
class MainActivity : AdsActivity(), CoroutineScope by MainScope() {
    companion object {
        const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
        const val REQUEST_PERMISSIONS = 835

        /**
         * banners and squares are paired by index: showQuerka picks one index from banners.size
         * and uses it for both lists, so the two lists must keep the same length and order.
         */
        val banners = listOf(R.mipmap.q_banner_1, R.mipmap.q_banner_2, R.mipmap.q_banner_3, R.mipmap.q_banner_4, R.mipmap.q_banner_5,  R.mipmap.q_banner_6)
        val squares = listOf(R.mipmap.q_square_1, R.mipmap.q_square_2, R.mipmap.q_square_3, R.mipmap.q_square_4, R.mipmap.q_square_5, R.mipmap.q_square_6)
        /**
         * Codes are lowercase because isPotentialQurekaUser lowercases the device country before
         * the lookup.
         */
        val qurekaCountryCodes = setOf("in")
    }

    // Assigned only in initViews, so it stays uninitialized while the storage permission is
    // missing.
    lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel
    private lateinit var bottomSheetSortBehavior: BottomSheetBehavior<View>
    private lateinit var bottomSheetFilterBehavior: BottomSheetBehavior<View>
    private lateinit var bottomSheetQurekaBehavior: BottomSheetBehavior<RelativeLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any content view is set; initViews, and with it the layout, is built only
        // when the permission is already granted.
        checkPermissions()

        // Once connected, the client is warmed up and a session is created for openQurekaWebPage;
        // until then mCustomTabsSession stays null.
        mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {
                mClient = customTabsClient
                mClient?.warmup(0L)
                mCustomTabsSession = mClient?.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                mClient = null
            }
        }

        // The bind result is kept so onDestroy unbinds only a connection that was actually bound.
        customTabsBound = CustomTabsClient.bindCustomTabsService(this@MainActivity, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection)

        // If the layout is not set yet, the view lookup inside setupQureka throws; the exception
        // is swallowed and bottomSheetQurekaBehavior stays uninitialized, so showQuerka does
        // nothing.
        try {
            setupQureka()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched from this activity, including pending sort-order writes
        // started by setSortOrder.
        cancel()
        if (customTabsBound) unbindService(mCustomTabsServiceConnection)
    }

    private fun setupQureka() {
        bottomSheetQurekaBehavior = BottomSheetBehavior.from(bottomSheetQureka)
        bottomSheetQurekaBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
        })
        // Tapping anywhere on the sheet opens the web page through the Custom Tabs session.
        bottomSheetQureka.setOnClickListener { openQurekaWebPage() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the sheet is hidden and shown again with new artwork each time
        // the activity returns to the foreground.
        showQuerka()
    }

    private fun showQuerka() {
        // The guard skips the banner when setupQureka failed to create the behavior.
        if (::bottomSheetQurekaBehavior.isInitialized) {
            bottomSheetQurekaBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            // With six banners the index is 0 to 5; for example, 3 shows q_banner_4 in banner1 and
            // q_square_4 in banner2.
            val randomPosition = Random().nextInt(banners.size)
            banner1.setImageResource(banners[randomPosition])
            banner2.setImageResource(squares[randomPosition])

            // The sheet starts hidden and is collapsed back into view 5000 ms later on the thread
            // that created this Handler.
            Handler().postDelayed({
                bottomSheetQurekaBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }, 5000)
        }
    }

    private fun openQurekaWebPage() {
        val customTabsIntent =
            CustomTabsIntent.Builder(mCustomTabsSession)
                .setToolbarColor(resources.getColor(R.color.colorPrimary))
                .setShowTitle(true)
                .build()

        // Opens a fixed URL in a Custom Tab using the warmed-up session when the service has
        // already connected.
        customTabsIntent.launchUrl(this@MainActivity, Uri.parse("https://435.win.qureka.com"))
    }

    private var mCustomTabsSession: CustomTabsSession? = null
    private var mClient: CustomTabsClient? = null
    private lateinit var mCustomTabsServiceConnection: CustomTabsServiceConnection
    // Set by onCreate from the bind result and read only in onDestroy.
    private var customTabsBound = false

    private fun checkPermissions() {
        // When the system says a rationale should be shown, the explanation dialog comes first;
        // otherwise the permission is requested directly.
        if (isPermissionNotGranted()) {
            when {
                shouldShowPermissionsExplanation() -> {
                    showPermissionsDialog()
                }
                else -> {
                    requestStoragePermissions()
                }
            }
        } else {
            initViews()
        }
    }

    private fun requestStoragePermissions() {
        // Checks the permission again so no request is made if it was granted in the meantime.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSIONS
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_PERMISSIONS -> {
                // Only the first result is read because exactly one permission is requested under
                // this code.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Confirms the grant with the system before restarting; if it still reports
                    // denied, the request is made again.
                    if (isPermissionNotGranted()) {
                        requestStoragePermissions()
                    } else {
                        // Restart the activity now that storage access is granted
                        val intent = this.intent
                        // Finishing and relaunching with the same intent lets the new instance's
                        // onCreate see the grant and run initViews.
                        finish()
                        startActivity(intent)
                    }
                } else {
                    // A denial brings back the explanation dialog rather than continuing without
                    // storage access.
                    showPermissionsDialog()
                }
            }
        }
    }

    // True when the user has denied the permission before without choosing not to be asked again.
    private fun shouldShowPermissionsExplanation(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun isPermissionNotGranted(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED

    private fun showPermissionsDialog() {
        // If showing the dialog throws, one more attempt is made 1.5 s later and a second failure
        // is ignored.
        try {
            permissionAlert()
        } catch (e: Exception) {
            Handler().postDelayed({
                try {
                    permissionAlert()
                } catch (e: Exception) {
                }
            }, 1500)
        }
    }

    // Both buttons keep the user in the permission flow: OK requests the permission and Cancel
    // reopens this same dialog.
    private fun permissionAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.storage_permissions_requited_title)
        builder.setMessage(R.string.storage_permissions_requited_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requestStoragePermissions()
            }.setNegativeButton(android.R.string.cancel) { _, _ ->
                showPermissionsDialog()
            }
        val dialog = builder.create()
        dialog.show()
    }

    fun initViews() {
        // The view model is obtained before the binding because the sort-order collector and the
        // counter overrides read it.
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)

        // flowOn moves only the upstream work to IO; collection stays on the main scope, so
        // binding updates happen on the main thread, and an upstream error falls back to date,
        // descending.
        launch {
            viewModel.sortOrderFlow
                .flowOn(Dispatchers.IO)
                .catch {
                    binding.sortOrderUI = SortOrderUI("date", "desc")
                }.collect {
                    binding.sortOrderUI = it
                }
        }

        // Exposes this activity to the layout so its views can call the onSortBy and onFilterByTag
        // handlers.
        binding.activity = this

        // Both sheets are made hideable and start hidden, so they appear only through the options
        // menu.
        bottomSheetSortBehavior = BottomSheetBehavior.from<View>(bottomSheetSort)
        bottomSheetSortBehavior.isHideable = true
        bottomSheetSortBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        bottomSheetFilterBehavior = BottomSheetBehavior.from<View>(bottomSheetFilter)
        bottomSheetFilterBehavior.isHideable = true
        bottomSheetFilterBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        adView.visibility = View.VISIBLE

        // The sheet is shown only when the device country is in qurekaCountryCodes.
        if (isPotentialQurekaUser()) {
            bottomSheetQureka.visibility = View.VISIBLE
        } else {
            bottomSheetQureka.visibility = View.GONE
        }

        initGDPR()
    }

    // The counter lives in the view model, so it survives configuration changes of this activity.
    override fun getInterCounter(): Int = viewModel.interCounter

    override fun zeroInterCounter() {
        viewModel.interCounter = 0
    }

    override fun addInterCounter() {
        viewModel.interCounter += 1
    }

    fun updateSubtitle(subtitle: String) {
        supportActionBar?.subtitle = subtitle
    }

    //
    //  OPTIONS MENU
    //
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Counts every menu selection, including items no branch below handles.
        increaseInterCounter()
        // With a null item no branch matches.
        when (item?.itemId) {
            R.id.action_sort_by -> {
                AnalyticsManager.track(this, AnalyticsManager.CATEGORY_OPTIONS_MENU, AnalyticsManager.ACTION_SORT)
                openSortMenu()
            }
            R.id.filter -> {
                AnalyticsManager.track(this, AnalyticsManager.CATEGORY_OPTIONS_MENU, AnalyticsManager.ACTION_FILTER)
                openFilterMenu()
            }
            R.id.action_add -> {
                AnalyticsManager.track(this, AnalyticsManager.CATEGORY_OPTIONS_MENU, AnalyticsManager.ACTION_ADD)
                try {
                    // Reuses a dialog already registered under the tag and creates one only when
                    // none is found.
                    var f = supportFragmentManager.findFragmentByTag(OtherAppsDialogFragment.FRAGMENT_TAG) as OtherAppsDialogFragment?
                    if (f == null) {
                        f = OtherAppsDialogFragment.getInstance()
                    }
                    f.show(supportFragmentManager, OtherAppsDialogFragment.FRAGMENT_TAG)
                } catch (e: Exception) {
                }
            }
            R.id.action_contact -> {
                AnalyticsManager.track(this, AnalyticsManager.CATEGORY_OPTIONS_MENU, AnalyticsManager.ACTION_CONTACT_US)
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps, with the
                // address and subject taken from resources.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.fromParts("mailto", getString(R.string.email), null)
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_title))
                }
                startActivity(Intent.createChooser(intent, getString(R.string.email_chooser)))
            }
            R.id.action_share_app -> {
                AnalyticsManager.track(this, AnalyticsManager.CATEGORY_OPTIONS_MENU, AnalyticsManager.ACTION_SHARE_APP)
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                val shareMessage = (getString(R.string.share_app_message)
                        + "https://play.google.com/store/apps/details?id=com.tortavio.pdf_manager" + "\n\n")
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(shareIntent)
            }
            R.id.action_rate -> {
                AnalyticsManager.track(this, AnalyticsManager.CATEGORY_OPTIONS_MENU, AnalyticsManager.ACTION_RATE_APP)
                // Tapping rate stops the rate counter through SharedPrefsUtil before the store
                // page opens.
                stopRateDialog()
                // The market URI needs an app that handles it; when none does, startActivity
                // throws and a toast is shown instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: Exception) {
                    Toast.makeText(this, R.string.no_app_store_app, Toast.LENGTH_SHORT).show()
                }
            }
            R.id.action_privacy_policy -> {
                AnalyticsManager.track(this, AnalyticsManager.CATEGORY_OPTIONS_MENU, AnalyticsManager.ACTION_PRIVACY_POLICY)
                startActivity(Intent(baseContext, PrivacyPolicyActivity::class.java))
            }
            R.id.action_gdpr_compliance -> {
                AnalyticsManager.track(this, AnalyticsManager.CATEGORY_OPTIONS_MENU, AnalyticsManager.ACTION_GDPR_COMPLIANCE)
                GDPRManager.instance().showDialog(
                    supportFragmentManager,
                    true,
                    false,
                    true,
                    true,
                    this
                )
            }
        }
        // Returns true for every item, so the superclass never handles a menu selection.
        return true
    }

    private fun stopRateDialog() {
        SharedPrefsUtil.stopRateCounter(this)
    }

    private fun openFilterMenu() {
        // Toggles the filter sheet; opening it hides an expanded sort sheet, so at most one sheet
        // is expanded at a time.
        if (bottomSheetFilterBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetFilterBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            bottomSheetFilterBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            if (bottomSheetSortBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetSortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    private fun openSortMenu() {
        // Mirrors openFilterMenu: toggles the sort sheet and hides an expanded filter sheet.
        if (bottomSheetSortBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetSortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            bottomSheetSortBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            if (bottomSheetFilterBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetFilterBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the sort sheet first, then the filter sheet, and only then leaves the
        // activity. Without the storage permission there are no sheets yet.
        if (!::bottomSheetSortBehavior.isInitialized) {
            super.onBackPressed()
        } else if (bottomSheetSortBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetSortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else if (bottomSheetFilterBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetFilterBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            super.onBackPressed()
        }
    }

    // Requires sortOrderUI to have been set by the collector in initViews. Selecting the current
    // column again flips asc to desc; anything else starts at asc, for example name/asc gives
    // name/desc, name/desc gives name/asc and date/desc gives name/asc.
    fun onSortByName() {
        setSortOrder(
            "name", when {
                binding.sortOrderUI!!.column == "name" && binding.sortOrderUI!!.order == "asc" -> "desc"
                else -> "asc"
            }
        )
    }

    // Same toggle rule as onSortByName, applied to the path column.
    fun onSortByPath() {
        setSortOrder(
            "path", when {
                binding.sortOrderUI!!.column == "path" && binding.sortOrderUI!!.order == "asc" -> "desc"
                else -> "asc"
            }
        )
    }

    // Same toggle rule, for the date column; the fallback date/desc becomes date/asc on the first
    // tap.
    fun onSortByDate() {
        setSortOrder(
            "date", when {
                binding.sortOrderUI!!.column == "date" && binding.sortOrderUI!!.order == "asc" -> "desc"
                else -> "asc"
            }
        )
    }

    // Same toggle rule as onSortByName, applied to the size column.
    fun onSortBySize() {
        setSortOrder(
            "size", when {
                binding.sortOrderUI!!.column == "size" && binding.sortOrderUI!!.order == "asc" -> "desc"
                else -> "asc"
            }
        )
    }

    fun onEditTags() {

    }

    // Assumes the fragment in main_fragment is a FilesFragment; any other fragment or none makes
    // the cast throw.
    fun onFilterByTag(tag: String) {
        (supportFragmentManager.findFragmentById(R.id.main_fragment) as FilesFragment).onFilterByTag(
            tag
        )
    }

    // The write runs on IO while the sheet hides at once; the new order reaches the binding only
    // when sortOrderFlow emits it.
    private fun setSortOrder(column: String, order: String) {
        launch(Dispatchers.IO) {
            viewModel.updateSortOrder(column, order)
        }
        bottomSheetSortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun setTag(tag: String?) {
        // A null tag is passed to the binding as is.
        binding.currentTag = tag
    }

    // The lint suppression covers locales, which is read only on API 24 and above; older versions
    // use the single locale field.
    @SuppressLint("NewApi")
    private fun isPotentialQurekaUser(): Boolean {
        val countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].country
        } else {
            resources.configuration.locale.country
        }

        // The country is lowercased before the lookup, so for example IN becomes in and matches.
        return qurekaCountryCodes.contains(countryCode.toLowerCase())
    }
}
