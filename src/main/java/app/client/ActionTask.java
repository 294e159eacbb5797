/*
 * Packs many small deferred actions into one Runnable. Each constructor stores a numeric kind and
 * two operands in payload and target, and run() switches on kind, casts the operands back and
 * performs that action. A task is only well-formed when it comes from the matching constructor,
 * because run() casts without checking. The actions include forwarding values and results to
 * callbacks, building and loading a script engine, initializing mediation adapters, storing an app
 * set ID, chaining task continuations and dispatching events. All three fields are final, so a
 * task can be handed to any executor or handler once it is built.
 */
package app.client;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.w3_2;
import com.google.android.gms.internal.ads.x4_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.zzbxt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import ads.AdEvent;
import ads.AdLoadListener;
import ads.AdapterEntry;
import ads.AdapterException;
import ads.AdapterGroup;
import ads.AdapterWrapper;
import ads.AsyncResult;
import ads.CallbackHolder;
import ads.CallbackRelay;
import ads.DeliveryException;
import ads.DispatchMessage;
import ads.EngineCallback;
import ads.EngineClient;
import ads.EngineMessageHandler;
import ads.EngineReadyListener;
import ads.EngineTimeout;
import ads.FormatTracker;
import ads.HandlerBinding;
import ads.ListenerBinder;
import ads.MainThreadPoster;
import ads.MessageDispatcher;
import ads.PlayerAdapter;
import ads.ResultHandler;
import ads.ResultListener;
import ads.ResultSink;
import ads.ResultSupplier;
import ads.RewardedService;
import ads.ServiceHolder;
import ads.SurfaceListener;
import ads.ValueCallback;
import ads.VideoListener;

