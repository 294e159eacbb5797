/*
 * Shows the stats saved for the last connection (country, download and upload speed, duration,
 * server IP) from "mypref_server", then either offers a rating dialog or requests an ad. A random
 * number from 1 to 10 and a counter in the "mypref" file pick the path. An even number, no rating
 * submitted yet and no ad on screen lead to the counter check, which shows the dialog on every
 * second such visit. Back always goes through ActivityHelper.showAdThen before closing.
 */
package com.belrino.securelinevpn.vpnproxy;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belrino.securelinevpn.vpnproxy.Util.MyApplication;
import com.yandex.metrica.YandexMetrica;

import app.ads.ActivityHelper;
import app.ads.AdManager;
import ads.DismissListener;
import ads.RateLaterListener;
import ads.RateNowListener;
import ads.RatePrefs;
import ads.RatingChangeListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Random;

public class Disconnect_Info_Activity_da extends AppCompatActivity {
    public static final int defaultCode = 0;


    public TextView countryNameView, timeView, downloadView, uploadView, countryIdView;
    public String country, time, download, upload, serverIp;
    public SharedPreferences prefs;
    /**
     * Holds the "random_no" value read in onCreate; it is set to -1 when the dialog is shown and
     * then saved back plus one.
     */
    public int randomCounter = 0;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_disconnect_info_da);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

        TextView ttt = findViewById(R.id.text_view_space_for_adss);
        LinearLayout linearLayout = findViewById(R.id.samll_banner_google);
        bannerLayout = findViewById(R.id.mbannee);

        AdManager.isAdLoaded = false;
        AdManager.isInterstitialShowing = false;

        prefs = getSharedPreferences("mypref_server", MODE_PRIVATE);
        country = prefs.getString("s_country", "Auto");
        // Each default applies only when its key is missing; with nothing stored the screen shows
        // "00 kb/s" for both speeds and "00:00:00" for the time.
        download = prefs.getString("s_download", "00 kb/s");
        upload = prefs.getString("s_upload", "00 kb/s");
        prefs.getString("s_flag", "0");
        serverIp = prefs.getString("s_ip", "Server Ip Not Found");
        time = prefs.getString("s_time", "00:00:00");

        countryNameView = findViewById(R.id.txt_country_name);
        countryIdView = findViewById(R.id.txt_country_id);
        timeView = findViewById(R.id.txt_time);
        downloadView = findViewById(R.id.txt_down1);
        uploadView = findViewById(R.id.txt_upload1);

        ImageView toolbar_back = findViewById(R.id.toolbar_back);    // toolbar back nav btn

        toolbar_back.setOnClickListener(new View.OnClickListener() {  // toolbar back button acts like the system back
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        countryNameView.setText(country);
        downloadView.setText(download);
        uploadView.setText(upload);
        timeView.setText(time);
        countryIdView.setText(serverIp);
         if (serverIp.equals("")){
            countryIdView.setText("Server IP not found");
        }

        Random random = new Random();
        // nextInt(10) gives 0 to 9, so ratenumber runs from 1 to 10, and five of those ten values
        // are even.
        int ratenumber = random.nextInt(10)+1;

        // This local prefs hides the field of the same name, so from here on prefs refers to the
        // "mypref" file, not "mypref_server".
        SharedPreferences prefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // On roughly half of the visits, offer the rating dialog every second time
        if(ratenumber%2 == 0){
            boolean isRateSubmit = prefs.getBoolean("rate_pref", false);
            if(isRateSubmit == false){
                // While MyApplication.isAdShowing is true, the dialog is skipped, the counter is
                // left unchanged and an ad is requested instead.
                if(!MyApplication.isAdShowing){
                    // Trace with nothing stored: the first eligible visit reads 0, skips the
                    // dialog and stores 1; the next one reads 1, shows the dialog and stores 0,
                    // and the cycle repeats.
                    randomCounter = prefs.getInt("random_no", 0);
                    if (randomCounter == 1){
                        randomCounter = -1; // stored below as 0: the next eligible visit skips the dialog
                        final Dialog exit_dialog = new Dialog(this, R.style.Exi_diolog_theme);
                        exit_dialog.setContentView(R.layout.rate_dialog_rr);
                        exit_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        // RatePrefs.prefs is a static field, so this assignment is visible beyond
                        // this screen; editor2, passed to RateNowListener, is taken from it.
                        RatePrefs.prefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = RatePrefs.prefs.edit();

                        // Back presses and taps outside do not close the dialog; closing is left
                        // to the listeners that are given the dialog below.
                        exit_dialog.setCancelable(false);
                        exit_dialog.show();
                        LinearLayout rate_later = exit_dialog.findViewById(R.id.ic_share);
                        TextView btn_ratenow = exit_dialog.findViewById(R.id.btn_ratenow);
                        TextView btn_cancel = exit_dialog.findViewById(R.id.btn_cancel);
                        RatingBar rate_bar = exit_dialog.findViewById(R.id.rate_bar);

                        rate_bar.setOnRatingBarChangeListener(new RatingChangeListener());

                        btn_cancel.setOnClickListener(new DismissListener(exit_dialog));

                      rate_later.setOnClickListener(new RateLaterListener(Disconnect_Info_Activity_da.this,exit_dialog));

                        int rate_value = RatePrefs.prefs.getInt("rate_value", 0);

                        btn_ratenow.setOnClickListener(new RateNowListener(editor2,Disconnect_Info_Activity_da.this,exit_dialog));
                    }
                    // Runs whether or not the dialog was shown; apply() updates the in-memory
                    // value at once and writes to disk in the background.
                    editor.putInt("random_no", randomCounter + 1);
                    editor.apply();
                }else {
                    ActivityHelper.showAdThen(Disconnect_Info_Activity_da.this, new ActivityHelper.ActivityCallback() { @Override public void onComplete() { } });

                }

            }else{
                // Once "rate_pref" is true, no path here reaches the dialog, and every visit falls
                // back to an ad request.
                ActivityHelper.showAdThen(Disconnect_Info_Activity_da.this, new ActivityHelper.ActivityCallback() { @Override public void onComplete() { } });

            }

        }else{
            // Odd values (1, 3, 5, 7, 9) come here and request an ad without touching the counter.
            ActivityHelper.showAdThen(Disconnect_Info_Activity_da.this, new ActivityHelper.ActivityCallback() { @Override public void onComplete() { } });

        }


        YandexMetrica.reportEvent("Oncreat_Disconnect_Info_Act");

    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.instance.attachAdView(bannerLayout);
        AdManager.instance.loadBanner(AdManager.bannerUnitIdAlt,bannerLayout);
    }


    @Override
    public void onBackPressed() {
        // The screen closes only from inside the callback, once showAdThen reports completion; the
        // toolbar back button takes this path too.
        ActivityHelper.showAdThen(Disconnect_Info_Activity_da.this, new ActivityHelper.ActivityCallback() { @Override public void onComplete() { Disconnect_Info_Activity_da.super.onBackPressed(); } });

    }

}
