/*
 * Drives the main VPN screen. It gets a decryption key, either stored or through AuthTask, fetches
 * and decrypts the server list into AdManager.loadedServers, and picks a current server. A Connect
 * tap downloads that server's .ovpn file into a cache folder with FileDownloadTask.
 * toggleConnection then asks for VPN permission if needed, and startVpnFromFile passes the config
 * and credentials to VpnLauncher. stateReceiver is registered in onResume and removed in onPause,
 * and feeds onVpnStateChanged and updateStats. The connected flag, currentServer and the prefs
 * editor are shared by all these paths, while banner ads, a drawer and share, rate and policy
 * actions sit alongside.
 */
package com.belrino.securelinevpn.vpnproxy;

import android.animation.Animator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.VpnService;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belrino.securelinevpn.vpnproxy.Util.AppOpenManager;
import com.belrino.securelinevpn.vpnproxy.Util.SplashOpenAdsnew;
import com.belrino.securelinevpn.vpnproxy.apicall.APIClient;
import com.belrino.securelinevpn.vpnproxy.apicall.APIInterface;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.skyfishjy.library.RippleBackground;
import com.yandex.metrica.YandexMetrica;

import app.ads.ActivityHelper;
import ads.AdCallback;
import app.ads.AdManager;
import ads.ServerLoader;
import ads.ServerPrefs;

import callbacks.ActivityListener;

import auth.AuthRequest;
import auth.AuthTask;

import crypto.Crypto;

import launch.VpnLauncher;

import vpn.IpHolder;
import vpn.VpnControl;

import model.ServerItem;

import okhttp3.ResponseBody;

import de.blinkt.openvpn.core.OpenVPNService;

import retrofit2.Response;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ui.actions.DisconnectClickListener;
import app.ui.actions.MainDialogLinkClickListener;
import app.ui.actions.MainDialogLinkListener;
import app.ui.actions.MainDismissFadeListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main activity for the VPN application
 * <p>
 * This activity serves as the main entry point of the application and manages:
 * - VPN connectivity
 * - Server selection
 * - Banner advertisements
 * - User interface and navigation drawer
 * - Share, rate and privacy policy actions
 */
public class MainActivity_ma extends AppCompatActivity implements ActivityListener, AdCallback {
    // UI Components
    public ImageView connectBgImage, connectIcon, flagImage, serverImage;
    public TextView logText, connectButtonText, durationText, downloadText, uploadText, ipText, countryText;
    public RelativeLayout serverRow, connectLayout, shareLayout, rateLayout, privacyLayout, serverLayout;
    public CardView flagCard;
    public DrawerLayout drawerLayout;
    public RippleBackground rippleView;
    public FrameLayout googleAdFrame;
    public LinearLayout dialogBannerLayout, bannerLayout;
    public TextView dialogBannerText;

    // Server and Connection State
    public ServerItem currentServer;
    /**
     * Opened in onCreate as the "mypref_server" file, separate from serverPrefs; it holds the
     * s_flag, s_country, s_ip and traffic values written after a connection.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Becomes true only on a CONNECTED state and false on DISCONNECTED or a successful
     * disconnectVpn; the Connect tap, toggleConnection and selectServer all branch on it.
     */
    public boolean connected = false;
    public Dialog disconnectDialog;
    /**
     * Assigned in onCreate, so it refers to the most recently created instance of this activity.
     */
    public static MainActivity_ma instance;
    /**
     * True from onPause until the end of onResume; onVpnStateChanged opens the connection info
     * screen only while it is false.
     */
    public static boolean paused;
    /**
     * Decryption key for the server list, copied from the "Key" default preference in onCreate;
     * fetchServers decrypts with it, so it must be filled before that call.
     */
    public static String key = "";

    // Server Management
    public ServerPrefs serverPrefs;
    public ServerLoader serverLoader;
    /**
     * Chosen once in onCreate and used modulo the list size to pick a default server, both in
     * onCreate and again after fetchServers.
     */
    public int serverIndex;
    /**
     * Guards the single retry in loadBannerAd; once true it is never reset, so later banner
     * failures in this instance are not retried.
     */
    public boolean bannerLoaded = false;

