/*
 * Lists the servers held in AdManager.loadedServers in a vertical RecyclerView through
 * ServerAdapter and lets the user narrow them with a search bar. Each text change builds a
 * filtered copy from the full list and assigns it to adapter.servers, so the source list stays
 * intact and clearing the text brings every server back. Back first closes an open search bar, and
 * only when the bar is hidden does it request an ad and leave in the callback. Opening requests an
 * ad, and onResume reloads the banner.
 */
package com.belrino.securelinevpn.vpnproxy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.metrica.YandexMetrica;

import app.ads.ActivityHelper;
import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import adapters.ServerAdapter;
import model.ServerItem;

@SuppressLint("CustomSplashScreen")
public class ServerListActivity_sl extends AppCompatActivity {
    public static final int defaultCode = 0;

    public RecyclerView serverList;
    /**
     * Created only when AdManager.loadedServers is non-null at creation; the search listener
     * replaces its servers list directly.
     */
    public ServerAdapter adapter;
    public ImageView backButton, searchIcon, closeSearchButton, clearSearchButton;
    public FrameLayout googleFrame;
    public RelativeLayout searchLayout;
    public EditText searchField;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.activity_server_list_ss);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

        backButton = findViewById(R.id.toolbar_back);
        searchLayout = findViewById(R.id.rel_search);
        searchField = findViewById(R.id.ed_seach_folder);
        clearSearchButton = findViewById(R.id.iv_clear);
        closeSearchButton = findViewById(R.id.s_close1);
        searchIcon = findViewById(R.id.icon_search);

        backButton.setOnClickListener(new View.OnClickListener() { // back button acts like the system back
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        ActivityHelper.showAdThen(this, new ActivityHelper.ActivityCallback() { @Override public void onComplete() { } });


        TextView ttt = findViewById(R.id.text_view_ads_space);
        googleFrame = findViewById(R.id.frame_layout_google);

        TextView ss = findViewById(R.id.text_view_space_for_adss);
        LinearLayout aa = findViewById(R.id.samll_banner_google);
        bannerLayout = findViewById(R.id.mbannee);

         AdManager.isAdLoaded = false;
         AdManager.isInterstitialShowing = false;

        serverList = findViewById(R.id.rv_serverlist);

        // A fixed size tells the RecyclerView that changes to its items do not change its own
        // size, so it can skip some layout passes.
        serverList.setHasFixedSize(true);
        serverList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter is given the shared static list itself; filtering never changes that list
        // and only assigns new lists to adapter.servers.
        ArrayList<ServerItem> loadedServers = AdManager.loadedServers;
        if (loadedServers != null) {
            adapter = new ServerAdapter(loadedServers, this);
            serverList.setAdapter(adapter);

        }


        searchIcon.setOnClickListener(new View.OnClickListener() { // shows the search bar
            @Override
            public void onClick(View v) {
                searchIcon.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);

            }
        });


        searchField.setFocusable(true);
        searchField.requestFocus();
        searchField.setCursorVisible(true);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The filter runs on every keystroke against the full list, not the list currently
                // shown, so deleting characters widens the result again.
                ArrayList<ServerItem> filteredList = filter(AdManager.loadedServers, String.valueOf(s));
                // A leading space only shows a toast; the computed list is dropped and the adapter
                // keeps its previous results.
                if (String.valueOf(s).startsWith(" ")) {
                    Toast.makeText(ServerListActivity_sl.this, "WhiteSpace not allowed !!", Toast.LENGTH_SHORT).show();
                } else if (filteredList.size() <= 0) {
                    adapter.servers = filteredList;
                    adapter.notifyDataSetChanged();

                } else {
                    adapter.servers = filteredList;
                    adapter.notifyDataSetChanged();


                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Setting the text to "" fires onTextChanged, whose empty key matches every name and
        // restores the full list.
        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchField.getText().length() > 0) {
                    searchField.setText("");
                }
            }
        });

        closeSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides hiding the bar, clearing the text resets the list through the text
                // watcher.
                searchIcon.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
                if (searchField.getText().length() > 0) {
                    searchField.setText("");
                }
            }

        });

        YandexMetrica.reportEvent("Oncreat_ServerListActivity");

    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.instance.attachAdView(bannerLayout);
        // Runs on every resume, attaching and reloading the banner each time the screen returns.
        AdManager.instance.loadBanner(AdManager.bannerUnitIdAlt,bannerLayout);
    }


    // Search filter: keeps the servers whose name contains the key, ignoring case
    private ArrayList<ServerItem> filter(ArrayList<ServerItem> servers, String filterKey) {
        // The key is lowercased and trimmed once, so "Ger " becomes "ger" and matches a server
        // named "Germany". An empty key matches every name, because contains("") is true.
        filterKey = filterKey.toLowerCase().trim();
        ArrayList<ServerItem> filteredList = new ArrayList<>();
        for (ServerItem verifyModel : servers) {
            // An item whose name is null throws inside the try; it is left out of the result, its
            // stack trace is printed, and the loop goes on.
            try {
                String name = verifyModel.name;
                String filter_String = name.toLowerCase().trim();
                if (filter_String != null) {
                    if (filter_String.contains(filterKey)) {
                        filteredList.add(verifyModel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filteredList;
    }

    @Override
    public void onBackPressed() {

        // While the search bar is open, back only closes the bar and clears the text, with no ad
        // and without leaving the screen.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            searchLayout.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);

            if (searchField.getText().length() > 0) {
                searchField.setText("");
            }
        } else {
            // The activity closes only from the callback, once showAdThen signals completion.
            ActivityHelper.showAdThen(ServerListActivity_sl.this, new ActivityHelper.ActivityCallback() { @Override public void onComplete() { ServerListActivity_sl.super.onBackPressed(); } });


        }


    }
}
