/*
 * Shows the country and server IP of the chosen server, read from the "mypref_server" preferences,
 * on a screen that also carries ads. Opening requests an ad through ActivityHelper.showAdThen with
 * an empty callback. onResume fills the banner container, and back requests another ad before
 * leaving.
 */
package com.belrino.securelinevpn.vpnproxy;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.metrica.YandexMetrica;

import app.ads.ActivityHelper;
import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Connection_Info_Activity_ca extends AppCompatActivity {
    public static final int defaultCode = 0;


    public TextView countryNameView, countryIdView;
    public String country, serverIp;
    public SharedPreferences prefs;
    public LinearLayout bannerLayout;


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_connect_info_acc);


        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

        TextView ttt = findViewById(R.id.text_view_space_for_adss);
        LinearLayout linearLayout = findViewById(R.id.samll_banner_google);

        bannerLayout = findViewById(R.id.mbannee);
        // Both static ad flags are cleared on each open, so values left by an earlier screen do
        // not carry over here.
        AdManager.isAdLoaded = false;
        AdManager.isInterstitialShowing = false;

        prefs = getSharedPreferences("mypref_server", MODE_PRIVATE);
        country = prefs.getString("s_country", "Auto");
        // The fallback text is used only when the key is absent; a stored empty string is handled
        // further down.
        serverIp = prefs.getString("s_ip", "Server Ip Not Found");

        countryNameView = findViewById(R.id.txt_country_name);
        countryIdView = findViewById(R.id.txt_country_id);

        ImageView toolbar_back = findViewById(R.id.toolbar_back);    // toolbar back nav btn

        toolbar_back.setOnClickListener(new View.OnClickListener() { // toolbar back button closes the screen
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        countryNameView.setText(country);
        countryIdView.setText(serverIp);

         // An empty stored IP gets its own message instead of leaving the field blank.
         if (serverIp.equals("")){
            countryIdView.setText("Server IP not found");
        }

          ActivityHelper.showAdThen(this, new ActivityHelper.ActivityCallback() { @Override public void onComplete() { } });

        YandexMetrica.reportEvent("Oncreat_Connection_Info_Act");


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is attached and reloaded each time the screen comes
        // back to the front.
        AdManager.instance.attachAdView(bannerLayout);
        AdManager.instance.loadBanner(AdManager.bannerUnitIdAlt,bannerLayout);
    }


    @Override
    public void onBackPressed() {
        ActivityHelper.showAdThen(this, new ActivityHelper.ActivityCallback() {
            @Override
            public void onComplete() {
                Connection_Info_Activity_ca.super.onBackPressed();
                AdManager.isAdLoaded = false;
                AdManager.isInterstitialShowing = false;}
        });
        // finish() runs as soon as showAdThen returns, without waiting for the callback, which
        // later also runs the default back handling and clears the ad flags.
        finish();
    }
}
