/*
 * Shows the same consent dialog as GDPR2DialogFragment, also not cancellable, but without any
 * service-specific explanatory text, so it takes no flags and its arguments Bundle is empty.
 * onCreateDialog() fills the checkboxes and radio buttons from GDPRManager and SharedPrefsUtils.
 * The OK handler then does one of three things: it refuses the paid option, asks the user to make
 * a choice, or saves through GDPRManager.setConsentFromUser and dismisses.
 */
package com.tortavio.gdpr_lib;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class GDPRDialogFragment extends DialogFragment {
    /**
     * Tag to pass to show() so callers can find an open instance; GDPRManager.showDialog searches
     * only for GDPR2DialogFragment's tag.
     */
    public static final String FRAGMENT_TAG = "GDPRDialogFragment";

    private CheckBox analyticsCheckBox;
    private CheckBox crashReportCheckBox;
    private RadioButton personalizedAdsButton;
    private RadioButton nonPersonalizedAdsButton;
    private RadioButton paidVersionButton;

    public static GDPRDialogFragment instance() {
        final GDPRDialogFragment gdprDialogFragment = new GDPRDialogFragment();
        Bundle args = new Bundle();
        // An empty Bundle is still attached, so getArguments() is non-null, as in
        // GDPR2DialogFragment.
        gdprDialogFragment.setArguments(args);
        return gdprDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prevents dismissal by back press or outside touch; the dialog closes only after a saved
        // choice.
        setCancelable(false);
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_fragment_gdpr, null);

        analyticsCheckBox = dialogView.findViewById(R.id.analyticsCheckBox);
        crashReportCheckBox = dialogView.findViewById(R.id.crashReportCheckBox);
        personalizedAdsButton = dialogView.findViewById(R.id.personalizedAdsButton);
        nonPersonalizedAdsButton = dialogView.findViewById(R.id.nonPersonalizedAdsButton);
        paidVersionButton = dialogView.findViewById(R.id.paidVersionButton);

        // Pre-selects the controls from stored values. An unanswered consent (-1) shows as
        // unchecked, and the non-personalized button starts selected.
        analyticsCheckBox.setChecked(GDPRManager.instance().isAnalyticsAllowed(getActivity().getApplicationContext()));
        crashReportCheckBox.setChecked(GDPRManager.instance().isCrashReportsAllowed(getActivity().getApplicationContext()));
        boolean personalizedAds = GDPRManager.instance().isPersonalizedAds(getActivity().getApplicationContext());
        personalizedAdsButton.setChecked(personalizedAds);
        nonPersonalizedAdsButton.setChecked(!personalizedAds);
        paidVersionButton.setChecked(SharedPrefsUtils.isPaidVersion(getActivity().getApplicationContext()));

        dialogView.findViewById(R.id.okButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The paid option is refused here: an alert is shown, nothing is saved and the
                // dialog stays open.
                if (paidVersionButton.isChecked()) {
                    AlertDialog.Builder builder;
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
                    // Stores the four choices, notifies the pending GDPRManager listener once,
                    // then closes the dialog.
                    GDPRManager.instance().setConsentFromUser(getActivity().getApplicationContext(),
                            analyticsCheckBox.isChecked(), crashReportCheckBox.isChecked(),
                            personalizedAdsButton.isChecked(), paidVersionButton.isChecked());
                    dismiss();
                } else {
                    // Shown when no option is checked; nothing is saved.
                    Toast.makeText(v.getContext(), R.string.option_not_selected, Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogView.findViewById(R.id.linkText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches a fixed web page through any app that handles ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-developer.example/"));
                startActivity(intent);
            }
        });

        builder.setCancelable(false);
        builder.setView(dialogView);
        return builder.create();
    }
}
