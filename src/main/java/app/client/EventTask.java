/*
 * Packages one of twenty-one kinds of deferred work as a Runnable. Each constructor fixes kind and
 * stores its two arguments in target and payload, and run switches on kind, casts both fields back
 * to the types that constructor took, and performs that kind's work. The work ranges from
 * forwarding results, errors and messages to listeners, to piping a stream into a file descriptor,
 * gathering media track metadata, loading HTML into a view and timing out a pending IPC request.
 * All three fields are final, so a task built on one thread can be run on another. The pairing of
 * constructors with branches must be kept in step, because a mismatched cast throws
 * ClassCastException.
 */
package app.client;

import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.internal.ads.e8_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.x6_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.firebase.iid.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ads.ActiveViewMonitor;
import ads.AdEventData;
import ads.AdViewHost;
import ads.AdapterDelegate;
import ads.AdapterHolder;
import ads.CommandHandler;
import ads.EventSubscriber;
import ads.Flag;
import ads.FlagRegistry;
import ads.Flags;
import ads.ItemRegistry;
import ads.ListenerBinding;
import ads.LoadResult;
import ads.MediaPlayerController;
import ads.Platform;
import ads.PlaybackListener;
import ads.RenderStats;
import ads.ResultConsumer;
import ads.ResultData;
import ads.SignalSource;
import ads.StatsDispatcher;
import ads.StatsListener;
import ads.ThrowableSupport;
import ads.UrlClickHandler;
import ads.UrlPinger;
import ads.UrlReporter;

import debug.DebugHooks;
import ipc.IpcException;
import ipc.IpcRequest;
import runtime.AdsRuntime;
import streams.StreamUtils;
import support.OverloadMarker;
import tasks.ErrorCallback;
import tasks.ErrorCallbackEntry;
import tasks.TaskHandle;

import org.json.JSONObject;