    // VPN and Broadcast
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String state = intent.getStringExtra("state");
                onVpnStateChanged(state);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A broadcast without a state passes a null to onVpnStateChanged, which ignores it, so
            // stats-only broadcasts get through the first block unchanged.
            try {
                String duration = intent.getStringExtra("duration");
                String byteIn = intent.getStringExtra("byteIn");
                String byteOut = intent.getStringExtra("byteOut");
                if (byteIn == null && byteOut == null) return; // a state-only broadcast has no stats to show or save
                // Missing values get placeholders; a single space makes updateStats derive empty
                // strings and show its zero-traffic text.
                duration = (duration == null) ? "00:00:00" : duration;
                byteIn = (byteIn == null) ? " " : byteIn;
                byteOut = (byteOut == null) ? " " : byteOut;
                updateStats(duration, byteIn, byteOut);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public MainActivity_ma() {
        // Touches the VPN control holder and creates a service instance, as the original construction does
        new OpenVPNService();
    }

    /**
     * Called when the activity is first created
     * Initializes UI components and set up listeners
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bannerLayout = findViewById(R.id.mbannee);

        setContentView(R.layout.activity_main_ma);

        // Configure window appearance
        final View decorView = getWindow().getDecorView();
        // The light status bar flag gives dark status icons, which stay visible on the white
        // status bar colour set next.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

        // Setup app update dialog if needed
        if (AdManager.adsDisabledFlag.equals("yes")) {
            final Dialog updateDialog = new Dialog(this);
            updateDialog.setContentView(R.layout.v_dialog_updateapp_du);
            updateDialog.getWindow().setGravity(Gravity.CENTER);
            updateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            updateDialog.setCancelable(false);
            updateDialog.show();

            final View dialogLink = updateDialog.findViewById(R.id.lytDialog);
            dialogLink.setOnClickListener(new MainDialogLinkListener(this, updateDialog));

            final View updateAppButton = updateDialog.findViewById(R.id.btnUpdateApp);
            updateAppButton.setOnClickListener(new MainDialogLinkClickListener(this, updateDialog));
        }

        // Configure ads
        SplashOpenAdsnew.splashDone = true;
        AppOpenManager.adShowing = false;


        // Published before any key or server work starts, so code reaching the activity through
        // the static field sees this instance.
        instance = this;
        ActivityHelper.register(this, new ActivityHelper.ActivityCallback() {
            @Override
            public void onReady() {
                // Empty implementation
            }
        });

        // Initialize preferences and server data
        serverPrefs = new ServerPrefs(this);
        SharedPreferences sharedPreferences;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty "Key" preference sends startup through AuthTask; a stored key goes straight to
        // fetchServers.
        String ymlKey = sharedPreferences.getString("Key", "");
        currentServer = serverPrefs.loadServer();

        // Handle authentication/key retrieval
        if (ymlKey.isEmpty()) {
            AuthRequest authRequest = null;
            String packageName = getPackageName();
            String packageKey = "";

            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
                if (signatures.length > 0) {
                    Signature signature = signatures[0];
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    packageKey = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                }
            } catch (Exception e) {
                // Package key retrieval failed
            }

            String password = packageKey.substring(0, Math.min(6, packageKey.length())); // "" when the signature lookup failed

            // Loads the drawable resource named enc as a bitmap through the content resolver; on
            // IOException the bitmap stays null and is still placed in the AuthRequest.
            Bitmap bitmap = null;
            try {
                Uri imageUri = Uri.parse("android.resource://" + getPackageName() + "/drawable/enc");
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
            } catch (IOException e) {
                String errorMessage = e.getMessage();
                e.printStackTrace();
            }
            authRequest = new AuthRequest("YOUR_IMAGE_KEY", bitmap);

            // On this branch onCreate does not call fetchServers; the task is handed this activity
            // and the single request.
            AuthTask authTask = new AuthTask(this);
            authTask.execute(new AuthRequest[]{authRequest});
        } else {
            // The stored key is copied into the static field before fetchServers, which decrypts
            // with it.
            key = ymlKey;
            fetchServers();
        }

        // Initialize ad components
        TextView textViewAdsSpace = findViewById(R.id.text_view_ads_space);
        googleAdFrame = findViewById(R.id.frame_layout_google);
        // Both ad flags are reset each time the activity is created.
        AdManager.isAdLoaded = false;
        AdManager.isInterstitialShowing = false;

        // Load server preferences
        prefs = getSharedPreferences("mypref_server", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Initialize UI elements
        logText = findViewById(R.id.logTv);
        connectBgImage = findViewById(R.id.connect_iv_bg);
        connectIcon = findViewById(R.id.iv_connect);
        rippleView = findViewById(R.id.ripple_effct);
        flagImage = findViewById(R.id.iv_flag);
        flagCard = findViewById(R.id.card_flag);

        countryText = findViewById(R.id.txt_country);

        serverImage = findViewById(R.id.v_server);
        serverRow = findViewById(R.id.rel_server);
        connectLayout = findViewById(R.id.rel_connect);

        connectButtonText = findViewById(R.id.btn_connect);
        durationText = findViewById(R.id.durationTv);
        ipText = findViewById(R.id.txt_ip);

        uploadText = findViewById(R.id.tv_upload);
        downloadText = findViewById(R.id.tv_download);

        drawerLayout = findViewById(R.id.drawer_layout);

        // Set initial server selection - use random server by default
        Random rand = new Random();
        // nextInt(6) yields 0 to 5; for example 5 with four loaded servers selects index 5 % 4 =
        // 1, the second server.
        serverIndex = rand.nextInt(6) + 0;

        // If no server is selected, use the random server
        if (currentServer.name.equals("")) {
            if (AdManager.loadedServers != null && AdManager.loadedServers.size() > 0) {
                currentServer = AdManager.loadedServers.get(serverIndex % AdManager.loadedServers.size());
                countryText.setText(currentServer.name);
                // Shows the last address saved under "s_ip", or a placeholder pattern before any
                // connection has been saved.
                ipText.setText(prefs.getString("s_ip", "000.000.00.000"));

                flagCard.setVisibility(View.VISIBLE);
                Glide.get(this).getRequestManagerRetriever().get(this).load(currentServer.flagUrl).into(flagImage);
            }
        } else {
            // Use saved server
            currentServer = serverPrefs.loadServer();
            countryText.setText(currentServer.name);
            ipText.setText(prefs.getString("s_ip", "000.000.00.000"));
            flagCard.setVisibility(View.VISIBLE);
            Glide.get(this).getRequestManagerRetriever().get(this).load(currentServer.flagUrl).into(flagImage);
        }

        // Initialize server loader
        serverLoader = new ServerLoader(0);

        // The server list screen opens only when AdManager reports a network; serverRow and the
        // drawer's serverLayout repeat the same check.
        serverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdManager.isNetworkAvailable(MainActivity_ma.this)) {
                    Intent intent = new Intent(MainActivity_ma.this, ServerListActivity_sl.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(MainActivity_ma.this, getString(R.string.no_intenet), Toast.LENGTH_SHORT).show();
                }

            }
        });

        File cacheDir = getCacheDir();

        connectLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A tap disconnects when either the connected flag or the button label says so;
                // the label can read disconnect from updateStats before a CONNECTED state has set
                // the flag.
                if (MainActivity_ma.this.connected || MainActivity_ma.this.connectButtonText.getText().toString().equals(MainActivity_ma.this.getString(R.string.disconnect))) {
                    final MainActivity_ma mainActivity_ma = MainActivity_ma.this;
                    // The dialog is kept in a field so its listeners and loadBannerAd can reach
                    // it; with cancelling off, cancel and ok are the only ways out.
                    mainActivity_ma.disconnectDialog = new Dialog(mainActivity_ma);
                    mainActivity_ma.disconnectDialog.setContentView(R.layout.v_dialog_disconnect_dd);
                    mainActivity_ma.disconnectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    mainActivity_ma.disconnectDialog.setCancelable(false);
                    mainActivity_ma.disconnectDialog.show();


                    final TextView adCancel = mainActivity_ma.disconnectDialog.findViewById(R.id.ad_cancel);
                    TextView adOk = mainActivity_ma.disconnectDialog.findViewById(R.id.ad_ok);



                    // dialogBannerLayout and dialogBannerText must be set before loadBannerAd,
                    // which adds the ad view to the first and clears the second once an ad loads.
                    mainActivity_ma.dialogBannerLayout = (LinearLayout) mainActivity_ma.disconnectDialog.findViewById(R.id.ll_banner);
                    mainActivity_ma.dialogBannerText = mainActivity_ma.disconnectDialog.findViewById(R.id.banner_txt);
                    mainActivity_ma.loadBannerAd(AdManager.bannerUnitId);


                    adCancel.setOnClickListener(new MainDismissFadeListener(mainActivity_ma));
                    adOk.setOnClickListener(new DisconnectClickListener(mainActivity_ma));
                } else {
                    if (!AdManager.isNetworkAvailable(MainActivity_ma.this)) {
                        Toast.makeText(MainActivity_ma.this, MainActivity_ma.this.getString(R.string.no_intenet), Toast.LENGTH_SHORT).show();
                    } else {
                        // Further taps are blocked while the attempt runs; FileDownloadTask
                        // re-enables them on a failed download, onVpnStateChanged on CONNECTED and
                        // onActivityResult on a denied permission.
                        MainActivity_ma.this.connectLayout.setClickable(false);
                        if (!OpenVPNService.connectStarted) {
                            OpenVPNService.connectStarted = true;
                        }

                        // Get the currently selected server configuration
                        String url = MainActivity_ma.this.currentServer.ovpnUrl;
                        String fileName = MainActivity_ma.this.currentServer.name + ".ovpn";

                        // The Runnable runs from onPostExecute only when the download returned no
                        // error.
                        MainActivity_ma.this.downloadConfig(url, fileName, new Runnable() {
                            public void run() {
                                MainActivity_ma.toggleConnection(MainActivity_ma.this);
                            }
                        });
                    }
                }
            }
        });

        serverRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdManager.isNetworkAvailable(MainActivity_ma.this)) {
                    Intent intent = new Intent(MainActivity_ma.this, ServerListActivity_sl.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(MainActivity_ma.this, getString(R.string.no_intenet), Toast.LENGTH_SHORT).show();
                }


            }
        });

        shareLayout = findViewById(R.id.r_shareapp);
        rateLayout = findViewById(R.id.v_rate_us);
        privacyLayout = findViewById(R.id.r_privacy_policy);
        serverLayout = findViewById(R.id.r_server);

        ImageView menuButton = findViewById(R.id.v_menu);
        // The icon fades in over 100 ms and the drawer opens from the animation's end callback, so
        // the drawer waits for the fade.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.AnimationComposer builder = YoYo.with(Techniques.FadeIn);
                builder.delay(0L);
                builder.duration(100L);
                YoYo.AnimatorCallback callback = new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        drawerLayout.openDrawer(GravityCompat.START);
                    }
                };
                builder.onEnd(callback);
                builder.playOn(v);

            }
        });

        serverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdManager.isNetworkAvailable(MainActivity_ma.this)) {
                    Intent intent = new Intent(MainActivity_ma.this, ServerListActivity_sl.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(MainActivity_ma.this, getString(R.string.no_intenet), Toast.LENGTH_SHORT).show();
                }

                // The drawer closes whether or not the list screen was opened.
                drawerLayout.closeDrawers();
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As with the rate and policy items, the action runs only after a 200 ms fade on
                // the tapped view, and the drawer is closed afterwards.
                YoYo.AnimationComposer builder = YoYo.with(Techniques.FadeIn);
                builder.delay(0L);
                builder.duration(200L);
                YoYo.AnimatorCallback callback = new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        try {
                            // Sends plain text through a chooser; any failure to start it is
                            // swallowed and the drawer still closes.
                            Intent i = new Intent("android.intent.action.SEND");
                            i.setType("text/plain");
                            i.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
                            i.putExtra("android.intent.extra.TEXT", "\nGet total internet security protection and privacy with our Vpn App.Download this best Secure VPN App.\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                            startActivity(Intent.createChooser(i, "choose one"));
                        } catch (Exception unused) {

                        }
                        drawerLayout.closeDrawers();
                    }
                };
                builder.onEnd(callback);
                builder.playOn(v);


            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                YoYo.AnimationComposer builder = YoYo.with(Techniques.FadeIn);
                builder.delay(0L);
                builder.duration(200L);
                YoYo.AnimatorCallback callback = new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        try {
                            final String packageName = getPackageName();
                            // The market scheme targets the store app; if no activity handles it,
                            // the store's web page for the same package id is opened instead.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                            startActivity(intent);
                        } catch (ActivityNotFoundException unused) {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        drawerLayout.closeDrawers();
                    }
                };
                builder.onEnd(callback);
                builder.playOn(v);


            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YoYo.AnimationComposer builder = YoYo.with(Techniques.FadeIn);
                builder.delay(0L);
                builder.duration(200L);
                YoYo.AnimatorCallback callback = new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        try {
                            // Opens the privacy policy page in whichever app handles the view
                            // intent, then closes the drawer.
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://policy.example/")));
                        } catch (ActivityNotFoundException unused) {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://policy.example/")));
                        }
                        drawerLayout.closeDrawers();
                    }
                };
                builder.onEnd(callback);
                builder.playOn(v);


            }
        });

        // Log analytics for app launch
        YandexMetrica.reportEvent("Oncreat_MainActivity");
    }

    /**
     * Unregister the state receiver when app goes to background
     */
    @Override
    public void onPause() {
        // Unregisters stateReceiver by hand while holding the mReceivers lock. Its records are
        // removed from mReceivers and marked dead, and matching entries are dropped from each
        // action's list in mActions.
        g1.a_2 broadcastManager = g1.a_2.getInstance(this);
        BroadcastReceiver receiver = this.stateReceiver;
        synchronized (broadcastManager.mReceivers) {
            ArrayList<g1.a_2.ReceiverRecord> records = broadcastManager.mReceivers.remove(receiver);
            if (records != null) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    g1.a_2.ReceiverRecord record = records.get(i);
                    record.dead = true;
                    for (int actionIndex = 0; actionIndex < record.filter.countActions(); actionIndex++) {
                        String action = record.filter.getAction(actionIndex);
                        ArrayList<g1.a_2.ReceiverRecord> actionRecords = broadcastManager.mActions.get(action);
                        if (actionRecords != null) {
                            // Walking backwards lets entries be removed by index without skipping
                            // the element that shifts into the freed slot.
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                g1.a_2.ReceiverRecord actionRecord = actionRecords.get(k);
                                if (actionRecord.receiver == receiver) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // An action whose list is now empty is removed, so mActions keeps no
                            // empty lists.
                            if (actionRecords.size() <= 0) {
                                broadcastManager.mActions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onPause();
        // Set after super.onPause; from here on onVpnStateChanged no longer opens the info screen.
        paused = true;
    }

    /**
     * Register the state receiver and update UI when app comes to foreground
     */
    @Override
    public void onResume() {
        // Looked up again here, after the layout has been set, so the banner calls at the end of
        // this method get the view.
        bannerLayout = findViewById(R.id.mbannee);

        g1.a_2 broadcastManager = g1.a_2.getInstance(this);
        BroadcastReceiver receiver = this.stateReceiver;
        // Only the "connectionState" action is registered, so the filter loop below adds one entry
        // to mActions.
        IntentFilter filter = new IntentFilter("connectionState");
        synchronized (broadcastManager.mReceivers) {
            // Mirrors onPause under the same lock: the record is appended to the receiver's list
            // in mReceivers and to each action's list in mActions, and either list is created on
            // first use.
            g1.a_2.ReceiverRecord record = new g1.a_2.ReceiverRecord(filter, receiver);
            ArrayList<g1.a_2.ReceiverRecord> records = broadcastManager.mReceivers.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                broadcastManager.mReceivers.put(receiver, records);
            }
            records.add(record);
            for (int actionIndex = 0; actionIndex < filter.countActions(); actionIndex++) {
                String action = filter.getAction(actionIndex);
                ArrayList<g1.a_2.ReceiverRecord> actionRecords = broadcastManager.mActions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcastManager.mActions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
        // Replays the service's current state, since broadcasts sent while paused were not
        // received; a DISCONNECTED state was reset to "" when handled, which falls to the default
        // case.
        onVpnStateChanged(OpenVPNService.state);

        // Check if server is selected
        if (this.currentServer == null) {
            currentServer = serverPrefs.loadServer();
            if (currentServer.name.equals("")) {
                for (int i = 0; i < AdManager.loadedServers.size(); i++) {
                    ServerItem server = AdManager.loadedServers.get(i);
                    if ("USA".equals(server.name)) {
                        currentServer = server;
                    }
                }
            } else {
                currentServer = serverPrefs.loadServer();
            }
        }

        super.onResume();
        paused = false;

        // Attaches the banner view and loads it with the alternate unit id on every resume.
        AdManager.instance.attachAdView(bannerLayout);
        AdManager.instance.loadBanner(AdManager.bannerUnitIdAlt, bannerLayout);
    }

    /**
     * Load and display a banner ad in the dialog
     *
     * @param adUnit The ad unit ID to load
     */
    public void loadBannerAd(String adUnit) {
        // Each call creates a new AdView and appends it to dialogBannerLayout, so a retry adds a
        // second view after the first.
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(adUnit);
        dialogBannerLayout.addView(adView);

        AdRequest request = null;
        AdRequest.Builder builder = new AdRequest.Builder();
        request = new AdRequest(builder);

        // Calculate banner size based on screen width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width in dp is pixels divided by density; for example 1080 px at density 2.75 gives
        // 392.7, which the int cast truncates to 392.
        float widthPx = outMetrics.widthPixels;
        float desinty = outMetrics.density;
        int adWidth = (int) (widthPx / desinty);

        // Built from that width with a height argument of 0, then capped by maxHeight 100 and
        // marked inline adaptive before it is set on the view.
        AdSize adSize = new AdSize(adWidth, 0);
        adSize.maxHeight = 100;
        adSize.inlineAdaptive = true;

        adView.setAdSize(adSize);
        adView.loadAd(request);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clears dialogBannerText once an ad has loaded into the dialog.
                dialogBannerText.setText("");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Try to load the banner once more if it fails
                if (!bannerLoaded) {
                    bannerLoaded = true;
                    loadBannerAd(AdManager.bannerUnitId);
                }
            }
        });
    }

    /**
     * Load and process VPN server list from API
     */
    public final void fetchServers() {

        // Builds a client for the servers_base_url string and requests the encrypted list; enqueue
        // returns at once and one of the callbacks runs later on the main thread.
        APIInterface apiInterface = APIClient.getClient(getString(R.string.servers_base_url)).create(APIInterface.class);
        retrofit2.Call<ResponseBody> call = apiInterface.getEncryptData();

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body, as Retrofit gives for an error status, is ignored and leaves the
                // current list as it was.
                if (response.body() != null) {
                    String str = null;
                    try {
                        str = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Starts as a single space, so any decrypt failure makes the JSON parse below
                    // throw and skip the list update.
                    String body = " ";
                    try {
                        // Decrypts with the static key set in onCreate; each caught exception is
                        // printed and leaves body at its default.
                        body = Crypto.decrypt(str, key);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidKeySpecException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        // A body that is not Base64 of at least one block
                        e.printStackTrace();
                    }

                    // Parse server data; the loaded list is replaced only by a parsed one
                    try {
                        // Expects an object with a "Data" array whose entries each carry ID, Name,
                        // Ovpn, Image, Username and Password. One missing field throws and
                        // discards the whole batch, because the shared list is touched only after
                        // the loop.
                        JSONObject jsonObject = new JSONObject(body);
                        JSONArray jsonArray = jsonObject.getJSONArray("Data");

                        List<ServerItem> tempServerList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject inObject = jsonArray.getJSONObject(i);
                            String id = inObject.getString("ID");
                            String name = inObject.getString("Name");
                            String ovpn = inObject.getString("Ovpn");
                            String flag = inObject.getString("Image");
                            String ovpn_username = inObject.getString("Username");
                            String ovpn_password = inObject.getString("Password");

                            tempServerList.add(new ServerItem(id, name, ovpn, flag, ovpn_username, ovpn_password));
                        }

                        // Clearing and refilling keeps the same list object, so anything holding
                        // AdManager.loadedServers sees the new entries.
                        AdManager.loadedServers.clear();
                        AdManager.loadedServers.addAll(tempServerList);

                        // Set default server if none selected
                        if (currentServer.name.equals("")) {
                            if (AdManager.loadedServers != null && AdManager.loadedServers.size() > 0) {
                                currentServer = AdManager.loadedServers.get(serverIndex % AdManager.loadedServers.size());
                                countryText.setText(currentServer.name);
                                ipText.setText(prefs.getString("s_ip", "000.000.00.000"));

                                flagCard.setVisibility(View.VISIBLE);
                                Glide.with(MainActivity_ma.this).load(currentServer.flagUrl).into(flagImage);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                String errorMessage = t.getMessage();
                // Any network failure shows the no-internet toast, and the list keeps its previous
                // entries.
                showToast(getString(R.string.no_intenet));
            }
        });
    }

    /**
     * Called when app is stopping
     * Saves server preferences
     */
    @Override
    public void onStop() {
        // Saves the five server fields through serverPrefs.editor with commit, which writes
        // synchronously before the activity stops; a null server saves nothing.
        if (currentServer != null) {
            serverPrefs.editor.putString("server_country", currentServer.name);
            serverPrefs.editor.putString("server_flag", currentServer.flagUrl);
            serverPrefs.editor.putString("server_ovpn", currentServer.ovpnUrl);
            serverPrefs.editor.putString("server_ovpn_user", currentServer.username);
            serverPrefs.editor.putString("server_ovpn_password", currentServer.password);
            serverPrefs.editor.commit();
        }
        super.onStop();
    }

    /**
     * Handle back button press
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Toggle VPN connection state
     * Handles permission checks and connection initialization
     *
     * @param activity The activity instance
     */
    public static void toggleConnection(MainActivity_ma activity) {
        // When connected is false this starts a connection; otherwise it tries to disconnect.
        if (!activity.connected) {
            if (activity.isOnline()) {
                // prepare returns an Intent only while the user still has to grant VPN permission,
                // and the answer comes back in onActivityResult under request code 1. A null
                // Intent means permission is already held, so the config is used at once.
                Intent intent = VpnService.prepare(activity);
                if (intent != null) {
                    activity.startActivityForResult(intent, 1);
                } else {
                    activity.startVpnFromFile();
                }
                // The connecting state is shown in both branches, including while the permission
                // dialog is open.
                activity.updateButtonState("connecting");
            } else {
                activity.showToast("you have no internet connection !!");
            }
            return;
        }
        // The toast appears only when disconnectVpn returns true; a failed stop leaves connected
        // true.
        if (activity.disconnectVpn()) {
            activity.showToast("Disconnect Successfully");
        }
    }

    /**
     * Show a toast message
     *
     * @param value The message to display
     */
    public void showToast(String value) {
        Toast.makeText(this, value, Toast.LENGTH_SHORT).show();
    }

    /**
     * Start VPN from downloaded config file
     * Loads config file and initiates connection
     */
    public final void startVpnFromFile() {
        try {
            // An empty name falls back to the last server named "USA" in the list; without one,
            // the empty name is used for the file name below.
            if (currentServer.name.equals("")) {
                for (int i = 0; i < AdManager.loadedServers.size(); i++) {
                    ServerItem server = AdManager.loadedServers.get(i);
                    if ("USA".equals(server.name)) {
                        currentServer = server;
                    }
                }
            }

            // configFile throws IOException for a name that resolves outside the config folder,
            // and the catch below only prints it.
            File file = configFile(currentServer.name + ".ovpn");

            if (file.exists()) {
                // Reads the whole file and appends a newline after each line, so config keeps the
                // file's line structure.
                FileInputStream fileInputStream = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                String line = "";
                String config = "";
                while ((line = bufferedReader.readLine()) != null) {
                    config = config + line + "\n";
                }
                line = bufferedReader.readLine();
                bufferedReader.close();

                // Hands the config plus the server's username and password to VpnLauncher; a
                // RemoteException is printed and skips the screen and preference updates below.
                VpnLauncher.start(this, config, currentServer.name, currentServer.username, currentServer.password);

                // Update UI
                logText.setText("Connecting...");
                Glide.get(this).getRequestManagerRetriever().get(this).load(currentServer.flagUrl).into(flagImage);
                flagCard.setVisibility(View.VISIBLE);
                countryText.setText(currentServer.name);

                // Save server info
                prefsEditor.putString("s_flag", currentServer.flagUrl);
                prefsEditor.putString("s_country", currentServer.name);
                prefsEditor.putString("s_ip", IpHolder.address);
                prefsEditor.apply();
            } else {
                // A missing file goes through selectServer, which downloads the config and then
                // calls toggleConnection again.
                selectServer(currentServer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * AsyncTask for downloading VPN config files
     */
    public class FileDownloadTask extends AsyncTask<String, String, String> {
        /** Runs once the file is downloaded whole */
        public Runnable then;

        /**
         * Called before task execution
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Execute download in background
         *
         * @param strings Array containing [url, filename]
         * @return null, or the error when the download failed
         */
        @Override
        public String doInBackground(String... strings) {
            int count;
            try {
                // strings[0] is the URL and strings[1] the file name; configFile resolves the
                // target, so a name outside the config folder fails the task.
                URL url = new URL(strings[0]);
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();

                // The advertised size is used only as the divisor for the progress percentage.
                int fileLength = urlConnection.getContentLength();
                File cf = configFile(strings[1]);
                // try-with-resources closes both streams whether the copy finishes or throws.
                try (InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                     OutputStream outputStream = new FileOutputStream(cf.getAbsolutePath())) {

                    byte[] data = new byte[1024];
                    long total = 0;

                    // Copies in 1 KB chunks and publishes progress after each one as total * 100 /
                    // length; for example 512 of 2048 bytes gives 25.
                    while ((count = inputStream.read(data)) != -1) {
                        total += count;
                        publishProgress("" + (int) ((total * 100) / fileLength));
                        outputStream.write(data, 0, count);
                    }

                    outputStream.flush();
                }
            } catch (Exception e) {
                String message = e.getMessage();
                // Any exception becomes a non-null result, and String.valueOf turns a null message
                // into the text "null", so onPostExecute still sees a failure.
                return String.valueOf(message);
            }
            // A null result tells onPostExecute that the download succeeded.
            return null;
        }

        /**
         * Update progress
         *
         * @param values Progress values
         */
        @Override
        public void onProgressUpdate(String... values) {
        }

        /**
         * Called after download completes: goes on with the connection, or resets Connect
         *
         * @param s The error, or null
         */
        @Override
        public void onPostExecute(String s) {
            // Runs on the UI thread; then must be assigned before execute, as downloadConfig does.
            if (s == null) {
                then.run();
            } else {
                // On failure the button goes back to Connect and becomes clickable again, ending
                // the attempt started by the tap.
                showToast("Server config download failed !!");
                updateButtonState("connect");
                connectLayout.setClickable(true);
            }
        }
    }

    /**
     * Download VPN config file from server
     *
     * @param url      URL to download from
     * @param filename Filename to save as
     * @param then     What runs once the file is downloaded
     */
    public void downloadConfig(String url, String filename, Runnable then) {
        try {
            // Creates the app-named folder in the cache directory so the task's FileOutputStream
            // can create the file inside it.
            File dir = new File(getCacheDir(), "/" + getString(R.string.app_name));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(getCacheDir(), "/" + getString(R.string.app_name) + "/" + filename);
            // Each call uses a new task, and then is assigned before execute so onPostExecute
            // finds it.
            FileDownloadTask task = new FileDownloadTask();
            task.then = then;
            task.execute(url, filename);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolve a config file name inside the config folder of the cache directory
     *
     * @param fileName Config file name
     * @return The resolved file
     * @throws IOException if the name resolves outside the config folder
     */
    private File configFile(String fileName) throws IOException {
        // Both paths are made canonical, so ".." segments and links are resolved before the prefix
        // check; for example "../x.ovpn" lands beside the folder and throws.
        File dir = new File(getCacheDir(), getString(R.string.app_name)).getCanonicalFile();
        File file = new File(dir, fileName).getCanonicalFile();
        // Adding the separator stops a sibling folder whose name merely starts with the same text
        // from passing the check.
        if (!file.getPath().startsWith(dir.getPath() + File.separator)) {
            throw new IOException("Invalid config file name: " + fileName);
        }
        return file;
    }

    /**
     * Check if the device has an active or connecting network
     *
     * @return true if online, false otherwise
     */
    private boolean isOnline() {
        boolean networkAvailable = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline; a network that is
        // still connecting counts as online.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            networkAvailable = true;
        } else {
            networkAvailable = false;
        }

        return networkAvailable;
    }

    /**
     * Update connection buttons UI based on state
     *
     * @param state Connection state (connect, connecting, connected, etc.)
     */
    public void updateButtonState(String state) {
        // Matches fixed state strings; any other string changes nothing.
        if (state.equals("connect")) {
            connectButtonText.setText(getString(R.string.connect));
            rippleView.stopRippleAnimation();
        } else if (state.equals("connecting")) {
            rippleView.startRippleAnimation();
            connectButtonText.setText(getString(R.string.connecting));
        } else if (state.equals("connected")) {
            // Only this state switches to the stop images and only tryDifferentServer switches
            // back to the start images; "connect" keeps whichever images were set last.
            connectBgImage.setImageResource(R.drawable.v_ic_stop_butt_bg);
            connectIcon.setImageResource(R.drawable.v_ic_stop);
            rippleView.stopRippleAnimation();
            connectButtonText.setText(getString(R.string.disconnect));
            // Also stores the flag, name and IpHolder address in prefs and shows that address on
            // screen.
            prefsEditor.putString("s_flag", currentServer.flagUrl);
            prefsEditor.apply();

            countryText.setText(currentServer.name);
            ipText.setText(IpHolder.address);
            prefsEditor.putString("s_country", currentServer.name);
            prefsEditor.putString("s_ip", IpHolder.address);
            prefsEditor.apply();
        } else if (state.equals("tryDifferentServer")) {
            connectBgImage.setImageResource(R.drawable.v_ic_start_butt_bg);
            connectIcon.setImageResource(R.drawable.v_ic_start);
            connectButtonText.setText("Try Different\nServer");
        } else if (state.equals("loading")) {
            connectButtonText.setText("Loading Server..");
        } else if (state.equals("invalidDevice")) {
            connectButtonText.setText("Invalid Device");
        } else if (state.equals("authenticationCheck")) {
            connectButtonText.setText("Authentication \n Checking...");
        }
    }

    /**
     * Disconnect from VPN server
     *
     * @return true if disconnection was successful, false otherwise
     */
    public boolean disconnectVpn() {
        try {
            // Stops the service and then destroys the manager; an exception from either leaves
            // connected and the button unchanged and returns false.
            VpnControl.service.stopVpn();
            VpnControl.manager.destroy();
            updateButtonState("connect");
            connected = false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Callback when VPN connection state changes
     *
     * @param state New connection state
     */
    public void onVpnStateChanged(String state) {
        if (state != null) {
            // CONNECTED and DISCONNECTED break out and clear logText; the other named states
            // return to keep their message, and unknown states change nothing.
            switch (state) {
                case "CONNECTED":
                    connected = true;
                    updateButtonState("connected");
                    // Re-enables the button that the connect tap disabled.
                    connectLayout.setClickable(true);

                    // Show connection info if app is in foreground
                    if (!paused && !isFinishing()) {
                        YandexMetrica.reportEvent("Vpn_Connected");
                        Intent intent = new Intent(this, Connection_Info_Activity_ca.class);
                        startActivity(intent);
                    }
                    break;
                case "DISCONNECTED":
                    updateButtonState("connect");
                    connected = false;
                    // Resetting the service state to "" means a later onResume replay falls to the
                    // default case.
                    OpenVPNService.state = "";
                    break;
                case "RECONNECTING":
                    updateButtonState("connecting");
                    logText.setText("Reconnecting...");
                    return;
                case "AUTH":
                    logText.setText("server authenticating!!");
                    return;
                case "WAIT":
                    logText.setText("waiting for server connection!!");
                    return;
                case "NONETWORK":
                    logText.setText("No network connection");
                    return;
                default:
                    return;
            }
            logText.setText("");
        }
    }

    /**
     * Handle activity results from system dialogs
     *
     * @param requestCode Request code
     * @param resultCode  Result code
     * @param data        Intent data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled for any request code; RESULT_OK means VPN permission was granted,
        // so the cached config is used or downloaded first.
        if (resultCode == RESULT_OK) {
            String filepath = getCacheDir() + "/" + getString(R.string.app_name) + "/" + currentServer.name + ".ovpn";
            File file = new File(filepath);
            if (file.exists()) {
                startVpnFromFile();
            } else {
                downloadConfig(currentServer.ovpnUrl, currentServer.name + ".ovpn", new Runnable() {
                    public void run() {
                        startVpnFromFile();
                    }
                });
            }
        } else {
            // A denied permission resets the button and makes it clickable again.
            showToast("Permission Deny !! ");
            updateButtonState("connect");
            connectLayout.setClickable(true);
        }
    }

    /**
     * Update VPN connection statistics in UI
     *
     * @param duration  Connection duration
     * @param byteIn    Download bytes
     * @param byteOut   Upload bytes
     */
    public void updateStats(String duration, String byteIn, String byteOut) {
        // Keeps the text before the first '-' and drops its first character; for example " 3.4
        // kB-0.2 kB/s" gives "3.4 kB", and the single-space default gives "".
        String uploadValue = byteOut.split("-")[0].substring(1);
        String downloadValue = byteIn.split("-")[0].substring(1);

        downloadText.setText(downloadValue);
        uploadText.setText(uploadValue);
        durationText.setText(duration);

        // An empty value means no traffic data, so zero text and grey colours are shown; otherwise
        // the text turns black and the button reads disconnect.
        if (downloadValue.equals("") || uploadValue.equals("")) {
            downloadText.setText("00.0 MB/s");
            uploadText.setText("00.0 MB/s");
            durationText.setTextColor(getResources().getColor(R.color.txt_grey_dark));
            ipText.setTextColor(getResources().getColor(R.color.txt_grey_dark));
        } else {
            downloadText.setText(downloadValue);
            uploadText.setText(uploadValue);
            durationText.setTextColor(getResources().getColor(R.color.black));
            ipText.setTextColor(getResources().getColor(R.color.black));
            connectButtonText.setText(getString(R.string.disconnect));
        }

        // Each broadcast that carries stats overwrites the saved figures, empty ones included.
        prefsEditor.putString("s_upload", uploadValue);
        prefsEditor.putString("s_download", downloadValue);
        prefsEditor.putString("s_time", duration);
        prefsEditor.apply();
    }

    /**
     * Select a new VPN server and connect to it
     *
     * @param server The server to connect to
     */
    public void selectServer(ServerItem server) {
        // The new server is set before disconnecting, so a running tunnel is stopped and the next
        // connect uses this server.
        currentServer = server;
        if (connected) {
            disconnectVpn();
        }

        File file = null;
        try {
            // On IOException file stays null; the task then fails on the same name in configFile
            // and resets the button.
            file = configFile(currentServer.name + ".ovpn");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Blocks taps until the download ends, as the connect tap does.
        connectLayout.setClickable(false);

        Runnable connect = new Runnable() {
            public void run() {
                MainActivity_ma.toggleConnection(MainActivity_ma.this);
            }
        };
        // A cached config for this name is deleted so the download writes a fresh copy; both
        // branches then download and call toggleConnection.
        if (file != null && file.exists()) {
            file.delete();
            downloadConfig(server.ovpnUrl, server.name + ".ovpn", connect);
        } else {
            downloadConfig(server.ovpnUrl, server.name + ".ovpn", connect);
        }
    }
}
