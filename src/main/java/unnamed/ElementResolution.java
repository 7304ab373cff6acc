package unnamed;

import java.util.List;

/** One element's pending resolution inside a batch that HeaderMenuUpdater.drain dispatched. */
public final class ElementResolution {
    public final int index;
    public final MenuItemRequest request;
    public final ResolvedMenuItem[] results;
    public final HeaderMenuUpdater updater;
    public final List batch;
    public final MutableInt remaining;
    public final MutableBoolean resolving;

    public ElementResolution(int index, MenuItemRequest request, ResolvedMenuItem[] results, HeaderMenuUpdater updater,
                             List batch, MutableInt remaining, MutableBoolean resolving) {
        this.index = index;
        this.request = request;
        this.results = results;
        this.updater = updater;
        this.batch = batch;
        this.remaining = remaining;
        this.resolving = resolving;
    }

    /** A lookup that found nothing falls back to the request's own config. */
    public void complete(MenuItemConfig found) {
        HeaderMenuUpdater.resolveElement(this.results, this.updater, this.batch, this.remaining, this.resolving,
                this.index, found != null ? found : this.request.config);
    }
}