public final class EventTask implements Runnable {
    /**
     * Which argument lands here varies: kinds 2, 3, 6, 17 and 20 store their first constructor
     * argument in payload and the second in target, while the other kinds do the reverse.
     */
    public final Object payload;
    /**
     * Set to 1 through 21 by the constructors; run handles 21 in the default branch and lets 1
     * fall out of the switch to the code after it.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 4: run loads html into the view's a field as text/html in UTF-8.
     */
    public EventTask(t0_2 view, String html) {
        this.kind = 4;
        this.target = view;
        this.payload = html;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 21 lands here, as does any value without its own case. Holding the client's
            // monitor makes the lookup and removal one step for any code that also locks the
            // client; an id no longer in client.e means the request was already removed, and the
            // timeout then does nothing.
            default: {
                c_2 client = (c_2)this.target;
                int requestId = ((IpcRequest)this.payload).id;
                synchronized (client) {
                    IpcRequest request = client.e.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        client.e.remove(requestId);
                        // Removal comes first, so by the time the request is failed with
                        // IpcException code 3 and client.c() runs, the id is already out of
                        // client.e.
                        request.fail(new IpcException(3, "Timed out waiting for response"));
                        client.c();
                    }
                }
                return;
            }
            // Kind 20 keeps the entry in payload and the task in target. The callback is read and
            // invoked under entry.lock, so clearing it under that same lock stops any later
            // delivery; a null callback ends the branch quietly.
            case 20: {
                ErrorCallbackEntry callbackEntry = (ErrorCallbackEntry)this.payload;
                synchronized (callbackEntry.lock) {
                    ErrorCallbackEntry entry = (ErrorCallbackEntry)this.payload;
                    if (entry.callback != null) {
                        ErrorCallback callback = entry.callback;
                        TaskHandle task = (TaskHandle)this.target;
                        Exception exception = task.getError();
                        // The task must hold an error; a null one throws NullPointerException with
                        // the message "null reference" instead of reaching the callback.
                        Objects.requireNonNull(exception, "null reference");
                        callback.onError(exception);
                    }
                    return;
                }
            }
            // Kinds 19 and 18 both cast the binding's listener to PlaybackListener and forward the
            // exception or load result to it on whatever thread runs this task.
            case 19: {
                ListenerBinding binding = (ListenerBinding)this.target;
                Exception error = (Exception)this.payload;
                PlaybackListener listener = (PlaybackListener)binding.listener;
                int sdkLevel = Platform.sdkLevel;
                listener.onError(error);
                return;
            }
            case 18: {
                ListenerBinding binding = (ListenerBinding)this.target;
                LoadResult result = (LoadResult)this.payload;
                PlaybackListener listener = (PlaybackListener)binding.listener;
                int sdkLevel = Platform.sdkLevel;
                listener.onLoaded(result);
                return;
            }
            // Kind 17 keeps host in payload and entry in target, and hands both to the static
            // e8_2.r in that order.
            case 17: {
                e8_2 host = (e8_2)this.payload;
                x6_2 entry = (x6_2)this.target;
                e8_2.r(host, entry);
                return;
            }
            // Kinds 16 and 15 pass the message string straight to the reporter's or pinger's sink.
            case 16: {
                UrlReporter reporter = (UrlReporter)this.target;
                String message = (String)this.payload;
                reporter.sink.accept(message);
                return;
            }
            case 15: {
                UrlPinger pinger = (UrlPinger)this.target;
                String message = (String)this.payload;
                pinger.sink.accept(message);
                return;
            }
            // Kind 14 copies the input stream into the descriptor. It closes the output wrapper
            // first and the source second, on both the normal and the failing path.
            case 14: {
                InputStream source = (InputStream)this.target;
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor)this.payload;
                // I/O errors are ignored; any other throwable propagates
                try {
                    try {
                        // AutoCloseOutputStream closes the descriptor when the stream is closed,
                        // so closing this stream also releases the descriptor.
                        OutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
                        try {
                            StreamUtils.copy(source, stream, false, 1024);
                        } catch (Throwable throwable) {
                            try {
                                stream.close();
                            } catch (Throwable suppressed) {
                                ThrowableSupport.instance.addSuppressed(throwable, suppressed);
                            }
                            throw throwable;
                        }
                        stream.close();
                    } catch (Throwable throwable) {
                        if (source != null) {
                            try {
                                source.close();
                            } catch (Throwable suppressed) {
                                ThrowableSupport.instance.addSuppressed(throwable, suppressed);
                            }
                        }
                        throw throwable;
                    }
                    source.close();
                } catch (IOException ioException) {
                    return;
                }
                return;
            }
            // Kinds 13 and 12 both pass the event to the delegate's d.E and differ only in the
            // type the delegate is cast to; a delegate of the other type throws
            // ClassCastException.
            case 13: {
                AdapterHolder holder = (AdapterHolder)this.target;
                AdEventData event = (AdEventData)this.payload;
                ((y4_2)holder.delegate).d.E(event);
                return;
            }
            case 12: {
                AdapterHolder holder = (AdapterHolder)this.target;
                AdEventData event = (AdEventData)this.payload;
                ((o4_2)holder.delegate).d.E(event);
                return;
            }
            // Kind 11 does not read target; the value comes from t().e of the runtime's settings.
            case 11: {
                w1_2 future = (w1_2)this.payload;
                f_2 settings = (f_2)AdsRuntime.instance.appState.settings();
                String result = settings.t().e;
                // TextUtils.isEmpty treats null and "" alike, so either one makes future.c receive
                // a bare Exception; any other string goes to future.b.
                if (!TextUtils.isEmpty(result)) {
                    future.b(result);
                } else {
                    future.c(new Exception());
                }
                return;
            }
            case 10: {
                ResultConsumer consumer = (ResultConsumer)this.target;
                consumer.accept((ResultData)this.payload);
                return;
            }
            // Kind 9 catches every throwable from the subscriber and reports it under the tag
            // EventEmitter.notify, so a failing subscriber does not propagate out of run.
            case 9: {
                EventSubscriber subscriber = (EventSubscriber)this.target;
                Object event = this.payload;
                try {
                    subscriber.onEvent(event);
                } catch (Throwable throwable) {
                    AdsRuntime.instance.appState.reportException(throwable, "EventEmitter.notify");
                    DebugHooks.afterException();
                }
                return;
            }
            // Kind 8 sends the JSON update to the monitor's bridge as the AFMA_updateActiveView
            // event.
            case 8: {
                ActiveViewMonitor monitor = (ActiveViewMonitor)this.target;
                JSONObject update = (JSONObject)this.payload;
                monitor.bridge.sendEvent("AFMA_updateActiveView", update);
                return;
            }
            // Kind 7 parses the URL and hands the Uri to the m listener of the host's view; with
            // no listener set, the click is dropped.
            case 7: {
                UrlClickHandler handler = (UrlClickHandler)this.target;
                String url = (String)this.payload;
                AdViewHost host = handler.host;
                Uri uri = Uri.parse(url);
                g2_2 clickListener = ((i2_2)host.view).m;
                if (clickListener != null) {
                    clickListener.a(uri);
                }
                return;
            }
            // Kind 6 keeps the controller in payload and the player in target.
            case 6: {
                MediaPlayerController controller = (MediaPlayerController)this.payload;
                MediaPlayer mediaPlayer = (MediaPlayer)this.target;
                Map<Integer, String> codeNames = MediaPlayerController.codeNames;
                Flag<Boolean> metadataFlag = Flags.reportMediaMetadata;
                FlagRegistry registry = FlagRegistry.instance;
                // Metadata is gathered only when the reportMediaMetadata flag reads true, a
                // listener is attached and a player was given; the metadata callback below runs
                // even when this step is skipped.
                if (registry.reader.get(metadataFlag).booleanValue() && controller.listener != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfoArray = mediaPlayer.getTrackInfo();
                    // A null track array is treated as empty, which leaves the map empty and sends
                    // no event.
                    if (trackInfoArray == null) {
                        trackInfoArray = new MediaPlayer.TrackInfo[]{};
                    }
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    int trackCount = trackInfoArray.length;
                    for (int index = 0; index < trackCount; ++index) {
                        MediaPlayer.TrackInfo trackInfo = trackInfoArray[index];
                        if (trackInfo == null) continue;
                        int trackType = trackInfo.getTrackType();
                        // Track type 1 is MEDIA_TRACK_TYPE_VIDEO and 2 is MEDIA_TRACK_TYPE_AUDIO;
                        // other types are skipped, as are tracks with no format. A later track of
                        // the same type overwrites the keys of an earlier one.
                        if (trackType != 1) {
                            if (trackType != 2) continue;
                            MediaFormat mediaFormat = trackInfo.getFormat();
                            if (mediaFormat == null) continue;
                            if (mediaFormat.containsKey("mime")) {
                                hashMap.put("audioMime", mediaFormat.getString("mime"));
                            }
                            // The codecs-string key exists only from API 30, so older devices
                            // report the mime type without a codec.
                            if (Build.VERSION.SDK_INT < 30 || !mediaFormat.containsKey("codecs-string")) continue;
                            hashMap.put("audioCodec", mediaFormat.getString("codecs-string"));
                            continue;
                        }
                        MediaFormat mediaFormat = trackInfo.getFormat();
                        if (mediaFormat == null) continue;
                        if (mediaFormat.containsKey("frame-rate")) {
                            // The frame rate may be stored as a float or as an int; getFloat
                            // throws ClassCastException for an int, so the int is read instead,
                            // giving for example "30" rather than "30.0".
                            try {
                                float frameRate = mediaFormat.getFloat("frame-rate");
                                hashMap.put("frameRate", String.valueOf(frameRate));
                            }
                            catch (ClassCastException classCastException) {
                                int frameRateValue = mediaFormat.getInteger("frame-rate");
                                hashMap.put("frameRate", String.valueOf(frameRateValue));
                            }
                        }
                        if (mediaFormat.containsKey("bitrate")) {
                            // The bitrate is also kept on the controller, not only reported in the
                            // map.
                            controller.bitrate = Integer.valueOf(mediaFormat.getInteger("bitrate"));
                            hashMap.put("bitRate", String.valueOf(controller.bitrate));
                        }
                        if (mediaFormat.containsKey("width") && mediaFormat.containsKey("height")) {
                            int width = mediaFormat.getInteger("width");
                            // Resolution is reported only when both dimensions are present; width
                            // 1280 and height 720 give "1280x720".
                            String resolution = width + "x" + mediaFormat.getInteger("height");
                            hashMap.put("resolution", resolution);
                        }
                        if (mediaFormat.containsKey("mime")) {
                            hashMap.put("videoMime", mediaFormat.getString("mime"));
                        }
                        if (Build.VERSION.SDK_INT < 30 || !mediaFormat.containsKey("codecs-string")) continue;
                        hashMap.put("videoCodec", mediaFormat.getString("codecs-string"));
                    }
                    // The event is dispatched only if at least one key was found.
                    if (!hashMap.isEmpty()) {
                        controller.listener.dispatchEvent("onMetadataEvent", hashMap);
                    }
                }
                // When set, the metadata callback is cast to z1_2 and its e() is called, whether
                // or not metadata was sent.
                y1_2 metadataCallback = ((MediaPlayerController)this.payload).metadataCallback;
                if (metadataCallback != null) {
                    ((z1_2)metadataCallback).e();
                }
                return;
            }
            // Kind 5 hands the command string to the handler.
            case 5: {
                CommandHandler handler = (CommandHandler)this.target;
                String command = (String)this.payload;
                handler.handle(command);
                return;
            }
            case 4: {
                t0_2 view = (t0_2)this.target;
                String html = (String)this.payload;
                view.a.loadData(html, "text/html", "UTF-8");
                return;
            }
            case 3: {
                // this variant carries no work
                return;
            }
            // Kind 2 keeps the registry in payload and the holder in target. The holder's delegate
            // is cleared before the registry's items are released, and each value is released
            // once, by index.
            case 2: {
                AdapterHolder holder = (AdapterHolder)this.target;
                ItemRegistry registry = (ItemRegistry)this.payload;
                if (((AdapterDelegate)holder.delegate) != null) {
                    holder.delegate = null;
                }
                // The size is read once before the loop; if release() changed registry.items
                // during the loop, the indexes would shift.
                int size = registry.items.size();
                for (int index = 0; index < size; ++index) {
                    registry.items.valueAt(index).release();
                }
                return;
            }
            // Kind 1 has no body and falls out of the switch; every other case returns, so only
            // kind 1 reaches the code below.
            case 1: 
        }
        // Kind 1 forwards the render stats to the dispatcher's listener, cast to StatsListener.
        StatsDispatcher dispatcher = (StatsDispatcher)this.target;
        RenderStats stats = (RenderStats)this.payload;
        StatsListener listener = (StatsListener)dispatcher.listener;
        int sdkLevel = Platform.sdkLevel;
        listener.onStats(stats);
    }

    public EventTask(StatsDispatcher dispatcher, RenderStats stats) {
        this.kind = 1;
        this.target = dispatcher;
        this.payload = stats;
    }

    public EventTask(ItemRegistry registry, AdapterHolder holder) {
        this.kind = 2;
        this.payload = registry;
        this.target = holder;
    }

    /**
     * Kind 3 keeps dispatcher in payload and value in target; run reads neither.
     */
    public EventTask(StatsDispatcher dispatcher, String value) {
        this.kind = 3;
        this.payload = dispatcher;
        this.target = value;
    }

    public EventTask(CommandHandler handler, String command) {
        this.kind = 5;
        this.target = handler;
        this.payload = command;
    }

    public EventTask(MediaPlayerController controller, MediaPlayer mediaPlayer) {
        this.kind = 6;
        this.payload = controller;
        this.target = mediaPlayer;
    }

    public EventTask(UrlClickHandler handler, String url) {
        this.kind = 7;
        this.target = handler;
        this.payload = url;
    }

    public EventTask(ActiveViewMonitor monitor, JSONObject update) {
        this.kind = 8;
        this.target = monitor;
        this.payload = update;
    }

    public EventTask(EventSubscriber subscriber, Object event) {
        this.kind = 9;
        this.target = subscriber;
        this.payload = event;
    }

    public EventTask(ResultConsumer consumer, ResultData data) {
        this.kind = 10;
        this.target = consumer;
        this.payload = data;
    }

    public EventTask(SignalSource source, w1_2 future) {
        this.kind = 11;
        this.target = source;
        this.payload = future;
    }

    public EventTask(AdapterHolder holder, AdEventData event) {
        this.kind = 12;
        this.target = holder;
        this.payload = event;
    }

    /**
     * The marker is not stored; it only gives this constructor a signature distinct from the
     * kind-12 one, so the delegate is cast to y4_2 rather than o4_2.
     */
    public EventTask(AdapterHolder holder, AdEventData event, OverloadMarker marker) {
        this.kind = 13;
        this.target = holder;
        this.payload = event;
    }

    public EventTask(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = 14;
        this.target = inputStream;
        this.payload = parcelFileDescriptor;
    }

    public EventTask(UrlPinger pinger, String message) {
        this.kind = 15;
        this.target = pinger;
        this.payload = message;
    }

    public EventTask(UrlReporter reporter, String message) {
        this.kind = 16;
        this.target = reporter;
        this.payload = message;
    }

    public EventTask(e8_2 host, x6_2 entry) {
        this.kind = 17;
        this.payload = host;
        this.target = entry;
    }

    public EventTask(ListenerBinding binding, LoadResult result) {
        this.kind = 18;
        this.target = binding;
        this.payload = result;
    }

    public EventTask(ListenerBinding binding, Exception exception) {
        this.kind = 19;
        this.target = binding;
        this.payload = exception;
    }

    public EventTask(ErrorCallbackEntry entry, TaskHandle task) {
        this.kind = 20;
        this.payload = entry;
        this.target = task;
    }

    /**
     * Kind 21 has no case of its own and is handled by the default branch, which reads the
     * request's id and times it out.
     */
    public EventTask(c_2 client, IpcRequest request) {
        this.kind = 21;
        this.target = client;
        this.payload = request;
    }
}