import org.json.JSONObject;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run(). It is set only by the constructors, and any value without its
     * own case, such as 22, falls into the default branch.
     */
    public final int kind;
    /**
     * The role of payload and target depends on kind. For kinds 3, 4, 7, 8, 19 and 20 the object
     * acted on sits in target and its argument in payload; for the other kinds it is the reverse.
     * Check the matching constructor before changing a case.
     */
    public final Object payload;
    public final Object target;

    public ActionTask(com.google.android.gms.internal.ads.f_2 source, ValueCallback callback) {
        this.kind = 1;
        this.payload = source;
        this.target = callback;
    }

    public ActionTask(PlayerAdapter playerAdapter, String message) {
        this.kind = 9;
        this.payload = playerAdapter;
        this.target = message;
    }

    public ActionTask(l2_2 initializer, Runnable runnable) {
        this.kind = 10;
        this.payload = initializer;
        this.target = runnable;
    }

    public ActionTask(MainThreadPoster poster, Runnable runnable) {
        this.kind = 11;
        this.payload = poster;
        this.target = runnable;
    }

    public ActionTask(FormatTracker tracker, ViewGroup viewGroup) {
        this.kind = 12;
        this.payload = tracker;
        this.target = viewGroup;
    }

    public ActionTask(reward.RewardTarget rewardTarget, String value) {
        this.kind = 3;
        this.target = rewardTarget;
        this.payload = value;
    }

    public ActionTask(CallbackHolder holder, Surface surface) {
        this.kind = 4;
        this.target = holder;
        this.payload = surface;
    }

    public ActionTask(com.google.android.gms.internal.ads.t0_2 engine, String script) {
        this.kind = 5;
        this.payload = engine;
        this.target = script;
    }

    public ActionTask(com.google.android.gms.internal.ads.u0_2 factory, EngineCallback callback) {
        this.kind = 6;
        this.payload = factory;
        this.target = callback;
    }

    public ActionTask(ServiceHolder serviceHolder, requests.RewardedRequest request) {
        this.kind = 7;
        this.target = serviceHolder;
        this.payload = request;
    }

    public ActionTask(zzbxt overlayOwner, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.kind = 8;
        this.target = overlayOwner;
        this.payload = adOverlayInfoParcel;
    }

    public ActionTask(ResultSupplier supplier, ResultSink sink) {
        this.kind = 13;
        this.payload = supplier;
        this.target = sink;
    }

    public ActionTask(ListenerBinder binder, f2_2 adView) {
        this.kind = 14;
        this.payload = binder;
        this.target = adView;
    }

    public ActionTask(com.google.android.gms.internal.ads.g1_2 eventHandler, AdEvent event) {
        this.kind = 15;
        this.payload = eventHandler;
        this.target = event;
    }

    public ActionTask(MessageDispatcher dispatcher, DispatchMessage message) {
        this.kind = 16;
        this.payload = dispatcher;
        this.target = message;
    }

    public ActionTask(CallbackRelay relay, AsyncResult result) {
        this.kind = 17;
        this.payload = relay;
        this.target = result;
    }

    public ActionTask(CallbackHolder holder, AsyncResult result) {
        this.kind = 2;
        this.payload = holder;
        this.target = result;
    }

    public ActionTask(tasks.ContinuationRunner runner, tasks.PendingTask task) {
        this.kind = 19;
        this.target = runner;
        this.payload = task;
    }

    /**
     * Takes the same operands as the kind-19 constructor. The third parameter only selects kind
     * 20, the result-mapping path, and is not stored.
     */
    public ActionTask(tasks.ContinuationRunner runner, tasks.PendingTask task, core.Marker marker) {
        this.kind = 20;
        this.target = runner;
        this.payload = task;
    }

    public ActionTask(Map.Entry entry, events.Event event) {
        this.kind = 21;
        this.payload = entry;
        this.target = event;
    }

    public ActionTask(intents.IntentWork work, Intent intent) {
        this.kind = 22;
        this.payload = work;
        this.target = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // i starts as the kind, but case 1 reuses it to carry the value it reads under the lock.
        int i = this.kind;
        boolean present = false;
        switch (i) {
            case 1:
                com.google.android.gms.internal.ads.f_2 source = (com.google.android.gms.internal.ads.f_2) this.payload;
                ValueCallback valueCallback = (ValueCallback) this.target;
                // Reads d while holding the lock object c, so the value matches any writer that
                // synchronizes on c. The callback runs only after the lock is released, so the
                // lock is not held during user code.
                synchronized (source.c) {
                    i = source.d;
                }
                valueCallback.onValue(i);
                return;
            case 2:
                CallbackHolder callbackHolder = (CallbackHolder) this.payload;
                AsyncResult asyncResult = (AsyncResult) this.target;
                ((ResultListener) callbackHolder.callback).onResult(asyncResult);
                return;
            case 3:
                return;
            case 4:
                // Only the holder in target is read. The surface listener m is reached through the
                // holder's callback, and nothing happens when m is null.
                SurfaceListener surfaceListener = ((b2_2) ((VideoListener) ((CallbackHolder) this.target).callback)).m;
                if (surfaceListener != null) {
                    surfaceListener.onSurfaceReady();
                    return;
                }
                return;
            case 5:
                ((com.google.android.gms.internal.ads.t0_2) this.payload).a.evaluate((String) this.target);
                return;
            case 6:
                com.google.android.gms.internal.ads.u0_2 factory = (com.google.android.gms.internal.ads.u0_2) this.payload;
                EngineCallback engineCallback = (EngineCallback) this.target;
                com.google.android.gms.internal.ads.t0_2 engine;
                try {
                    // If engine construction throws, the error is reported through the shared SDK
                    // state and the callback gets onFailure. The exception does not propagate out
                    // of run().
                    engine = new com.google.android.gms.internal.ads.t0_2(factory.b, factory.d);
                } catch (Throwable th) {
                    sdk.SdkServices services = sdk.SdkServices.instance;
                    s1_2 state = services.state;
                    com.google.android.gms.internal.ads.i1_2.d(state.e, state.f).report(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    engineCallback.onFailure();
                    return;
                }
                com.google.android.gms.internal.ads.g1_2 readyHandler = new com.google.android.gms.internal.ads.g1_2(factory, engineCallback, engine);
                EngineClient client = engine.a.getClient();
                EngineReadyListener readyListener = new EngineReadyListener(readyHandler);
                // The engine's client is assumed to be a g2_2; any other client type would throw
                // ClassCastException here.
                g2_2 webClient = (g2_2) client;
                webClient.h = readyListener;
                EngineMessageHandler loadedHandler = new EngineMessageHandler(factory, engineCallback, engine);
                // Both message handlers are registered before any page load starts below, so they
                // are already in place when the loaded content runs.
                engine.a.registerHandler("/jsLoaded", new HandlerBinding(engine, loadedHandler));
                // The reload handler needs the holder and the holder needs the handler. The holder
                // is created first and filled in once the handler exists.
                holders.Holder reloadHolder = new holders.Holder(9);
                EngineMessageHandler reloadHandler = new EngineMessageHandler(factory, engine, reloadHolder);
                reloadHolder.value = reloadHandler;
                engine.a.registerHandler("/requestReload", new HandlerBinding(engine, reloadHandler));
                // The string in c picks the loading path, and the .js test comes first. A name
                // ending in .js is wrapped in a minimal page with a script tag, so "engine.js"
                // becomes <script src="engine.js"> inside an empty body. A string beginning with
                // <html> is loaded as a whole document, and anything else goes to the body loader.
                // The <html> match is case-sensitive.
                if (factory.c.endsWith(".js")) {
                    String scriptUrl = factory.c;
                    String format = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", scriptUrl);
                    com.google.android.gms.internal.ads.t0_2.f(new scripts.ScriptPageLoader(engine, format));
                } else if (factory.c.startsWith("<html>")) {
                    String html = factory.c;
                    com.google.android.gms.internal.ads.t0_2.f(new EventTask(engine, html));
                } else {
                    String body = factory.c;
                    com.google.android.gms.internal.ads.t0_2.f(new pages.HtmlBodyLoader(engine, body));
                }
                // Schedules an EngineTimeout to run after 60000 ms, one minute, with the same
                // factory, callback and engine as the load handlers.
                com.google.android.gms.ads.internal.util.g_2.i_3.postDelayed(new EngineTimeout(factory, engineCallback, engine, 1), 60000L);
                return;
            case 7:
                try {
                    ((RewardedService) ((ServiceHolder) this.target).service).loadAd(conversion.RequestConverter.convert((requests.RewardedRequest) this.payload));
                    return;
                } catch (RemoteException e) {
                    logging.AdLogger.warn("#007 Could not call remote method.", e);
                    return;
                }
            case 8:
                overlay.OverlayLauncher overlayLauncher = sdk.SdkServices.instance.overlayLauncher;
                overlay.OverlayLauncher.show(((zzbxt) this.target).a, (AdOverlayInfoParcel) this.payload, true);
                return;
            case 9:
                PlayerAdapter playerAdapter = (PlayerAdapter) this.payload;
                String message = (String) this.target;
                y1_2 listener = playerAdapter.listener;
                // The error message is forwarded only when a listener is attached; otherwise it is
                // dropped.
                if (listener != null) {
                    ((z1_2) listener).h("ExoPlayerAdapter error", message);
                    return;
                }
                return;
            case 10:
                l2_2 initializer = (l2_2) this.payload;
                Runnable runnable = (Runnable) this.target;
                com.google.android.gms.common.internal.d_2.e("Adapters must be initialized on the main thread.");
                // Reads the adapter groups from the shared SDK state. If none are configured, the
                // method returns before running the runnable or touching any adapter.
                Map<String, AdapterGroup> map = ((com.google.android.gms.ads.internal.util.f_2) sdk.SdkServices.instance.state.f()).t().adapterGroups;
                if (map.isEmpty()) {
                    return;
                }
                // The optional runnable runs first. If it throws, the error is logged and no
                // adapters are initialized.
                if (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Throwable runError) {
                        logging.AdLogger.error("Could not initialize rewarded ads.", runError);
                        return;
                    }
                }
                // Adapters are initialized only while initializer.c.reference currently holds an
                // object.
                if (initializer.c.reference.get() != null) {
                    present = true;
                }
                if (present) {
                    // Merges every group into a map from adapter key to a list of class names, so
                    // duplicate keys share one list. For example, two configs that both list key
                    // "k" with class names "A" and "B" give k -> [A, B]. A config whose class name
                    // is null still creates the key, with an empty list.
                    HashMap hashMap = new HashMap();
                    for (AdapterGroup group : map.values()) {
                        for (com.google.android.gms.internal.ads.y0_2 config : group.entries) {
                            String className = config.g;
                            for (String adapterKey : config.a) {
                                if (!hashMap.containsKey(adapterKey)) {
                                    hashMap.put(adapterKey, new ArrayList());
                                }
                                if (className != null) {
                                    ((Collection) hashMap.get(adapterKey)).add(className);
                                }
                            }
                        }
                    }
                    // The same empty JSONObject is passed to create for every key.
                    JSONObject jSONObject = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        String key = (String) entry.getKey();
                        try {
                            // Each key is handled on its own. A null entry or a wrapper that is
                            // already done is skipped. Errors from canInitialize or initialize are
                            // wrapped in AdapterException, logged for that key by the catch below,
                            // and the loop moves on to the next key.
                            AdapterEntry adapterEntry = initializer.d.create(key, jSONObject);
                            if (adapterEntry != null) {
                                AdapterWrapper wrapper = (AdapterWrapper) adapterEntry.wrapper;
                                if (!wrapper.isDone()) {
                                    boolean canInitialize;
                                    try {
                                        canInitialize = wrapper.adapter.canInitialize();
                                    } catch (Throwable checkError) {
                                        throw new AdapterException(checkError);
                                    }
                                    if (canInitialize) {
                                        w3_2 adapterListener = (w3_2) adapterEntry.listener;
                                        List values = (List) entry.getValue();
                                        Context appContext = initializer.a;
                                        wrapping.Wrapper contextWrapper = new wrapping.Wrapper(appContext);
                                        try {
                                            // Initializes the adapter with the wrapped application
                                            // context, the entry's listener and the merged
                                            // class-name list for this key.
                                            wrapper.adapter.initialize(contextWrapper, adapterListener, values);
                                            String valueOf = String.valueOf(key);
                                            valueOf.length();
                                        } catch (Throwable initError) {
                                            throw new AdapterException(initError);
                                        }
                                    }
                                }
                            }
                        } catch (AdapterException adapterError) {
                            logging.AdLogger.error("Failed to initialize rewarded video mediation adapter \"" + key + "\"", adapterError);
                        }
                    }
                    return;
                }
                return;
            case 11:
                MainThreadPoster poster = (MainThreadPoster) this.payload;
                Runnable postedRunnable = (Runnable) this.target;
                try {
                    // Tries to post the runnable through the remote service. If post returns false
                    // or the remote call throws RemoteException, the runnable runs on the current
                    // thread instead, so a refused or failed post still does the work.
                    if (!poster.service.post(new wrapping.Wrapper(postedRunnable))) {
                        postedRunnable.run();
                        return;
                    }
                    return;
                } catch (RemoteException unused) {
                    postedRunnable.run();
                    return;
                }
            case 12:
                FormatTracker tracker = (FormatTracker) this.payload;
                ViewGroup viewGroup = (ViewGroup) this.target;
                // present records whether a container view was supplied; it is the flag sent with
                // each report.
                if (viewGroup != null) {
                    present = true;
                }
                if (tracker.content.getView() != null) {
                    // Nothing is reported when the content has no view. Formats 1 and 2 are
                    // reported under their own number. Format 6 is reported twice, as "2" and then
                    // "1", for the same id. Any other format reports nothing.
                    if (tracker.content.getFormat() == 2 || tracker.content.getFormat() == 1) {
                        tracker.reporter.report(tracker.info.id, String.valueOf(tracker.content.getFormat()), present);
                        return;
                    } else if (tracker.content.getFormat() == 6) {
                        tracker.reporter.report(tracker.info.id, "2", present);
                        tracker.reporter.report(tracker.info.id, "1", present);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 13:
                ResultSupplier supplier = (ResultSupplier) this.payload;
                ResultSink sink = (ResultSink) this.target;
                try {
                    // A RemoteException while delivering is dropped, and the sink simply gets no
                    // result.
                    sink.deliver(supplier.getResult());
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 14:
                ListenerBinder binder = (ListenerBinder) this.payload;
                f2_2 adView = (f2_2) this.target;
                adView.U();
                j2_2 controller = adView.k();
                AdLoadListener loadListener = binder.settings.loadListener;
                // The load listener is attached only when both the binder's listener and the
                // view's controller are non-null.
                if (loadListener == null || controller == null) {
                    return;
                }
                controller.S3(loadListener);
                return;
            case 15:
                com.google.android.gms.internal.ads.g1_2 eventHandler = (com.google.android.gms.internal.ads.g1_2) this.payload;
                AdEvent adEvent = (AdEvent) this.target;
                ((x4_2) eventHandler.d).d.onEvent(adEvent);
                return;
            case 16:
                DispatchMessage dispatchMessage = (DispatchMessage) this.target;
                try {
                    // A delivery failure is logged and rethrown as an unchecked exception, so
                    // whatever runs this task sees it fail.
                    MessageDispatcher.deliver(dispatchMessage);
                    return;
                } catch (DeliveryException e) {
                    v1_2.h("Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 17:
                CallbackRelay relay = (CallbackRelay) this.payload;
                AsyncResult relayedResult = (AsyncResult) this.target;
                ((ResultHandler) relay.delegate).handle(relayedResult);
                return;
            case 18:
                appset.AppSetIdStore store = (appset.AppSetIdStore) this.payload;
                tasks.TaskSource taskSource = (tasks.TaskSource) this.target;
                SharedPreferences prefs = appset.AppSetIdStore.prefs(store.context);
                String string = prefs.getString("app_set_id", null);
                long expiry = store.expiryTime();
                // A new random UUID replaces the stored ID when none exists or the current time is
                // past the expiry. Otherwise the stored ID is kept and only its expiry is
                // extended.
                if (string == null || System.currentTimeMillis() > expiry) {
                    string = UUID.randomUUID().toString();
                    Context storeContext = store.context;
                    try {
                        // commit() writes synchronously and returns false on failure. That failure
                        // becomes an AppSetIdException, which fails the task instead of escaping
                        // run().
                        if (!appset.AppSetIdStore.prefs(storeContext).edit().putString("app_set_id", string).commit()) {
                            String packageName = String.valueOf(storeContext.getPackageName());
                            String failureMessage = "Failed to store app set ID generated for App ";
                            if (packageName.length() != 0) {
                                failureMessage = failureMessage.concat(packageName);
                            }
                            throw new appset.AppSetIdException("Failed to store the app set ID.");
                        }
                        // After the new ID is stored, the expiry is extended and then the creation
                        // time is written. A failure at any of these steps fails the task and
                        // returns before setResult.
                        appset.AppSetIdStore.extendExpiry(storeContext);
                        try {
                            Context timeContext = store.context;
                            if (!appset.AppSetIdStore.prefs(timeContext).edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                                String timePackageName = String.valueOf(timeContext.getPackageName());
                                String timeFailureMessage = "Failed to store app set ID creation time for App ";
                                if (timePackageName.length() != 0) {
                                    timeFailureMessage = timeFailureMessage.concat(timePackageName);
                                }
                                throw new appset.AppSetIdException("Failed to store the app set ID creation time.");
                            }
                        } catch (appset.AppSetIdException timeError) {
                            taskSource.task.setException(timeError);
                            return;
                        }
                    } catch (appset.AppSetIdException storeError) {
                        taskSource.task.setException(storeError);
                        return;
                    }
                } else {
                    try {
                        appset.AppSetIdStore.extendExpiry(store.context);
                    } catch (appset.AppSetIdException expiryError) {
                        taskSource.task.setException(expiryError);
                        return;
                    }
                }
                appid.AppSetInfo info = new appid.AppSetInfo(string, 1);
                taskSource.task.setResult(info);
                return;
            case 19:
                tasks.ContinuationRunner runner = (tasks.ContinuationRunner) this.target;
                tasks.PendingTask sourceTask = (tasks.PendingTask) this.payload;
                tasks.PendingTask next;
                try {
                    // Runs the continuation on the finished source task. When an ExecutionFailure
                    // has an Exception as its cause, that cause is unwrapped, so the result
                    // carries the original error.
                    next = (tasks.PendingTask) ((tasks.TaskContinuation) runner.continuation).then(sourceTask);
                } catch (tasks.ExecutionFailure failure) {
                    if (failure.getCause() instanceof Exception) {
                        runner.result.setException((Exception) failure.getCause());
                        return;
                    } else {
                        runner.result.setException(failure);
                        return;
                    }
                } catch (Exception e) {
                    runner.result.setException(e);
                    return;
                }
                // A continuation must return a task; a null return fails the result with a
                // NullPointerException.
                if (next == null) {
                    runner.setFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The runner listens to the returned task for success, failure and cancellation on
                // an executor that runs immediately. The outgoing result therefore settles with
                // whatever outcome that task reaches.
                Executor executor = tasks.TaskExecutors.immediate;
                next.addSuccessListener(executor, runner);
                next.addFailureListener(executor, runner);
                next.addCancelListener(executor, runner);
                return;
            case 20:
                runner = (tasks.ContinuationRunner) this.target;
                tasks.PendingTask mapped;
                try {
                    // Unlike kind 19, the mapper receives the source task's result value, so
                    // getResult() can throw. Cancellation cancels the outgoing result, and
                    // execution failures are unwrapped the same way as in kind 19.
                    mapped = ((mapping.ResultMapper) runner.continuation).map(((tasks.PendingTask) this.payload).getResult());
                } catch (CancellationException unused) {
                    switch (runner.mode) {
                        case 1:
                            runner.result.setCanceled();
                            return;
                        default:
                            runner.result.setCanceled();
                            return;
                    }
                } catch (tasks.ExecutionFailure failure) {
                    if (failure.getCause() instanceof Exception) {
                        runner.setFailure((Exception) failure.getCause());
                        return;
                    } else {
                        runner.setFailure(failure);
                        return;
                    }
                } catch (Exception e) {
                    runner.setFailure(e);
                    return;
                }
                if (mapped == null) {
                    runner.setFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                Executor listenerExecutor = tasks.TaskExecutors.immediate;
                mapped.addSuccessListener(listenerExecutor, runner);
                mapped.addFailureListener(listenerExecutor, runner);
                mapped.addCancelListener(listenerExecutor, runner);
                return;
            case 21:
                Map.Entry listenerEntry = (Map.Entry) this.payload;
                events.Event event = (events.Event) this.target;
                ((events.EventListener) listenerEntry.getKey()).onEvent(event);
                return;
            default:
                // Handles kind 22 and any kind without its own case. It logs a warning that the
                // intent took too long, then calls finish() on the work.
                intents.IntentWork work = (intents.IntentWork) this.payload;
                Intent intent = (Intent) this.target;
                String action = intent.getAction();
                // The capacity is the action's length plus 61, the length of the fixed text around
                // it (41 + 20 characters). A null action is both counted and printed as "null".
                Log.w("EnhancedIntentService", new StringBuilder(String.valueOf(action).length() + 61)
                        .append("Service took too long to process intent: ").append(action)
                        .append(" App may get closed.").toString());
                work.finish();
                return;
        }
    }
}
