/*
 * Runs the VPN as a foreground service whose tunnel state lives in two fields. tunnelRunning is
 * set only after the native engine accepts the TUN descriptor, and networkCallback is registered
 * only on that success and dropped on stop. The notification channel is created in onCreate, so it
 * exists before onStartCommand builds the foreground notification, and the service is in the
 * foreground before the TUN interface is established. Stopping is idempotent, so the disconnect
 * path, onRevoke and the onDestroy that follows may all call it and only the first call does work.
 * The notification is assembled field by field from a compat-style action list holding the single
 * disconnect action.
 */
package com.nornevex.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Api28Compat;
import unnamed.Api29Compat;
import unnamed.Api30Compat;
import unnamed.Api31Compat;
import unnamed.Api36Compat;
import unnamed.CompactArraySet;
import unnamed.Failures;
import unnamed.NotificationAction;
import unnamed.TunnelNetworkCallback;
import unnamed.VpnServiceCompanion;

/**
 * Foreground VPN service that owns the TUN file-descriptor lifecycle.
 *
 * onStartCommand() posts the ongoing VPN notification, opens the TUN fd via
 * VpnService.Builder and passes it to NornevexNative.startTunnel().
 * ACTION_DISCONNECT (from the notification action) stops the tunnel and the
 * service; onRevoke() and onDestroy() stop the tunnel.
 *
 * JNI calls are inside try/catch(UnsatisfiedLinkError) so a missing native
 * library leaves the service running without a tunnel.
 */
public final class NornevexVpnService extends VpnService {
    public static final int $stable = 8;

    private static final String TAG = "NornevexVpnService";

    public static final String ACTION_CONNECT    = "com.nornevex.vpn.CONNECT";
    public static final String ACTION_DISCONNECT = "com.nornevex.vpn.DISCONNECT";

    public static final String EXTRA_OVERLAY_IP  = "overlay_ip";
    public static final String EXTRA_RELAY       = "relay";
    public static final String EXTRA_PEERS       = "peers";
    public static final String EXTRA_PRIV_KEY    = "priv_key";

    public static final String CHANNEL_ID = "nornevex_vpn";

    /**
     * The same id goes to startForeground on every start, so a later connect replaces the
     * notification text instead of posting a second notification.
     */
    private static final int NOTIF_ID = 1001;

    public static final VpnServiceCompanion Companion = new VpnServiceCompanion();

    // Registered once the tunnel has started; cleared in stopTunnel()
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * This flag guards both directions: startTunnel returns early while it is true and stopTunnel
     * returns early while it is false. It becomes true only when the native start returns 0.
     */
    public boolean tunnelRunning;

    // Parameters of the last successful connect
    public String lastOverlayIp = "";
    public String lastRelay     = "";
    public String lastPeers     = "";
    public String lastPrivKey   = "";

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_REDELIVER_INTENT below has the system restart a killed service with its last
        // connect intent. A start without one (null or lacking extras) runs on fallback values.
        final String action = intent != null ? intent.getAction() : null;

        // A disconnect stops the tunnel and then the service, and START_NOT_STICKY keeps the
        // system from recreating it. The onDestroy that follows finds tunnelRunning false and does
        // nothing more.
        if (ACTION_DISCONNECT.equals(action)) {
            stopTunnel();
            stopSelf();
            return START_NOT_STICKY;
        }

        // Resolve connect parameters with fallbacks
        final String overlayIp  = intent != null && intent.getStringExtra(EXTRA_OVERLAY_IP) != null
            ? intent.getStringExtra(EXTRA_OVERLAY_IP)
            : "100.88.0.50";

        final String relay      = intent != null && intent.getStringExtra(EXTRA_RELAY) != null
            ? intent.getStringExtra(EXTRA_RELAY)
            : "relay.example:51820";

        final String peers      = intent != null && intent.getStringExtra(EXTRA_PEERS) != null
            ? intent.getStringExtra(EXTRA_PEERS)
            : "";

        final String privKey    = intent != null && intent.getStringExtra(EXTRA_PRIV_KEY) != null
            ? intent.getStringExtra(EXTRA_PRIV_KEY)
            : "";

