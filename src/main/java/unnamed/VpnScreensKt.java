/*
 * Builds the VPN client's main screen and its smaller composable pieces. VpnScreen reads the
 * "nornevex_vpn" SharedPreferences once, creating a random private key if none is stored. It wraps
 * the stored settings in state holders and registers a launcher for the system VPN consent dialog.
 * It then starts two effects and hands every state holder to the scaffold content.
 * requestVpnPermission asks Android for VPN consent through VpnService.prepare. When no consent
 * dialog is needed it calls startVpnService, which sends the overlay IP, relay, peers and private
 * key to NornevexVpnService and marks the screen as running and provisioned. The remaining
 * functions draw the login form, the peer list with its status card and buttons, a titled value,
 * an error title with a retry button, and a progress message.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.VpnService;
import android.util.Base64;

import com.nornevex.vpn.NornevexNative;
import com.nornevex.vpn.NornevexVpnService;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

//
// Composables
//

public abstract class VpnScreensKt {
    public static final int $stable = 0;
    /**
     * Colour of the status dot for an online peer in PeerItem; the same value is reused as the
     * colour of the "online" text label.
     */
    public static final long onlineColor = v50.d(4280468830L);
    /**
     * Dot colour for an offline peer. The "offline" text label does not use it; that label takes
     * the theme's onSurfaceVariant colour instead.
     */
    public static final long offlineColor = v50.d(4288455599L);

    /**
     * Root screen. Each block below follows one pattern: when the slot object equals
     * ComposerCompanion.Empty, the value is built and passed to f0; otherwise the existing object
     * is cast and reused. So preference reads, key generation and parsing run only on the Empty
     * path. Several of these blocks pass values into later ones (privateKey into the public-key
     * block, provisioned2 into the initial state), so their relative order matters.
     */
    public static final void VpnScreen(int $changed, Composer $composer) {
        $composer.X(1420461188);
        if ($composer.O($changed & 1, $changed != 0)) {
            Context ctx = (Context) $composer.consume(AndroidLocals.LocalContext);

            Object prefsSlot = $composer.L();
            xx0 empty = ComposerCompanion.Empty;
            if (prefsSlot == empty) {
                // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app. Every
                // setting and the private key are read from this one file.
                prefsSlot = ctx.getSharedPreferences("nornevex_vpn", 0);
                $composer.f0(prefsSlot);
            }
            SharedPreferences remember = (SharedPreferences) prefsSlot;

            Object scopeSlot = $composer.L();
            if (scopeSlot == empty) {
                scopeSlot = ff.p($composer);
                $composer.f0(scopeSlot);
            }
            TaskScope coroutineScope = (TaskScope) scopeSlot;

            Object cacheSlot = $composer.L();
            if (cacheSlot == empty) {
                cacheSlot = new SnackbarHostState();
                $composer.f0(cacheSlot);
            }
            // Despite the variable name, this is a SnackbarHostState; its only use is being handed
            // to ScreenLambda(11, ...) for the scaffold.
            SnackbarHostState provCache = (SnackbarHostState) cacheSlot;

            Object keySlot = $composer.L();
            if (keySlot == empty) {
                // A stored key is kept as is; only a null or blank value leads to generating a new
                // one. The key therefore stays the same across launches until the preference is
                // removed or blanked.
                String stored = remember.getString("priv_key", null);
                boolean missing = stored == null || StringsKt.isBlank(stored);
                if (missing) {
                    // 32 random bytes, kept as Base64 (NO_WRAP)
                    byte[] bytes = new byte[32];
                    new SecureRandom().nextBytes(bytes);
                    stored = Base64.encodeToString(bytes, 2);
                    // apply() writes asynchronously; the fresh key is used immediately from the
                    // local variable, so nothing here waits for the write to finish.
                    remember.edit().putString("priv_key", stored).apply();
                }
                keySlot = stored;
                $composer.f0(keySlot);
            }
            String privateKey = (String) keySlot;

            Object provisionedSlot = $composer.L();
            if (provisionedSlot == empty) {
                // The device counts as provisioned only when both "nornevex_session" and
                // "overlay_ip" are present and non-blank. For example, session "abc" with
                // overlay_ip "" gives false, so the screen starts in LoginState.
                String session = remember.getString("nornevex_session", null);
                boolean provisioned = false;
                if (session != null) {
                    if (!StringsKt.isBlank(session)) {
                        String ip = remember.getString("overlay_ip", null);
                        if (ip != null) {
                            if (!StringsKt.isBlank(ip)) {
                                provisioned = true;
                            }
                        }
                    }
                }
                provisionedSlot = Boolean.valueOf(provisioned);
                $composer.f0(provisionedSlot);
            }
            boolean provisioned2 = ((Boolean) provisionedSlot).booleanValue();

            Object stateSlot = $composer.L();
            if (stateSlot == empty) {
                // Picks the starting screen state from the provisioned check. Later moves to
                // ProvisionedState happen in startVpnService and in code that receives
                // connectState.
                stateSlot = wt.F(provisioned2 ? ProvisionedState.INSTANCE : LoginState.INSTANCE);
                $composer.f0(stateSlot);
            }
            MutableState connectState = (MutableState) stateSlot;

            Object emailSlot = $composer.L();
            if (emailSlot == empty) {
                // The second null check repeats the fallback, so the state never holds null even
                // if getString returns null.
                String remembered = remember.getString("email", "user@mail.example");
                if (remembered == null) {
                    remembered = "user@mail.example";
                }
                emailSlot = wt.F(remembered);
                $composer.f0(emailSlot);
            }
            MutableState email = (MutableState) emailSlot;

            Object passwordSlot = $composer.L();
            if (passwordSlot == empty) {
                // The password always starts empty; it is never read from or written to
                // preferences here.
                passwordSlot = wt.F("");
                $composer.f0(passwordSlot);
            }
            MutableState password = (MutableState) passwordSlot;

            Object ipSlot = $composer.L();
            if (ipSlot == empty) {
                // The default overlay address is used only for display and for the CONNECT intent.
                // The provisioned check above reads the raw preference and does not see this
                // default.
                String remembered = remember.getString("overlay_ip", "100.88.0.50");
                if (remembered == null) {
                    remembered = "100.88.0.50";
                }
                ipSlot = wt.F(remembered);
                $composer.f0(ipSlot);
            }
            MutableState ip2 = (MutableState) ipSlot;

            Object relaySlot = $composer.L();
            if (relaySlot == empty) {
                // Unlike its neighbours, the relay is kept as a plain String rather than a
                // MutableState. No code here can change it, and the same string goes to the
                // consent callback, the connect effect and the scaffold content.
                String remembered2 = remember.getString("relay", "vpn.relay.example:51820");
                if (remembered2 == null) {
                    remembered2 = "vpn.relay.example:51820";
                }
                $composer.f0(remembered2);
                relaySlot = remembered2;
            }
            String relay = (String) relaySlot;

            Object peersSlot = $composer.L();
            if (peersSlot == empty) {
                // The raw peers text is kept as-is and sent unchanged in the CONNECT intent. A
                // parsed copy is built separately just below.
                String remembered3 = remember.getString("peers", "");
                if (remembered3 == null) {
                    remembered3 = "";
                }
                peersSlot = wt.F(remembered3);
                $composer.f0(peersSlot);
            }
            MutableState peersStr = (MutableState) peersSlot;

            Object nodeIdSlot = $composer.L();
            if (nodeIdSlot == empty) {
                String remembered4 = remember.getString("node_id", "");
                if (remembered4 == null) {
                    remembered4 = "";
                }
                nodeIdSlot = wt.F(remembered4);
                $composer.f0(nodeIdSlot);
            }
            MutableState nodeId = (MutableState) nodeIdSlot;

            Object nodeTokenSlot = $composer.L();
            if (nodeTokenSlot == empty) {
                String remembered5 = remember.getString("node_token", "");
                if (remembered5 == null) {
                    remembered5 = "";
                }
                nodeTokenSlot = wt.F(remembered5);
                $composer.f0(nodeTokenSlot);
            }
            MutableState nodeToken = (MutableState) nodeTokenSlot;

            Object savedPeersSlot = $composer.L();
            if (savedPeersSlot == empty) {
                // The "peers" preference is read again rather than taken from peersStr, so the
                // parsed list reflects the stored text at the time this block runs.
                String ps = remember.getString("peers", "");
                ps = ps == null ? "" : ps;
                // One peer per line: two space-separated fields and an optional name
                Iterable lines = StringsKt.lines(StringsKt.trim(ps).toString());
                ArrayList parsed = new ArrayList<>();
                for (String line : (Iterable<String>) lines) {
                    String trimmed = StringsKt.trim(line).toString();
                    // The delimiter is a single space, so each line goes through the limited split
                    // below, which yields at most three pieces.
                    String[] delimiters = {" "};
                    String delimiter = delimiters[0];
                    List parts;
                    if (delimiter.length() == 0) {
                        List delimiterList = Arrays.asList(delimiters);
                        DelimitedRangesSequence ranges = new DelimitedRangesSequence(trimmed, new ScreenLambda(19, delimiterList), 0);
                        Iterable rangeSequence = SequencesKt.asIterable(ranges);
                        ArrayList pieces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeSequence, 10));
                        parts = pieces;
                        Iterator iterator = rangeSequence.iterator();
                        while (true) {
                            DelimitedRangesIterator rangeIterator = (DelimitedRangesIterator) iterator;
                            if (!rangeIterator.hasNext()) {
                                break;
                            }
                            IntRange range = rangeIterator.next();
                            pieces.add(trimmed.subSequence(range.getFirst(), range.getLast() + 1).toString());
                        }
                    } else {
                        // Matches the literal space case-sensitively, starting at index 0 of the
                        // trimmed line.
                        int index = StringsKt.indexOf(trimmed, delimiter, 0, false);
                        if (index != -1) {
                            ArrayList pieces = new ArrayList<>(3);
                            int start = 0;
                            // Each pass cuts one piece ending at the current space and moves start
                            // just past it. Tracing "a b": the first space is at 1, piece "a",
                            // start 2. No further space is found, so the loop ends and the tail
                            // "b" is added, giving ["a", "b"].
                            do {
                                pieces.add(trimmed.subSequence(start, index).toString());
                                start = delimiter.length() + index;
                                // Splitting stops after two pieces, so everything after the second
                                // space stays together as the name. "a b my laptop" gives ["a",
                                // "b", "my laptop"]. Runs of spaces produce empty pieces: "a  b"
                                // gives ["a", "", "b"].
                                if (pieces.size() == 2) {
                                    break;
                                }
                                index = StringsKt.indexOf(trimmed, delimiter, start, false);
                            } while (index != -1);
                            // Appends the remainder after the last cut, including an empty string
                            // when the line ends at a split point.
                            pieces.add(trimmed.subSequence(start, trimmed.length()).toString());
                            parts = pieces;
                        } else {
                            // A line with no space becomes a single piece, and the size check
                            // below rejects it.
                            parts = CollectionsKt.listOf(trimmed.toString());
                        }
                    }
                    Peer peer;
                    // A peer needs at least two pieces and a non-blank first piece. The second
                    // piece is not checked, so "a  b" yields a peer with an empty second field
                    // named "b".
                    if (parts.size() >= 2 && !StringsKt.isBlank((CharSequence) parts.get(0))) {
                        // A missing or blank third piece falls back to the name "peer".
                        String nameField = (String) CollectionsKt.getOrNull(parts, 2);
                        String name = "peer";
                        if (nameField != null) {
                            if (StringsKt.isBlank(nameField)) {
                                nameField = "peer";
                            }
                            name = nameField;
                        }
                        // Every parsed peer starts offline. The first piece becomes the address
                        // shown in PeerItem.
                        peer = new Peer(name, (String) parts.get(0), (String) parts.get(1), false);
                    } else {
                        peer = null;
                    }
                    if (peer != null) {
                        parsed.add(peer);
                    }
                }
                savedPeersSlot = wt.F(parsed);
                $composer.f0(savedPeersSlot);
            }
            MutableState savedPeers = (MutableState) savedPeersSlot;

            Object runningSlot = $composer.L();
            if (runningSlot == empty) {
                // Running flag, false until startVpnService sets it. Its value also serves as the
                // key for the peer-sync effect below.
                runningSlot = wt.F(false);
                $composer.f0(runningSlot);
            }
            MutableState status2 = (MutableState) runningSlot;

            Object pubKeySlot = $composer.L();
            if (pubKeySlot == empty) {
                // Placeholder kept when the native library cannot be loaded: UnsatisfiedLinkError
                // is swallowed and leaves this text. Other Errors are not caught.
                String str = "(native lib unavailable)";
                try {
                    // Derived once from the private key above. The string stored here, whether a
                    // real key or one of the placeholder texts, is what PeerListSyncer receives as
                    // pubDisplay.
                    str = NornevexNative.instance.publicKeyFor(privateKey);
                } catch (UnsatisfiedLinkError unused) {
                } catch (Exception ae) {
                    // Any other exception is shown inline with its message, for example "(error:
                    // bad key)", instead of failing the screen.
                    str = "(error: " + ae.getMessage() + ")";
                }
                pubKeySlot = str;
                $composer.f0(pubKeySlot);
            }
            String pubDisplay = (String) pubKeySlot;

            xx0 contract = new xx0(9);
            // The consent callback is rebuilt when the context changes. It captures the same
            // relay, key and state holders that startVpnService needs, so it holds everything
            // required to start the service after consent.
            boolean ctxChanged = $composer.h(ctx);
            Object resultSlot = $composer.L();
            if (ctxChanged || resultSlot == empty) {
                resultSlot = new VpnConsentResult(ctx, relay, privateKey, ip2, peersStr, status2, connectState);
                $composer.f0(resultSlot);
            }
            Function1 onResult = (Function1) resultSlot;
            wt.L(contract, $composer);
            // The registration below takes currentOnResult rather than onResult; currentOnResult
            // is also one of the inputs whose change forces a new registration callback.
            MutableState currentOnResult = wt.L(onResult, $composer);

            Object[] connectPermissionArgs = new Object[0];
            Object initSlot = $composer.L();
            if (initSlot == empty) {
                initSlot = new RandomKeyFactory(1);
                $composer.f0(initSlot);
            }
            Function0 connectPermissionInit = (Function0) initSlot;
            // The String obtained here is passed to LauncherRegistration and is part of both
            // change checks below, so a different value leads to a new registration.
            String connectPermissionLabel = (String) du.U(Arrays.copyOf(connectPermissionArgs, 0), p4.o, connectPermissionInit, $composer, 3456);

            ActivityResultRegistryOwner activityResultRegistryOwner = (ActivityResultRegistryOwner) $composer.consume(ActivityResultLocals.LocalActivityResultRegistryOwner);
            // With no owner provided through the composition local, the context chain is searched
            // instead.
            if (activityResultRegistryOwner == null) {
                $composer.W(1213380307);
                Context baseContext = (Context) $composer.consume(AndroidLocals.LocalContext);
                // Unwraps ContextWrapper layers until one implements ActivityResultRegistryOwner.
                // Reaching a context that is not a wrapper ends the search with null.
                while (true) {
                    if (!(baseContext instanceof ContextWrapper)) {
                        baseContext = null;
                        break;
                    }
                    if (baseContext instanceof ActivityResultRegistryOwner) {
                        break;
                    }
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                }
                activityResultRegistryOwner = (ActivityResultRegistryOwner) baseContext;
            } else {
                $composer.W(1213379439);
            }
            $composer.p(false);
            // Without an owner the function passes a message to o2.g and returns before any UI is
            // emitted.
            if (activityResultRegistryOwner == null) {
                o2.g("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            // The registry is taken from the owner through a cast to BaseComponentActivity.
            ActivityResultRegistry registry = ((BaseComponentActivity) activityResultRegistryOwner).activityResultRegistry;

            Object holderSlot = $composer.L();
            if (holderSlot == empty) {
                // One holder is shared by ManagedLauncher and LauncherRegistration.
                // requestVpnPermission reads the holder's field a and takes the "not initialized"
                // path while it is null.
                holderSlot = new LauncherHolder();
                $composer.f0(holderSlot);
            }
            LauncherHolder launcherHolder = (LauncherHolder) holderSlot;

            Object launcherSlot = $composer.L();
            if (launcherSlot == empty) {
                launcherSlot = new ManagedLauncher(launcherHolder);
                $composer.f0(launcherSlot);
            }
            ManagedLauncher launcher = (ManagedLauncher) launcherSlot;

            // The registration callback is rebuilt when the holder, registry, key, contract or
            // current result callback changes.
            boolean registerChanged = $composer.h(launcherHolder) | $composer.h(registry) | $composer.f(connectPermissionLabel)
                    | $composer.h(contract) | $composer.f(currentOnResult);
            Object registerSlot = $composer.L();
            if (registerChanged || registerSlot == empty) {
                registerSlot = new LauncherRegistration(launcherHolder, registry, connectPermissionLabel, contract, currentOnResult, 0);
                $composer.f0(registerSlot);
            }
            Function1 registerEffect = (Function1) registerSlot;

            // The DisposableEffectImpl is rebuilt only for a new registry, key or contract; a new
            // result callback alone does not replace it.
            boolean disposeChanged = $composer.f(registry) | $composer.f(connectPermissionLabel) | $composer.f(contract);
            Object registrationSlot = $composer.L();
            if (disposeChanged || registrationSlot == empty) {
                registrationSlot = new DisposableEffectImpl(registerEffect);
                $composer.f0(registrationSlot);
            }
            DisposableEffectImpl registration = (DisposableEffectImpl) registrationSlot;

            // The current running flag is passed as the key together with PeerListSyncer below.
            Boolean value = ((Boolean) status2.getValue()).booleanValue();
            boolean prefsChanged = $composer.h(remember);
            Object syncSlot = $composer.L();
            if (prefsChanged || syncSlot == empty) {
                // The syncer gets the preferences, the running flag, node credentials, the raw
                // peers text, the public-key text and the parsed peer list. It is rebuilt only
                // when the preferences object changes.
                syncSlot = new PeerListSyncer(remember, status2, nodeToken, nodeId, peersStr, pubDisplay, savedPeers, null);
                $composer.f0(syncSlot);
            }
            ff.LaunchedEffect((Function2) syncSlot, $composer, value);

            boolean connectChanged = $composer.h(ctx) | $composer.h(launcher);
            Object connectSlot = $composer.L();
            if (connectChanged || connectSlot == empty) {
                // The connect effect captures the provisioned2 value computed from preferences,
                // together with the launcher and the same values startVpnService needs. It is
                // launched with the constant Unit.INSTANCE key.
                connectSlot = new AutoConnectEffect(provisioned2, status2, ctx, launcher, relay, privateKey, ip2, peersStr, connectState, null);
                $composer.f0(connectSlot);
            }
            ff.LaunchedEffect((Function2) connectSlot, $composer, Unit.INSTANCE);

            // The scaffold content receives every state holder and the context, preferences, relay
            // and key, so screens inside it share the same state as the effects above.
            ScaffoldLayout.Scaffold(null, ScreenSingletons.title, null, v50.M(1666265546, new ScreenLambda(11, provCache), $composer), null, 0,
                    ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).background, 0L, null,
                    v50.M(-1875687597,
                            new ScaffoldContent(coroutineScope, launcher, connectState, email, password, ip2, peersStr, savedPeers,
                                    nodeId, nodeToken, status2, ctx, remember, relay, privateKey),
                            $composer),
                    $composer, 805309488);
        } else {
            $composer.R();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Stores a callback that re-runs VpnScreen with the same $changed flags.
            scope.recompose = new VpnScreenRestart($changed);
        }
    }

    /**
     * VpnService.prepare returns an Intent when the user must still grant VPN consent and null
     * when consent already exists. Only in the null case is the service started here. Otherwise,
     * starting is left to the consent result callback.
     */
    public static final void requestVpnPermission(ManagedLauncher vpnPermLauncher, MutableState overlayIp, MutableState peersStr, MutableState status, MutableState connectState, Context ctx, String relay, String privateKey) {
        Intent intent = VpnService.prepare(ctx);
        if (intent != null) {
            // Launch the consent intent through the registered launcher
            RegistryLauncher registeredLauncher = vpnPermLauncher.holder.a;
            if (registeredLauncher != null) {
                ActivityResultRegistry registry = registeredLauncher.registry;
                // The launcher's key must have an entry in registry.b. That entry's value is used
                // as the int request code, and the key is recorded in registry.d while the launch
                // is in flight.
                LinkedHashMap keyToRequestCode = registry.b;
                ArrayList launchedKeys = registry.d;
                String key = registeredLauncher.B;
                Object requestCode = keyToRequestCode.get(key);
                xx0 contract = registeredLauncher.C;
                // Launching before the key has a code fails loudly with IllegalStateException
                // instead of showing no dialog.
                if (requestCode == null) {
                    String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                            + " and input " + intent
                            + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                    throw new IllegalStateException(message);
                }
                int code = ((Number) requestCode).intValue();
                // The key is added before the launch call and removed again if the call throws.
                // That way the list never keeps a key for a launch that did not happen, and the
                // original exception still reaches the caller.
                launchedKeys.add(key);
                try {
                    registry.b(code, contract, intent);
                } catch (Exception e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            } else {
                // An empty holder means no registration has produced a launcher yet. The method
                // then passes a message to o2.g and returns without starting the service.
                o2.g("Launcher has not been initialized");
            }
            return;
        }
        startVpnService(ctx, relay, privateKey, overlayIp, peersStr, status, connectState);
    }

    /**
     * Sends an explicit CONNECT intent to NornevexVpnService and starts it as a foreground
     * service. Android then expects the service to call startForeground promptly.
     */
    public static final void startVpnService(Context ctx, String relay, String privateKey, MutableState overlayIp, MutableState peersStr, MutableState status, MutableState connectState) {
        Intent startIntent = new Intent(ctx, NornevexVpnService.class);
        startIntent.setAction("com.nornevex.vpn.CONNECT");
        // The overlay IP and peers are read from their state holders at call time, so the latest
        // values go into the intent.
        startIntent.putExtra("overlay_ip", (String) overlayIp.getValue());
        startIntent.putExtra("relay", relay);
        startIntent.putExtra("peers", (String) peersStr.getValue());
        startIntent.putExtra("priv_key", privateKey);
        ctx.startForegroundService(startIntent);
        // Running and ProvisionedState are set right after the start request, without waiting for
        // any reply from the service.
        status.setValue(Boolean.TRUE);
        connectState.setValue(ProvisionedState.INSTANCE);
    }

    /**
     * Centred column with 24dp padding showing the title in the theme's error colour. Below it,
     * after a 24dp gap, comes a full-width 52dp button labelled with tryAgainLabel that calls
     * onClick.
     */
    public static final void BrandTitle(String title, Function0 onClick, Composer $composer, int $changed) {
        $composer.X(1070818249);
        int dirty = $changed | ($composer.f(title) ? 4 : 2);
        if ($composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifierIA = p4.padding(SizeModifiers.fillMaxSize, 24.0f);
            LinearMeasurePolicy mediumBP = ColumnLayout.measurePolicy(qn.Center, Alignment.CenterHorizontally, $composer, 54);
            int hash = Long.hashCode($composer.T);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMA = p4.materialize($composer, modifierIA);
            LayoutNodeFactory node = jj.Constructor;
            $composer.Y();
            if ($composer.S) {
                $composer.k(node);
            } else {
                $composer.i0();
            }
            wt.M(jj.e, $composer, mediumBP);
            wt.M(jj.d, $composer, localMap);
            wt.M(jj.f, $composer, Integer.valueOf(hash));
            wt.K($composer, jj.g);
            wt.M(jj.c, $composer, modifierMA);
            MaterialText.Text(title, null, ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).error, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) $composer.consume(TypographyLocal.LocalTypography)).headlineSmall, $composer, dirty & 0xe, 131066);
            ScaffoldLayout.Spacer($composer, SizeModifiers.height(ModifierCompanion.empty, 24.0f));
            p4.Button(onClick, SizeModifiers.height(SizeModifiers.fillMaxWidth, 52.0f), false, null, null, null, null, null, ScreenSingletons.tryAgainLabel, $composer, 805306422, 508);
            $composer.p(true);
        } else {
            $composer.R();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Stores a callback that re-runs this function with the same title, onClick and
            // $changed.
            scope.recompose = new TitleRestart($changed, 6, title, onClick);
        }
    }

    /**
     * Small vertical pair with 2dp spacing: the title as a labelLarge caption in onSurfaceVariant,
     * then the content in bodyLarge with the default text colour.
     */
    public static final void TitledText(String title, String content, Composer $composer, int $changed) {
        $composer.X(-1646637187);
        int dirty = $changed | ($composer.f(content) ? 32 : 16) | 0x180;
        if ($composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            LinearMeasurePolicy mediumBP = ColumnLayout.measurePolicy(new Arrangement(2.0f, new o2(1)), Alignment.Start, $composer, 6);
            int hash = Long.hashCode($composer.T);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMA = p4.materialize($composer, ModifierCompanion.empty);
            LayoutNodeFactory node = jj.Constructor;
            $composer.Y();
            if ($composer.S) {
                $composer.k(node);
            } else {
                $composer.i0();
            }
            wt.M(jj.e, $composer, mediumBP);
            wt.M(jj.d, $composer, localMap);
            wt.M(jj.f, $composer, Integer.valueOf(hash));
            wt.K($composer, jj.g);
            wt.M(jj.c, $composer, modifierMA);
            TextStyle sectionStyle = ((Typography) $composer.consume(TypographyLocal.LocalTypography)).labelLarge;
            MaterialText.Text(title, null, ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, 0L, 0L, 0, false, 0, 0, sectionStyle, $composer, 6, 131066);
            $composer.W(-723783875);
            TextStyle style = ((Typography) $composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            $composer.p(false);
            MaterialText.Text(content, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, $composer, (dirty >> 3) & 0xe, 131070);
            $composer.p(true);
        } else {
            $composer.R();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Stores a callback that re-runs TitledText with the same title, content and $changed.
            scope.recompose = new TitleRestart($changed, 7, title, content);
        }
    }

    /**
     * Login form in a padded column that scrolls and pads for the on-screen keyboard. It has an
     * email field, a password field with a show/hide toggle, and a Sign in button. The keyboard
     * action on the email field moves focus to the password field. The password field's Done
     * action is built from the focus manager, the filled flag and onLogin.
     */
    public static final void LoginCard(String email, Function1 onEmailChange, String password, Function1 onPasswordChange, Function0 onLogin, Composer $composer, int $changed) {
        $composer.X(816311921);
        int dirty = $changed | ($composer.f(email) ? 4 : 2) | ($composer.f(password) ? 256 : 128) | ($composer.h(onLogin) ? 16384 : 8192);
        if ($composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object showSlot = $composer.L();
            xx0 empty = ComposerCompanion.Empty;
            if (showSlot == empty) {
                // Password visibility toggle, starting hidden; the same state is given to the
                // trailing icon lambda and chooses the visual transformation.
                showSlot = wt.F(false);
                $composer.f0(showSlot);
            }
            MutableState showPassword = (MutableState) showSlot;

            Object focusSlot = $composer.L();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                $composer.f0(focusSlot);
            }
            FocusRequester passwordFocus = (FocusRequester) focusSlot;

            FocusManager focusManager = (FocusManager) $composer.consume(FocusLocals.LocalFocusManager);

            // Both fields must contain non-blank text. For example, email "a@b" with password "  "
            // gives false, which disables the button and is passed into the Done action.
            boolean credentialsFilled = !StringsKt.isBlank(email) && !StringsKt.isBlank(password);
            Modifier modifierIA = p4.paddingWithDefaults(SizeModifiers.fillMaxSize, 20.0f, 0.0f, 2);
            Modifier modifier = v50.verticalScroll(CoroutineBuilders.imePadding(modifierIA), v50.rememberScrollState($composer));
            LinearMeasurePolicy mediumBP = ColumnLayout.measurePolicy(new Arrangement(16.0f, new o2(1)), Alignment.Start, $composer, 6);
            int hash = Long.hashCode($composer.T);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMA = p4.materialize($composer, modifier);
            LayoutNodeFactory node = jj.Constructor;
            $composer.Y();
            if ($composer.S) {
                $composer.k(node);
            } else {
                $composer.i0();
            }
            wt.M(jj.e, $composer, mediumBP);
            wt.M(jj.d, $composer, localMap);
            wt.M(jj.f, $composer, Integer.valueOf(hash));
            wt.K($composer, jj.g);
            wt.M(jj.c, $composer, modifierMA);
            ScaffoldLayout.Spacer($composer, SizeModifiers.height(ModifierCompanion.empty, 32.0f));

            TextStyle formStyle = ((Typography) $composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            MaterialText.Text("Sign in to attach this device to your NorneVex network.", null, ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, 0L, 0L, 0,
                    false, 0, 0, formStyle, $composer, 6, 131066);

            KeyboardOptions emailOptions = new KeyboardOptions(6, 6, 115);

            Object nextSlot = $composer.L();
            if (nextSlot == empty) {
                // Built once around passwordFocus, the same FocusRequester attached to the
                // password field below.
                nextSlot = new FocusRequestAction(11, passwordFocus);
                $composer.f0(nextSlot);
            }
            Function1 onNextFocusAction = (Function1) nextSlot;

            KeyboardActions emailActions = new KeyboardActions(null, onNextFocusAction, 59);
            du.OutlinedTextField(email, onEmailChange, SizeModifiers.fillMaxWidth, false, null, ScreenSingletons.emailLabel, null, null, emailOptions, emailActions, true, 0, 0, null, null,
                    $composer, (dirty & 0xe) | 0x1801b0, 8159160);

            // With the toggle off the password is masked by PasswordVisualTransformation; with it
            // on, xx0.None is passed instead.
            VisualTransformation visualTransformation = ((Boolean) showPassword.getValue()).booleanValue() ? xx0.None : new PasswordVisualTransformation();
            KeyboardOptions passwordOptions = new KeyboardOptions(7, 7, 115);

            // The mask 0xe000 isolates the three flag bits for onLogin. The value 16384 is the
            // "changed" flag set in dirty when the composer reports a new onLogin, so a new login
            // callback also rebuilds the Done action.
            boolean doneChanged = $composer.f(focusManager) | $composer.g(credentialsFilled) | ((dirty & 0xe000) == 16384);
            Object doneSlot = $composer.L();
            if (doneChanged || doneSlot == empty) {
                // The action captures credentialsFilled by value, which is why a change in that
                // flag must rebuild it; otherwise Done would act on a stale flag.
                doneSlot = new PasswordDoneAction(focusManager, credentialsFilled, onLogin);
                $composer.f0(doneSlot);
            }
            Function1 onDoneFocusAction = (Function1) doneSlot;
            KeyboardActions passwordActions = new KeyboardActions(onDoneFocusAction, null, 62);

            du.OutlinedTextField(password, onPasswordChange, ff.focusRequester(SizeModifiers.fillMaxWidth, passwordFocus), false, null, ScreenSingletons.passwordLabel,
                    v50.M(-448526323, new ScreenLambda(10, showPassword), $composer), visualTransformation, passwordOptions,
                    passwordActions, true, 0, 0, null, null, $composer, ((dirty >> 6) & 0xe) | 0x30180030, 8142264);
            // Sign in stays disabled until both fields are non-blank.
            p4.Button(onLogin, SizeModifiers.height(SizeModifiers.fillMaxWidth, 52.0f), credentialsFilled, null, null, null, null, null, ScreenSingletons.signInLabel, $composer,
                    ((dirty >> 12) & 0xe) | 0x30000030, 504);
            ScaffoldLayout.Spacer($composer, SizeModifiers.height(ModifierCompanion.empty, 24.0f));
            $composer.p(true);
        } else {
            $composer.R();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Stores a callback that re-runs LoginCard with the same five arguments and $changed.
            scope.recompose = new LoginCardRestart(email, onEmailChange, password, onPasswordChange, onLogin, $changed);
        }
    }

    /**
     * One row per peer: a 12dp status dot, then a weighted column with the name and a monospace
     * address, then an online/offline label at the end.
     */
    public static final void PeerItem(Peer peer, boolean isThisDevice, Composer $composer, int $changed) {
        $composer.X(-2015614324);
        int dirty = $changed | ($composer.f(peer) ? 4 : 2) | ($composer.g(isThisDevice) ? 32 : 16);
        if ($composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifierIA = p4.paddingWithDefaults(SizeModifiers.fillMaxWidth, 0.0f, 10.0f, 1);
            RowMeasurePolicy topStartAlign = RowLayout.measurePolicy(qn.Start, Alignment.CenterVertically, $composer, 48);
            int hash = Long.hashCode($composer.T);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMA = p4.materialize($composer, modifierIA);
            LayoutNodeFactory node = jj.Constructor;
            $composer.Y();
            if ($composer.S) {
                $composer.k(node);
            } else {
                $composer.i0();
            }
            wt.M(jj.e, $composer, topStartAlign);
            wt.M(jj.d, $composer, localMap);
            wt.M(jj.f, $composer, Integer.valueOf(hash));
            wt.K($composer, jj.g);
            wt.M(jj.c, $composer, modifierMA);
            Modifier modifier = CoroutineBuilders.i(SizeModifiers.size(ModifierCompanion.empty, 12.0f), CircleShape.a);
            boolean online = peer.online;
            long statusColor = onlineColor;
            // The dot uses onlineColor or offlineColor according to the peer's online flag.
            Box.Box(v50.background(modifier, online ? statusColor : offlineColor, ff.RectangleShape), $composer, 0);
            ScaffoldLayout.Spacer($composer, SizeModifiers.width(12.0f));
            WeightModifier columnScopeInstance = new WeightModifier(1.0f);
            LinearMeasurePolicy mediumBP = ColumnLayout.measurePolicy(qn.Top, Alignment.Start, $composer, 0);
            int hash2 = Long.hashCode($composer.T);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMA2 = p4.materialize($composer, columnScopeInstance);
            $composer.Y();
            if ($composer.S) {
                $composer.k(node);
            } else {
                $composer.i0();
            }
            wt.M(jj.e, $composer, mediumBP);
            wt.M(jj.d, $composer, localMap2);
            wt.M(jj.f, $composer, Integer.valueOf(hash2));
            wt.K($composer, jj.g);
            wt.M(jj.c, $composer, modifierMA2);

            String name = peer.name;
            // Marks the local device by appending " (this device)" to its name.
            String peerLabel = isThisDevice ? name.concat(" (this device)") : name;
            TextStyle style = ((Typography) $composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            MaterialText.Text(peerLabel, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, $composer, 0, 131070);

            String address = peer.address;
            TextStyle style3 = TextStyle.copy(((Typography) $composer.consume(TypographyLocal.LocalTypography)).bodySmall, 0L, 0L, null, FontFamily.Monospace, 0L, 0L, null, 16777183);
            MaterialText.Text(address, null, ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, 0L, 0L, 0, false, 0, 0, style3, $composer, 0, 131066);
            $composer.p(true);
            // The label colour starts as onlineColor and is replaced by the theme's
            // onSurfaceVariant only when the peer is offline.
            String connectionLabel = online ? "online" : "offline";
            TextStyle style4 = ((Typography) $composer.consume(TypographyLocal.LocalTypography)).labelLarge;
            if (online) {
                $composer.W(1455177310);
                $composer.p(false);
            } else {
                $composer.W(1455178784);
                statusColor = ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant;
                $composer.p(false);
            }
            MaterialText.Text(connectionLabel, null, statusColor, 0L, 0L, 0L, 0, false, 0, 0, style4, $composer, 0, 131066);
            $composer.p(true);
        } else {
            $composer.R();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Stores a callback that re-runs PeerItem with the same peer, flag and $changed.
            scope.recompose = new PeerItemRestart(peer, isThisDevice, $changed, 1);
        }
    }

    /**
     * Scrollable column with 20dp/16dp padding and 14dp spacing. It holds a status card, a card
     * listing every peer, a 52dp connect button and an outlined disconnect button.
     */
    public static final void PeerSection(String overlayIp, String nodeName, List savedPeers, boolean connected, Function0 onConnect, Function0 onDisconnect, Composer $composer, int $changed) {
        $composer.X(1477826970);
        int dirty = $changed | ($composer.f(overlayIp) ? 4 : 2) | ($composer.f(nodeName) ? 32 : 16)
                | ($composer.h(savedPeers) ? 256 : 128) | ($composer.g(connected) ? 2048 : 1024)
                | ($composer.h(onConnect) ? 16384 : 8192) | ($composer.h(onDisconnect) ? 131072 : 65536);
        if ($composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Dark mode is read from the current Configuration by masking uiMode with
            // UI_MODE_NIGHT_MASK and comparing against UI_MODE_NIGHT_YES.
            boolean isDark = (((Configuration) $composer.consume(AndroidLocals.LocalConfiguration)).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            long containerColor;
            if (connected) {
                $composer.W(-1766148636);
                $composer.p(false);
                // While connected the status card uses one of two fixed colours chosen by dark
                // mode; otherwise it uses the theme's surfaceVariant.
                containerColor = v50.d(isDark ? 4279974436L : 4292672743L);
            } else {
                $composer.W(-1766075600);
                containerColor = ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).surfaceVariant;
                $composer.p(false);
            }
            // This device is listed first, built from nodeName and overlayIp, with its online flag
            // equal to connected. The saved peers follow in order, so two saved peers give three
            // rows.
            List allPeers = CollectionsKt.plus(CollectionsKt.listOf(new Peer(nodeName, overlayIp, "", connected)), savedPeers);
            Modifier mod = v50.verticalScroll(p4.padding(SizeModifiers.fillMaxSize, 20.0f, 16.0f), v50.rememberScrollState($composer));
            LinearMeasurePolicy mediumBP = ColumnLayout.measurePolicy(new Arrangement(14.0f, new o2(1)), Alignment.Start, $composer, 6);
            int hash = Long.hashCode($composer.T);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMA = p4.materialize($composer, mod);
            LayoutNodeFactory node = jj.Constructor;
            $composer.Y();
            if ($composer.S) {
                $composer.k(node);
            } else {
                $composer.i0();
            }
            wt.M(jj.e, $composer, mediumBP);
            wt.M(jj.d, $composer, localMap);
            wt.M(jj.f, $composer, Integer.valueOf(hash));
            wt.K($composer, jj.g);
            wt.M(jj.c, $composer, modifierMA);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            // The content colour is derived from the chosen container colour, and the disabled
            // content colour is that colour at 38% alpha.
            long contentColor = ColorSchemes.contentColorFor(containerColor, $composer);
            long unspecified = ColorHelpers.Unspecified;
            long disabledContentColor = ColorHelpers.copy(0.38f, contentColor);
            CardColors cardDefaults = ScreenSingletons.cardColors((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme));
            // Each card colour equal to 16L falls back to the matching field of the theme's
            // default card colours; any other value is used as given.
            long cardContainer = containerColor == 16L ? cardDefaults.a : containerColor;
            long cardContent = contentColor == 16L ? cardDefaults.b : contentColor;
            long cardDisabledContainer = unspecified != 16L ? unspecified : cardDefaults.c;
            long cardDisabledContent = disabledContentColor == 16L ? cardDefaults.d : disabledContentColor;
            p4.Card(fillWidth, null, new CardColors(cardContainer, cardContent, cardDisabledContainer, cardDisabledContent), null,
                    v50.M(-556836686, new StatusCardContent(overlayIp, allPeers, connected), $composer), $composer, 196614, 26);
            // The peer card draws rows from the same combined list that feeds the status card.
            p4.Card(fillWidth, null, null, null, v50.M(-1482999653, new PeerRows(3, allPeers), $composer), $composer, 196614, 30);

            Modifier modifierB = SizeModifiers.height(fillWidth, 52.0f);
            ButtonColors buttonColors;
            // While connected, the connect button takes the theme's error and onError colours,
            // with 16L values falling back to defaults. Otherwise it uses the default button
            // colours. Its label comes from ConnectButtonLabel(connected).
            if (connected) {
                $composer.W(2076002159);
                long dangerContainer = ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).error;
                long dangerContent = ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).onError;
                ButtonColors buttonDefaults = ButtonDefaults.buttonColors((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme));
                long buttonContainer = dangerContainer == 16L ? buttonDefaults.a : dangerContainer;
                long buttonContent = dangerContent == 16L ? buttonDefaults.b : dangerContent;
                long buttonDisabledContainer = unspecified != 16L ? unspecified : buttonDefaults.c;
                long buttonDisabledContent = unspecified != 16L ? unspecified : buttonDefaults.d;
                buttonColors = new ButtonColors(buttonContainer, buttonContent, buttonDisabledContainer, buttonDisabledContent);
                $composer.p(false);
            } else {
                $composer.W(2076008530);
                buttonColors = ButtonDefaults.buttonColors((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme));
                $composer.p(false);
            }
            p4.Button(onConnect, modifierB, false, null, buttonColors, null, null, null, v50.M(888777332, new ConnectButtonLabel(connected), $composer),
                    $composer, ((dirty >> 12) & 0xe) | 0x30000030, 492);
            // The outlined button always calls onDisconnect, whatever the connected state.
            p4.OutlinedButton(onDisconnect, SizeModifiers.height(fillWidth, 52.0f), false, null, null, null, null, $composer, ((dirty >> 15) & 0xe) | 0x30000030);
            $composer.p(true);
        } else {
            $composer.R();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Stores a callback that re-runs PeerSection with all six arguments and $changed.
            scope.recompose = new PeerSectionRestart(overlayIp, nodeName, savedPeers, connected, onConnect, onDisconnect, $changed);
        }
    }

    /**
     * Centred column with 24dp padding showing a 48dp circular progress indicator in the primary
     * colour. Below it, after a 20dp gap, comes the message in headlineSmall and onSurfaceVariant.
     */
    public static final void StatusMessage(String message, Composer $composer, int $changed) {
        $composer.X(-1453149058);
        int dirty = $changed | ($composer.f(message) ? 4 : 2);
        if ($composer.O(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifierIA = p4.padding(SizeModifiers.fillMaxSize, 24.0f);
            LinearMeasurePolicy mediumBP = ColumnLayout.measurePolicy(qn.Center, Alignment.CenterHorizontally, $composer, 54);
            int hash = Long.hashCode($composer.T);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMA = p4.materialize($composer, modifierIA);
            LayoutNodeFactory node = jj.Constructor;
            $composer.Y();
            if ($composer.S) {
                $composer.k(node);
            } else {
                $composer.i0();
            }
            wt.M(jj.e, $composer, mediumBP);
            wt.M(jj.d, $composer, localMap);
            wt.M(jj.f, $composer, Integer.valueOf(hash));
            wt.K($composer, jj.g);
            wt.M(jj.c, $composer, modifierMA);
            Modifier modifierE = SizeModifiers.size(ModifierCompanion.empty, 48.0f);
            ProgressIndicator.CircularProgressIndicator(modifierE, ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).primary, 0L, 0, 0.0f, $composer, 390);
            ScaffoldLayout.Spacer($composer, SizeModifiers.height(ModifierCompanion.empty, 20.0f));
            TextStyle style = ((Typography) $composer.consume(TypographyLocal.LocalTypography)).headlineSmall;
            MaterialText.Text(message, null, ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, 0L, 0L, 0, false, 0, 0, style, $composer, dirty & 0xe, 131066);
            $composer.p(true);
        } else {
            $composer.R();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Stores a callback that re-runs StatusMessage with the same message and $changed.
            scope.recompose = new ScreenLambda($changed, 9, message);
        }
    }
}
