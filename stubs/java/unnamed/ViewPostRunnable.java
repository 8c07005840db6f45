package unnamed;

/** Stand-in for the Compose host's posted layout-bounds work: kind 2 redraws, kind 3 re-reads the setting first. */
public final class ViewPostRunnable implements Runnable {
    private final ComposeHostView view;
    private final int kind;

    public ViewPostRunnable(ComposeHostView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            view.setShowLayoutBounds(CommonUtils.readShowLayoutBounds());
        }
        view.invalidate();
    }
}