        // Promote to foreground before opening the tunnel
        startForeground(NOTIF_ID, buildNotification(overlayIp, relay));

        // If a tunnel is already running, for example on a second connect intent, startTunnel only
        // logs. The notification text is updated, but the tunnel keeps the parameters it started
        // with.
        startTunnel(overlayIp, relay, peers, privKey);

        // START_REDELIVER_INTENT lets the system recreate the service after it is killed and
        // hand it this intent again, so the tunnel restarts with the user's parameters.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onRevoke() {
        stopTunnel();
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        stopTunnel();
        super.onDestroy();
    }

    // ── Tunnel management ─────────────────────────────────────────────────────

    /**
     * Open the TUN interface and hand its fd to the native engine.
     * Routes 100.88.0.0/16 only, MTU 1280.
     */
    public final void startTunnel(String overlayIp, String relay, String peers, String privKey) {
        // This guard keeps a repeated connect from establishing a second TUN interface and passing
        // a second descriptor to the native engine.
        if (tunnelRunning) {
            Log.w(TAG, "startTunnel called while tunnel is already running — ignoring");
            return;
        }

        try {
            final Builder builder = new Builder()
                .addAddress(overlayIp, 32)                  // tunnel endpoint address
                .addRoute("100.88.0.0", 16)                // split-tunnel: overlay only
                .setMtu(1280)
                .setSession("NorneVex VPN");

            // On null, the service stops itself with tunnelRunning still false, so the stopTunnel
            // call in the following onDestroy is a no-op.
            final ParcelFileDescriptor pfd = builder.establish();
            if (pfd == null) {
                Log.e(TAG, "VpnService.Builder.establish() returned null — permission not held?");
                stopSelf();
                return;
            }

            // detachFd() transfers ownership: the fd is no longer closed when
            // the ParcelFileDescriptor is GC'd. The native side takes ownership of this fd.
            final int tunFd = pfd.detachFd();

            final int err = NornevexNative.instance.startTunnel(
                tunFd, overlayIp, relay, peers, privKey
            );

            // A non-zero code stops the service without recording the parameters or registering
            // the callback, leaving tunnelRunning false.
            if (err != 0) {
                Log.e(TAG, "NornevexNative.startTunnel returned " + err);
                stopSelf();
            } else {
                lastOverlayIp = overlayIp;
                lastRelay     = relay;
                lastPeers     = peers;
                lastPrivKey   = privKey;
                tunnelRunning = true;
                // This is the only place the callback is registered, so it exists exactly while
                // tunnelRunning is true and stopTunnel's unregister matches it.
                registerNetworkCallback();
                Log.i(TAG, "Tunnel started: ip=" + overlayIp + " relay=" + relay);
            }

        } catch (UnsatisfiedLinkError e) {
            // Native library not loaded — log and continue without a tunnel
            Log.w(TAG, "libakurai_android.so not loaded — tunnel inactive: " + e.getMessage());
        } catch (Exception e) {
            // Other exceptions, such as the IllegalArgumentException that
            // VpnService.Builder.addAddress throws for a malformed overlay IP, stop the service.
            // The missing-library case above instead leaves the service in the foreground with no
            // tunnel.
            Log.e(TAG, "Unexpected error starting tunnel", e);
            stopSelf();
        }
    }

    /**
     * The flag is cleared first, so the callback is unregistered and the native stop attempted at
     * most once per started tunnel. A native failure still leaves the service recorded as stopped.
     */
    private final void stopTunnel() {
        if (!tunnelRunning) return;
        tunnelRunning = false;
        unregisterNetworkCallback();
        try {
            NornevexNative.instance.stopTunnel();
            Log.i(TAG, "Tunnel stopped");
        } catch (UnsatisfiedLinkError e) {
            Log.w(TAG, "stopTunnel: native lib not loaded");
        } catch (Exception e) {
            Log.w(TAG, "stopTunnel error", e);
        }
    }

    // ── Notification ─────────────────────────────────────────────────────────

    /**
     * Builds the ongoing notification with a single disconnect action on a
     * silent channel, spelled out the way the compat notification builder does.
     */
    private final Notification buildNotification(String overlayIp, String relay) {
        // "Disconnect" action — fires ACTION_DISCONNECT back to this service
        final Intent disconnectIntent = new Intent(this, NornevexVpnService.class)
            .setAction(ACTION_DISCONNECT);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every build reuse one PendingIntent,
        // updated in place. An explicit mutability flag such as FLAG_IMMUTABLE is required on
        // newer platform versions.
        final PendingIntent disconnectPi = PendingIntent.getService(
            this,
            0,
            disconnectIntent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        final ArrayList<NotificationAction> actions = new ArrayList<>();
        final ArrayList<Object> persons = new ArrayList<>();
        final ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
        // This Notification only supplies default field values (timestamp, audio stream, flags,
        // icon) that are copied into the builder below. It is never posted or returned itself.
        final Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList<String> people = new ArrayList<>();

        // Title and text are limited to 5120 characters
        final String titleText = "NorneVex VPN Connected";
        final CharSequence title = titleText.length() > 5120 ? titleText.subSequence(0, 5120) : titleText;
        final String contentText = overlayIp + "  •  " + relay;
        final CharSequence text = contentText.length() > 5120 ? contentText.subSequence(0, 5120) : contentText;

        notification.icon = android.R.drawable.ic_lock_lock;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;   // can't be swiped away
        actions.add(new NotificationAction(disconnectPi));
        final Bundle extras = new Bundle();

        final Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID);
        builder.setWhen(notification.when)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
            .setDefaults(notification.defaults)
            .setContentTitle(title)
            .setContentText(text)
            .setContentInfo(null)
            .setContentIntent(null)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
            .setNumber(0)
            .setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);

        // Each action in the list, here only the disconnect action, becomes a platform action. A
        // missing icon is first built from a non-zero iconId, the compat icon is converted, and
        // the extras are copied and tagged before the action is added to the builder.
        final int actionCount = actions.size();
        int actionIndex = 0;
        while (actionIndex < actionCount) {
            final NotificationAction action = actions.get(actionIndex);
            actionIndex++;
            if (action.icon == null) {
                final int iconId = action.iconId;
                if (iconId != 0) {
                    action.icon = IconCompat.a(iconId);
                }
            }
            final IconCompat iconCompat = action.icon;
            final boolean allowGeneratedReplies = action.allowGeneratedReplies;
            final Bundle actionExtras = action.extras;

            // Convert the compat icon to a platform Icon
            Icon icon;
            resolveIcon:
            {
                // Type -1 wraps an existing platform Icon, which the labeled break returns
                // unchanged with no tint applied. The other types build a fresh Icon that then
                // receives the tint list and any non-default tint mode.
                if (iconCompat != null) {
                    final int type = iconCompat.mType;
                    switch (type) {
                        case -1:
                            icon = (Icon) iconCompat.mObj1;
                            break resolveIcon;
                        case 1:
                            icon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 2: {
                            String resPackage;
                            if (type == -1) {
                                final Object platformIcon = iconCompat.mObj1;
                                if (Build.VERSION.SDK_INT >= 28) {
                                    resPackage = Api28Compat.getIconResPackage(platformIcon);
                                } else {
                                    try {
                                        resPackage = (String) platformIcon.getClass()
                                            .getMethod("getResPackage", (Class<?>[]) null)
                                            .invoke(platformIcon, (Object[]) null);
                                    } catch (IllegalAccessException e) {
                                        Log.e("IconCompat", "Unable to get icon package", e);
                                        resPackage = null;
                                    } catch (InvocationTargetException e) {
                                        Log.e("IconCompat", "Unable to get icon package", e);
                                        resPackage = null;
                                    } catch (NoSuchMethodException e) {
                                        Log.e("IconCompat", "Unable to get icon package", e);
                                        resPackage = null;
                                    }
                                }
                            } else {
                                if (type != 2) {
                                    throw new IllegalStateException("called getResPackage() on " + iconCompat);
                                }
                                // A resource icon takes its package from mString1 when that is
                                // non-empty. Otherwise it uses the text before the first colon of
                                // the string in mObj1, so "pkg:drawable/lock" yields "pkg".
                                final String packageName = iconCompat.mString1;
                                resPackage = packageName != null && !TextUtils.isEmpty(packageName)
                                    ? iconCompat.mString1
                                    : ((String) iconCompat.mObj1).split(":", -1)[0];
                            }
                            icon = Icon.createWithResource(resPackage, iconCompat.mInt1);
                            break;
                        }
                        case 3:
                            icon = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                            break;
                        case 4:
                            icon = Icon.createWithContentUri((String) iconCompat.mObj1);
                            break;
                        case 5:
                            icon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 6:
                            // On SDK below 30 an icon of this type cannot be converted without a
                            // Context, so the method throws instead of building the notification.
                            if (Build.VERSION.SDK_INT < 30) {
                                throw new IllegalArgumentException(
                                    "Context is required to resolve the file uri of the icon: " + iconCompat.getUri());
                            }
                            icon = Api30Compat.createAdaptiveIconFromUri(iconCompat.getUri());
                            break;
                        default:
                            // Any other type is passed to Failures.raise; if that returns,
                            // buildNotification returns null instead of a notification.
                            Failures.raise("Unknown type");
                            return null;
                    }
                    final ColorStateList tintList = iconCompat.mTintList;
                    if (tintList != null) {
                        icon.setTintList(tintList);
                    }
                    final PorterDuff.Mode tintMode = iconCompat.mTintMode;
                    // The tint mode is set only when it differs from IconCompat's default, leaving
                    // the platform default in place otherwise.
                    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                        icon.setTintMode(tintMode);
                    }
                } else {
                    icon = null;
                }
            }

            final Notification.Action.Builder actionBuilder =
                new Notification.Action.Builder(icon, action.title, action.actionIntent);
            // The action's own extras are copied, so the generated-replies, semantic-action and
            // shows-UI keys added below leave the original bundle unchanged.
            final Bundle actionBundle = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
            actionBundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            actionBundle.putInt("android.support.action.semanticAction", 0);
            // The version helpers apply cumulatively: SDK 31 runs all three, SDK 29 the first two,
            // SDK 28 only the first.
            final int actionSdk = Build.VERSION.SDK_INT;
            if (actionSdk >= 28) {
                Api28Compat.applyApi28ActionOptions(actionBuilder);
            }
            if (actionSdk >= 29) {
                Api29Compat.applyApi29ActionOptions(actionBuilder);
            }
            if (actionSdk >= 31) {
                Api31Compat.applyApi31ActionOptions(actionBuilder);
            }
            actionBundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(actionBundle);
            builder.addAction(actionBuilder.build());
        }

        // The remaining builder fields get fixed values: the timestamp is shown, with no group,
        // sort key, category, colour or public version.
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);

        // Below SDK 28, person entries are merged with people through a CompactArraySet sized for
        // both lists, converted entries added first. Newer versions check the same person list
        // after the builder fields are set.
        if (Build.VERSION.SDK_INT < 28) {
            final ArrayList<String> converted = new ArrayList<>(persons.size());
            final Iterator<Object> personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                Failures.raiseUnsupported();
                return null;
            }
            final CompactArraySet merged = new CompactArraySet(people.size() + converted.size());
            merged.addAll(converted);
            merged.addAll(people);
            people = new ArrayList<>(merged);
        }
        if (!people.isEmpty()) {
            final int personCount = people.size();
            int personIndex = 0;
            while (personIndex < personCount) {
                final String person = people.get(personIndex);
                personIndex++;
                builder.addPerson(person);
            }
        }

        // Invisible actions go into the car extensions bundle
        Bundle carExtras;
        // Invisible actions become numbered sub-bundles ("0", "1", ...) under "invisible_actions"
        // inside "android.car.EXTENSIONS". One copy goes into the bundle passed to setExtras and
        // the other into the local extras. With no invisible actions, setExtras receives null.
        if (invisibleActions.size() > 0) {
            carExtras = new Bundle();
            Bundle carBundle = carExtras.getBundle("android.car.EXTENSIONS");
            if (carBundle == null) {
                carBundle = new Bundle();
            }
            final Bundle carBundleCopy = new Bundle(carBundle);
            final Bundle invisibleBundle = new Bundle();
            for (int index = 0; index < invisibleActions.size(); index++) {
                final String key = Integer.toString(index);
                final NotificationAction action = invisibleActions.get(index);
                final Bundle actionBundle = new Bundle();
                if (action.icon == null) {
                    final int iconId = action.iconId;
                    if (iconId != 0) {
                        action.icon = IconCompat.a(iconId);
                    }
                }
                final IconCompat iconCompat = action.icon;
                final Bundle actionExtras = action.extras;
                // Invisible actions keep only the icon's resource id, or 0 when the action has no
                // icon.
                actionBundle.putInt("icon", iconCompat != null ? iconCompat.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                final Bundle actionExtrasCopy = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
                actionExtrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                actionBundle.putBundle("extras", actionExtrasCopy);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                invisibleBundle.putBundle(key, actionBundle);
            }
            carBundle.putBundle("invisible_actions", invisibleBundle);
            carBundleCopy.putBundle("invisible_actions", invisibleBundle);
            carExtras.putBundle("android.car.EXTENSIONS", carBundle);
            extras.putBundle("android.car.EXTENSIONS", carBundleCopy);
        } else {
            carExtras = null;
        }
        builder.setExtras(carExtras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // Sound, lights and vibration come from the channel
        if (!TextUtils.isEmpty(CHANNEL_ID)) {
            // CHANNEL_ID is a non-empty constant, so this branch always runs and overrides the
            // earlier setSound, setDefaults, setLights and setVibrate values.
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            final Iterator<Object> personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                Failures.raiseUnsupported();
                return null;
            }
        }
        // These helpers also apply cumulatively, so an SDK 36 device gets both the API 29 and the
        // API 36 builder options.
        if (sdk >= 29) {
            Api29Compat.applyApi29BuilderOptions(builder);
            Api29Compat.applyApi29BuilderExtras(builder);
        }
        if (sdk >= 36) {
            Api36Compat.applyApi36BuilderOptions(builder);
        }
        return builder.build();
    }

    /**
     * This runs on every onCreate. Creating a channel whose id already exists updates its name and
     * description but keeps the importance and any settings the user has changed.
     */
    private final void createNotificationChannel() {
        final NotificationChannel channel = new NotificationChannel(
            CHANNEL_ID,
            getString(R.string.channel_name),
            NotificationManager.IMPORTANCE_LOW  // low importance: no sound/heads-up
        );
        channel.setDescription(getString(R.string.channel_desc));

        final NotificationManager nm =
            getSystemService(NotificationManager.class);
        nm.createNotificationChannel(channel);
    }

    // ── Network callback ─────────────────────────────────────────────────────

    /**
     * Register a callback for default-network changes while the tunnel runs.
     */
    private final void registerNetworkCallback() {
        // Returns early while a callback is held, so the tunnel never registers twice.
        // networkCallback is assigned only after registration succeeds, so a failed attempt leaves
        // it null and unregisterNetworkCallback skips it.
        if (networkCallback != null) return; // already registered
        final ConnectivityManager cm =
                getSystemService(ConnectivityManager.class);
        if (cm == null) {
            Log.w(TAG, "ConnectivityManager unavailable — skipping network callback");
            return;
        }
        final TunnelNetworkCallback cb = new TunnelNetworkCallback(this);
        try {
            cm.registerDefaultNetworkCallback(cb);
            networkCallback = cb;
            Log.d(TAG, "Network callback registered");
        } catch (Exception e) {
            Log.w(TAG, "registerDefaultNetworkCallback failed: " + e.getMessage());
        }
    }

    private final void unregisterNetworkCallback() {
        final ConnectivityManager.NetworkCallback cb = networkCallback;
        if (cb == null) return;
        // The field is cleared before the system call, so even when unregistering throws, a later
        // registerNetworkCallback is not blocked by a stale reference.
        networkCallback = null;
        try {
            final ConnectivityManager cm =
                    getSystemService(ConnectivityManager.class);
            if (cm != null) {
                cm.unregisterNetworkCallback(cb);
            }
            Log.d(TAG, "Network callback unregistered");
        } catch (Exception e) {
            Log.w(TAG, "unregisterNetworkCallback failed: " + e.getMessage());
        }
    }
}
