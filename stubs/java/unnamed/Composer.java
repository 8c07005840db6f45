package unnamed;

// Composable lambdas: a 2-argument one is a Function2 called as invoke(composer, changed), changed an Integer;
// one with a scope (button row, card column, scaffold padding) is a Function3 called as
// invoke(scope, composer, changed), the scope null. v50.M's ComposableContent is both; a restart
// lambda (RecomposeScope.recompose) is a Function2 of the first form.

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Compose's composer. Each composition builds the host's child views from
 * scratch (so nothing is skipped: O is true, S is always true); remembered slots are kept per group
 * path (the keys of X and W groups) in call order; changed (f, g, h) compares with a slot as
 * remember does. Slots not read in a composition are forgotten; a RememberObserver is told after
 * the composition.
 */
public final class Composer {
    /** True while a host composes on the main thread: state writes then schedule nothing. */
    public static boolean composing;
    private static final Runnable RECOMPOSE = () -> {
        Object[] hosts;
        synchronized (ComposeHostView.activeViews) {
            hosts = Arrays.copyOf(ComposeHostView.activeViews.content, ComposeHostView.activeViews.size);
        }
        for (Object host : hosts) {
            ((ComposeHostView) host).compose();
        }
    };

    public boolean S = true;
    public long T;
    public final HashMap<Object, Object> locals = new HashMap<>();
    private final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    private final HashMap<String, Integer> used = new HashMap<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> nodes = new ArrayDeque<>();
    private final ArrayList<Runnable> observers = new ArrayList<>();

    private static final class Group {
        final String path;
        final HashMap<Integer, Integer> childCounts = new HashMap<>();
        int slot;

        Group(String path) {
            this.path = path;
        }
    }

    public Composer(View host) {
        locals.put(AndroidLocals.LocalContext, host.getContext());
        locals.put(AndroidLocals.LocalConfiguration, host.getResources().getConfiguration());
        locals.put(ColorSchemes.LocalColorScheme, new ColorScheme());
        locals.put(TypographyLocal.LocalTypography, new Typography());
        locals.put(FocusLocals.LocalFocusManager, new FocusManager(host));
    }

    /** Schedules one recomposition of the active hosts on the main Looper. */
    public static void invalidate() {
        if (ComposeHostView.activeViews.size == 0 || composing && Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        Dispatchers.main.removeCallbacks(RECOMPOSE);
        Dispatchers.main.post(RECOMPOSE);
    }

    public void compose(ViewGroup root, Function2 content) {
        composing = true;
        try {
            root.removeAllViews();
            nodes.clear();
            nodes.push(root);
            groups.clear();
            used.clear();
            groups.push(new Group(""));
            content.invoke(this, 0);
            close();
            for (Iterator<String> paths = slots.keySet().iterator(); paths.hasNext(); ) {
                String path = paths.next();
                ArrayList<Object> list = slots.get(path);
                int keep = used.getOrDefault(path, 0);
                while (list.size() > keep) {
                    forget(list.remove(list.size() - 1));
                }
                if (list.isEmpty()) {
                    paths.remove();
                }
            }
        } finally {
            composing = false;
        }
        notifyObservers();
    }

    /** Forgets every slot (the host was detached). */
    public void dispose() {
        for (ArrayList<Object> list : slots.values()) {
            list.forEach(this::forget);
        }
        slots.clear();
        notifyObservers();
    }

    private void notifyObservers() {
        ArrayList<Runnable> pending = new ArrayList<>(observers);
        observers.clear();
        pending.forEach(Runnable::run);
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            observers.add(((RememberObserver) value)::onForgotten);
        }
    }

    public Context context() {
        return nodes.getLast().getContext();
    }

    /** The node views are added to. */
    public ViewGroup node() {
        return nodes.peek();
    }

    /** Adds a view to the current node, with the modifier's layout when one is given. */
    public void add(View view, Modifier modifier) {
        nodes.peek().addView(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }

    /** Makes the view the node later views are added to, until p(true). */
    public void push(ViewGroup view) {
        nodes.push(view);
    }

    /** Starts a restart group. */
    public void X(int key) {
        W(key);
    }

    /** Starts a replaceable group. */
    public void W(int key) {
        Group parent = groups.peek();
        int count = parent.childCounts.merge(key, 1, Integer::sum);
        groups.push(new Group(parent.path + "/" + key + "." + count));
    }

    /** Ends a node (true) or a replaceable group (false). */
    public void p(boolean node) {
        if (node) {
            nodes.pop();
        } else {
            close();
        }
    }

    /** Ends a restart group. */
    public RecomposeScope endRestartGroup() {
        close();
        return new RecomposeScope();
    }

    private void close() {
        Group group = groups.pop();
        used.put(group.path, group.slot);
    }

    public boolean O(int parameter, boolean changed) {
        return true;
    }

    public void R() {
    }

    public void Y() {
    }

    public void i0() {
    }

    /** Creates a node with the factory and adds it to the current node. */
    public void k(LayoutNodeFactory factory) {
        View view = factory.create(context());
        add(view, null);
        nodes.push((ViewGroup) view);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return new CompositionLocalMap();
    }

    /** The current value of a composition local. */
    public Object consume(Object local) {
        return locals.get(local);
    }

    /** The next remembered slot, or ComposerCompanion.Empty when it is new. */
    public Object L() {
        Group group = groups.peek();
        ArrayList<Object> list = slots.get(group.path);
        int index = group.slot++;
        return list != null && index < list.size() ? list.get(index) : ComposerCompanion.Empty;
    }

    /** Stores the slot L just read. */
    public void f0(Object value) {
        Group group = groups.peek();
        ArrayList<Object> list = slots.computeIfAbsent(group.path, path -> new ArrayList<>());
        while (list.size() < group.slot) {
            list.add(ComposerCompanion.Empty);
        }
        Object old = list.set(group.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                observers.add(((RememberObserver) value)::onRemembered);
            }
        }
    }

    public boolean f(Object value) {
        if (Intrinsics.areEqual(L(), value)) {
            return false;
        }
        f0(value);
        return true;
    }

    public boolean g(boolean value) {
        return f(value);
    }

    public boolean h(Object value) {
        if (L() == value) {
            return false;
        }
        f0(value);
        return true;
    }
}
