/*
 * Builds a consent dialog that cannot be cancelled. In it the user sets analytics and crash-report
 * opt-ins and picks personalized ads, non-personalized ads or the paid version. The four service
 * flags go from instance() through the fragment arguments into onCreate(), and onCreateDialog()
 * uses them to reveal at most one matching explanatory text. The controls start from the values
 * GDPRManager and SharedPrefsUtils already hold. The OK handler passes the final choice to
 * GDPRManager.setConsentFromUser, which stores it and notifies the pending listener.
 */
package com.tortavio.gdpr_lib;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class GDPR2DialogFragment extends DialogFragment {
    /**
     * Tag that GDPRManager.showDialog uses to find an already attached instance, so a second copy
     * is not shown.
     */
    public static final String FRAGMENT_TAG = "GDPR2DialogFragment";

    /**
     * Argument keys; each holds one flag passed to instance() and read back in onCreate().
     */
    private static final String KEY_ADMOB = "KEY_ADMOB";
    private static final String KEY_GOOGLE_ANALYTICS = "KEY_GOOGLE_ANALYTICS";
    private static final String KEY_FIREBASE = "KEY_FIREBASE";
    private static final String KEY_CRASHLYTICS = "KEY_CRASHLYTICS";

    /**
     * Copies of the argument flags, set in onCreate() and read only when picking the explanatory
     * text in onCreateDialog().
     */
    private boolean admob;
    private boolean googleAnalytics;
    private boolean firebase;
    private boolean crashlytics;
    /**
     * Kept as fields so the OK click listener can read the checked state after onCreateDialog()
     * has returned.
     */
    private CheckBox analyticsCheckBox;
    private CheckBox crashReportCheckBox;
    private RadioButton personalizedAdsButton;
    private RadioButton nonPersonalizedAdsButton;
    private RadioButton paidVersionButton;

    /**
     * Puts the flags in the arguments Bundle rather than in fields, because the framework keeps
     * fragment arguments when it recreates a fragment, for example after a rotation. A fragment
     * created any other way has null arguments, and onCreate() would throw.
     */
    public static GDPR2DialogFragment instance(boolean admob, boolean googleAnalytics, boolean firebase, boolean crashlytics) {
        GDPR2DialogFragment gdpr2DialogFragment = new GDPR2DialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_ADMOB, admob);
        args.putBoolean(KEY_GOOGLE_ANALYTICS, googleAnalytics);
        args.putBoolean(KEY_FIREBASE, firebase);
        args.putBoolean(KEY_CRASHLYTICS, crashlytics);
        gdpr2DialogFragment.setArguments(args);
        return gdpr2DialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on instance() having set the arguments; a missing key reads as false.
        admob = getArguments().getBoolean(KEY_ADMOB);
        googleAnalytics = getArguments().getBoolean(KEY_GOOGLE_ANALYTICS);
        firebase = getArguments().getBoolean(KEY_FIREBASE);
        crashlytics = getArguments().getBoolean(KEY_CRASHLYTICS);

        // Blocks dismissal by back press or outside touch, so the dialog closes only through the
        // OK path.
        setCancelable(false);
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_fragment_gdpr2, null);

        // Picks at most one text view. googleAnalytics is tested before firebase, so when both are
        // true the firebase variants are never used. For example admob=true,
        // googleAnalytics=false, firebase=true, crashlytics=false selects textAdmobFirebase. With
        // admob=false, textView stays null and no text is shown.
        TextView textView = null;
        if (admob) {
            if (googleAnalytics) {
                if (crashlytics) {
                    textView = dialogView.findViewById(R.id.textAdmobGaCrashlytics);
                } else {
                    textView = dialogView.findViewById(R.id.textAdmobGa);
                }
            } else if (firebase) {
                if (crashlytics) {
                    textView = dialogView.findViewById(R.id.textAdmobFirebaseCrashlytics);
                } else {
                    textView = dialogView.findViewById(R.id.textAdmobFirebase);
                }
            } else if (crashlytics) {
                textView = dialogView.findViewById(R.id.textAdmobCrashlytics);
            } else {
                textView = dialogView.findViewById(R.id.textAdmob);
            }

        }
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            // Makes links inside the chosen text respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        analyticsCheckBox = dialogView.findViewById(R.id.analyticsCheckBox);
        crashReportCheckBox = dialogView.findViewById(R.id.crashReportCheckBox);
        personalizedAdsButton = dialogView.findViewById(R.id.personalizedAdsButton);
        nonPersonalizedAdsButton = dialogView.findViewById(R.id.nonPersonalizedAdsButton);
        paidVersionButton = dialogView.findViewById(R.id.paidVersionButton);

        // Initial state comes from GDPRManager's cached values. A consent never answered (-1)
        // reads as false, so the non-personalized button starts checked.
        analyticsCheckBox.setChecked(GDPRManager.instance().isAnalyticsAllowed(getActivity().getApplicationContext()));
        crashReportCheckBox.setChecked(GDPRManager.instance().isCrashReportsAllowed(getActivity().getApplicationContext()));
        boolean personalizedAds = GDPRManager.instance().isPersonalizedAds(getActivity().getApplicationContext());
        personalizedAdsButton.setChecked(personalizedAds);
        nonPersonalizedAdsButton.setChecked(!personalizedAds);
        paidVersionButton.setChecked(SharedPrefsUtils.isPaidVersion(getActivity().getApplicationContext()));


        dialogView.findViewById(R.id.okButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the paid version only shows an informational alert. Nothing is stored
                // and this dialog stays open, so the user must pick an ad option to continue.
                if (paidVersionButton.isChecked()) {
                    AlertDialog.Builder builder;
                    // Uses the Material alert theme on API 21 and later, and the default dialog
                    // theme below that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(getActivity());
                    }
                    builder.setTitle(R.string.paid_version)
                            .setMessage(R.string.no_paid_version_message)
                            .setPositiveButton(android.R.string.ok, null)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                } else if (personalizedAdsButton.isChecked() || nonPersonalizedAdsButton.isChecked() || paidVersionButton.isChecked()) {
                    // Saves all four values and fires the listener once. Personalized ads is true
                    // only when its own button is checked.
                    GDPRManager.instance().setConsentFromUser(getActivity().getApplicationContext(),
                            analyticsCheckBox.isChecked(), crashReportCheckBox.isChecked(),
                            personalizedAdsButton.isChecked(), paidVersionButton.isChecked());
                    dismiss();
                } else {
                    // Reached when none of the three options is checked; nothing is saved and the
                    // dialog stays open.
                    Toast.makeText(v.getContext(), R.string.option_not_selected, Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogView.findViewById(R.id.linkText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed web page in whatever app handles ACTION_VIEW for the URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-developer.example/"));
                startActivity(intent);
            }
        });

        builder.setCancelable(false);
        builder.setView(dialogView);
        return builder.create();
    }
}
