/*
 * Shows a privacy policy in a WebView that fills the whole activity. onCreate picks a text asset
 * by the default locale's language, reads it whole through loadAssetTextAsString and hands the
 * markup to the WebView. If that read fails, it loads an English HTML asset by file URL instead.
 * The helper returns null on any read failure, and onCreate checks for that null.
 */
package com.tortavio.pdf_manager.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName() ; // PrivacyPolicyActivity
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView myWebView = new WebView(this);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // English is the default for any language other than "hi" or "de".
        String filename = "index_en.txt";

        if (Locale.getDefault().getLanguage().equals("hi")) {
            filename = "index.txt";
        } else if ( Locale.getDefault().getLanguage().equals("de")) {
            filename = "index_de.txt";
        }

        String txt = loadAssetTextAsString( this, filename);
        // A null result means the asset could not be opened or read, so the fixed HTML asset is
        // shown instead.
        if (txt == null) {
            myWebView.loadUrl("file:///android_asset/index_en.html");
        } else {
            myWebView.loadDataWithBaseURL(null, txt, "text/HTML", "UTF-8", null);
        }
        setContentView(myWebView);

    }

    private String loadAssetTextAsString(Context context, String name) {
                BufferedReader in = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream is = context.getAssets().open(name);
            in = new BufferedReader(new InputStreamReader(is));

            String str;
            boolean isFirst = true;
            while ((str = in.readLine()) != null) {
                // A newline is added only between lines, so the text has no trailing newline;
                // lines "a" and "b" give "a\nb".
                if (isFirst)
                    isFirst = false;
                else
                    buf.append('\n');
                buf.append(str);
            }
            return buf.toString();
        } catch (IOException e) {
            Log.e("", "", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("", "", e);
                }
            }
        }
        // Reached only when opening or reading threw.
        return null;
    }

}
